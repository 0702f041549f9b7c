/*
 * String helpers that parse phone numbers with libphonenumber using KH as the default region,
 * parse dates, and format prices. A phone parse failure gives false or an empty string.
 */
package com.example.azda.core.extension

import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun String.isValidPhoneNumber(): Boolean {
    val phoneUtil = PhoneNumberUtil.getInstance()
    return try {
        val phoneNumber = phoneUtil.parse(this, "KH")
        phoneUtil.isValidNumber(phoneNumber)
    } catch (e: NumberParseException) {
        false
    }
}

fun String.toPhoneNumber(): String {
    val phoneUtil = PhoneNumberUtil.getInstance()
    return try {
        val phoneNumber = phoneUtil.parse(this, "KH")
        phoneUtil.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.NATIONAL).replace(" ", "")
    } catch (e: NumberParseException) {
        ""
    }
}

fun String.toDate(format: String = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"): Date {
    val dateString = this
    val formatter = SimpleDateFormat(format, Locale.getDefault())
    // Text that doesn't match the pattern makes parse throw ParseException to the caller.
    return formatter.parse(dateString) ?: Date()
}

fun String.toPrice(): String {
    val value = this.toDoubleOrNull() ?: 0.0

    // For example, "12.50" gives 12.5 with fraction 0.5 and returns "12.5", "12.00" returns "12",
    // and unparseable text becomes "0".
    return if (value - Math.floor(value) > 0.0000001) {
        value.toString()
    } else {
        value.toInt().toString()
    }
}
