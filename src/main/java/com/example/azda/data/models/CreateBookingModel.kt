/*
 * Holds the data for one booking request: pick-up and drop-off places, phones and coordinates
 * (kept as strings), price, delivery time and an image string.
 */
package com.example.azda.data.models

data class CreateBookingModel(
    val user_id: String,
    val cart_id: String,
    val pick_up: String,
    val drop_off: String,
    val price: Double,
    val des: String,
    val pick_up_phone: String,
    val drop_off_phone: String,
    val delivery_time: String,
    val drop_of_lat: String,
    val drop_of_lon: String,
    val pick_up_lat: String,
    val pick_up_lon: String,
    val image: String

)
