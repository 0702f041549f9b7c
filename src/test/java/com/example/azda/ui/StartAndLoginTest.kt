/*
 * Checks under Robolectric where the splash screen sends the user, and what the login screen does
 * on a good login and on each kind of bad one, using the waitUntil, storeProfile, online, app and
 * driver members of TestBackend. routeFromSplash starts SplashActivity, waits for the next
 * activity it launches and checks that splash is finishing. login fills the phone and password
 * fields and clicks the button. The tests then read the latest toast, the latest dialog, the
 * ProfileDataModel row with _id "PROFILE_ID" in the default Realm, and the next started activity.
 */
package com.example.azda.ui

import android.content.Intent
import android.widget.Button
import android.widget.EditText
import com.example.azda.R
import com.example.azda.TestBackend
import com.example.azda.data.models.ProfileDataModel
import com.example.azda.ui.activity.dashboard.DashboardActivity
import com.example.azda.ui.activity.login.LoginActivity
import com.example.azda.ui.activity.splash.SplashActivity
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class StartAndLoginTest : TestBackend() {

    private fun routeFromSplash(): Intent {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        var next: Intent? = null
        // The next activity may be started after setup returns, so this polls the application's
        // queue of started intents. Each read removes the intent it returns, so the second call in
        // the splash test sees only the second splash's intent.
        waitUntil { next = shadowOf(app as android.app.Application).nextStartedActivity; next != null }
        assertTrue(splash.isFinishing)
        return next!!
    }

    @Test
    fun splashRoutesToLoginWithoutProfileAndToDashboardWithOne() {
        assertEquals(LoginActivity::class.java.name, routeFromSplash().component!!.className)
        storeProfile()
        assertEquals(DashboardActivity::class.java.name, routeFromSplash().component!!.className)
    }

    private fun login(phone: String, password: String): LoginActivity {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.loginPhoneEditText).setText(phone)
        activity.findViewById<EditText>(R.id.loginPasswordEditText).setText(password)
        activity.findViewById<Button>(R.id.loginButton).performClick()
        return activity
    }

    /**
     * findFirst gives null when no row has that primary key, which the failure test relies on.
     */
    private fun storedProfile() = Realm.getDefaultInstance().where(ProfileDataModel::class.java)
        .equalTo("_id", "PROFILE_ID").findFirst()

    @Test
    fun loginWithSeededDriverStoresProfileAndOpensDashboard() {
        val activity = login("+85512345678", "secret1")
        // The profile is written some time after the click, so the test waits for the row before
        // checking its id.
        waitUntil { storedProfile() != null }
        assertEquals(driver.id, storedProfile()!!.id)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(DashboardActivity::class.java.name, next.component!!.className)
    }

    @Test
    fun loginErrorsShowTheirMessageAndStoreNothing() {
        login("12", "secret1")
        assertEquals("Invalid phone number!", ShadowToast.getTextOfLatestToast())
        login("012345678", "123")
        assertEquals("Password must be at least 6 characters!", ShadowToast.getTextOfLatestToast())
        online(false)
        login("012345678", "secret1")
        assertEquals("No internet connection!", ShadowToast.getTextOfLatestToast())
        online(true)
        val activity = login("012345678", "wrong-password")
        // A wrong password is expected to show a dialog rather than a toast. The test waits for
        // it, then checks that no profile was stored and no activity was started.
        waitUntil { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing == true }
        assertNull(storedProfile())
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
