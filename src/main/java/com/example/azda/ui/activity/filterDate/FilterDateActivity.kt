/*
 * Lets the user pick a day or a span of days on a calendar and returns it to the calling fragment
 * as two yyyy-MM-dd strings. Three RangeDayDecorator instances mark the start, end and inner days
 * of the selection. Both selection listeners feed those decorators, redraw them, and then call
 * validateDate, which keeps the done button enabled only while at least one date is selected. The
 * done button takes the earliest and latest selected dates, formats them, places them in a result
 * intent and finishes.
 */
package com.example.azda.ui.activity.filterDate

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.example.azda.R
import com.example.azda.core.base.BaseActivity
import com.example.azda.core.extension.toDString
import com.example.azda.core.utils.RangeDayDecorator
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener
import com.prolificinteractive.materialcalendarview.OnRangeSelectedListener
import android.os.Bundle
import kotlinx.android.synthetic.main.activity_filter_date.*

class FilterDateActivity : BaseActivity() {

    // These stay null until setupView creates them, so every use goes through ?.
    private var decoratorCenter: RangeDayDecorator? = null
    private var decoratorRight: RangeDayDecorator? = null
    private var decoratorLeft: RangeDayDecorator? = null

    companion object {
        const val REQUEST_CODE = 1
        const val REQUEST_DATE_FROM = "REQUEST_DATE_FROM"
        const val REQUEST_DATE_TO = "REQUEST_DATE_TO"

        /**
         * Starts this screen for a result from the fragment, so the picked dates come back to that
         * fragment under REQUEST_CODE.
         */
        fun startActivity(fragment: Fragment) {
            fragment.startActivityForResult(
                Intent(fragment.context, FilterDateActivity::class.java),
                REQUEST_CODE)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_filter_date)
        setupView()
    }

    private fun setupView() {

        val draw = resources.getDrawable(R.drawable.select_date_center, theme)
        val left = resources.getDrawable(R.drawable.select_date_left, theme)
        val right = resources.getDrawable(R.drawable.select_date_right, theme)

        decoratorCenter = RangeDayDecorator(draw)
        decoratorLeft = RangeDayDecorator(left)
        decoratorRight = RangeDayDecorator(right)

        // The decorators are attached once here, and the listeners later only change which days
        // each of them holds.
        calendarViewFilterDate.addDecorators(decoratorCenter, decoratorLeft, decoratorRight)

        // Nothing is selected yet, so the done button starts disabled.
        enableButton(false)

        onSetUpCustomsToolbar("Filter Date")
        calendarViewFilterDate.setTileHeightDp(44)
        calendarViewFilterDate.selectionMode = MaterialCalendarView.SELECTION_MODE_RANGE

        calendarViewFilterDate.setOnDateChangedListener(object :  OnDateSelectedListener{
            override fun onDateSelected(widget: MaterialCalendarView, date: CalendarDay, selected: Boolean) {
                // With two or more dates, the first gets the left mark and the last gets the right
                // mark. For example, [Mar 3, Mar 4, Mar 5] gives left Mar 3, right Mar 5 and
                // center Mar 4. With zero or one date, all three decorators are cleared, so a new
                // tap starts without old marks.
                if (widget.selectedDates.size > 1) {
                    decoratorLeft?.add(widget.selectedDates[0])
                    decoratorRight?.add(widget.selectedDates[widget.selectedDates.size-1])
                    if (widget.selectedDates.size > 2) {
                        // Dates between the first and the last one get the center decoration
                        val center = widget.selectedDates
                        center.removeAt(0)
                        center.removeAt(center.size-1)
                        decoratorCenter?.addAll(center)
                    }
                } else {
                    decoratorCenter?.clearAll()
                    decoratorRight?.clearAll()
                    decoratorLeft?.clearAll()
                }

                // Without this call, the changed decorator contents would not be redrawn on the
                // calendar.
                widget.invalidateDecorators()
                validateDate()
            }

        })

        calendarViewFilterDate.setOnRangeSelectedListener(object :
            OnRangeSelectedListener {
            override fun onRangeSelected(widget: MaterialCalendarView, dates: MutableList<CalendarDay>) {
                // Uses the same end and center logic as the single-date listener, but works on the
                // list the widget passes in.
                if (dates.size > 1) {
                    decoratorLeft?.add(dates[0])
                    decoratorRight?.add(dates[dates.size-1])
                    if (dates.size > 2) {
                        // This shrinks the list in place. For five dates d1 to d5, removeAt(0)
                        // leaves d2 to d5, and then removeAt(3) drops d5, so the center gets d2,
                        // d3 and d4.
                        dates.removeAt(0)
                        dates.removeAt(dates.size-1)
                        decoratorCenter?.addAll(dates)
                    }
                } else {
                    decoratorCenter?.clearAll()
                    decoratorRight?.clearAll()
                    decoratorLeft?.clearAll()
                }

                widget.invalidateDecorators()
                validateDate()


            }

        })
        filterDateDoneButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // This runs only while at least one date is selected, since validateDate disables
                // the button otherwise, so the earliest and latest always exist. The widget keeps
                // dates in selection order (a range adds its inner days after both ends), so the
                // ends are the earliest and latest, not the first and last of the list.
                var from = calendarViewFilterDate.selectedDates.minByOrNull { it.date }!!
                var to = calendarViewFilterDate.selectedDates.maxByOrNull { it.date }!!

                if (calendarViewFilterDate.selectedDates.first().isAfter(to)) {
                    from = calendarViewFilterDate.selectedDates.last()
                    to = calendarViewFilterDate.selectedDates.first()
                }

                // When only one day is selected, from and to are the same date, so both strings
                // are equal.
                val date_from = from.date.toDString("yyyy-MM-dd")
                val date_to = to.date.toDString("yyyy-MM-dd")

                // The caller reads the two strings back under REQUEST_DATE_FROM and
                // REQUEST_DATE_TO once finish returns control to it.
                val value = Intent()
                value.putExtra(REQUEST_DATE_FROM,date_from)
                value.putExtra(REQUEST_DATE_TO,date_to)
                setResult(REQUEST_CODE, value)
                finish()
            }
        })

    }

    // This runs after every selection change from either listener, so the button state follows the
    // current selection.
    private fun validateDate() {
        val dates = calendarViewFilterDate.selectedDates
        if (dates.size > 0) {
            enableButton(true)
        } else {
            enableButton(false)
        }
    }

    private fun enableButton(isEnable: Boolean) {
        filterDateDoneButton.isEnabled = isEnable
    }
}
