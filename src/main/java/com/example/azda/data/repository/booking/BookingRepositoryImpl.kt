/*
 * Defines the contract that BookingRepository implements and that callers can depend on instead of
 * the concrete class. Its methods match BookingApi's names and types, except that two body
 * parameters here are non-null. BookingRepository implements these methods by hand, so the
 * Retrofit annotations on this interface play no part in how the requests are built. The request
 * shape comes only from BookingApi.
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
import retrofit2.http.Field
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface BookingRepositoryImpl {

    /**
     * Implementations should return an Observable that emits the parsed address data.
     */
    fun addressList(userID:String): Observable<AddressDataModel>

    /**
     * Unlike BookingApi.createAddress, the body must be non-null here.
     */
    fun createAddress(@Body body: CreateAddressBody): Observable<ResponseBody>

    fun createBooking(@Body body: CreateBookingModel): Observable<ResponseBody>

    fun cancelBooking(@Field("booking_id") bookingID:Int): Observable<ResponseBody>

    @GET("v1/user_booking/{userID}")
    fun booking(
        @Path("userID") userID: String, @Query("page") page: Int, @Query(
            "stage"
        ) stage: String
    ): Observable<BaseListModel<BookingModel>>

    /**
     * Null dates are allowed and, once forwarded to BookingApi, are left out of the query.
     */
    fun historyList(
        @Path("userID") userID: String, @Query("page") page: Int,
        @Query("from_date") from_date: String?,
        @Query("to_date") to_date: String?,
    ): Observable<BaseListModel<HistoryModel>>

    fun reportList(
        @Path("userID") userID: String, @Query("page") page: Int,
        @Query("from_date") from_date: String?,
        @Query("to_date") to_date: String?,
    ): Observable<BaseHistoryModel<HistoryModel>>

    /**
     * The implementation forwards the ID into BookingApi's v1/history-detail path.
     */
    fun bookingDetail(@Path("bookingID") bookingID:Int): Observable<BookingDetailModel>
}
