/*
 * View helpers for visibility, shared-element transition names and the soft keyboard, which they
 * reach through InputMethodManager from the view's context.
 */
package com.example.azda.core.extension

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

fun View.isVisible(): Boolean = visibility == View.VISIBLE
fun View.visible() {
    visibility = View.VISIBLE
}
fun View.invisible() {
    // This uses GONE, so the view also gives up its layout space.
    visibility = View.GONE
}


fun View.cancelTransition() {
    transitionName = null
}

fun View.hideSoftKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(windowToken, 0)
}

fun View.showSoftKeyboard() {
    // The keyboard is only requested when the view actually takes focus.
    if (this.requestFocus()) {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    }
}
