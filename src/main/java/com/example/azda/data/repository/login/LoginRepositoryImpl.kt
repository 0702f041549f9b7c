/*
 * Declares the calls LoginRepository implements, with the same names, parameters and Observable
 * types as LoginApi.
 */
package com.example.azda.data.repository.login

import com.example.azda.data.models.AccessTokenBody
import com.example.azda.data.models.AccessTokenModel
import com.example.azda.data.models.LoginBody
import com.example.azda.data.models.ProfileCheckModel
import com.example.azda.data.models.ProfileModel
import com.example.azda.data.models.UserModel
import io.reactivex.rxjava3.core.Observable
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.Query

interface LoginRepositoryImpl {

    fun usersList() : Observable<Array<UserModel>>

    fun accessToken(
        @Body body: AccessTokenBody
    ) : Observable<AccessTokenModel>

    fun changeProfile(
        @Query("user_id") userID: String,
        @Query("phone") phone: String,
        @Query("image") image: String,
        @Query("username") username: String

    ) : Observable<ResponseBody>

    /**
     * The Retrofit annotations here do not shape any request. LoginRepository passes these values
     * to LoginApi, and there the password is sent as a form field rather than a query.
     */
    fun changePassword(
        @Query("user_id") userID: String,
        @Query("password") password: String,
    ) : Observable<ResponseBody>

    fun profile(
        @Query("user_id") user_id: String,
    ) : Observable<ProfileCheckModel>

    /**
     * This is the only method here without annotations, and LoginApi.login serializes its body.
     */
    fun login(
        body: LoginBody
    ) : Observable<ProfileModel>


}
