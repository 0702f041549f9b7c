/*
 * Loads paged booking lists for the three home tabs and changes a booking's status, publishing
 * every list result through one LiveData. getList picks a loader from typeScreen. Each loader
 * checks connectivity, asks the delivery repository for a page and hands the response to
 * setupData, which appends or replaces rows and stores the next page number. On a load-more call
 * the page sent is read from the last value already in items, so the results depend on the order
 * in which loads finish. A successful status update reloads the current tab from page one.
 */
package com.example.azda.ui.fragment.home

import androidx.lifecycle.MutableLiveData

import com.example.azda.core.base.BaseListModel
import com.example.azda.core.base.BasePagination
import com.example.azda.core.base.BaseViewModel
import com.example.azda.core.base.TypeAction
import com.example.azda.core.enum_.HomeTypeEnum
import com.example.azda.core.extension.toDString
import com.example.azda.core.realm.RealmDatabase
import com.example.azda.core.utils.Constants
import com.example.azda.core.utils.Failure
import com.example.azda.data.configuration.NetworkHandler
import com.example.azda.data.models.BookingModel
import com.example.azda.data.models.ProfileDataModel
import com.example.azda.data.repository.delivery.DeliveryRepository

import java.util.Date

class HomeViewModel(
    private val networkHandler: NetworkHandler,
    private val deliveryRepository: DeliveryRepository,
    private val realm: RealmDatabase) : BaseViewModel() {

    /**
     * Holds the rows gathered so far, the page to request next and, once no page remains, the
     * removeLoadMore action.
     */
    val items = MutableLiveData<BasePagination<MutableList<BookingModel>>>()
    /**
     * Set this before calling getList, since it decides which repository call is made.
     */
    var typeScreen = HomeTypeEnum.NEW
    /**
     * Read anew from realm on each access, so every request uses the stored profile's id at that
     * moment.
     */
    private val profile: ProfileDataModel
        get() = realm.find(Constants.PROFILE_ID, ProfileDataModel())
    /**
     * Both dates default to today as yyyy-MM-dd, so the completed and delivery lists cover only
     * today until a caller changes them; newTask does not use them.
     */
    var fromDate: String? = (Date()).toDString( format = "yyyy-MM-dd" )
    var toDate: String? = (Date()).toDString( format = "yyyy-MM-dd")

    fun updateStatusBooking(bookingID: Int , status : String)
    {
        // When offline, only the failure is reported and the loading indicator is not shown.
        if (networkHandler.isConnected(applicationContext)) {
            showLoading()
            // On success the current tab reloads from page one, replacing its rows; on error the
            // indicator is hidden and the message is reported.
            mDisposable = (deliveryRepository.updateBookingStatus(profile.id.toString() , bookingID , status)
                .subscribe(
                    { getList(true) },
                    {
                        hideLoading()
                        handleFailure(Failure.NonExistentErrorString(message = it.localizedMessage ?: ""))
                    }
                )
            )
        } else {
            handleFailure(Failure.NetworkConnection)
        }
    }

    /**
     * With isRefresh true, loading restarts at page one and drops the rows shown; with false, the
     * stored page is fetched and appended.
     */
    fun getList(isRefresh: Boolean = false)
    {
        when(typeScreen)
        {
            HomeTypeEnum.NEW -> {
                getNew(isRefresh)
            }
            HomeTypeEnum.DELIVERY -> {
                getDelivery(isRefresh)
            }
            HomeTypeEnum.COMPLETED -> {
                getCompleted(isRefresh)
            }
        }
    }

    private fun getCompleted(isRefresh: Boolean = false) {

        if (networkHandler.isConnected(applicationContext)) {
            // For example, after setupData stored nextPage 3, a load-more call asks for page 3;
            // with nothing loaded yet it asks for page 1. These loaders call hideLoading but never
            // showLoading themselves.
            val page = if (!isRefresh) items.value?.page ?: 1 else 1
            mDisposable = (deliveryRepository.completedTask(profile.id.toString() , page , fromDate , toDate)
                .subscribe(
                    { setupData(isRefresh, it) },
                    {
                        hideLoading()
                        // A failed load shows its error and keeps the rows and page loaded
                        // earlier.
                        handleFailure(Failure.NonExistentErrorString(message = it.localizedMessage ?: ""))
                        items.postValue(items.value ?: BasePagination(data = mutableListOf()))
                    }
                )
            )
        } else {
            handleFailure(Failure.NetworkConnection)
        }
    }

    private fun getDelivery(isRefresh: Boolean = false) {

        if (networkHandler.isConnected(applicationContext)) {
            val page = if (!isRefresh) items.value?.page ?: 1 else 1
            mDisposable = (deliveryRepository.deliveryTask(profile.id.toString() , page , fromDate , toDate)
                .subscribe(
                    { setupData(isRefresh, it) },
                    {
                        hideLoading()
                        handleFailure(Failure.NonExistentErrorString(message = it.localizedMessage ?: ""))
                        items.postValue(items.value ?: BasePagination(data = mutableListOf()))
                    }
                )
            )
        } else {
            handleFailure(Failure.NetworkConnection)
        }
    }

    private fun getNew(isRefresh: Boolean = false) {

        if (networkHandler.isConnected(applicationContext)) {
            val page = if (!isRefresh) items.value?.page ?: 1 else 1
            // Unlike the other two loaders, this request takes only the page, with no profile id
            // or date range.
            mDisposable = (deliveryRepository.newTask(page)
                .subscribe(
                    { setupData(isRefresh, it) },
                    {
                        hideLoading()
                        handleFailure(Failure.NonExistentErrorString(message = it.localizedMessage ?: ""))
                        items.postValue(items.value ?: BasePagination(data = mutableListOf()))
                    }
                )
            )
        } else {
            handleFailure(Failure.NetworkConnection)
        }
    }

    private fun setupData(isRefresh: Boolean = false, it: BaseListModel<BookingModel>) {
        val data = it.list
        // For example, 20 rows shown plus 10 fetched give a new list of 30; on refresh only the 10
        // fetched remain.
        val dataList = (if (isRefresh) mutableListOf() else items.value?.data) ?: mutableListOf()
        val result = BasePagination(data = (dataList.plus(data)).toMutableList())
        result.page = it.nextPage

        // When another page exists, the action keeps whatever BasePagination starts with.
        if (!it.isNextPage)
            result.action = TypeAction.removeLoadMore
        // postValue hands the value to the main thread later, so reading items.value right after
        // may still return the old page.
        items.postValue(result)
        hideLoading()
    }

}
