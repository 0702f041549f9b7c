/*
 * Declares the driver-side HTTP endpoints as a Retrofit interface. These cover listing new,
 * ongoing and completed tasks, changing a booking's status and filing a report. DeliveryRepository
 * creates a proxy from this interface and forwards each call unchanged. Task lists come back as
 * pages of BookingModel, while status changes and reports return the raw response body.
 */
package com.example.azda.data.repository.delivery

import com.example.azda.core.base.BaseListModel
import com.example.azda.data.models.BookingModel
import io.reactivex.rxjava3.core.Observable
import okhttp3.ResponseBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface DeliveryApi {

    /**
     * Only the page number is sent; no user or delivery ID appears in the request.
     */
    @GET("v1/driver_task")
    fun newTask(@Query("page") page: Int): Observable<BaseListModel<BookingModel>>

    /**
     * The delivery ID fills the path, and null date bounds are omitted from the query.
     */
    @GET("v1/delivery_task/{deliveryID}")
    fun deliveryTask(
        @Path("deliveryID") deliveryID: String, @Query("page") page: Int,
        @Query("from_date") from_date: String?,
        @Query("to_date") to_date: String?,
    ): Observable<BaseListModel<BookingModel>>

    /**
     * Same parameters as deliveryTask, but it reads from the completed_task path.
     */
    @GET("v1/completed_task/{deliveryID}")
    fun completedTask(
        @Path("deliveryID") deliveryID: String, @Query("page") page: Int,
        @Query("from_date") from_date: String?,
        @Query("to_date") to_date: String?,
    ): Observable<BaseListModel<BookingModel>>

    /**
     * All three values travel in the query string of a POST with no body.
     */
    @POST("v1/update-status")
    fun updateBookingStatus(
        @Query("driver_id") driver_id:String,
        @Query("booking_id") booking_id:Int,
        @Query("status") status:String
    ):Observable<ResponseBody>

    @FormUrlEncoded
    @POST("v1/create-report")
    fun createReport(
        @Field("user_id") user_id:Int,
        @Field("driver_id") driver_id: Int,
        @Field("booking_id") booking_id: Int,
        @Field("money_us") money_us:Double,
        @Field("money_kh") money_kh:Double,
        @Field("des") des:String,
        @Field("status") status:String,
        @Field("tax_fee") tax_fee:Double,
        @Field("azda_fee") azda_fee:Double,
        @Field("images") images:String
    ): Observable<ResponseBody>

}
