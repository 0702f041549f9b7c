/*
 * Defines the contract that DeliveryRepository implements for the driver task and report calls.
 * Names, parameters and return types match DeliveryApi. DeliveryRepository implements every method
 * by hand and forwards to DeliveryApi, so the Retrofit annotations here do not shape any request.
 */
package com.example.azda.data.repository.delivery

import com.example.azda.core.base.BaseListModel
import com.example.azda.data.models.BookingModel
import io.reactivex.rxjava3.core.Observable
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface DeliveryRepositoryImpl {
    @GET("v1/driver_task")
    fun newTask(@Query("page") page: Int): Observable<BaseListModel<BookingModel>>

    @GET("v1/delivery_task/{deliveryID}")
    fun deliveryTask(
        @Path("deliveryID") deliveryID: String, @Query("page") page: Int,
        @Query("from_date") from_date: String?,
        @Query("to_date") to_date: String?,
    ): Observable<BaseListModel<BookingModel>>

    @GET("v1/completed_task/{deliveryID}")
    fun completedTask(
        @Path("deliveryID") deliveryID: String, @Query("page") page: Int,
        @Query("from_date") from_date: String?,
        @Query("to_date") to_date: String?,
    ): Observable<BaseListModel<BookingModel>>

    /**
     * The implementation forwards these values to DeliveryApi, which also sends them as query
     * parameters.
     */
    fun updateBookingStatus(
        @Query("driver_id") driver_id:String,
        @Query("booking_id") booking_id:Int,
        @Query("status") status:String
    ):Observable<ResponseBody>

    fun createReport(
        @Query("user_id") user_id:Int,
        @Query("driver_id") driver_id: Int,
        @Query("booking_id") booking_id: Int,
        @Query("money_us") money_us:Double,
        @Query("money_kh") money_kh:Double,
        @Query("des") des:String,
        @Query("status") status:String,
        @Query("tax_fee") tax_fee:Double,
        @Query("azda_fee") azda_fee:Double,
        @Query("images") images:String
    ): Observable<ResponseBody>
}
