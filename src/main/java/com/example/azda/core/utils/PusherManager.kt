/*
 * Opens the Pusher realtime connection and keeps the device's push interests in line with a
 * notification setting stored in Realm. connect must run first: it configures and connects the
 * client, subscribes to the two booking channels and applies the saved setting. Booking events
 * become local broadcast actions posted through AndroidApplication.shared. setEnable replaces the
 * stored setting and reapplies the interests without reconnecting.
 */
package com.example.azda.core.utils

import com.example.azda.AndroidApplication
import com.example.azda.core.realm.RealmDatabase
import com.example.azda.data.configuration.EnvironmentEnum
import com.example.azda.data.models.NotificationModel
import com.example.azda.data.models.ProfileDataModel
import com.pusher.client.Pusher
import com.pusher.client.PusherOptions
import com.pusher.pushnotifications.PushNotifications

import javax.inject.Inject
import javax.inject.Singleton

/**
 * The class is injected as a singleton, so every caller shares one pusher field.
 */
@Singleton
class PusherManager @Inject constructor(private val realm: RealmDatabase) {

    /**
     * Stays null until connect runs, and the ?. calls in setupListener then do nothing.
     */
    private var pusher: Pusher? = null

    fun connect() {
        val options = PusherOptions()
        // The system properties azda.pusher.host/port/tls point it at another server (tests and the
        // start command use the stand-in); unset, the cluster is used.
        val host = System.getProperty("azda.pusher.host")
        // When a host is set, both ports read the same property, so 6001 becomes the ws and wss
        // port. When it is unset they default to 80 and 443. A non-numeric port throws
        // NumberFormatException, and any tls value other than "true" (case-insensitive) turns TLS
        // off.
        if (host == null) options.setCluster(EnvironmentEnum.PUSHERCLUSTER.value)
        else options.setHost(host).setWsPort(System.getProperty("azda.pusher.port", "80").toInt())
            .setWssPort(System.getProperty("azda.pusher.port", "443").toInt())
            .setUseTLS(System.getProperty("azda.pusher.tls", "true").toBoolean())
        pusher = Pusher(EnvironmentEnum.PUSHERKEY.value, options)
        pusher?.connect()
        setupListener()
        validateNotification()
    }

    private fun getProfile() = realm.find(Constants.PROFILE_ID, ProfileDataModel())

    private fun validateNotification() {
        // When enabled, the device gets the "driver" interest, plus "driver.<id>" once a profile
        // is stored. When disabled, every device interest is cleared.
        if(isEnable()) {
            PushNotifications.addDeviceInterest("driver")
            val profile = getProfile()
            if(profile.isNotNull()) {
                PushNotifications.addDeviceInterest("driver.${profile.id}")
            }
        }
        else {
            PushNotifications.clearDeviceInterests()
        }
    }

    fun setEnable(enable: Boolean) {
        // Deleting first leaves at most one NotificationModel stored.
        realm.deleteAll(NotificationModel())
        val model = NotificationModel()
        model.isEnable = enable
        realm.saveOrUpdate(model)
        validateNotification()
    }

    private fun isEnable() : Boolean {
        return realm.find(Constants.NOTIFICATION_MANAGER, NotificationModel()).isEnable
    }

    private fun setupListener() {
        var channel = pusher?.subscribe("booking-created")
        // The event payload is ignored, and only the matching broadcast action is posted.
        channel?.bind("booking-created") { _ ->
            AndroidApplication.shared.post(LocalBroadcastActionEnum.CREATE_BOOKING.value)
        }

        channel = pusher?.subscribe("updated-booking")
        channel?.bind("updated-booking") { _ ->
            AndroidApplication.shared.post(LocalBroadcastActionEnum.UPDATE_BOOKING.value)
        }
    }
}
