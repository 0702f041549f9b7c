package com.example.azda.core

import android.content.Context
import android.content.Intent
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

@RunWith(RobolectricTestRunner::class)
class LocalBroadcastManagerTest {
    private val app: Context = ApplicationProvider.getApplicationContext()
    private val text = object : Serializer<String> {
        override fun serialize(data: String, intent: Intent) = intent.putExtra("text", data)
        override fun deserialize(intent: Intent) = intent.getStringExtra("text")!!
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun plainAndTypedPostsReachTheirSubscribersUntilUnsubscribed() {
        val plain = mutableListOf<String>()
        val typed = mutableListOf<String>()
        val plainSub = app.subscribe("com.azda.TEST") { plain += it.action!! }
        val typedSub = app.subscribe<String>("com.azda.TEST") { _, value -> typed += value }
        app.post("com.azda.TEST")
        app.post("com.azda.TEST", "first", text)
        app.post("com.azda.TEST", "second", text)
        idle()
        assertEquals(3, plain.size)
        assertEquals(listOf("first", "second"), typed) // a plain post carries no payload: typed handlers skip it
        app.unsubscribe(plainSub)
        app.unsubscribe(typedSub)
        app.post("com.azda.TEST", "third", text)
        idle()
        assertEquals(3, plain.size)
        assertEquals(2, typed.size)
    }
}
