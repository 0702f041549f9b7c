@file:JvmName("LocalBroadcastManagerKt")

package com.example.azda.core.utils

import android.content.Context
import android.content.Intent
import java.io.Serializable

/**
 * Shortcuts bound to this Context. Unsubscribe through the Context that subscribed.
 */
fun Context.subscribe(action: String, handler: (Intent) -> Unit): Subscription =
        LocalBroadcastManager.subscribe(this, action, handler)

fun <T: Serializable> Context.subscribe(action: String, handler: (Intent, T) -> Unit): Subscription =
        LocalBroadcastManager.subscribe(this, action, handler)

fun Context.unsubscribe(subscription: Subscription) {
    LocalBroadcastManager.unsubscribe(subscription, this)
}

fun Context.post(action: String) {
    LocalBroadcastManager.post(this, action)
}

fun <T: Serializable> Context.post(action: String, data: T, serializer: Serializer<T>) {
    LocalBroadcastManager.post(this, action, data, serializer)
}
