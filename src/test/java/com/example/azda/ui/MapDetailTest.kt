/*
 * Robolectric tests drive MapDetailActivity against the in-process test backend. seed creates a
 * booking and can move it to a later status, and start rebuilds the BookingModel the activity
 * receives in its intent. The helpers then click the action button, confirm the dialog and poll
 * with waitUntil until the backend status changes. The delivery dialog is worked through fill for
 * the four amounts, pick for album results backed by real PNG files, and shoot for camera capture
 * intents; tiles reads the photo grid's adapter. Assertions cover labels, map markers, dial
 * intents, local broadcasts, and the stored report and images.
 */
package com.example.azda.ui

import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.GridView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.example.azda.R
import com.example.azda.TestBackend
import com.example.azda.core.utils.LocalBroadcastActionEnum
import com.example.azda.data.models.BookingModel
import com.example.azda.data.models.GalleryModel
import com.example.azda.ui.activity.mapDetail.MapDetailActivity
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.karumi.dexter.DexterActivity
import com.sangcomz.fishbun.AlbumPickerActivity
import com.sangcomz.fishbun.FishBun
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
/** A booking on the map, its status steps and the delivery confirmation with photos. */
class MapDetailTest : TestBackend() {

    /**
     * Creates a customer and a booking with fixed phones, description, coordinates and one stored
     * image. Any status other than "pending" is applied as the driver through updateStatus, so the
     * default leaves the booking exactly as addBooking created it.
     */
    private fun seed(status: String = "pending"): Int {
        val user = api.addUser("Sok", "sok@example.com", "secret1")
        val k = api.addBooking(user.id, "Central Market", "Riverside", 5.5, "2026-12-16 14:30:00")
        k.pickUpPhone = "011222333"; k.dropOffPhone = "099888777"; k.des = "Fragile"
        // The latitudes differ (pick-up 11.57, drop-off 11.55) so the map assertions can tell the
        // two markers and the camera target apart.
        k.pickUpLat = "11.57"; k.pickUpLon = "104.92"; k.dropOffLat = "11.55"; k.dropOffLon = "104.93"
        k.images.add("http://127.0.0.1/storage/cart.png")
        if (status != "pending") api.updateStatus(driver.id, k.id, status)
        return k.id
    }

    /**
     * setup() creates, starts, resumes and shows the activity before returning it. start stays
     * separate for the test that needs the controller to recreate the activity.
     */
    private fun open(id: Int) = start(id).get()

    /** The booking as a Delivery row hands it to MapDetailActivity.startActivity. */
    private fun start(id: Int): ActivityController<MapDetailActivity> {
        storeProfile()
        val k = api.booking(id)
        // The arguments are positional, so their order must follow BookingModel's parameter list.
        // Each gallery entry pairs an image path with its index, and the customer name comes from
        // the person record of the booking's user.
        val model = BookingModel(k.dropOffPhone, k.price, k.pickUp, k.code, k.dropOff, k.pickUpPhone, k.id, k.status,
            k.des, k.deliveryTime, k.dropOffLon, k.dropOffLat, k.pickUpLat, k.pickUpLon, k.userId, null,
            api.person(k.userId).name, ArrayList(k.images.mapIndexed { i, p -> GalleryModel(p, i) }))
        val intent = Intent(app, MapDetailActivity::class.java).putExtra("PARAMETER_BOOKING", model)
        return Robolectric.buildActivity(MapDetailActivity::class.java, intent).setup()
    }

    /**
     * Robolectric's shadow of the application records the broadcasts sent and lets tests grant
     * permissions.
     */
    private val shadowApp get() = shadowOf(app as Application)
    private fun label(a: Activity) = a.findViewById<TextView>(R.id.mapDetailStatusLabel).text.toString()
    /**
     * Every dialog helper reads the most recently shown dialog, so call it right after the click
     * that opens the dialog it expects.
     */
    private fun latest(): Dialog = ShadowDialog.getLatestDialog()
    /**
     * Clicks OK on the latest dialog, the confirmation that follows the action and delivery
     * buttons in these tests.
     */
    private fun confirm() = latest().findViewById<View>(R.id.ac_btn_ok).performClick()
    /**
     * Returns the text of the last dialog that is still showing and has a message view, or null if
     * there is none, so alerts already dismissed are ignored.
     */
    private fun message(): String? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.tvMessage) != null }
        ?.findViewById<TextView>(R.id.tvMessage)?.text?.toString()
    /**
     * Actions of all broadcasts sent so far, in send order; the tests check membership rather than
     * the whole list.
     */
    private fun broadcasts() = shadowApp.broadcastIntents.map { it.action }

    /** Steps a packaging booking's action button: the delivery dialog opens. */
    private fun deliveryDialog(a: MapDetailActivity): Dialog {
        a.findViewById<Button>(R.id.mapDetailActionButton).performClick()
        // The success confirm button marks the delivery dialog, so if another dialog is latest the
        // test fails here rather than later.
        return latest().also { assertTrue(it.findViewById<View>(R.id.successConfirmButton) != null) }
    }

    /**
     * Fields are filled in the order dollar, riel, taxi, fee. zip stops at the shorter list, so n
     * values fill only the first n fields and leave the rest as they were: fill(d, "1") sets only
     * the dollar field.
     */
    private fun fill(d: Dialog, vararg values: String) =
        listOf(R.id.txtDollarConfirm, R.id.txtRielConfirm, R.id.txtTaxiConfirm, R.id.txtBJConfirm)
            .zip(values).forEach { (id, v) -> d.findViewById<EditText>(id).setText(v) }

    /** Add tile → sheet → album (Dexter asks the storage permission); the picker returns real image files. */
    private fun pick(a: MapDetailActivity, d: Dialog, count: Int) {
        // The storage permission is granted first so Dexter's check passes and the picker can
        // start without a permission screen.
        shadowApp.grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        // The add tile is always the last adapter item, so clicking count - 1 opens the source
        // sheet.
        grid(d).performItemClick(null, grid(d).adapter.count - 1, 0)
        latest().findViewById<View>(R.id.text_photo).performClick()
        // The picker may start after the click returns, so the helper polls for it before taking
        // it off the queue.
        waitUntil { shadowOf(a).peekNextStartedActivityForResult() != null }
        val picker = shadowOf(a).nextStartedActivityForResult.intent
        assertEquals(AlbumPickerActivity::class.java.name, picker.component!!.className)
        val uris = ArrayList((1..count).map { n ->
            val f = File(app.cacheDir, "photo$n.png")
            // Each file is an 8×8 PNG in the cache directory, named photo1.png … photoN.png, so
            // the later upload reads real image bytes.
            f.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
            Uri.fromFile(f)
        })
        // The uris come back under FishBun.INTENT_PATH, the extra the picker's result uses.
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, Intent().putParcelableArrayListExtra(FishBun.INTENT_PATH, uris))
    }

    /** Add tile → sheet → camera, every permission granted; returns the capture intent. */
    private fun shoot(a: MapDetailActivity, d: Dialog): Intent {
        // With camera and both storage permissions granted up front, no DexterActivity is started
        // and the capture intent follows directly.
        shadowApp.grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        grid(d).performItemClick(null, grid(d).adapter.count - 1, 0)
        latest().findViewById<View>(R.id.text_camera).performClick()
        waitUntil { shadowOf(a).peekNextStartedActivityForResult() != null }
        // Returns the intent so the caller can read its EXTRA_OUTPUT uri. Until receiveResult is
        // called, the capture stays unanswered.
        return shadowOf(a).nextStartedActivityForResult.intent
    }

    private fun grid(d: Dialog) = d.findViewById<GridView>(R.id.gvConfirmDelivery)
    /**
     * Items are strings: a photo path or uri for each photo, and an empty string for the add tile.
     */
    private fun tiles(d: Dialog) = (0 until grid(d).adapter.count).map { grid(d).adapter.getItem(it) as String }

    @Test
    fun bookingStepsFromPendingToACompletedReportWithAPhoto() {
        // Fine location is granted before the activity starts so the map's my-location layer can
        // be enabled, as asserted below.
        shadowApp.grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val id = seed()
        val a = open(id)
        assertEquals("Pending", label(a))
        val shown = a.window.decorView.texts().map { it.text.toString() }
        // Values are matched by contains, so a label that adds text around a value still passes.
        // The delivery time is expected in the activity's display form of 2026-12-16 14:30:00.
        listOf(api.booking(id).code, "Central Market", "011222333", "Riverside", "099888777", "Sok", "Fragile", "Wednesday 16, 14:30", "5.5")
            .forEach { assertTrue("$it in $shown", shown.any { s -> s.contains(it) }) }
        var map: GoogleMap? = null
        (a.supportFragmentManager.findFragmentById(R.id.mapDetailGoogleMap) as SupportMapFragment).getMapAsync { map = it }
        // Marker latitudes in order: drop-off (11.55), then pick-up (11.57). The camera is centred
        // on the pick-up point.
        assertEquals(listOf(11.55, 11.57), map!!.markers.map { it.position.latitude })
        assertTrue(map!!.isMyLocationEnabled)
        assertEquals(11.57, map!!.cameraPosition.target.latitude, 1e-9)

        val gallery = a.findViewById<RecyclerView>(R.id.rvMapDetailGallery)
        assertEquals(View.VISIBLE, gallery.visibility); assertEquals(1, gallery.adapter!!.itemCount)
        for (phone in listOf("011222333", "099888777")) {
            (a.window.decorView.texts().first { it.text == phone }.parent as View).performClick()
            val dial = shadowOf(a).nextStartedActivity
            assertEquals(Intent.ACTION_DIAL, dial.action); assertEquals("tel:$phone", dial.data.toString())
        }

        // Each pass clicks the button, confirms, waits for the label and then checks the backend:
        // pending becomes accepted, and accepted becomes packaging.
        for ((status, label) in listOf("accepted" to "Accepted", "packaging" to "Packaging")) {
            a.findViewById<Button>(R.id.mapDetailActionButton).performClick()
            confirm()
            waitUntil { label(a) == label }
            assertEquals(status, api.booking(id).status)
        }
        assertTrue(broadcasts().containsAll(listOf(LocalBroadcastActionEnum.UPDATED_NEW.value, LocalBroadcastActionEnum.UPDATED_DELIVERY.value)))

        val d = deliveryDialog(a)
        // Dollar 5, riel 2000, taxi 1 and fee 0.5; the stored report is checked for 5.0 and 0.5.
        fill(d, "5", "2000", "1", "0.5")
        pick(a, d, 2)
        d.findViewById<View>(R.id.successConfirmButton).performClick()
        confirm()
        waitUntil { api.booking(id).status == "success" }
        val k = api.booking(id)
        assertEquals(5.0, k.report.moneyUs, 0.0); assertEquals(0.5, k.report.azdaFee, 0.0)
        assertEquals(3, k.images.size)                               // the seeded photo and the two uploaded
        k.images.drop(1).forEach {                                  // joined "a,b"; each a real image read from its file
            // Uploaded urls carry the backend's port and an img<N>.jpeg name, unlike the seeded
            // url.
            assertTrue(it, it.matches(Regex("http://127.0.0.1:\\d+/storage/img\\d+\\.jpeg")))
            assertEquals("image/png", java.net.URL(it).openConnection().contentType)
        }
        waitUntil { label(a) == "Success" }
        // On success the dialog closes and the action button is hidden, as in the success case of
        // the status table below.
        assertFalse(d.isShowing)
        assertEquals(View.GONE, a.findViewById<View>(R.id.mapDetailActionButton).visibility)
        assertTrue(broadcasts().contains(LocalBroadcastActionEnum.UPDATED_COMPLETED.value))
    }

    @Test
    fun eachStatusShowsItsLabelColourAndButton() {
        // Each case is a status, its expected label, and either the button text with its tint
        // colour resource or null when the button must be hidden.
        val cases = listOf(
            Triple("pending", "Pending", "Pick up" to R.color.acceptedStatus),
            Triple("accepted", "Accepted", "Packaging" to R.color.packagingStatus),
            Triple("packaging", "Packaging", "Confirm" to R.color.colorPrimary),
            Triple("success", "Success", null), Triple("return", "Return", null),
            Triple("completed", "Completed", null), Triple("cancel", "Cancel", null))
        // Each case seeds a new booking, sets its status directly on the backend record (bypassing
        // updateStatus) and opens a fresh activity.
        for ((status, label, button) in cases) {
            val id = seed()
            api.booking(id).status = status
            val a = open(id)
            val l = a.findViewById<TextView>(R.id.mapDetailStatusLabel)
            assertEquals(label, l.text.toString())
            // The label colour is looked up by name as <status>Status, e.g. pendingStatus for
            // "pending", so each status needs a colour resource of that name.
            val colour = a.resources.getIdentifier("${status}Status", "color", a.packageName)
            assertEquals(ContextCompat.getColor(a, colour), (l.background as ColorDrawable).color)
            val b = a.findViewById<Button>(R.id.mapDetailActionButton)
            if (button == null) assertEquals(View.GONE, b.visibility) else {
                assertEquals(View.VISIBLE, b.visibility); assertEquals(button.first, b.text.toString())
                // The button's expected colour is checked against its background tint, not its
                // background drawable.
                assertEquals(ContextCompat.getColor(a, button.second), b.backgroundTintList!!.defaultColor)
            }
        }
    }

    @Test
    fun deliveryDialogNamesTheEmptyRequiredField() {
        val id = seed("packaging")
        val d = deliveryDialog(open(id))
        // Pass n fills the first n fields with "1" and submits, so the field at index n is the
        // only empty one: pass 0 names dollar, and pass 3 names the fee field.
        val messages = (0..3).map { n ->
            fill(d, *Array(n) { "1" })
            d.findViewById<View>(R.id.successConfirmButton).performClick()
            // The !! fails the test if a submission shows no message.
            message()!!
        }
        assertEquals(listOf("Please input price delivery dollar.", "Please input price delivery riel.", "Please input fee taxi"),
            messages.take(3))
        assertTrue(messages[3], messages[3].startsWith("Please input fee ") && messages[3] != messages[2])  // the company fee
        // No submission reached the backend, so the status is still packaging.
        assertEquals("packaging", api.booking(id).status)
    }

    @Test
    fun photoGridHoldsAtMostThreePhotosAndTheAddTileWhileRoomIsLeft() {
        val id = seed("packaging")
        val a = open(id)
        val d = deliveryDialog(a)
        // A fresh dialog holds only the add tile.
        assertEquals(listOf(""), tiles(d))
        pick(a, d, 2)
        // Tiles are compared by file name, so the cache path does not matter.
        assertEquals(listOf("photo1.png", "photo2.png", ""), tiles(d).map { it.substringAfterLast('/') })
        // the camera: Dexter asks for the permissions from its own activity, the user grants them
        grid(d).performItemClick(null, 2, 2)
        latest().findViewById<View>(R.id.text_camera).performClick()
        // The camera permission was not granted, so the click starts DexterActivity. Building it
        // from that intent lets the test answer its permission request.
        val ask = Robolectric.buildActivity(DexterActivity::class.java, shadowOf(a).nextStartedActivity).setup().get()
        val asked = shadowOf(ask).lastRequestedPermission
        shadowApp.grantPermissions(*asked.requestedPermissions)
        // Grants every requested permission in the shadow and reports each one as granted back to
        // Dexter.
        ask.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        waitUntil { shadowOf(a).peekNextStartedActivityForResult() != null }
        val shot = shadowOf(a).nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.action)
        // The result carries no data; the photo is known through the intent's EXTRA_OUTPUT uri.
        shadowOf(a).receiveResult(shot, Activity.RESULT_OK, null)
        val camera = shot.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT).toString()
        // substringAfterLast returns the whole string when the delimiter is absent, so the camera
        // entry is compared as its full uri.
        assertEquals(listOf("photo1.png", "photo2.png", camera), tiles(d).map { it.substringAfterLast("cache/") })
        // Counting the dialogs shown lets the next clicks prove whether the sheet opened.
        val dialogs = ShadowDialog.getShownDialogs().size
        grid(d).performItemClick(null, 2, 2)                       // no add tile at three photos
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size)
        grid(d).performItemClick(null, 0, 0)                       // removes the first photo
        assertEquals(listOf("photo2.png", camera, ""), tiles(d).map { it.substringAfterLast("cache/") })
        grid(d).performItemClick(null, 2, 2)                       // the add tile opens the sheet again
        assertEquals(dialogs + 1, ShadowDialog.getShownDialogs().size)
        repeat(2) { grid(d).performItemClick(null, 0, 0) }         // with every photo removed the report goes without
        assertEquals(listOf(""), tiles(d))
        fill(d, "5", "2000", "1", "0.5")
        // The return button submits too, and the wait below expects the status to become return.
        d.findViewById<View>(R.id.returnConfirmButton).performClick()
        confirm()
        waitUntil { api.booking(id).status == "return" && !d.isShowing }
        assertEquals(listOf("http://127.0.0.1/storage/cart.png"), api.booking(id).images)
    }

    @Test
    fun eachDeliveryDialogStartsWithoutPhotosAndAShotSurvivesRecreation() {
        val controller = start(seed("packaging"))
        val a = controller.get()
        // After one dialog is dismissed, the next one must start empty, so photos picked earlier
        // do not carry over.
        val first = deliveryDialog(a)
        pick(a, first, 2)
        first.dismiss()
        val d = deliveryDialog(a)
        assertEquals(listOf(""), tiles(d))
        val shot = shoot(a, d)
        // Answering the first capture adds its EXTRA_OUTPUT uri as a tile ahead of the add tile.
        shadowOf(a).receiveResult(shot, Activity.RESULT_OK, null)
        assertEquals(listOf(shot.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT).toString(), ""), tiles(d))
        // This second capture is left unanswered so recreation happens while it is outstanding.
        shoot(a, d)
        val recreated = controller.recreate().get()                   // while the camera app is open
        // The result is delivered to the new instance with no data; handling it must not finish
        // the activity.
        shadowOf(recreated).callOnActivityResult(300, Activity.RESULT_OK, null)
        assertFalse(recreated.isFinishing)
    }

    @Test
    fun failedUploadOrNoNetworkChangesNothingOnTheServer() {
        val pending = seed()
        // While offline, confirming the first step shows the no-internet toast, and the booking
        // stays pending.
        online(false)
        open(pending).findViewById<Button>(R.id.mapDetailActionButton).performClick()
        confirm()
        assertEquals("No internet connection!", ShadowToast.getTextOfLatestToast())
        assertEquals("pending", api.booking(pending).status)

        online(true)
        val id = seed("packaging")
        val a = open(id)
        val d = deliveryDialog(a)
        fill(d, "5", "2000", "1", "0.5")
        pick(a, d, 1)
        api.stop()                                                     // the upload cannot reach the server
        d.findViewById<View>(R.id.returnConfirmButton).performClick()
        confirm()
        // Waits for the error dialog from the failed upload before going offline.
        waitUntil { message() != null }
        online(false)
        d.findViewById<View>(R.id.returnConfirmButton).performClick()
        confirm()
        assertEquals("No internet connection!", ShadowToast.getTextOfLatestToast())
        assertTrue(d.isShowing)
        // Neither attempt stored anything: the status is unchanged and no report exists.
        assertEquals("packaging", api.booking(id).status); assertNull(api.booking(id).report)
        assertFalse(broadcasts().contains(LocalBroadcastActionEnum.UPDATED_COMPLETED.value))
    }

    /**
     * Collects TextViews depth-first, including Buttons and EditTexts since they extend TextView.
     */
    private fun View.texts(): List<TextView> = when (this) {
        is TextView -> listOf(this)
        is android.view.ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }
}
