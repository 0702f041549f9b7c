/*
 * Collects a booking's pickup and drop-off data in mutable fields with empty defaults,
 * Serializable for Java serialization.
 */
package com.example.azda.data.models

import java.io.Serializable
import java.util.Date

/**
 * Date defaults to construction time; coordinates and price stay strings, not numbers.
 */
data class BookingDataModel(
    var pickupLocation: String = "",
    var pickupPhone: String = "",
    var dropOffLocation: String = "",
    var dropOffPhone: String = "",
    var pickupLong: String = "",
    var pickupLat: String = "",
    var dropOffLong: String = "",
    var dropOffLat: String = "",
    var date: Date = Date(),
    var carts: String? = null,
    var price: String = ""
) : Serializable
