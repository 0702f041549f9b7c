package com.example.azda

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import backend.ApiServer
import backend.PusherServer
import com.example.azda.data.models.ProfileDataModel
import io.realm.Realm
import org.junit.After
import org.junit.Before
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * Base of the Robolectric tests: starts the stand-in API and Pusher servers on this machine, points the
 * app at them through its settings, and offers the waits a test needs around the app's RxJava threads.
 */
abstract class TestBackend {
    lateinit var pusher: PusherServer
    lateinit var api: ApiServer
    lateinit var driver: ApiServer.Person
    val app: Context get() = ApplicationProvider.getApplicationContext()

    @Before
    fun startServers() {
        pusher = PusherServer()
        val pusherPort = pusher.start()
        api = ApiServer(pusher)
        System.setProperty("azda.api.url", api.start())
        System.setProperty("azda.pusher.host", "127.0.0.1")
        System.setProperty("azda.pusher.port", pusherPort.toString())
        System.setProperty("azda.pusher.tls", "false")
        driver = api.addDriver("Dara", "012345678", "secret1")
        online(true)
    }

    @After
    fun stopServers() {
        api.stop()
        pusher.stop()
    }

    /** Wi-Fi on or no network at all, as NetworkHandler reads it. */
    fun online(on: Boolean) {
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        if (on) shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, if (on) caps else null)
    }

    /** Stores the driver's profile as a finished login does. */
    fun storeProfile(person: ApiServer.Person = driver) {
        Realm.getDefaultInstance().executeTransaction {
            it.copyToRealmOrUpdate(ProfileDataModel(id = person.id, name = person.name, phone = person.phone, status = 1))
        }
    }

    /** Runs the main looper until the condition holds, while the app's io threads answer. */
    fun waitUntil(seconds: Int = 10, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "condition not met in $seconds s" }
            Thread.sleep(20)
        }
    }
}
