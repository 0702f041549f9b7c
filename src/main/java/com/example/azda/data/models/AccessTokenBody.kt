/*
 * Holds an email and password pair, which Gson serializes under these field names.
 */
package com.example.azda.data.models

data class AccessTokenBody(
    val email: String,
    val password: String
)
