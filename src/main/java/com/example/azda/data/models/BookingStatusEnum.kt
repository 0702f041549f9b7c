/*
 * Maps each booking status string to a colour resource and fills a view's background with the
 * resolved colour.
 */
package com.example.azda.data.models

import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.example.azda.R

/**
 * The value strings are lowercase. PACKING's value is "packaging", so looking a status up by value
 * and by constant name give different results.
 */
enum class BookingStatusEnum(val value: String) {
    PENDING("pending"),
    COMPLETED("completed"),
    SUCCESS("success"),
    PACKING("packaging"),
    ACCEPTED("accepted"),
    CANCEL("cancel"),
    /**
     * This semicolon is required because members follow the constant list.
     */
    RETURN("return");

    /**
     * Returns a resource id, not an ARGB colour. It must be resolved through a Context, as
     * setColor does.
     */
    @ColorRes
    fun color(): Int = when (this) {
        PENDING -> R.color.pendingStatus
        COMPLETED -> R.color.completedStatus
        SUCCESS -> R.color.successStatus
        PACKING -> R.color.packagingStatus
        ACCEPTED -> R.color.acceptedStatus
        CANCEL -> R.color.cancelStatus
        RETURN -> R.color.returnStatus
    }

    /**
     * Each branch resolves the constant's own color() resource through the view's context, so the
     * result equals that of this.color().
     */
    fun setColor(view: View) {
        when (this) {
            PENDING -> view.setBackgroundColor(ContextCompat.getColor(view.context, PENDING.color()))
            COMPLETED -> view.setBackgroundColor(ContextCompat.getColor(view.context, COMPLETED.color()))
            SUCCESS -> view.setBackgroundColor(ContextCompat.getColor(view.context, SUCCESS.color()))
            PACKING -> view.setBackgroundColor(ContextCompat.getColor(view.context, PACKING.color()))
            ACCEPTED -> view.setBackgroundColor(ContextCompat.getColor(view.context, ACCEPTED.color()))
            CANCEL -> view.setBackgroundColor(ContextCompat.getColor(view.context, CANCEL.color()))
            RETURN -> view.setBackgroundColor(ContextCompat.getColor(view.context, RETURN.color()))
        }
    }
}
