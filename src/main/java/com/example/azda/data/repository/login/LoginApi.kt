/*
 * Declares the login and profile HTTP endpoints for Retrofit. Each method returns an Observable
 * that sends its request on subscription and emits the decoded reply. Relative paths resolve
 * against the base URL of the Retrofit instance that creates this interface.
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
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface LoginApi {

    /**
     * The reply must be an array, which the instance's converter decodes into Array<UserModel>.
     */
    @GET("users")
    fun usersList() : Observable<Array<UserModel>>


    @POST("login")
    fun accessToken(
        @Body body: AccessTokenBody
    ) : Observable<AccessTokenModel>


    /**
     * All four values travel URL-encoded in the query string of a POST that has no body. The reply
     * is emitted as the raw ResponseBody, without conversion.
     */
    @POST("v1/change-profile")
    fun changeProfile(
        @Query("user_id") userID: String,
        @Query("phone") phone: String,
        @Query("image") image: String,
        @Query("username") username: String,

        ) : Observable<ResponseBody>


    // The password goes in the form body, not the URL, so request logs do not record it.
    @FormUrlEncoded
    @POST("v1/change-password")
    fun changePassword(
        @Query("user_id") userID: String,
        @Field("password") password: String,
    ) : Observable<ResponseBody>



    @GET("v1/is_available")
    fun profile(
        @Query("user_id") user_id: String
    ) : Observable<ProfileCheckModel>


    @POST("user-login")
    fun login(
        @Body body: LoginBody
    ) : Observable<ProfileModel>

}
