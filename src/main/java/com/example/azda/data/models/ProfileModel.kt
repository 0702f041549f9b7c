/*
 * Wraps exactly one non-null profile record in its data field.
 */
package com.example.azda.data.models

data class ProfileModel(
    val data: ProfileDataModel
)
