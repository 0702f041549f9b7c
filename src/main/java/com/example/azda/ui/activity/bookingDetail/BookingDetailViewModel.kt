/*
 * Loads one booking through the repository and spreads the result into observable strings for data
 * binding, alongside two tap handlers that dial phone numbers. getBookingDetail checks
 * connectivity first, then shows loading and subscribes. On success it stores the whole model in
 * detailModel and fills each text field. On error or when offline it passes a Failure to
 * handleFailure. The dial handlers read the fields at tap time, so they use whatever the last
 * successful load set.
 */
package com.example.azda.ui.activity.bookingDetail

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.example.azda.core.base.BaseViewModel
import com.example.azda.core.extension.callPhoneNumber
import com.example.azda.core.extension.toPrice
import com.example.azda.core.utils.Failure
import com.example.azda.data.configuration.NetworkHandler
import com.example.azda.data.models.BookingDetailModel
import com.example.azda.data.repository.booking.BookingRepository

class BookingDetailViewModel (
    private val bookingRepository: BookingRepository,
    private val networkHandler: NetworkHandler
) : BaseViewModel() {
    /**
     * Holds the full response so observers can reach data that has no text field of its own.
     */
    val detailModel = MutableLiveData<BookingDetailModel>()
    val bookingNoText = ObservableField<String>("")
    val userNameText = ObservableField<String>("")
    val deliveryDateText = ObservableField<String>("")
    val deliveryNameText = ObservableField<String>("")
    val pickupAtText = ObservableField<String>("")
    val pickupNumberText = ObservableField<String>("")
    val dropOfAtText = ObservableField<String>("")
    val dropOffNumberText = ObservableField<String>("")
    val taxiFeeTaxt = ObservableField<String>("")
    val bjFeeText = ObservableField<String>("")
    val reilTotalText = ObservableField<String>("")
    val dollarTotalText = ObservableField<String>("")
    val totalText = ObservableField<String>("")
    val desText = ObservableField<String>("")
    val desDriverText = ObservableField<String>("")
    /**
     * Starts hidden, and getBookingDetail never changes it.
     */
    val photoGalleryView = ObservableField<Int>(View.GONE)

    /**
     * Dials on this tap, with the number the field holds now. An unset number is passed as an
     * empty string.
     */
    fun onPickupPhoneAction(view: View) {
        view.let {
            it.context.callPhoneNumber(pickupNumberText.get() ?: "")
        }
    }

    /**
     * Before any successful load this dials the empty initial value.
     */
    fun onDropOffPhoneAction(view: View) {
        view.let {
            it.context.callPhoneNumber(dropOffNumberText.get() ?: "")
        }
    }

    fun getBookingDetail(bookingID: Int) {
        if (networkHandler.isConnected(applicationContext)) {
            showLoading()
            // Each call replaces mDisposable with the new subscription.
            mDisposable = (
                bookingRepository.bookingDetail(bookingID).subscribe({ result ->
                    hideLoading()
                    // The whole model is published before the individual fields are set.
                    detailModel.value = result
                    bookingNoText.set(result.data.booking_code)
                    deliveryDateText.set(result.data.delivery_time)
                    // Null optional values become empty strings, so bound views show blank text
                    // rather than failing.
                    deliveryNameText.set(result.data.driver ?: "")
                    pickupAtText.set(result.data.pick_up ?: "")
                    pickupNumberText.set(result.data.pick_up_phone ?: "")
                    dropOfAtText.set(result.data.drop_off ?: "")
                    dropOffNumberText.set(result.data.drop_off_phone ?: "")
                    // Each amount is turned into a string first and then formatted with toPrice.
                    taxiFeeTaxt.set(result.data.tax_fee.toString().toPrice())
                    bjFeeText.set(result.data.azda_fee.toString().toPrice())
                    reilTotalText.set(result.data.money_kh.toString().toPrice())
                    dollarTotalText.set(result.data.money_us.toString().toPrice())
                    totalText.set(result.data.price.toString().toPrice())
                    desText.set(result.data.des ?: "")
                    desDriverText.set(result.data.driver_des ?: "")
                    userNameText.set(result.data.user ?: "")
                }, { e ->
                    hideLoading()
                    // A null error message is reported as an empty string.
                    handleFailure(Failure.NonExistentErrorString(message = e.localizedMessage ?: ""))
                })
            )
        } else {
            // Offline, no request is made and the loading indicator is never shown.
            handleFailure(Failure.NetworkConnection)
        }
    }
}
