/*
 * Backs a booking detail screen: it fills observable fields that the layout binds to, dials the
 * pickup or drop-off number, and moves a booking forward through its statuses. A tap handled by
 * onActionDelivery reads the booking's current status and either asks for confirmation and then
 * calls updateStatusBooking, or, at the packing stage, signals the screen to collect a delivery
 * report. That report goes through uploadFile, which uploads the images first and then passes the
 * returned strings to createReport. Every network path checks connectivity first and sends errors
 * to handleFailure. Each success updates bookingModel's status in place, fires updatedDataEvent
 * and posts app-wide broadcasts.
 */
package com.example.azda.ui.activity.mapDetail

import android.content.Context
import android.view.View

import androidx.databinding.ObservableField

import com.example.azda.AndroidApplication
import com.example.azda.core.base.BaseViewModel
import com.example.azda.core.extension.callPhoneNumber
import com.example.azda.core.extension.confirmPopup
import com.example.azda.core.realm.RealmDatabase
import com.example.azda.core.utils.Constants
import com.example.azda.core.utils.Failure
import com.example.azda.core.utils.LocalBroadcastActionEnum
import com.example.azda.core.utils.SingleLiveEvent
import com.example.azda.core.utils.post
import com.example.azda.data.configuration.NetworkHandler
import com.example.azda.data.models.BookingModel
import com.example.azda.data.models.BookingStatusEnum
import com.example.azda.data.models.ProfileDataModel
import com.example.azda.data.repository.delivery.DeliveryRepository
import com.example.azda.data.repository.upload.UploadRepository

import okhttp3.MultipartBody
import okhttp3.ResponseBody

class MapDetailViewModel(private val deliveryRepository: DeliveryRepository, private val networkHandler: NetworkHandler, private val realm: RealmDatabase, private val uploadRepository: UploadRepository) : BaseViewModel() {

    /**
     * Must be set before onActionDelivery can do anything, because a null value makes it return at
     * once. Successful calls overwrite its status in place, so it always holds the newest status
     * this screen knows of.
     */
    var bookingModel: BookingModel? = null

    val codeText = ObservableField("")
    val dateTimeText = ObservableField("")
    val pickupLocationText = ObservableField("")
    val pickupPhoneText = ObservableField("")
    val dropOffLocationText = ObservableField("")
    val drvierNameText = ObservableField("")
    val descriptionText = ObservableField("")
    val dropOffPhoneText = ObservableField("")
    val descriptionView = ObservableField(View.GONE)
    val driverView = ObservableField(View.VISIBLE)
    val priceText = ObservableField("")

    /**
     * The Int these events carry is always 0 here. It is only a signal, and observers react to the
     * emission, not to the value.
     */
    val updatedDataEvent = SingleLiveEvent<Int>()
    val confirmDeliveryEvent = SingleLiveEvent<Int>()
    val successActionEvent = SingleLiveEvent<Int>()

    /**
     * Looked up in Realm by Constants.PROFILE_ID on every call. Its id is sent to the server as
     * the user acting on the booking.
     */
    private fun getProfile(): ProfileDataModel = realm.find(Constants.PROFILE_ID, ProfileDataModel())

    fun uploadFile(userID: Int, bookingID: Int, money_us: Double, money_kh: Double, des: String, status: BookingStatusEnum, tax_fee: Double, azda_fee: Double, imageUrl: MutableList<MultipartBody.Part>) {
        when {
            networkHandler.isConnected(applicationContext) -> {
                showLoading()
                // On success, the upload's result list is handed straight to createReport, so the
                // report is sent only after every image has uploaded.
                mDisposable = uploadRepository.image(imageUrl).subscribe({
                    showLoading()
                    createReport(userID, bookingID, money_us, money_kh, des, status, tax_fee, azda_fee, it)
                }, {
                    hideLoading()
                    handleFailure(Failure.NonExistentErrorString(message = it.localizedMessage ?: ""))
                })
            }
            else -> {
                hideLoading()
                handleFailure(Failure.NetworkConnection)
            }
        }
    }

    fun createReport(userID: Int, bookingID: Int, money_us: Double, money_kh: Double, des: String, status: BookingStatusEnum, tax_fee: Double, azda_fee: Double, image: ArrayList<String>) {
        when {
            networkHandler.isConnected(applicationContext) -> {
                showLoading()
                // The image list is joined with the default ", " separator and then stripped of
                // all whitespace. For example, ["a.jpg", "b.jpg"] becomes "a.jpg, b.jpg" and then
                // "a.jpg,b.jpg". Whitespace inside an entry is removed too.
                mDisposable = deliveryRepository.createReport(userID, getProfile().id, bookingID, money_us, money_kh, des, status.value, tax_fee, azda_fee, image.joinToString().replace("\\s".toRegex(), "")).subscribe({
                    hideLoading()
                    successActionEvent.value = 0
                    // The status is updated before updatedDataEvent fires, so observers that
                    // redraw on that event read the new status.
                    bookingModel?.status = status.value
                    updatedDataEvent.value = 0
                    AndroidApplication.shared.post(LocalBroadcastActionEnum.UPDATED_COMPLETED.value)
                }, {
                    hideLoading()
                    handleFailure(Failure.NonExistentErrorString(message = it.localizedMessage ?: ""))
                })
            }
            else -> handleFailure(Failure.NetworkConnection)
        }
    }

    fun onDropOffPhoneAction(view: View) {
        // Dials on this tap, with the number the field holds now. A null field dials an empty
        // string.
        view.let {
            it.context.callPhoneNumber(dropOffPhoneText.get() ?: "")
        }
    }

    fun onPickupPhoneAction(view: View) {
        view.let {
            it.context.callPhoneNumber(pickupPhoneText.get() ?: "")
        }
    }

    fun onActionDelivery(view: View) {
        val booking = bookingModel ?: return
        // Statuses are compared by their string values. For example, PENDING leads to a
        // confirmation and then ACCEPTED, and ACCEPTED leads to PACKING. Any other status falls
        // through and does nothing.
        when (booking.status) {
            BookingStatusEnum.PENDING.value -> view.context?.let {
                it.confirmPopup("CONFIRM", "Are you sure you want to pick up this booking?") {
                    updateStatusBooking(booking.id, BookingStatusEnum.ACCEPTED.value)
                }
            }
            BookingStatusEnum.ACCEPTED.value -> view.context?.let {
                it.confirmPopup("CONFIRM", "Are you sure you want to packaging this booking?") {
                    updateStatusBooking(booking.id, BookingStatusEnum.PACKING.value)
                }
            }
            BookingStatusEnum.PACKING.value -> {
                // No request is made at this stage. The screen watches this event, gathers the
                // amounts, fees and photos, and then calls uploadFile.
                confirmDeliveryEvent.value = 0
            }
        }
    }

    private fun updateStatusBooking(bookingID: Int, status: String) {
        when {
            networkHandler.isConnected(applicationContext) -> {
                showLoading()
                // Here the profile id is sent as a String, while createReport passes it unchanged.
                mDisposable = deliveryRepository.updateBookingStatus(getProfile().id.toString(), bookingID, status).subscribe({
                    bookingModel?.status = status
                    hideLoading()
                    updatedDataEvent.value = 0
                    // Two broadcasts are posted so that other screens listening for either action
                    // can refresh after a status change.
                    AndroidApplication.shared.post(LocalBroadcastActionEnum.UPDATED_NEW.value)
                    AndroidApplication.shared.post(LocalBroadcastActionEnum.UPDATED_DELIVERY.value)
                }, {
                    hideLoading()
                    handleFailure(Failure.NonExistentErrorString(message = it.localizedMessage ?: ""))
                })
            }
            else -> handleFailure(Failure.NetworkConnection)
        }
    }

}
