/*
 * Calendar decorator that draws the given drawable as the selection background on the days in its
 * list. add and addAll replace the list instead of extending it, so only the latest days are
 * decorated. clearAll empties the list.
 */
package com.example.azda.core.utils

import android.graphics.drawable.Drawable

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade

class RangeDayDecorator(val drawable: Drawable) : DayViewDecorator {

    private val lists: MutableList<CalendarDay> = arrayListOf()

    override fun shouldDecorate(day: CalendarDay?): Boolean {
        // Uses CalendarDay equality, and a null day never matches.
        return lists.contains(day)
    }

    override fun decorate(view: DayViewFacade?) {
        view?.setSelectionDrawable(drawable)
    }

    fun addAll(dates: List<CalendarDay>) {
        lists.clear()
        lists.addAll(dates)
    }

    /**
     * Clearing first means add leaves exactly one decorated day.
     */
    fun add(date: CalendarDay) {
        lists.clear()
        lists.add(date)
    }
    fun clearAll() {
        lists.clear()
    }
}
