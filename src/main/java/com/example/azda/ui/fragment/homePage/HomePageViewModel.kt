/*
 * Checks the stored profile with the server. An available profile replaces the local copy in
 * realm; otherwise onSessionExpire receives a message for the screen to act on. Errors are only
 * printed and leave the stored profile unchanged.
 */
package com.example.azda.ui.fragment.homePage

import androidx.lifecycle.MutableLiveData

import com.example.azda.core.base.BaseViewModel
import com.example.azda.core.realm.RealmDatabase
import com.example.azda.core.utils.Constants
import com.example.azda.data.models.ProfileDataModel
import com.example.azda.data.repository.login.LoginRepository

class HomePageViewModel (
    private val loginRepository: LoginRepository,
    val realm: RealmDatabase) : BaseViewModel()
{
    private val profile: ProfileDataModel
        get() = realm.find(Constants.PROFILE_ID, ProfileDataModel())
    /**
     * Only the unavailable branch posts here, always with the same fixed text.
     */
    val onSessionExpire = MutableLiveData<String>()

    fun getCheckProfile() {
        mDisposable = (loginRepository.profile(profile.id.toString())
            .subscribe(
                {
                    println("check Profile ======")
                    if (it.isAvailable) {
                        // When the response has no data, nothing is saved.
                        it.data?.let { it2 ->  realm.saveOrUpdate(it2) }
                    }
                    else
                    {
                        this.onSessionExpire.postValue("Your session has expired.")
                    }
                },
                { println("check Profile error ====== " +it.localizedMessage) }
            ))
    }

}
