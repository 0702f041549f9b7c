/*
 * Runs the dashboard and its home page tabs (New, Delivery, Completed) against the servers. It
 * checks rows, pick-up, filtering, paging, refresh, live Pusher events, recreation and offline
 * handling. Bookings are added straight to the API server and moved between statuses with
 * updateStatus. A tab is selected by setting the ViewPager item to the enum's ordinal, and each
 * row is scrolled into view before it is read. Row 0 of every list is the header with the date
 * range, so bookings start at row 1, and an empty list shows a no-data row there.
 */
package com.example.azda.ui

import android.app.Application
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import backend.PusherServer
import com.example.azda.R
import com.example.azda.TestBackend
import com.example.azda.core.enum_.HomeTypeEnum
import com.example.azda.core.enum_.HomeTypeEnum.*
import com.example.azda.core.utils.LocalBroadcastActionEnum
import com.example.azda.data.models.BookingModel
import com.example.azda.ui.activity.dashboard.DashboardActivity
import com.example.azda.ui.activity.filterDate.FilterDateActivity
import com.example.azda.ui.activity.mapDetail.MapDetailActivity
import com.example.azda.ui.fragment.home.BookingSubFragmentAdapter
import com.example.azda.ui.fragment.home.HomeFragment
import com.example.azda.ui.fragment.homePage.HomePageFragment
import com.google.android.material.tabs.TabLayout
import com.liaoinstan.springview.widget.SpringView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class HomeTasksTest : TestBackend() {
    /**
     * Bookings default to this day, and the Delivery header shows it as its from date.
     */
    private val today = SimpleDateFormat("yyyy-MM-dd").format(Date())
    /**
     * The customer is added only when first used.
     */
    private val user by lazy { api.addUser("Sok", "sok@example.com", "secret1") }

    private fun booking(status: String = "pending", day: String = today) =
        api.addBooking(user.id, "Market", "School", 5.0, "$day 10:00:00").also {
            // New bookings are pending on the server. Any other status is set on behalf of the
            // test's driver.
            if (status != "pending") api.updateStatus(driver.id, it.id, status)
        }

    private lateinit var controller: ActivityController<DashboardActivity>

    /**
     * Stores the profile, then builds a new dashboard on each call. controller keeps the latest
     * one for destroy and recreate.
     */
    private fun dashboard(): DashboardActivity {
        storeProfile()
        controller = Robolectric.buildActivity(DashboardActivity::class.java).setup()
        return controller.get()
    }

    private fun nav(a: DashboardActivity) = (a.supportFragmentManager.findFragmentById(R.id.main_fragment) as NavHostFragment).navController

    private fun tab(a: DashboardActivity, type: HomeTypeEnum): HomeFragment {
        // Reaches the home page as the nav host's primary navigation fragment, so this works only
        // while the home page is the current destination.
        val page = a.supportFragmentManager.findFragmentById(R.id.main_fragment)!!.childFragmentManager.primaryNavigationFragment as HomePageFragment
        page.requireView().findViewById<ViewPager>(R.id.viewpager).currentItem = type.ordinal
        var tab: HomeFragment? = null
        // The pager may not have created the fragment yet. The test waits for one with that
        // typeScreen to have a view, then for its list adapter to be set.
        waitUntil { tab = page.childFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull { it.typeScreen == type && it.view != null }; tab != null }
        waitUntil { list(tab!!).adapter is BookingSubFragmentAdapter }
        return tab!!
    }

    private fun list(f: HomeFragment) = f.requireView().findViewById<RecyclerView>(R.id.rvHome)
    private fun rows(f: HomeFragment) = list(f).adapter!!.itemCount
    private fun frame() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    /**
     * Off-screen rows have no view holder, so the list is scrolled and frames are advanced until
     * the holder exists.
     */
    private fun row(f: HomeFragment, i: Int): View { list(f).scrollToPosition(i); waitUntil { frame(); list(f).findViewHolderForAdapterPosition(i) != null }; return list(f).findViewHolderForAdapterPosition(i)!!.itemView }
    private fun text(v: View, id: Int) = v.findViewById<TextView>(id)?.text?.toString() ?: ""
    /** The booking code a row shows; "" for the no-data row. */
    private fun code(f: HomeFragment, i: Int) = text(row(f, i), if (f.typeScreen == NEW) R.id.codeItemHomeListLabel else R.id.codeItemBookingListLabel)
    private fun confirmPickUp(f: HomeFragment) {
        // Clicks the status label of the first booking row, then OK in the confirmation dialog.
        row(f, 1).findViewById<View>(R.id.statusItemHomeListLabel).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ac_btn_ok).performClick()
    }

    /** A finger drag on the pull-to-refresh container: down refreshes, up loads more at the list's end. */
    private fun drag(f: HomeFragment, dy: Float) {
        // A negative dy first scrolls to the last row, and a positive one to the first. The wait
        // continues until the list cannot scroll further that way, so the container takes the
        // gesture rather than the list.
        list(f).scrollToPosition(if (dy < 0) rows(f) - 1 else 0)
        waitUntil { frame(); !list(f).canScrollVertically(if (dy < 0) 1 else -1) }
        val sv = f.requireView().findViewById<SpringView>(R.id.rfHome)
        val t = SystemClock.uptimeMillis()
        // Down, move and up at x 50, all with the same event time. Both move and up end dy pixels
        // from the start.
        listOf(MotionEvent.ACTION_DOWN to 200f, MotionEvent.ACTION_MOVE to 200f + dy, MotionEvent.ACTION_UP to 200f + dy)
            .forEach { (action, y) -> sv.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 50f, y, 0)) }
        // A condition true at once: one idle of the main looper processes what the gesture
        // started.
        waitUntil { true }
    }

    private fun subscribed(channel: String): Boolean {
        // Reads PusherServer's private subscriptions map, whose values are sets of channel names.
        // A subscription on any connection counts.
        val field = PusherServer::class.java.getDeclaredField("subscriptions").apply { isAccessible = true }
        return (field.get(pusher) as Map<*, *>).values.any { channel in (it as Set<*>) }
    }

    @Test
    fun dashboardBarSwitchesTabsAndPusherConnects() {
        val a = dashboard()
        assertEquals(R.id.homePageFragment, nav(a).currentDestination!!.id)
        // Clicks each bottom bar item in turn and waits for navigation, ending back on the home
        // page.
        for (id in listOf(R.id.reportFragment, R.id.profileFragment, R.id.homePageFragment)) {
            a.findViewById<View>(id).performClick()
            waitUntil { nav(a).currentDestination!!.id == id }
        }
        waitUntil { subscribed("booking-created") && subscribed("updated-booking") }
    }

    @Test
    fun homePageShowsThreeTabsAndSessionExpiry() {
        val tabs = dashboard().findViewById<TabLayout>(R.id.tabHomePage)
        assertEquals(listOf("New", "Delivery", "Completed"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // With the server's driver status set to 0, the next dashboard shows the session expiry
        // message.
        driver.status = 0
        dashboard()
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tvMessage)?.text == "Your session has expired." }
    }

    @Test
    fun pickUpFilterAndOpenTasks() {
        val pending = booking()
        // An accepted booking on an old day, outside the default range, so it only appears after
        // the Delivery list is filtered.
        val old = booking("accepted", "2020-01-15")
        val a = dashboard()
        val new = tab(a, NEW)
        waitUntil { rows(new) == 2 && code(new, 1) == pending.code }
        confirmPickUp(new)
        // After pick-up the server has the booking accepted, and the New list is back to the
        // header plus the no-data row.
        waitUntil { api.booking(pending.id).status == "accepted" && rows(new) == 2 && code(new, 1) == "" }
        assertEquals(driver.id, api.booking(pending.id).driverId)

        val delivery = tab(a, DELIVERY)
        waitUntil { rows(delivery) == 2 && code(delivery, 1) == pending.code }
        row(delivery, 1).performClick()
        val detail = shadowOf(a).nextStartedActivity
        assertEquals(MapDetailActivity::class.java.name, detail.component!!.className)
        // The row's booking travels as a Serializable extra under PARAMETER_BOOKING.
        assertEquals(pending.id, (detail.getSerializableExtra("PARAMETER_BOOKING") as BookingModel).id)

        // The header row opens the filter. The answer uses result code 1 and the two extras
        // FilterDateActivity returns.
        row(delivery, 0).performClick()
        val filter = shadowOf(a).nextStartedActivity
        assertEquals(FilterDateActivity::class.java.name, filter.component!!.className)
        shadowOf(a).receiveResult(filter, 1, Intent().putExtra("REQUEST_DATE_FROM", "2020-01-01").putExtra("REQUEST_DATE_TO", "2020-01-31"))
        waitUntil { code(delivery, 1) == old.code }
        assertEquals("2020-01-01", text(row(delivery, 0), R.id.itemHeaderHomeFromDate))
        assertEquals("2020-01-31", text(row(delivery, 0), R.id.itemHeaderHomeToDate))
    }

    @Test
    fun pagingLoadsNextPagesUntilTheLastAndRefreshStartsAgain() {
        repeat(12) { booking() }
        val new = tab(dashboard(), NEW)
        val sv = new.requireView().findViewById<SpringView>(R.id.rfHome)
        val footer = { sv.getChildAt(sv.childCount - 1).visibility }
        // The header plus a first page of ten. A visible footer means more can load.
        waitUntil { rows(new) == 11 }
        assertEquals(View.VISIBLE, footer())
        drag(new, -300f)
        // Twelve pending bookings come as ten, then two: the header plus twelve rows is 13.
        waitUntil { rows(new) == 13 }
        assertEquals(View.GONE, footer()) // last page: no more loading
        drag(new, 300f)
        // A refresh goes back to the header and the first page only.
        waitUntil { rows(new) == 11 }
        api.stop()                                                   // a failed reload keeps the rows
        drag(new, 300f)
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tvMessage) != null }
        // One more idle, so any list update after the error dialog runs before the rows are
        // counted.
        waitUntil { true }
        assertEquals(11, rows(new))
    }

    @Test
    fun rowsShowHeaderItemsNoDataAndStatusLabels() {
        booking("accepted"); booking("packaging")
        // Accepted and then returned, so it is listed under Completed.
        booking("accepted").also { api.updateStatus(driver.id, it.id, "return") }
        val a = dashboard()
        val new = tab(a, NEW)
        waitUntil { rows(new) == 2 && code(new, 1) == "" }
        // The no-data row is a bare TextView.
        assertEquals("No data", (row(new, 1) as TextView).text)
        val delivery = tab(a, DELIVERY)
        waitUntil { rows(delivery) == 3 }
        assertEquals(today, text(row(delivery, 0), R.id.itemHeaderHomeFromDate))
        assertEquals(listOf("Accepted", "Packaging"), (1..2).map { text(row(delivery, it), R.id.statusItemBookingListLabel) })
        val completed = tab(a, COMPLETED)
        waitUntil { rows(completed) == 2 }
        val status = row(completed, 1).findViewById<TextView>(R.id.statusItemBookingListLabel)
        assertEquals("Return", status.text)
        // A returned booking's label background is the returnStatus colour.
        assertEquals(app.getColor(R.color.returnStatus), (status.background as ColorDrawable).color)
    }

    @Test
    fun liveEventsReloadEveryOpenList() {
        val a = dashboard()
        val new = tab(a, NEW)
        val delivery = tab(a, DELIVERY)
        // Both channels are subscribed on the server before the booking is created, so its event
        // is not sent too early.
        waitUntil { subscribed("booking-created") && subscribed("updated-booking") }
        val b = booking()
        waitUntil { rows(new) == 2 && code(new, 1) == b.code }
        api.updateStatus(driver.id, b.id, "accepted")
        // A single status change reloads both tabs, and the booking moves from New to Delivery.
        waitUntil { code(delivery, 1) == b.code && code(new, 1) == "" }
        controller.destroy()                                         // every tab lets go of every action
        val actions = LocalBroadcastActionEnum.values().map { it.value }
        // After destroy, no registered receiver may remain for any LocalBroadcastActionEnum
        // action.
        assertTrue(shadowOf(app as Application).registeredReceivers.none { r -> actions.any { r.intentFilter.hasAction(it) } })
    }

    @Test
    fun tabsKeepTheirListWhenTheDashboardIsRecreated() {
        val b = booking("accepted")
        tab(dashboard(), DELIVERY)
        // recreate returns a new activity from the same controller. Its rebuilt Delivery tab must
        // load the booking again.
        val delivery = tab(controller.recreate().get(), DELIVERY)
        waitUntil { rows(delivery) == 2 && code(delivery, 1) == b.code }
    }

    @Test
    fun offlineListAndPickUpShowNoConnection() {
        online(false)
        dashboard()
        // The first dashboard is built while offline, so its initial load shows the toast.
        waitUntil { ShadowToast.getTextOfLatestToast() == "No internet connection!" }
        online(true)
        // Reset so the later wait sees only the toast from the offline pick-up.
        ShadowToast.reset()
        val b = booking()
        val new = tab(dashboard(), NEW)
        waitUntil { rows(new) == 2 && code(new, 1) == b.code }
        online(false)
        confirmPickUp(new)
        waitUntil { ShadowToast.getTextOfLatestToast() == "No internet connection!" }
        // The offline pick-up left the booking pending on the server.
        assertEquals("pending", api.booking(b.id).status)
    }
}
