/*
 * Contract for a receiver bound to one action string that handles intents for it.
 */
package com.example.azda.core.utils

import android.content.Intent

interface Subscription {
    val action: String
    fun onReceive(intent: Intent)
}
