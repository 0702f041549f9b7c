/*
 * Adapts BroadcastReceiver to a one-argument onReceive and doubles as the Subscription returned to
 * subscribers, exposing its action.
 */
package com.example.azda.core.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

abstract class LocalBroadcastReceiver(override val action: String) : BroadcastReceiver(), Subscription {
    override fun onReceive(context: Context?, intent: Intent?) {
        onReceive(intent!!)
    }

    abstract override fun onReceive(intent: Intent)
}
