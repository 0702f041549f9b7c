/*
 * Holds fees and money amounts as strings, each defaulting to "0", and is Serializable.
 */
package com.example.azda.data.models

import java.io.Serializable

data class EarnTotalData(
    val tax_fee: String = "0",
    val azda_fee: String = "0",
    val money_us: String = "0",
    val money_kh : String = "0"
):Serializable
