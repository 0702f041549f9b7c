/*
 * One cart item in a booking's details, with an optional image, quantity and price.
 */
package com.example.azda.data.models

data class BookingDetailCartModel(
    val image: String?,
    val name: String,
    val id: Int,
    val qty: Int,
    val price: Double
)
