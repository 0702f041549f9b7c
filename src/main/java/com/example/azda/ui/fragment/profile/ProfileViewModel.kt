/*
 * Backs the profile screen. Three observable fields hold the name, phone and image path of one
 * stored profile record. They are filled when the view model is built and again on each
 * updateProfile call. The action methods take the clicked view and use its context to open the
 * update-profile or change-password screen, or, after the user confirms, to clear local data and
 * go to login.
 */
package com.example.azda.ui.fragment.profile

import android.view.View
import androidx.databinding.ObservableField
import com.example.azda.core.base.BaseViewModel
import com.example.azda.core.extension.confirmPopup
import com.example.azda.core.extension.getActivityContext
import com.example.azda.core.realm.RealmDatabase
import com.example.azda.core.utils.Constants
import com.example.azda.core.utils.PusherManager
import com.example.azda.data.models.ProfileDataModel
import com.example.azda.ui.activity.changePassword.ChangePasswordActivity
import com.example.azda.ui.activity.login.LoginActivity
import com.example.azda.ui.activity.updateProfile.UpdateProfileActivity

class ProfileViewModel(
    private val realm: RealmDatabase,
    val pusherManager: PusherManager
) : BaseViewModel() {
    var nameText: ObservableField<String> = ObservableField("")
    var phoneText: ObservableField<String> = ObservableField("")
    var imageUrl: ObservableField<String> = ObservableField("")

    init {
        updateProfile()
    }

    private fun getProfile(): ProfileDataModel {
        return realm.find(Constants.PROFILE_ID, ProfileDataModel())
    }

    fun updateProfile() {
        val model = getProfile()

        nameText.set(model.name)
        phoneText.set(model.phone)
        imageUrl.set(model.image_path)
    }

    fun onAccountAction(view: View) {
        UpdateProfileActivity.startActivity(view.context)
    }

    fun onChangePasswordAction(view: View) {
        ChangePasswordActivity.startActivity(view.context)
    }

    fun onLogoutAction(view: View) {
        view.context?.let {
            it.confirmPopup(
                "Log Out",
                "Are you sure you want to log out?"
            ) {
                // Every stored record is deleted before login opens, and finish then closes the
                // hosting activity, so pressing back does not lead to the profile screen.
                realm.deleteAll()
                LoginActivity.startActivity(view.context)
                view.context.getActivityContext().finish()
            }
        }
    }
}
