/*
 * Date helpers that format with a pattern in the default locale and shift a date by whole days
 * through Calendar.
 */
package com.example.azda.core.extension

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

fun Date.toDString(format: String): String {
    return SimpleDateFormat(format, Locale.getDefault()).format(this)
}

fun Date.addDay(day: Int): Date {
    val calendar = Calendar.getInstance()
    calendar.time = this
    calendar.add(Calendar.DAY_OF_YEAR, day)
    return calendar.time
}
