/*
 * Builds the Retrofit instance for API calls, with Gson converting bodies and RxJava3 adapting
 * calls. provideRetrofit pairs the base URL from getBaseURL with an OkHttp client from
 * createClient. createClient reads the stored access token and adds it, with fixed app headers, to
 * every request. The token is read once, when the client is built. A Retrofit made before the
 * token record changes keeps sending the old value, and only a new provideRetrofit call picks up
 * the new one.
 */
package com.example.azda.data.configuration

import com.example.azda.core.realm.RealmDatabase
import com.example.azda.core.utils.Constants
import com.example.azda.data.models.AccessTokenModel

import io.realm.Realm

import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Singleton

import okhttp3.Interceptor
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Singleton
class NetworkConfiguration @Inject constructor(
    private val realm: RealmDatabase
) {

    /**
     * isInThread is passed straight to createClient, and each call builds a new client, so the
     * token is read afresh every time.
     */
    fun provideRetrofit(isInThread: Boolean = false): Retrofit {
        return Retrofit.Builder()
            .baseUrl(getBaseURL())
            .client(createClient(isInThread))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()
    }

    /**
     * If no token record is found on the in-thread path, the token is empty, and requests carry
     * "Bearer " with nothing after it.
     */
    private fun createClient(isInThread: Boolean = false): OkHttpClient {
        // Off the main thread a fresh Realm instance is queried directly
        val token = if (isInThread) Realm.getDefaultInstance()
            .where(AccessTokenModel::class.java)
            .equalTo("_id", Constants.ACCESSTOKEN_ID)
            .findFirst()?.token ?: "" else realm.find(Constants.ACCESSTOKEN_ID, AccessTokenModel()).token
        // The interceptor keeps the token read above. header() replaces any same-named header the
        // caller set. Read and connect timeouts are 20 seconds each.
        return OkHttpClient().newBuilder()
            .addInterceptor(
                Interceptor { chain ->
                    val request = chain.request().newBuilder()
                        .header("appNo","16")
                        .header("Content-Type","application/json")
                        .header("projectName","Azda")
                        .header("Authorization", "Bearer $token").build()
                    // Only the rebuilt request carries the four headers, so it is the one passed
                    // on.
                    chain.proceed(request)
                }
            )
            .readTimeout(20, TimeUnit.SECONDS)
            .connectTimeout(20, TimeUnit.SECONDS)
            .build()
    }

    /**
     * PRO unless the system property azda.api.url names another server (tests and the start
     * command point it at the stand-in). Retrofit needs the base URL to end in "/".
     */
    private fun getBaseURL(): String {
        // The property is returned exactly as set, so a value without a trailing "/" makes
        // Retrofit.Builder.baseUrl throw.
        return System.getProperty("azda.api.url", EnvironmentEnum.PRO.value)
    }

}
