/*
 * Pairs a phone number with a password, and neither may be null.
 */
package com.example.azda.data.models

data class LoginBody(val phone : String, val password : String)
