/*
 * Declares the booking-side HTTP endpoints as a Retrofit interface, each returning an RxJava
 * Observable that runs its request only when subscribed. BookingRepository obtains an
 * implementation with Retrofit.create and forwards its calls to these methods, so the paths and
 * parameter kinds declared here are what actually reach the server.
 */
package com.example.azda.data.repository.booking

import com.example.azda.core.base.BaseHistoryModel
import com.example.azda.core.base.BaseListModel
import com.example.azda.data.models.AddressDataModel
import com.example.azda.data.models.BookingDetailModel
import com.example.azda.data.models.BookingModel
import com.example.azda.data.models.CreateAddressBody
import com.example.azda.data.models.CreateBookingModel
import com.example.azda.data.models.HistoryModel
import io.reactivex.rxjava3.core.Observable
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface BookingApi {
    /**
     * The user ID fills the path segment, so the URL is built as v1/user-location/ followed by
     * that ID.
     */
    @GET("v1/user-location/{userID}")
    fun addressList(@Path("userID") userID:String): Observable<AddressDataModel>

    @POST("v1/store-location")
    fun createAddress(@Body body: CreateAddressBody?): Observable<ResponseBody>

    @POST("v1/booking")
    fun createBooking(@Body body: CreateBookingModel?): Observable<ResponseBody>

    /**
     * The booking ID is sent as a query parameter on a POST, so the URL becomes
     * v1/cancel-booking?booking_id=42 for ID 42, with no request body.
     */
    @POST("v1/cancel-booking")
    fun cancelBooking(@Query("booking_id") bookingID: Int): Observable<ResponseBody>

    /**
     * Stage is sent as a plain query string with no checking, alongside the page number.
     */
    @GET("v1/user_booking/{userID}")
    fun booking(
        @Path("userID") userID: String, @Query("page") page: Int, @Query(
            "stage"
        ) stage: String
    ): Observable<BaseListModel<BookingModel>>

    /**
     * Retrofit leaves out null query values, so null from_date and to_date produce an unfiltered
     * request with only page.
     */
    @GET("v1/history/{userID}")
    fun historyList(
        @Path("userID") userID: String, @Query("page") page: Int,
        @Query("from_date") from_date: String?,
        @Query("to_date") to_date: String?,
    ): Observable<BaseListModel<HistoryModel>>

    /**
     * It takes the same inputs as historyList, but the response is parsed into the
     * BaseHistoryModel wrapper rather than BaseListModel.
     */
    @GET("v1/driver-report/{userID}")
    fun reportList(
        @Path("userID") userID: String, @Query("page") page: Int,
        @Query("from_date") from_date: String?,
        @Query("to_date") to_date: String?,
    ): Observable<BaseHistoryModel<HistoryModel>>

    /**
     * The integer booking ID becomes the last path segment.
     */
    @GET("v1/history-detail/{bookingID}")
    fun bookingDetail(@Path("bookingID") bookingID:Int): Observable<BookingDetailModel>

}
