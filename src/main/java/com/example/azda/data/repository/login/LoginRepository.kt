/*
 * Implements LoginRepositoryImpl by passing each call to a LoginApi proxy built from
 * NetworkConfiguration's Retrofit, then setting the threads. The request runs on the io scheduler,
 * and results and errors arrive on the Android main thread. Nothing is sent until a subscriber
 * attaches, and each subscription sends a new request. No state is kept between calls.
 */
package com.example.azda.data.repository.login

import com.example.azda.data.configuration.NetworkConfiguration
import com.example.azda.data.models.AccessTokenBody
import com.example.azda.data.models.AccessTokenModel
import com.example.azda.data.models.LoginBody
import com.example.azda.data.models.ProfileCheckModel
import com.example.azda.data.models.ProfileModel
import com.example.azda.data.models.UserModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.ResponseBody

/**
 * There is one instance per injecting component, and it holds only the network configuration.
 */
@Singleton
class LoginRepository @Inject constructor(private val network: NetworkConfiguration) : LoginRepositoryImpl {

    /**
     * provideRetrofit().create() runs on every call, so the proxy comes from whatever Retrofit
     * provideRetrofit returns at that moment.
     */
    override fun usersList(): Observable<Array<UserModel>> = network.provideRetrofit().create(LoginApi::class.java)
        .usersList()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    override fun accessToken(body: AccessTokenBody): Observable<AccessTokenModel> = network.provideRetrofit().create(LoginApi::class.java)
        .accessToken(body)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    override fun changeProfile(userID: String, phone: String, image: String, username: String): Observable<ResponseBody> = network.provideRetrofit().create(LoginApi::class.java)
        .changeProfile(userID, phone, image, username)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    /**
     * subscribeOn may sit anywhere in the chain, but observeOn only affects what comes after it.
     * Keeping observeOn last makes a subscriber's callbacks run on the main thread.
     */
    override fun changePassword(userID: String, password: String): Observable<ResponseBody> = network.provideRetrofit().create(LoginApi::class.java)
        .changePassword(userID, password)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    override fun login(body: LoginBody): Observable<ProfileModel> = network.provideRetrofit().create(LoginApi::class.java)
        .login(body)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    override fun profile(user_id: String): Observable<ProfileCheckModel> = network.provideRetrofit().create(LoginApi::class.java)
        .profile(user_id)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

}
