/*
 * Fetches and changes bookings, addresses, history and reports for the caller by delegating each
 * call to the BookingApi endpoint of the same name. Every method builds a BookingApi proxy from
 * the Retrofit instance that NetworkConfiguration provides. It then calls the matching endpoint
 * and applies subscribeOn(Schedulers.io()) and observeOn(AndroidSchedulers.mainThread()). The
 * network work therefore runs on the IO pool, and results and errors are delivered on the Android
 * main thread. The only state it keeps is the injected configuration, and nothing is sent until
 * the caller subscribes.
 */
package com.example.azda.data.repository.booking

import com.example.azda.core.base.BaseHistoryModel
import com.example.azda.core.base.BaseListModel
import com.example.azda.data.configuration.NetworkConfiguration
import com.example.azda.data.models.AddressDataModel
import com.example.azda.data.models.BookingDetailModel
import com.example.azda.data.models.BookingModel
import com.example.azda.data.models.CreateAddressBody
import com.example.azda.data.models.CreateBookingModel
import com.example.azda.data.models.HistoryModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.ResponseBody

@Singleton
class BookingRepository @Inject constructor(
    private val network: NetworkConfiguration
): BookingRepositoryImpl {

    /**
     * Retrofit.create returns a fresh proxy on every call, so no BookingApi instance is held
     * between requests.
     */
    override fun addressList(userID:String): Observable<AddressDataModel> {
        return network.provideRetrofit().create(BookingApi::class.java).addressList(userID)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The parameter here is non-null, which keeps the nullable API parameter from ever receiving
     * null through this path.
     */
    override fun createAddress(body: CreateAddressBody) : Observable<ResponseBody>{
        return network.provideRetrofit().create(BookingApi::class.java).createAddress(body)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    override fun createBooking(body: CreateBookingModel)  : Observable<ResponseBody>{
        return network.provideRetrofit().create(BookingApi::class.java).createBooking(body)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The ID is forwarded unchanged and ends up in the query string, as BookingApi declares.
     */
    override fun cancelBooking(bookingID: Int) : Observable<ResponseBody>{
        return network.provideRetrofit().create(BookingApi::class.java).cancelBooking(bookingID)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }
    /**
     * The page and stage values pass through untouched, so paging and stage meaning are defined
     * entirely by the server.
     */
    override fun booking(userID: String, page: Int, stage: String): Observable<BaseListModel<BookingModel>> {
        return network.provideRetrofit().create(BookingApi::class.java).booking(userID,page,stage)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Passing null for either date drops that filter from the URL rather than sending an empty
     * value.
     */
    override fun historyList(
        userID: String, page: Int,
        from_date: String?, to_date: String?,
    ): Observable<BaseListModel<HistoryModel>> {
        return network.provideRetrofit().create(BookingApi::class.java).historyList(userID,page,from_date,to_date)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }


    /**
     * It mirrors historyList's inputs but targets the driver-report endpoint and returns a
     * BaseHistoryModel wrapper.
     */
    override fun reportList(
        userID: String, page: Int,
        from_date: String?, to_date: String?,
    ): Observable<BaseHistoryModel<HistoryModel>> {
        return network.provideRetrofit().create(BookingApi::class.java).reportList(userID,page,from_date,to_date)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Like every method here, this returns a cold Observable, so each new subscription repeats the
     * HTTP request.
     */
    override fun bookingDetail(bookingID: Int): Observable<BookingDetailModel> {
        return network.provideRetrofit().create(BookingApi::class.java).bookingDetail(bookingID)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

}
