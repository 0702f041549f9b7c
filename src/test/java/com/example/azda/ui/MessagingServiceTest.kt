/*
 * A Robolectric test creates MyFirebaseMessagingService, passes it a data message and a new token,
 * and checks the log lines under tag MyFirebaseMsgService.
 */
package com.example.azda.ui

import com.example.azda.core.utils.MyFirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class MessagingServiceTest {
    @Test
    fun logsTheSenderOfAMessageAndANewToken() {
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        // The builder's argument is the recipient; getFrom reads the "from" data entry, and that
        // value is what the log must show.
        service.onMessageReceived(RemoteMessage.Builder("x@fcm.googleapis.com").addData("from", "123456").build())
        service.onNewToken("token-1")
        val logs = ShadowLog.getLogsForTag("MyFirebaseMsgService").map { it.msg }
        assertTrue(logs.toString(), logs.containsAll(listOf("From: 123456", "Refreshed token: token-1")))
    }
}
