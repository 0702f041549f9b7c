/*
 * Wraps a single, non-null BookingDataDetailModel in a field named data.
 */
package com.example.azda.data.models

data class BookingDetailModel(
    val data: BookingDataDetailModel
)
