/*
 * Sends broadcasts limited to the app's own package and tracks the receivers registered for each
 * action so that they can be removed later. A plain post carries only the action. A typed post
 * keeps its serializer in an in-memory list for that action and writes the serializer's list index
 * into the Intent. The typed subscriber reads that index back to find the serializer and rebuild
 * the payload. The receiver itself serves as the Subscription, and the Context extensions at the
 * end forward to this object.
 */
package com.example.azda.core.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import java.io.Serializable

object LocalBroadcastManager {
    /**
     * Receivers for each action, appended by subscribeInternal and removed by unsubscribe.
     */
    private val subscribers = mutableMapOf<String, MutableList<BroadcastReceiver>>()
    /**
     * Serializers for each action; only a list index travels in the Intent, and this code never
     * removes entries.
     */
    private val serializers = mutableMapOf<String, MutableList<Serializer<*>>>()

    fun subscribe(context: Context, action: String, handler: (Intent) -> Unit): Subscription =
            subscribeInternal(context, action, object: LocalBroadcastReceiver(action) {
                override fun onReceive(intent: Intent) {
                    handler(intent)
                }
            })

    fun <T: Serializable> subscribe(context: Context, action: String, handler: (Intent, T) -> Unit): Subscription =
            subscribeInternal(context, action, object: LocalBroadcastReceiver(action) {
                override fun onReceive(intent: Intent) {
                    val serializerId = intent.getIntExtra(EXTRA_SERIALIZER_ID, -1)
                    // -1 is the default when the extra is absent, as in an untyped post, so this
                    // typed handler ignores such Intents.
                    if (serializerId == -1) return

                    intent.removeExtra(EXTRA_SERIALIZER_ID)
                    // If no serializer list exists for the action, the result is null and the
                    // handler is not called.
                    val deserializedData = serializers[intent.action]?.get(serializerId)?.deserialize(intent)
                    @Suppress("UNCHECKED_CAST")
                    (deserializedData as? T)?.let { handler(intent, it) }
                }
            })

    fun unsubscribe(subscription: Subscription, context: Context): Unit? =
        subscribers[subscription.action]?.let { receivers ->
            receivers.first { it == subscription }.let {
                receivers.remove(it)
                context.unregisterReceiver(it)
            }
        }

    fun post(context: Context, action: String) {
        context.sendBroadcast(Intent(action).setPackage(context.packageName))
    }

    fun <T: Serializable> post(context: Context, action: String, data: T, serializer: Serializer<T>) =
            serializers[action].let {
                // The first post for an action starts a new list; it then holds one entry, so the
                // Intent carries index 0, and the next post carries 1.
                if (it == null) return@let mutableListOf()
                return@let it
            }.let {
                it.add(serializer)
                serializers[action] = it
                Intent(action).apply {
                    putExtra(EXTRA_SERIALIZER_ID, it.size - 1)
                }
            }.let {
                // The serializer gets the Intent that already carries the index; the Intent it
                // returns is sent, limited to this app's package.
                context.sendBroadcast(serializer.serialize(data, it).setPackage(context.packageName))
            }

    private fun subscribeInternal(context: Context, action: String, receiver: LocalBroadcastReceiver): Subscription {
        // The not-exported flag exists from API 33. It blocks other apps from sending to the
        // receiver; before it, the app's signature permission does.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, IntentFilter(action), Context.RECEIVER_NOT_EXPORTED)
        } else {
            context.registerReceiver(receiver, IntentFilter(action), BROADCAST_PERMISSION, null)
        }
        subscribers[action].let {
            if (it == null) return@let mutableListOf()
            return@let it
        }.let {
            it.add(receiver)
            subscribers[action] = it
        }

        return receiver
    }

    const val EXTRA_SERIALIZER_ID = "SERIALIZER_ID"
    const val BROADCAST_PERMISSION = "com.example.azda.permission.LOCAL_BROADCAST"
}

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
