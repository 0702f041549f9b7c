/*
 * Holds one booking's full detail as an immutable value, where only id, status, code, delivery
 * time and gallery are non-null.
 */
package com.example.azda.data.models

/**
 * Gallery must always be supplied as a list, possibly empty, while cart and every amount may be
 * null.
 */
data class BookingDataDetailModel(
    val id: Int,
    val status: String,
    val drop_off_phone: String?,
    val booking_code: String,
    val delivery_time: String,
    val driver_id: Int?,
    val pick_up_phone: String?,
    val drop_off: String?,
    val driver: String?,
    val pick_up: String?,
    val price: Double?,
    val des: String?,
    val azda_fee: Double?,
    val money_us: Double?,
    val money_kh: Double?,
    val user: String?,
    val tax_fee: Double?,
    val cart: ArrayList<BookingDetailCartModel>?,
    val driver_des: String?,
    val gallery: ArrayList<GalleryModel>
)
