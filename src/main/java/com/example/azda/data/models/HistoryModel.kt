/*
 * Booking record in which status, booking code and id are required and every other field may be
 * null.
 */
package com.example.azda.data.models

data class HistoryModel(
    val status: String,
    val pick_up: String?,
    val drop_off: String?,
    val price: Double?,
    val booking_code: String,
    val id: Int,
    val pick_up_phone: String?,
    val drop_off_phone: String?
)
