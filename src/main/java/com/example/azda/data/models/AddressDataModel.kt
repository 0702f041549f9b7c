/*
 * Wraps a list of AddressModel entries in a single data field.
 */
package com.example.azda.data.models

import java.util.ArrayList

data class AddressDataModel(
    val data: ArrayList<AddressModel>
)
