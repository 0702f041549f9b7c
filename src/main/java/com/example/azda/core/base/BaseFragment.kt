/*
 * Base fragment with shared UI helpers: a lazy data-binding delegate, one held Rx subscription
 * that is disposed in onDestroy, setup of a custom toolbar as the activity's action bar, a
 * blocking loading dialog, and failure reporting. handleFailure sends each known failure type
 * either to a short toast or to the dialog built by onHandleMessage. setLoading keeps at most one
 * loading dialog in the dialog field and clears it when hiding.
 */
package com.example.azda.core.base

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.example.azda.R
import com.example.azda.core.utils.ErrorTranslator
import com.example.azda.core.utils.Failure
import io.reactivex.rxjava3.disposables.Disposable

abstract class BaseFragment : Fragment() {

    /**
     * On first read, inflates the layout as the host activity's content view, not the fragment's
     * own view, and returns its binding. Reading it before the fragment is attached throws from
     * requireActivity.
     */
    protected fun <T : ViewDataBinding?> binding(@LayoutRes resId: Int): Lazy<T> =
        lazy { DataBindingUtil.setContentView(requireActivity(), resId) }

    /**
     * Whatever disposable is stored here when onDestroy runs gets disposed; nothing else disposes
     * it.
     */
    var mDisposable: Disposable? = null
    /**
     * Loading dialog, non-null only while one built by setLoading(true) is shown.
     */
    private var dialog: Dialog? = null

    override fun onDestroy() {
        super.onDestroy()
        mDisposable?.dispose()
    }

    /**
     * Needs the fragment's view to contain R.id.tbCustoms and the host to be an AppCompatActivity,
     * since the cast throws otherwise. The title goes into the toolbar's own text view, so the
     * action bar's built-in title is turned off below.
     */
    fun onSetUpCustomsToolbar(title: String = "", toolbarVisible: Int = View.VISIBLE, backPress: Boolean = true) {
        // Does nothing when detached, but requireView still throws if the view has not been
        // created yet.
        activity?.let { activity ->
            requireView().findViewById<Toolbar>(R.id.tbCustoms).visibility = toolbarVisible
            (activity as AppCompatActivity).setSupportActionBar(requireView().findViewById(R.id.tbCustoms))

            requireView().findViewById<Toolbar>(R.id.tbCustoms)?.findViewById<TextView>(R.id.actvCustomsToolbarTitle)?.text = title

            activity.supportActionBar?.let {
                it.setDisplayHomeAsUpEnabled(backPress)
                it.setDisplayShowTitleEnabled(false)
                it.setHomeAsUpIndicator(R.drawable.ic_back_24dp)
                it.elevation = 0f
            }
        }
    }

    /**
     * A null argument throws at the !! below; false removes any showing dialog.
     */
    fun setLoading(isShow: Boolean? = false) {
        if (isShow!! && dialog == null) {
            val customLoading = LayoutInflater.from(requireContext())
                .inflate(R.layout.default_loading, null, false)

            if (dialog == null) {
                dialog = Dialog(requireContext())
            }

            dialog?.setContentView(customLoading)
            // Not cancelable, so the back button cannot close it; only a later setLoading call
            // removes it.
            dialog?.setCancelable(false)
            dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

            dialog?.show()
        } else {
            if (dialog != null) {
                dialog?.hide()
                dialog?.cancel()
                // Clearing the field lets the next setLoading(true) build a fresh dialog.
                dialog = null
            }
        }
    }

    fun handleFailure(failure: Failure?) { // show a toast or a message dialog depending on the failure type
        // Null and failure types not listed below fall to else and are ignored.
        when (failure) {
            is Failure.NetworkConnection -> {
                toast("No internet connection!")
            }
            is Failure.NonExistentErrorString -> {
                // The toast flag chooses between a short toast and a blocking dialog whose close
                // callback does nothing.
                if (failure.toast) {
                    toast(failure.message)
                } else {
                    onHandleMessage(failure.title, failure.message) {

                    }
                }
            }
            is Failure.NonExistentErrorInt -> {
                if (failure.toast) {
                    // Here message is a string resource id resolved with getString, which needs an
                    // attached context.
                    toast(getString(failure.message))
                } else {
                    onHandleMessage(failure.title, getString(failure.message)) {

                    }
                }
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

    private fun toast(textMessage: String) {
        Toast.makeText(context, textMessage, Toast.LENGTH_SHORT)
            .show()
    }

    /**
     * The single button dismisses the dialog and then calls callBackListener with true, the only
     * value ever passed.
     */
    fun onHandleMessage(
        title: String = "Response",
        message: String,
        callBackListener: (YesOrNoMessageDialogListener: Boolean) -> Unit
    ) {
        val dialogView = layoutInflater.inflate(R.layout.layout_custom_message_dialog, null)
        val builder = AlertDialog.Builder(requireContext())
        builder.setView(dialogView)
        builder.setCancelable(true)
        val dialog = builder.create()
        val window = dialog.window
        if (window != null) {
            // The transparent window background leaves only the inflated layout's own background
            // visible.
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        val tvTitle = dialogView.findViewById<AppCompatTextView>(R.id.tvTitle)
        tvTitle.text = title
        val tvMessage = dialogView.findViewById<AppCompatTextView>(R.id.tvMessage)
        tvMessage.text = message

        // Overrides the builder's setCancelable(true), so back press and outside touches do not
        // close it; only the button does.
        dialog.setCancelable(false)
        val btnClose = dialogView.findViewById<AppCompatButton>(R.id.btn_action)
        btnClose.setOnClickListener {
            dialog.dismiss()
            callBackListener(true)
        }

        dialogView.setBackgroundResource(android.R.color.transparent)
        dialog.show()
    }
}
