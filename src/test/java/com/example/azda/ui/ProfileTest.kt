/*
 * Robolectric tests open DashboardActivity, wait until Realm holds a profile with role driver, and
 * tap the profile tab. One test checks the tab's name, phone and image, the screens its buttons
 * start, a refresh on resume, and logout. The other follows Pusher device interests as the
 * notification switch flips and as the stored NotificationModel choice is applied again when the
 * dashboard reopens. Realm state is shared across steps, so later assertions depend on what
 * earlier taps stored.
 */
package com.example.azda.ui

import android.graphics.drawable.TransitionDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.example.azda.R
import com.example.azda.TestBackend
import com.example.azda.data.models.NotificationModel
import com.example.azda.data.models.ProfileDataModel
import com.example.azda.ui.activity.changePassword.ChangePasswordActivity
import com.example.azda.ui.activity.dashboard.DashboardActivity
import com.example.azda.ui.activity.login.LoginActivity
import com.example.azda.ui.activity.updateProfile.UpdateProfileActivity
import com.pusher.pushnotifications.PushNotifications
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class ProfileTest : TestBackend() {

    /**
     * Returns the first stored profile, or null when none is stored, as after logout.
     */
    private fun storedProfile() = Realm.getDefaultInstance().where(ProfileDataModel::class.java).findFirst()

    /** Opens the dashboard, lets the home page's session check store the server's profile, then taps the profile tab. */
    private fun openProfileTab(): ActivityController<DashboardActivity> {
        val controller = Robolectric.buildActivity(DashboardActivity::class.java).setup()
        // The role check waits for the server's profile rather than any earlier stored copy.
        waitUntil { storedProfile()?.role == "driver" }
        controller.get().tap(R.id.profileFragment)
        // Idling the main looper lets the tab switch finish so its views can be found.
        shadowOf(Looper.getMainLooper()).idle()
        return controller
    }

    private fun android.app.Activity.tap(id: Int) = findViewById<View>(id).performClick()
    private fun interests() = PushNotifications.getDeviceInterests()
    /**
     * Takes the next started activity off the application's queue, so each call consumes one
     * start.
     */
    private fun nextStarted() = shadowOf(app as android.app.Application).nextStartedActivity.component!!.className

    @Test
    fun profileTabShowsStoredProfileOpensItsScreensAndLogsOut() {
        // An 8×8 RGB PNG on disk becomes the driver's image url, so Glide loads a real file.
        val photo = File(app.filesDir, "me.png").also { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", it) }
        driver.image = photo.toURI().toString()
        storeProfile()
        val controller = openProfileTab()
        val activity = controller.get()
        val name = activity.findViewById<TextView>(R.id.profileFragmentNameLabel)
        assertEquals("Dara", name.text.toString())
        assertEquals("012345678", activity.findViewById<TextView>(R.id.profileFragmentPhoneLabel).text.toString())
        val image = activity.findViewById<ImageView>(R.id.profileFragmentImage)
        // Glide cross-fades from the placeholder only once the photo has loaded.
        waitUntil { image.drawable is TransitionDrawable }

        activity.tap(R.id.profileFragmentAccountButton)
        assertEquals(UpdateProfileActivity::class.java.name, nextStarted())
        // Changing the stored profile and then pausing and resuming shows that the tab reads the
        // profile again on resume.
        Realm.getDefaultInstance().executeTransaction {
            it.copyToRealmOrUpdate(ProfileDataModel(id = driver.id, name = "Dara Sok", phone = "098765432"))
        }
        controller.pause().resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Dara Sok", name.text.toString())

        activity.tap(R.id.profileFragmentChangePasswordButton)
        assertEquals(ChangePasswordActivity::class.java.name, nextStarted())

        activity.tap(R.id.profileFragmentLogoutButton)
        // Logout is confirmed through the dialog's OK button; it then clears the stored profile
        // and starts login.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ac_btn_ok).performClick()
        assertNull(storedProfile())
        assertEquals(LoginActivity::class.java.name, nextStarted())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun interestsFollowTheNotificationSwitchAndTheStoredChoice() {
        // Before any profile is stored, only the "hello" interest is subscribed.
        assertEquals(setOf("hello"), interests())
        storeProfile()
        val activity = openProfileTab().get()
        assertEquals(setOf("hello", "driver", "driver.${driver.id}"), interests())

        activity.tap(R.id.profileFragmentSwtich)  // the switch starts off: on, then off
        activity.tap(R.id.profileFragmentSwtich)
        // Turning the switch off removes every interest, including "hello".
        assertEquals(emptySet<String>(), interests())
        val stored = Realm.getDefaultInstance().where(NotificationModel::class.java).findAll()
        // A single NotificationModel record stores the off choice.
        assertEquals(listOf(false), stored.map { it.isEnable })
        // The stored choice is read back when the dashboard connects again.
        openProfileTab()
        assertEquals(emptySet<String>(), interests())

        // The first activity still reacts: switching on restores both driver interests but not
        // "hello".
        activity.tap(R.id.profileFragmentSwtich)
        assertEquals(setOf("driver", "driver.${driver.id}"), interests())
        assertTrue(Realm.getDefaultInstance().where(NotificationModel::class.java).findFirst()!!.isEnable)
    }
}
