/*
 * Holds a single name value, which may not be null.
 */
package com.example.azda.data.models

data class UserModel(val name : String)
