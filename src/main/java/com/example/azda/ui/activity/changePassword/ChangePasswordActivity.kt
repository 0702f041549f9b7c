/*
 * Hosts the change-password screen by binding its layout to ChangePasswordViewModel and setting
 * the toolbar title. It sends the view model's failure and loading streams to the base activity's
 * handlers. Field state and the change action live in the view model.
 */
package com.example.azda.ui.activity.changePassword

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.example.azda.R
import com.example.azda.core.base.BaseActivity
import com.example.azda.core.utils.failure
import com.example.azda.core.utils.observe
import com.example.azda.databinding.ActivityChangePasswordBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChangePasswordActivity : Hilt_ChangePasswordActivity() {

    private val viewModel: ChangePasswordViewModel by viewModels()
    private val binding: ActivityChangePasswordBinding by binding(R.layout.activity_change_password)

    companion object {
        // No intent flags are added, so this assumes an activity context.
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, ChangePasswordActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both observers are registered before the content view is set, so failures or loading
        // changes that come early still reach the handlers.
        failure(viewModel.failure, ::handleFailure)
        observe(viewModel.isLoading, ::setLoading)
        // Bound LiveData only updates while a lifecycle owner is set.
        binding.lifecycleOwner = this
        binding.vm = viewModel
        setContentView(binding.root)
        onSetUpCustomsToolbar("Change Password")
    }
}
