/*
 * Shows the phone-and-password form and hands the fields to LoginViewModel.login on each tap of
 * the login button, then reacts to what the view model publishes: failures, the loading flag and
 * the one-shot success event. A success opens the dashboard and closes this screen, so the form
 * only ever leads forward.
 */
package com.example.azda.ui.activity.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import androidx.activity.viewModels
import com.example.azda.R
import com.example.azda.core.utils.failure
import com.example.azda.core.utils.observe
import com.example.azda.ui.activity.dashboard.DashboardActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity() {

    /**
     * Scoped to this activity, so a configuration change gets back the same view model and any
     * request it started.
     */
    private val viewModel: LoginViewModel by viewModels()

    companion object {
        // Opens a fresh login screen; no extras are put in the intent, so it always starts with
        // empty fields.
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, LoginActivity::class.java).apply {
                // NEW_TASK lets this start from a context that is not an Activity.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)

        failure(viewModel.failure, ::handleFailure)
        observe(viewModel.isLoading, ::setLoading)
        observe(viewModel.loginSuccessEvent, ::handleLoginSuccess)

        // The fields are read on each tap, so the latest text is sent; only the phone is trimmed,
        // so a password's leading or trailing spaces go through as typed.
        findViewById<Button>(R.id.loginButton).setOnClickListener {
            viewModel.login(
                findViewById<EditText>(R.id.loginPhoneEditText).text.toString().trim(),
                findViewById<EditText>(R.id.loginPasswordEditText).text.toString()
            )
        }
    }

    /**
     * Finishing keeps back from returning to the login screen.
     */
    private fun handleLoginSuccess(it: Int?) {
        // The event's value is ignored; any emission means the profile was stored.
        DashboardActivity.startActivity(this)
        finish()
    }
}
