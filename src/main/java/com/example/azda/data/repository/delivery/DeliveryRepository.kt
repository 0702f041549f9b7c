/*
 * Serves the driver screens by forwarding each call to the DeliveryApi endpoint of the same name.
 * Every method gets a Retrofit instance from NetworkConfiguration and creates a DeliveryApi proxy.
 * It then calls the endpoint with its arguments unchanged and returns an Observable that does its
 * network work on Schedulers.io(). Results are delivered on the Android main thread. The class
 * holds no state besides the injected configuration, and a request starts only when the caller
 * subscribes.
 */
package com.example.azda.data.repository.delivery

import com.example.azda.core.base.BaseListModel
import com.example.azda.data.configuration.NetworkConfiguration
import com.example.azda.data.models.BookingModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.ResponseBody

/**
 * The injector can share this single instance across its component.
 */
@Singleton
class DeliveryRepository @Inject constructor(
    private val network: NetworkConfiguration
): DeliveryRepositoryImpl {

    /**
     * A new proxy is created per call, and the page is passed straight through.
     */
    override fun newTask(page: Int): Observable<BaseListModel<BookingModel>> {
        return network.provideRetrofit().create(DeliveryApi::class.java).newTask(page)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Null date bounds are forwarded as-is and end up absent from the request URL.
     */
    override fun deliveryTask(
        deliveryID: String, page: Int,
        from_date: String?, to_date: String?,
    ): Observable<BaseListModel<BookingModel>> {
        return network.provideRetrofit().create(DeliveryApi::class.java).deliveryTask(deliveryID,page,from_date,to_date)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The arguments are identical to deliveryTask; only the target endpoint differs.
     */
    override fun completedTask(
        deliveryID: String, page: Int,
        from_date: String?, to_date: String?,
    ): Observable<BaseListModel<BookingModel>> {
        return network.provideRetrofit().create(DeliveryApi::class.java).completedTask(deliveryID,page,from_date,to_date)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The driver ID, booking ID and status are placed in the query string by DeliveryApi. Nothing
     * is validated here, so an unknown status reaches the server unchanged.
     */
    override fun updateBookingStatus(
        driver_id: String,
        booking_id: Int,
        status: String
    ): Observable<ResponseBody> {
        return network.provideRetrofit().create(DeliveryApi::class.java).updateBookingStatus(driver_id,booking_id,status)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * This method takes ten values, and the order at the call site matters because several share a
     * type. For example, swapping tax_fee and azda_fee still compiles.
     */
    override fun createReport(
        user_id: Int, driver_id: Int, booking_id: Int,
        money_us: Double, money_kh: Double, des: String,
        status: String,tax_fee:Double,azda_fee:Double, images:String
    ): Observable<ResponseBody> {
        // The arguments are passed in the same order DeliveryApi.createReport declares, which
        // turns them into form fields.
        return network.provideRetrofit().create(DeliveryApi::class.java).createReport(
            user_id, driver_id, booking_id,
            money_us, money_kh, des, status,tax_fee,azda_fee,images)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

}
