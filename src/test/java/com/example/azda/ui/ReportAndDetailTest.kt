/*
 * Robolectric tests cover the dashboard's report tab and BookingDetailActivity against the test
 * backend. reported creates a booking and a driver report with fixed fees, and openReportTab opens
 * the dashboard, switches tabs and waits for a ReportAdapter. Row 0 of the list is the header with
 * totals, and later rows are bookings. row scrolls before reading a holder, since RecyclerView
 * binds only rows that are laid out. drag sends touches to the SpringView to refresh or load more,
 * and openDetail waits until the booking code appears.
 */
package com.example.azda.ui

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import backend.ApiServer
import com.example.azda.R
import com.example.azda.TestBackend
import com.example.azda.ui.activity.bookingDetail.BookingDetailActivity
import com.example.azda.ui.activity.dashboard.DashboardActivity
import com.example.azda.ui.activity.earnTotal.EarnTotalActivity
import com.example.azda.ui.activity.filterDate.FilterDateActivity
import com.example.azda.ui.activity.photoViewerDetail.PhotoViewerDetailActivity
import com.example.azda.ui.fragment.report.ReportAdapter
import com.liaoinstan.springview.widget.SpringView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class ReportAndDetailTest : TestBackend() {

    /**
     * Bookings dated today appear in the default report, while the 2024 booking in the first test
     * does not.
     */
    private val today = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(Date())
    /**
     * Created on first use and shared by every booking a test makes.
     */
    private val customer by lazy { api.addUser("Sokha", "sokha@example.com", "secret1") }

    /** A booking the driver delivered and reported on `day`. */
    private fun reported(status: String, us: Double, kh: Double, day: String = today): ApiServer.Booking {
        // Each report has taxi fee 1.0 and fee 0.5, so the fee totals below are multiples of
        // these.
        val k = api.addBooking(customer.id, "Market", "Office", 5.0, "$day 10:00:00")
        api.report(driver.id, k.id, status, ApiServer.Report().apply {
            moneyUs = us; moneyKh = kh; taxFee = 1.0; azdaFee = 0.5
        }, "")
        return k
    }

    private fun openReportTab(): DashboardActivity {
        storeProfile()
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        dashboard.findViewById<View>(R.id.reportFragment).performClick()
        waitUntil { dashboard.findViewById<RecyclerView>(R.id.rvReport)?.adapter is ReportAdapter }
        return dashboard
    }

    private fun Activity.list() = findViewById<RecyclerView>(R.id.rvReport)
    /**
     * A holder exists only once its position is laid out, so the list scrolls there and then
     * polls.
     */
    private fun Activity.row(position: Int): View {
        list().scrollToPosition(position)
        waitUntil { list().findViewHolderForAdapterPosition(position) != null }
        return list().findViewHolderForAdapterPosition(position)!!.itemView
    }
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * Header values in order: dollar total, success count, return count.
     */
    private fun Activity.header() = with(row(0)) {
        listOf(text(R.id.itemHeaderHistoryUSD), text(R.id.itemHeaderHistorySuccess), text(R.id.itemHeaderHistoryReturn))
    }

    /** Pulls the report list by `dy` pixels (down refreshes, up loads more) and lets it answer. */
    private fun Activity.drag(dy: Float) {
        val spring = findViewById<SpringView>(R.id.rfReport)
        val t = SystemClock.uptimeMillis()
        // Events go from the vertical middle at x=100: down, a move by dy, then up. A positive dy
        // pulls down, and idling runs the resulting callbacks.
        val y = spring.height / 2f
        for ((action, at) in listOf(MotionEvent.ACTION_DOWN to y, MotionEvent.ACTION_MOVE to y + dy, MotionEvent.ACTION_UP to y + dy)) {
            spring.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 100f, at, 0))
        }
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    private fun allTexts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { allTexts(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun reportTabShowsRowsAndServerTotalsFiltersAndOpensDetailAndEarnTotal() {
        val first = reported("success", 10.0, 8000.0)
        reported("return", 2.0, 0.0)
        reported("success", 7.0, 0.0, day = "2024-01-05")
        val dashboard = openReportTab()
        // Three items: the header and the two bookings dated today.
        assertEquals(3, dashboard.list().adapter!!.itemCount)
        // total_earn = 12 dollars + 8000 riel / 4000
        assertEquals(listOf("14", "1", "1"), dashboard.header())
        assertEquals(first.code, dashboard.row(1).text(R.id.itemHistoryCode))
        assertEquals("Success", dashboard.row(1).text(R.id.itemHistoryStatusLabel))

        dashboard.row(1).performClick()
        val detail = shadowOf(dashboard).nextStartedActivity
        assertEquals(BookingDetailActivity::class.java.name, detail.component!!.className)
        assertEquals(first.id, detail.getIntExtra("PARAMETER_BOOKING_ID", 0))

        dashboard.row(0).findViewById<View>(R.id.itemHeaderEarnTotalView).performClick()
        val earnIntent = shadowOf(dashboard).nextStartedActivity
        val earn = Robolectric.buildActivity(EarnTotalActivity::class.java, earnIntent).setup().get()
        waitUntil { earn.findViewById<TextView>(R.id.earnTotalDollarLabel).text.isNotEmpty() }
        // Raw sums of the two in-range reports: dollars 10+2, riel 8000, taxi 1+1, fee 0.5+0.5.
        assertEquals(listOf("12.0", "8000.0", "2.0", "1.0"), listOf(R.id.earnTotalDollarLabel, R.id.earnTotalRielLabel,
            R.id.earnTotalTaxiFeeLabel, R.id.earnTotalBjFeeLabel).map { earn.findViewById<TextView>(it).text.toString() })

        dashboard.row(0).findViewById<View>(R.id.itemHeaderHistoryDateTime).performClick()
        val filter = shadowOf(dashboard).nextStartedActivityForResult
        assertEquals(FilterDateActivity::class.java.name, filter.intent.component!!.className)
        // The chosen range is returned in the REQUEST_DATE_FROM and REQUEST_DATE_TO extras.
        shadowOf(dashboard).receiveResult(filter.intent, 1, Intent()
            .putExtra("REQUEST_DATE_FROM", "2024-01-01").putExtra("REQUEST_DATE_TO", "2024-01-31"))
        // January 2024 holds only the 7-dollar success booking, so the list becomes the header
        // plus one row.
        waitUntil { dashboard.list().adapter!!.itemCount == 2 && dashboard.header()[0] == "7" }
        assertEquals("2024-01-01", dashboard.row(0).text(R.id.itemHeaderFromDate))
        assertEquals(listOf("7", "1", "0"), dashboard.header())
    }

    @Test
    fun reportLoadsMorePagesUntilTheLastAndRefreshRestartsFromTheFirst() {
        repeat(12) { reported("success", 1.0, 0.0) }
        val dashboard = openReportTab()
        val spring = dashboard.findViewById<SpringView>(R.id.rfReport)
        // The header plus a first page of ten rows.
        assertEquals(11, dashboard.list().adapter!!.itemCount)
        // totals cover the whole range, not the page
        assertEquals(listOf("12", "12", "0"), dashboard.header())
        // Scrolls to the last loaded row before pulling up.
        dashboard.row(10)
        dashboard.drag(-300f)
        // Loading more adds the remaining two rows: 1 + 12 = 13.
        waitUntil { dashboard.list().adapter!!.itemCount == 13 }
        assertEquals(View.GONE, spring.getChildAt(spring.childCount - 1).visibility) // the footer
        dashboard.row(0)
        dashboard.drag(300f)
        // A refresh drops back to the header and the first page.
        waitUntil { dashboard.list().adapter!!.itemCount == 11 }
        assertEquals(View.VISIBLE, spring.getChildAt(spring.childCount - 1).visibility)
    }

    @Test
    fun reportErrorZeroesTheTotalsAndClearsTheRowsUntilTheNextAnswer() {
        val k = reported("success", 4.0, 0.0)
        val dashboard = openReportTab()
        assertEquals(listOf("4", "1", "0"), dashboard.header())
        driver.role = "user" // the server now refuses the report (404)
        dashboard.drag(300f)
        waitUntil { dashboard.header() == listOf("0", "0", "0") }
        assertTrue(ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvMessage).text.contains("404"))
        // The header plus a single "No data" row.
        assertEquals(2, dashboard.list().adapter!!.itemCount)
        assertEquals("No data", (dashboard.row(1) as TextView).text.toString())
        driver.role = "driver"
        dashboard.drag(300f)
        waitUntil { dashboard.header() == listOf("4", "1", "0") }
        assertEquals(k.code, dashboard.row(1).text(R.id.itemHistoryCode))
        // Refreshing while offline shows the toast instead of a request.
        online(false)
        dashboard.drag(300f)
        assertEquals("No internet connection!", ShadowToast.getTextOfLatestToast())
    }

    /**
     * The detail loads its booking by id, so the method waits until the booking code is shown.
     */
    private fun openDetail(k: ApiServer.Booking): BookingDetailActivity {
        val intent = Intent(app, BookingDetailActivity::class.java).putExtra("PARAMETER_BOOKING_ID", k.id)
        val detail = Robolectric.buildActivity(BookingDetailActivity::class.java, intent).setup().get()
        waitUntil { allTexts(detail.window.decorView).contains(k.code) }
        return detail
    }

    private fun BookingDetailActivity.statusColor() =
        (findViewById<View>(R.id.bookingDetailStatusLabel).background as ColorDrawable).color

    @Test
    fun bookingDetailShowsFieldsCartStatusAndPhotosThatOpenTheViewer() {
        // Two comma-joined urls are passed as the report's photos, and the gallery must show two
        // items.
        val photos = "http://127.0.0.1:1/storage/a.png,http://127.0.0.1:1/storage/b.png"
        val k = api.addBooking(customer.id, "Central Market", "Riverside", 6.5, "$today 09:30:00")
        k.des = "Fragile"; k.pickUpPhone = "012 111 222"; k.dropOffPhone = "089 333 444"
        // A cart line of quantity 3 shows as "Quantity: 3" next to its name.
        k.cart.add(api.addCartItem("Rice", 3, 2.0, null).id)
        api.report(driver.id, k.id, "success", ApiServer.Report().apply { moneyUs = 6.5; des = "Left at door" }, photos)
        val detail = openDetail(k)
        val texts = allTexts(detail.window.decorView)
        listOf("Central Market", "Riverside", "Sokha", "Dara", "$today 09:30:00", "6.5", "Fragile", "Left at door",
            "Quantity: 3", "Rice", "Success")
            .forEach { assertTrue("$it in $texts", texts.contains(it)) }
        assertEquals(ContextCompat.getColor(app, R.color.successStatus), detail.statusColor())
        listOf(R.id.bookingDetailItemView, R.id.bookingDetailDescriptionView, R.id.bookingDetailDescriptionDriverView)
            .forEach { assertEquals(View.VISIBLE, detail.findViewById<View>(it).visibility) }
        for (phone in listOf("012 111 222", "089 333 444")) {
            val found = ArrayList<View>()
            // single() requires exactly one view whose text contains the phone number.
            detail.window.decorView.findViewsWithText(found, phone, View.FIND_VIEWS_WITH_TEXT)
            (found.single().parent as View).performClick()
            val dial = shadowOf(detail).nextStartedActivity
            assertEquals(Intent.ACTION_DIAL, dial.action); assertEquals("tel:$phone", dial.data.toString())
        }

        val gallery = detail.findViewById<RecyclerView>(R.id.rvBookingDetailGallery)
        assertEquals(View.VISIBLE, (gallery.parent as View).visibility)
        assertEquals(2, gallery.adapter!!.itemCount)
        // Tapping the second photo must open the viewer already on index 1.
        gallery.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val viewerIntent = shadowOf(detail).nextStartedActivity
        val viewer = Robolectric.buildActivity(PhotoViewerDetailActivity::class.java, viewerIntent).setup().get()
        val pager = viewer.findViewById<ViewPager>(R.id.viewpager)
        assertEquals(1, pager.currentItem)
        assertEquals(2, pager.adapter!!.count)
        val t = SystemClock.uptimeMillis()
        // A swipe right from x=20 to x=300, four events 10 ms apart, pages back to the first
        // photo.
        listOf(MotionEvent.ACTION_DOWN to 20f, MotionEvent.ACTION_MOVE to 120f, MotionEvent.ACTION_MOVE to 250f,
            MotionEvent.ACTION_UP to 300f).forEachIndexed { i, (action, x) ->
            pager.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10L, action, x, 100f, 0))
        }
        waitUntil { pager.currentItem == 0 }
    }

    @Test
    fun bookingDetailHidesEmptyCartDescriptionsAndGallery() {
        // A return report with no cart, descriptions or photos, so each optional section must be
        // hidden.
        val k = reported("return", 0.0, 0.0)
        val detail = openDetail(k)
        assertTrue(allTexts(detail.window.decorView).contains("Return"))
        assertEquals(ContextCompat.getColor(app, R.color.returnStatus), detail.statusColor())
        listOf(R.id.bookingDetailItemView, R.id.bookingDetailDescriptionView, R.id.bookingDetailDescriptionDriverView)
            .forEach { assertEquals(View.GONE, detail.findViewById<View>(it).visibility) }
        assertEquals(View.GONE, (detail.findViewById<View>(R.id.rvBookingDetailGallery).parent as View).visibility)
    }
}
