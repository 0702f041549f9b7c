/*
 * Exercises the app's local broadcast helpers on Context. Handlers are added with subscribe,
 * either plain or typed. Posts go out with post, with or without a payload written through a
 * Serializer. Handlers are removed with unsubscribe, using the handle that subscribe returned.
 * Each test idles the main looper before checking what the handlers received. The second test
 * forces an older SDK level during subscribe to check which permission the registered receiver
 * demands.
 */
package com.example.azda.core

import android.content.Context
import android.app.Application
import android.content.Intent
import android.os.Build
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.example.azda.core.utils.Serializer
import com.example.azda.core.utils.post
import com.example.azda.core.utils.subscribe
import com.example.azda.core.utils.unsubscribe
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class LocalBroadcastManagerTest {
    private val app: Context = ApplicationProvider.getApplicationContext()
    /**
     * Stores the string under the extra "text" and reads it back from the same key.
     */
    private val text = object : Serializer<String> {
        override fun serialize(data: String, intent: Intent) = intent.putExtra("text", data)
        override fun deserialize(intent: Intent) = intent.getStringExtra("text")!!
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun plainAndTypedPostsReachTheirSubscribersUntilUnsubscribed() {
        val plain = mutableListOf<String>()
        val typed = mutableListOf<String>()
        // Both handlers listen to one action. The plain one receives the Intent itself, and the
        // typed one receives the value its serializer read back.
        val plainSub = app.subscribe("com.azda.TEST") { plain += it.action!! }
        val typedSub = app.subscribe<String>("com.azda.TEST") { _, value -> typed += value }
        app.post("com.azda.TEST")
        app.post("com.azda.TEST", "first", text)
        app.post("com.azda.TEST", "second", text)
        idle()
        // The plain handler counts all three posts, including the two that carry a payload.
        assertEquals(3, plain.size)
        assertEquals(listOf("first", "second"), typed) // a plain post carries no payload: typed handlers skip it
        app.unsubscribe(plainSub)
        app.unsubscribe(typedSub)
        // This post comes after both unsubscribes, so neither list may grow.
        app.post("com.azda.TEST", "third", text)
        idle()
        assertEquals(3, plain.size)
        assertEquals(2, typed.size)
    }

    @Test
    fun belowApi33ReceiversRequireTheAppsSignaturePermission() {
        val sdk = Build.VERSION.SDK_INT
        // SDK_INT is changed only around subscribe and is restored in finally. The registration
        // therefore takes the S_V2 path, while the rest of the test sees the real level.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.S_V2)
        val got = mutableListOf<String>()
        try {
            app.subscribe("com.azda.OLD") { got += it.action!! }
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        }
        // single fails if no registered receiver, or more than one, handles this action.
        val receiver = shadowOf(app as Application).registeredReceivers.single { it.intentFilter.hasAction("com.azda.OLD") }
        assertEquals("com.example.azda.permission.LOCAL_BROADCAST", receiver.broadcastPermission)
        app.post("com.azda.OLD")
        idle()
        assertEquals(listOf("com.azda.OLD"), got)
    }
}
