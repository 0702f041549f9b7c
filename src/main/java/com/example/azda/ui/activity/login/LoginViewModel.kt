package com.example.azda.ui.activity.login

import com.example.azda.core.base.BaseViewModel
import com.example.azda.core.extension.isValidPhoneNumber
import com.example.azda.core.extension.toPhoneNumber
import com.example.azda.core.realm.RealmDatabase
import com.example.azda.core.utils.Constants
import com.example.azda.core.utils.ErrorTranslator
import com.example.azda.core.utils.Failure
import com.example.azda.core.utils.SingleLiveEvent
import com.example.azda.core.utils.TextValidator
import com.example.azda.core.utils.ValidationType
import com.example.azda.data.configuration.NetworkHandler
import com.example.azda.data.models.LoginBody
import com.example.azda.data.models.ProfileDataModel
import com.example.azda.data.repository.login.LoginRepository

class LoginViewModel(
    private val loginRepository: LoginRepository,
    private val networkHandler: NetworkHandler,
    private val realm: RealmDatabase
) : BaseViewModel() {

    /**
     * Emits 0 once the profile is stored, so the activity can open the dashboard.
     */
    val loginSuccessEvent = SingleLiveEvent<Int>()

    fun login(phone: String, password: String) {
        // Input is checked before the network, so bad input is reported even when offline.
        if (!TextValidator(ValidationType.PHONE).isValidated(phone) || !phone.isValidPhoneNumber()) {
            handleFailure(ErrorTranslator.ErrorStringMessage("Invalid phone number!"))
            return
        }
        if (!TextValidator(ValidationType.PASSWORD).isValidated(password)) {
            handleFailure(ErrorTranslator.ErrorStringMessage("Password must be at least 6 characters!"))
            return
        }
        if (networkHandler.isConnected(applicationContext)) {
            showLoading()
            // The phone is sent in its national form, e.g. +85512345678 as 012345678.
            mDisposable = loginRepository.login(LoginBody(phone.toPhoneNumber(), password))
                .subscribe({
                    hideLoading()
                    // Stored under the fixed key every screen reads, replacing any earlier
                    // profile.
                    val profile = it.data
                    profile._id = Constants.PROFILE_ID
                    realm.deleteAll(ProfileDataModel())
                    realm.saveOrUpdate(profile)
                    loginSuccessEvent.value = 0
                }, {
                    hideLoading()
                    // A refusal from the server arrives here, so nothing is stored.
                    handleFailure(Failure.NonExistentErrorString(message = it.localizedMessage ?: ""))
                })
        } else {
            hideLoading()
            handleFailure(Failure.NetworkConnection)
        }
    }
}
