/*
 * Describes one booking: pick-up and drop-off contacts, coordinates held as strings, and a gallery
 * list. Because it implements Serializable, Java serialization of it also needs GalleryModel to be
 * serializable.
 */
package com.example.azda.data.models

import java.io.Serializable
import java.util.ArrayList

data class BookingModel(
    val drop_off_phone: String?,
    val price: Double?,
    val pick_up: String?,
    val booking_code: String?,
    val drop_off: String?,
    val pick_up_phone: String?,
    val id: Int,
    var status: String,
    val des: String?,
    val delivery_time: String?,
    val drop_of_lon: String?,
    val drop_of_lat: String?,
    val pick_up_lat: String?,
    val pick_up_lon: String?,
    val user_id: Int,
    val dirver_name: String?,
    val user_name: String?,
    val gallery: ArrayList<GalleryModel>
) : Serializable
