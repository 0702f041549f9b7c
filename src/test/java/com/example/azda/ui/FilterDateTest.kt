/*
 * Checks that the date filter screen returns its chosen range ordered from the earlier day to the
 * later, whatever order the days are clicked in. It clicks day cells of the calendar and reads the
 * activity result. The cells are found by walking the whole view tree and calling getDate on
 * enabled views whose class is named DayView. Each date is matched against the calendar's current
 * month.
 */
package com.example.azda.ui

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.example.azda.R
import com.example.azda.TestBackend
import com.example.azda.ui.activity.filterDate.FilterDateActivity
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class FilterDateTest : TestBackend() {

    /** The calendar's enabled day cell showing this day of the shown month. */
    private fun day(root: View, dayOfMonth: Int): View {
        val all = mutableListOf<View>()
        // A local recursive function that collects the root and every descendant, depth first.
        fun walk(v: View) { all += v; if (v is ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) } }
        walk(root)
        val shown = root.findViewById<MaterialCalendarView>(R.id.calendarViewFilterDate).currentDate
        // Only enabled cells count, and the month must equal the shown one. A neighbouring month's
        // day with the same number is therefore not picked; first throws if nothing matches.
        return all.filter { it.javaClass.simpleName == "DayView" && it.isEnabled }.first {
            // getDate is found through the class's public methods by reflection.
            val date = it.javaClass.getMethod("getDate").apply { isAccessible = true }.invoke(it) as CalendarDay
            date.month == shown.month && date.day == dayOfMonth
        }
    }

    @Test
    fun doneReturnsTheRangeInOrderAfterADateIsChosen() {
        val activity = Robolectric.buildActivity(FilterDateActivity::class.java).setup().get()
        val done = activity.findViewById<Button>(R.id.filterDateDoneButton)
        // Done starts disabled and becomes enabled once one day is chosen.
        assertFalse(done.isEnabled)
        val root = activity.window.decorView
        day(root, 20).performClick()
        assertTrue(done.isEnabled)
        day(root, 10).performClick() // the earlier day second: from must still be the earlier one
        done.performClick()
        assertTrue(activity.isFinishing)
        // The screen finishes with result code 1; HomeTasksTest answers its own filter request
        // with the same code.
        assertEquals(1, shadowOf(activity).resultCode)
        // The expected values are therefore of the form yyyy-MM-dd, with days 10 and 20 of this
        // month.
        val month = SimpleDateFormat("yyyy-MM").format(Date()) // the calendar opens on this month
        val result = shadowOf(activity).resultIntent
        assertEquals("$month-10", result.getStringExtra(FilterDateActivity.REQUEST_DATE_FROM))
        assertEquals("$month-20", result.getStringExtra(FilterDateActivity.REQUEST_DATE_TO))
    }
}
