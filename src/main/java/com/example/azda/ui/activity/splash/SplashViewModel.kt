/*
 * After a one-second delay, looks up the stored profile record in the default Realm and opens
 * either the login or the dashboard screen. It then finishes the calling activity.
 */
package com.example.azda.ui.activity.splash

import android.app.Activity
import com.example.azda.core.base.BaseViewModel
import com.example.azda.core.utils.Constants
import com.example.azda.data.models.ProfileDataModel
import com.example.azda.data.repository.login.LoginRepository
import com.example.azda.ui.activity.dashboard.DashboardActivity
import com.example.azda.ui.activity.login.LoginActivity
import io.reactivex.rxjava3.core.Observable
import io.realm.Realm
import java.util.concurrent.TimeUnit

class SplashViewModel(private val loginRepository: LoginRepository) : BaseViewModel() {

    fun startApp(activity: Activity) {
        // Routing waits one second; the timer subscription is held in compositeDisposable. A
        // recreated activity calls again: the earlier timer is dropped, so only one routes.
        compositeDisposable.clear()
        compositeDisposable.add(Observable.timer(1000, TimeUnit.MILLISECONDS).subscribe({
            // use closes the Realm when the block ends, so the record is read and checked before
            // the instance closes.
            Realm.getDefaultInstance().use {
                var response = it.where(ProfileDataModel::class.java)
                    .equalTo("_id", Constants.PROFILE_ID).findFirst()

                // A missing record becomes an empty ProfileDataModel, so isNull alone decides the
                // route in both cases.
                if (response == null) {
                    response = ProfileDataModel()
                }
                if (response.isNull()) {
                    LoginActivity.startActivity(activity)
                } else {
                    DashboardActivity.startActivity(activity)
                }
                // Finishing takes the splash off the back stack, so back from the next screen does
                // not return here.
                activity.finish()
            }
        }))

    }
}
