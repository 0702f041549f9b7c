/*
 * Carries an address's user id, coordinates and names as strings, plus an optional integer id.
 */
package com.example.azda.data.models

data class CreateAddressBody(
        val user_id: String,
        val latitude: String,
        val longitude: String,
        val name: String,
        val location_name:String,
val id:Int?)
