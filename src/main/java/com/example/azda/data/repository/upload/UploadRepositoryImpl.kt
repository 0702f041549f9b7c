/*
 * Declares the upload call that UploadRepository implements, matching UploadApi.image's parameter
 * and return types.
 */
package com.example.azda.data.repository.upload

import io.reactivex.rxjava3.core.Observable
import okhttp3.MultipartBody
import retrofit2.http.Part

interface UploadRepositoryImpl {

    fun image(
        @Part body: List<MultipartBody.Part>
    ) : Observable<ArrayList<String>>


}
