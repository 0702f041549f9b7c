/*
 * Implements UploadRepositoryImpl by sending the parts through an UploadApi proxy from
 * NetworkConfiguration's Retrofit. The request runs on the io scheduler, and the list of strings
 * is delivered on the Android main thread.
 */
package com.example.azda.data.repository.upload

import com.example.azda.data.configuration.NetworkConfiguration
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.MultipartBody

@Singleton
class UploadRepository @Inject constructor(private val network: NetworkConfiguration) : UploadRepositoryImpl {

    override fun image(body: List<MultipartBody.Part>): Observable<ArrayList<String>> = network.provideRetrofit().create(UploadApi::class.java)
        .image(body)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

}
