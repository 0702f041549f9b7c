/*
 * Describes one address with names, coordinates kept as strings, owning user id, an optional id
 * and a ListType.
 */
package com.example.azda.data.models

import java.io.Serializable

data class AddressModel(
    val location_name: String? = "",
    val name: String? = "",
    val longitude: String = "",
    val user_id: Int = 0,
    val latitude: String = "",
    val id: Int? = null,
    val type: ListType? = ListType.LIST
): Serializable
