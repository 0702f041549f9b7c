/*
 * Drives the update-profile and change-password screens against the servers, checking both the
 * profile stored in Realm and the server's driver record. Photos come from a small PNG written
 * into the app's files and handed back as an activity result. For the album it arrives as a Uri
 * list; for the camera it is the stream registered behind the EXTRA_OUTPUT Uri. Failures are
 * checked through a toast when offline and through the message dialog's tvMessage text for HTTP
 * errors. waitUntil keeps the main looper running while the app's requests complete.
 */
package com.example.azda.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.example.azda.R
import com.example.azda.TestBackend
import com.example.azda.data.models.ProfileDataModel
import com.example.azda.ui.activity.changePassword.ChangePasswordActivity
import com.example.azda.ui.activity.updateProfile.UpdateProfileActivity
import com.example.azda.ui.activity.updateProfile.UpdateProfileViewModel
import io.realm.Realm
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class AccountTest : TestBackend() {

    /**
     * Takes the first profile with no filter; each test here stores only one.
     */
    private fun stored() = Realm.getDefaultInstance().where(ProfileDataModel::class.java).findFirst()!!
    /**
     * Writes an 8×8 RGB PNG with ImageIO, overwriting the same file on every call.
     */
    private fun photo() = File(app.filesDir, "p.png").also { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", it) }
    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    private fun Activity.tap(id: Int) = findViewById<View>(id).performClick()
    private fun messageShown(): String {
        // Waits for a dialog that has a tvMessage view, since the failure arrives only after the
        // network call.
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tvMessage) != null }
        return ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvMessage).text.toString()
    }

    /** Taps a source on the photo sheet (permissions granted); returns the intent it started for its result. */
    private fun choosePhoto(activity: Activity, source: Int, requestCode: Int): Intent {
        // Permissions are granted before the tap. The check below then expects an activity started
        // for a result, not a permission request.
        shadowOf(app as android.app.Application).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        activity.tap(R.id.updateProfileUploadButton)
        ShadowDialog.getLatestDialog().findViewById<View>(source).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The request code tells which source was chosen. The returned intent lets receiveResult
        // route the answer back to that same request.
        return shadowOf(activity).nextStartedActivityForResult.also { assertEquals(requestCode, it.requestCode) }.intent
    }

    @Test
    fun updateProfileUploadsTheAlbumPhotoAndStoresTheProfileWhole() {
        // Role, code and message are set, so the test can check that the update keeps them.
        Realm.getDefaultInstance().executeTransaction {
            it.copyToRealmOrUpdate(ProfileDataModel(id = driver.id, name = "Dara", phone = "012345678", status = 1,
                role = "driver", code = 200, message = "Login success"))
        }
        val activity = Robolectric.buildActivity(UpdateProfileActivity::class.java).setup().get()
        assertEquals("Dara", activity.findViewById<EditText>(R.id.updateProfileNameEditText).text.toString())
        activity.type(R.id.updateProfileNameEditText, "Dara Sok")
        activity.type(R.id.updateProfilePhoneEditText, "098765432")
        // The album result carries the file Uri in a parcelable list under intent_path.
        shadowOf(activity).receiveResult(choosePhoto(activity, R.id.text_photo, 27), Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra("intent_path", arrayListOf(Uri.fromFile(photo()))))
        activity.tap(R.id.updateProfileSaveButton)
        waitUntil { activity.isFinishing }

        val p = stored()
        // The image path comes from the upload and contains the server's storage directory.
        assertTrue(p.image_path, p.image_path!!.contains("/storage/img"))
        assertEquals(listOf(driver.id, "Dara Sok", "098765432", 1, "driver", 200, "Login success"),
            listOf(p.id, p.name, p.phone, p.status, p.role, p.code, p.message))
        // The server's driver record holds the new name and phone, and the same image path that
        // Realm holds.
        assertEquals(listOf("Dara Sok", "098765432", p.image_path), listOf(driver.name, driver.phone, driver.image))
    }

    @Test
    fun updateProfileFailuresShowTheirMessageThenTheCameraPhotoIsSaved() {
        storeProfile()
        // A second driver owns 011222333, so saving that phone for the first driver is refused.
        api.addDriver("Sok", "011222333", "secret2")
        val activity = Robolectric.buildActivity(UpdateProfileActivity::class.java).setup().get()
        activity.type(R.id.updateProfilePhoneEditText, "011222333")
        val camera = choosePhoto(activity, R.id.text_camera, 300)
        // The content resolver serves the PNG for the camera's output Uri, as though the camera
        // had written there.
        shadowOf(app.contentResolver).registerInputStream(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT), photo().inputStream())
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null)

        // The offline toast is read right after the tap with no wait, so it must be shown during
        // the click itself.
        online(false)
        activity.tap(R.id.updateProfileSaveButton)
        assertEquals("No internet connection!", ShadowToast.getTextOfLatestToast())
        online(true)
        activity.tap(R.id.updateProfileSaveButton)
        assertTrue(messageShown().contains("422"))  // the phone belongs to another driver
        assertFalse(activity.isFinishing)
        // Neither Realm nor the server record changed after the refusal.
        assertEquals(listOf("012345678", "012345678"), listOf(stored().phone, driver.phone))

        val again = choosePhoto(activity, R.id.text_camera, 300)     // a second shot replaces the first
        val second = again.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        shadowOf(app.contentResolver).registerInputStream(second, photo().inputStream())
        shadowOf(activity).receiveResult(again, Activity.RESULT_OK, null)
        // After the second shot, imagePaths holds only the new Uri.
        assertEquals(listOf(second.toString()), ViewModelProvider(activity)[UpdateProfileViewModel::class.java].imagePaths)
        activity.type(R.id.updateProfilePhoneEditText, "012999888")
        activity.tap(R.id.updateProfileSaveButton)
        waitUntil { activity.isFinishing }
        assertTrue(driver.image, driver.image.contains("/storage/img"))
        assertEquals(driver.image, stored().image_path)
    }

    /** Types the given fields (null: left as is) and tells whether the change button is enabled. */
    private fun Activity.passwords(new: String?, confirm: String?): Boolean {
        // A null leaves that field untouched, so one field can be changed while the other keeps
        // its earlier text.
        new?.let { type(R.id.changePasswordNewEditText, it) }
        confirm?.let { type(R.id.changePasswordConfirmEditText, it) }
        // Advances the main looper by 100 ms, so any delayed work that updates the button runs
        // before isEnabled is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        return findViewById<View>(R.id.changePasswordButton).isEnabled
    }

    @Test
    fun changePasswordChangesItOnTheServerAndCloses() {
        storeProfile()
        val activity = Robolectric.buildActivity(ChangePasswordActivity::class.java).setup().get()
        assertTrue(activity.passwords("newpass1", "newpass1"))
        activity.tap(R.id.changePasswordButton)
        waitUntil { activity.isFinishing }
        // A direct OkHttp login to user-login with the new password must get 200.
        val login = Request.Builder().url(System.getProperty("azda.api.url") + "user-login")
            .post("""{"phone":"012345678","password":"newpass1"}""".toRequestBody("application/json".toMediaType())).build()
        assertEquals(200, OkHttpClient().newCall(login).execute().use { it.code })
    }

    @Test
    fun changeButtonFollowsThePasswordRuleAndFailuresShow() {
        storeProfile(api.addUser("Customer", "customer@example.com", "secret1"))  // not a driver: refused
        val activity = Robolectric.buildActivity(ChangePasswordActivity::class.java).setup().get()
        // Five characters are rejected even when both fields match. Six-character values that
        // differ are rejected too.
        assertFalse(activity.passwords("abcde", "abcde"))
        assertFalse(activity.passwords("abcdef", "abcdeg"))
        // Retyping only the confirmation to match enables the button.
        assertTrue(activity.passwords(null, "abcdef"))
        assertFalse("new password changed after the confirmation", activity.passwords("abcdefg", null))
        assertTrue("new password typed after the confirmation", activity.passwords("abcdef", null))

        online(false)
        activity.tap(R.id.changePasswordButton)
        assertEquals("No internet connection!", ShadowToast.getTextOfLatestToast())
        online(true)
        activity.tap(R.id.changePasswordButton)
        // The refused change shows a message containing 404, and the screen stays open.
        assertTrue(messageShown().contains("404"))
        assertFalse(activity.isFinishing)
    }
}
