/*
 * Base activity giving subclasses lazy data binding, a shared toolbar setup, one blocking loading
 * dialog and a way to turn Failure values into toasts or message dialogs. handleFailure picks, per
 * failure type, between a short toast and onHandleMessage, whose AlertDialog closes only through
 * its button. The toolbar setup expects the layout to contain tbCustoms with
 * actvCustomsToolbarTitle inside it.
 */
package com.example.azda.core.base

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.example.azda.R
import com.example.azda.core.utils.ErrorTranslator
import com.example.azda.core.utils.Failure

abstract class BaseActivity : AppCompatActivity() {

    /**
     * Holds the loading dialog while it is shown; null means none is shown, which setLoading uses
     * to decide between creating and dismissing.
     */
    private var dialog: Dialog? = null

    /**
     * The layout becomes the content view only on first access of the returned Lazy, so views such
     * as tbCustoms can be found only after that.
     */
    protected fun <T : ViewDataBinding> binding(resId: Int): Lazy<T> =
        lazy { DataBindingUtil.setContentView<T>(this, resId) }

    fun onSetUpCustomsToolbar(
        title: String = "",
        toolbarVisible: Int = View.VISIBLE,
        isClose: Boolean = false,
        backPress: Boolean = true
    ) {
        // Throws if the current layout has no tbCustoms view, since the result is used without a
        // null check.
        findViewById<Toolbar>(R.id.tbCustoms).visibility = toolbarVisible
        setSupportActionBar(findViewById(R.id.tbCustoms))
        supportActionBar?.setDisplayHomeAsUpEnabled(backPress)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        if (isClose) {
            supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close_24dp)
        } else {
            supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_24dp)
        }
        findViewById<Toolbar>(R.id.tbCustoms)?.findViewById<TextView>(R.id.actvCustomsToolbarTitle)?.text =
            title
        supportActionBar?.elevation = 0f
    }


    fun setLoading(isShow: Boolean? = false) {
        // An explicit null throws here. If the dialog is already showing, a second true call keeps
        // it; only false dismisses it.
        if (isShow!! && dialog == null) {
            val inflater = LayoutInflater.from(this)
            val view = inflater.inflate(R.layout.default_loading, null, false)
            if (dialog == null) {
                this.dialog = Dialog(this@BaseActivity)
            }
            this.dialog?.setContentView(view)
            this.dialog?.setCancelable(false)
            this.dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
            this.dialog?.show()
        } else if (!isShow && this.dialog != null) {
            // Hidden, cancelled and cleared, so the next setLoading(true) inflates a fresh dialog.
            this.dialog?.hide()
            this.dialog?.cancel()
            this.dialog = null
        }
    }

    /**
     * Routes the toolbar's up button through onBackPressed, so subclasses that change back
     * handling change up handling too.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return super.onSupportNavigateUp()
    }

    private fun toast(message: String) {
        Toast.makeText(
            applicationContext,
            message,
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * A null failure or any type not listed falls into the empty else branch and shows nothing.
     */
    fun handleFailure(failure: Failure?) {
        when (failure) {
            is Failure.NetworkConnection -> {
                toast("No internet connection!")
            }
            is Failure.NonExistentErrorString -> {
                // The failure's toast flag chooses between a short toast and a modal message
                // dialog whose callback does nothing.
                if (failure.toast) toast(failure.message) else onHandleMessage(
                    failure.title,
                    failure.message
                ) {}
            }
            is Failure.NonExistentErrorInt -> {
                if (failure.toast) toast(getString(failure.message)) else onHandleMessage(
                    failure.title,
                    getString(failure.message)
                ) {}
            }
            is Failure.ServerError -> {
                toast("Server is Error!")
            }
            is ErrorTranslator.ErrorStringMessage -> {
                toast(failure.message)
            }
            is ErrorTranslator.ErrorIntMessage -> {
                toast(getString(failure.message))
            }
            else -> {}
        }

    }

    fun onHandleMessage(
        title: String = "Response",
        message: String,
        callBackListener: (Boolean) -> Unit
    ) {
        val view = layoutInflater.inflate(R.layout.layout_custom_message_dialog, null)
        val builder = AlertDialog.Builder(this)

        builder.setView(view)
        // Overridden by dialog.setCancelable(false) below, so back presses and outside touches do
        // not close the dialog.
        builder.setCancelable(true)
        val dialog = builder.create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        view.findViewById<AppCompatTextView>(R.id.tvTitle).text = title
        view.findViewById<AppCompatTextView>(R.id.tvMessage).text = message
        dialog.setCancelable(false)
        view.findViewById<AppCompatButton>(R.id.btn_action).setOnClickListener {
            dialog.dismiss()
            // The callback is only ever invoked with true, after the dialog is dismissed.
            callBackListener(true)
        }
        view.setBackgroundResource(android.R.color.transparent)
        dialog.show()
    }
}
