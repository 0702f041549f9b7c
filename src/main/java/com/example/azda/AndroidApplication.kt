/*
 * Sets up process-wide state when the app starts: it publishes itself through the companion shared
 * field, makes a Realm configuration the default, and starts Pusher push notifications with one
 * device interest.
 */
package com.example.azda

import android.app.Application
import com.example.azda.core.realm.RealmMigrations
import com.example.azda.core.utils.Constants
import com.example.azda.data.configuration.EnvironmentEnum
import com.pusher.pushnotifications.PushNotifications
import dagger.hilt.android.HiltAndroidApp
import io.realm.Realm
import io.realm.RealmConfiguration

@HiltAndroidApp
class AndroidApplication : Hilt_AndroidApplication() {
    override fun onCreate() {
        super.onCreate()
        shared = this
        // Realm configuration
        Realm.init(this)

        val configuration = RealmConfiguration.Builder().name("victordriverrealmdatabase.realm")
            .schemaVersion(Constants.REALM_SCHEMA_VERSION).deleteRealmIfMigrationNeeded().allowWritesOnUiThread(true)
            .migration(RealmMigrations())
            .build()

        Realm.setDefaultConfiguration(configuration)
        // Opening an instance right away creates or opens the database file during startup instead
        // of on first use.
        Realm.getInstance(configuration)

        PushNotifications.start(this, EnvironmentEnum.PUSHERINSTANCEID.value)
        PushNotifications.addDeviceInterest("hello")
    }

    companion object {
        /**
         * Assigned only in onCreate, so reading it earlier throws an uninitialized-property
         * exception.
         */
        lateinit var shared: AndroidApplication
            private set
    }
}
