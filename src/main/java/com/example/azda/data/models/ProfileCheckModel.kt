/*
 * Availability flag paired with profile data that may be null.
 */
package com.example.azda.data.models

data class ProfileCheckModel(
    val isAvailable: Boolean,
    val data: ProfileDataModel?
)
