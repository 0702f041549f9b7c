/*
 * Declares the image upload endpoint, a multipart POST whose reply is decoded into a list of
 * strings.
 */
package com.example.azda.data.repository.upload

import io.reactivex.rxjava3.core.Observable
import okhttp3.MultipartBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface UploadApi {

    @Multipart
    @POST("v1/upload-image")
    fun image(
        @Part body: List<MultipartBody.Part>
    ) : Observable<ArrayList<String>>






}
