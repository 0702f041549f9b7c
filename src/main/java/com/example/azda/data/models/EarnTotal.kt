/*
 * Holds numeric earning totals, fees, and counts of successes and returns.
 */
package com.example.azda.data.models

data class EarnTotal(
    val earnUSD:Double,
    val earnKHR:Double,
    val totalSuccess:Int,
    val totalReturn:Int,
    val azda_fee:Double,
    val taxi_fee:Double,
    val totalEarn:Double,
)
