/*
 * Checks the new and confirmation passwords on each edit and turns on isEnabled only when both
 * have six or more characters and match. On the change action it checks the network, shows loading
 * and sends the stored profile id and the new password to LoginRepository. On success it finishes
 * the activity that owns the tapped view, and on error or no network it passes a Failure to
 * handleFailure.
 */
package com.example.azda.ui.activity.changePassword

import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import com.example.azda.core.base.BaseViewModel
import com.example.azda.core.extension.getActivityContext
import com.example.azda.core.realm.RealmDatabase
import com.example.azda.core.utils.Constants
import com.example.azda.core.utils.Failure
import com.example.azda.data.configuration.NetworkHandler
import com.example.azda.data.models.ProfileDataModel
import com.example.azda.data.repository.login.LoginRepository

class ChangePasswordViewModel(
    private val networkHandler: NetworkHandler,
    private val realm: RealmDatabase,
    private val loginRepository: LoginRepository,
) : BaseViewModel() {

    /**
     * Starts false, and only the shared callback changes it, so the action stays off until the
     * first edit.
     */
    val isEnabled = ObservableField<Boolean>(false)
    val newPasswordText = ObservableField<String>("")
    val confirmPasswordText = ObservableField<String>("")

    private var isValidPassword: Boolean = false
    private var isValidConfirmPassword: Boolean = false


    init {
        // Both fields share one callback, so editing either one checks both again. For example,
        // new "abcdef" with confirm "abcde" fails on length. Changing confirm to "abcdef" sets
        // isEnabled to true.
        val onPropertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                isValidPassword = newPasswordText.get().toString().length > 5
                // The confirmation must also be six or more characters. Its match with the new
                // password is checked whichever field changes.
                isValidConfirmPassword = confirmPasswordText.get().toString().length > 5
                        && confirmPasswordText.get().toString() == newPasswordText.get().toString()

                isEnabled.set(isValidPassword && isValidConfirmPassword)
            }

        }

        newPasswordText.addOnPropertyChangedCallback(onPropertyChangedCallback)
        confirmPasswordText.addOnPropertyChangedCallback(onPropertyChangedCallback)
    }

    private fun getProfile(): ProfileDataModel {
        // The profile is looked up under the fixed key PROFILE_ID.
        return realm.find(Constants.PROFILE_ID, ProfileDataModel())
    }


    /**
     * Runs only while connected. Otherwise no request is made.
     */
    fun onChangeAction(view: View) {
        if (networkHandler.isConnected(applicationContext)) {
            showLoading()
            // The subscription is kept in mDisposable, which BaseViewModel owns.
            mDisposable = loginRepository.changePassword(getProfile().id.toString(), newPasswordText.get().orEmpty())
                .subscribe({
                    hideLoading()
                    // Finishing the activity is the only success result, and nothing is passed
                    // back to the caller.
                    view.context.getActivityContext().finish()
                }, {
                    hideLoading()
                    // If the error has no localized message, an empty string is sent.
                    handleFailure(
                        Failure.NonExistentErrorString(
                            message = it.localizedMessage ?: ""
                        )
                    )
                })
        } else {
            hideLoading()
            handleFailure(Failure.NetworkConnection)
        }
    }
}
