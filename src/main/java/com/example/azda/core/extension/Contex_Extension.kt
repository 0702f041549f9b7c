/*
 * Context and LiveData helpers for network lookup, activity unwrapping, dialing, two custom-layout
 * dialogs and a main-thread debounce. Each dialog inflates its own layout and fills in the title
 * and message. A button click runs the caller's action, if there is one, and then dismisses the
 * dialog.
 */
package com.example.azda.core.extension

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.example.azda.R

fun Context.getNetworkCapabilities(): NetworkCapabilities? {
    val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // Returns null when there is no active network or its capabilities are unknown.
    return cm.getNetworkCapabilities(cm.activeNetwork)
}

/**
 * Activity is tested before ContextWrapper because Activity is itself a wrapper. Other wrappers
 * are unwrapped recursively through baseContext, and anything else throws.
 */
fun Context.getActivityContext(): Activity = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.getActivityContext()
    else -> throw IllegalArgumentException("Not an activity context")
}

fun Context.callPhoneNumber(phone: String) {
    // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
    // needed.
    startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
}

fun Context.alertMessage(title: String = "Response", message: String, action: (() -> Unit)? = null) {
    val view = LayoutInflater.from(this).inflate(R.layout.layout_custom_message_dialog, null)
    val builder = AlertDialog.Builder(this)
    builder.setView(view)
    builder.setCancelable(true)
    val dialog = builder.create()
    dialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))

    view.findViewById<AppCompatTextView>(R.id.tvTitle).text = title
    view.findViewById<AppCompatTextView>(R.id.tvMessage).text = message
    // This overrides the earlier builder setting, so back presses and outside taps don't close the
    // dialog; only the button does.
    dialog.setCancelable(false)
    val btnAction = view.findViewById<AppCompatButton>(R.id.btn_action)
    btnAction.setOnClickListener {
        if (action != null) action()
        dialog.dismiss()
    }
    // Together with the transparent window background, this lets only the inflated layout's own
    // drawing show.
    view.setBackgroundResource(android.R.color.transparent)
    dialog.show()
}

fun Context.confirmPopup(title: String, message: String, action: () -> Unit) {
    val view = LayoutInflater.from(this).inflate(R.layout.dialog_confirm, null)
    val builder = AlertDialog.Builder(this)
    builder.setView(view)
    builder.setCancelable(false)
    val dialog = builder.create()
    view.findViewById<AppCompatTextView>(R.id.dialogConfirmTitle).text = title
    view.findViewById<AppCompatTextView>(R.id.dialogConfirmMessage).text = message
    view.findViewById<AppCompatButton>(R.id.ac_btn_ok).setOnClickListener {
        action()
        dialog.dismiss()
    }
    view.findViewById<AppCompatButton>(R.id.ac_btn_cancel).setOnClickListener {
        // Cancel closes the dialog without running the action.
        dialog.dismiss()
    }
    dialog.show()
}


fun <T> LiveData<T>.debounce(duration: Long = 1000): MediatorLiveData<T> {
    val mld = MediatorLiveData<T>()
    val handler = Handler(Looper.getMainLooper())
    val runnable = Runnable {
        // This reads the source's value when the delay ends, not the value that triggered the
        // change.
        mld.value = value
    }

    // Each change restarts the delay; only the last value within the window is emitted
    mld.addSource(this) {
        handler.removeCallbacks(runnable)
        handler.postDelayed(runnable, duration)
    }
    return mld
}
