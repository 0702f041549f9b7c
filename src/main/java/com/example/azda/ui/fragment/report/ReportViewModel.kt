/*
 * Loads report history page by page for the stored profile and a date range, and publishes the
 * accumulated rows and earning totals as LiveData for ReportFragment. getReport picks the page to
 * request from the last published pagination and either appends or replaces rows depending on
 * isRefresh. It marks the pagination with removeLoadMore when the response says there is no
 * further page. Failures, including having no connection, go through handleFailure.
 */
package com.example.azda.ui.fragment.report

import androidx.lifecycle.MutableLiveData

import com.example.azda.core.base.BasePagination
import com.example.azda.core.base.BaseViewModel
import com.example.azda.core.base.TypeAction
import com.example.azda.core.extension.toDString
import com.example.azda.core.realm.RealmDatabase
import com.example.azda.core.utils.Constants
import com.example.azda.core.utils.Failure
import com.example.azda.data.configuration.NetworkHandler
import com.example.azda.data.models.EarnTotal
import com.example.azda.data.models.HistoryModel
import com.example.azda.data.models.ProfileDataModel
import com.example.azda.data.repository.booking.BookingRepository

import java.util.Date

class ReportViewModel constructor(
        private val bookingRepository: BookingRepository,
        private val networkHandler: NetworkHandler,
        private val realm: RealmDatabase
) : BaseViewModel() {

    /**
     * Read from Realm on every getReport call; its id is the first argument of reportList.
     */
    private fun getProfile(): ProfileDataModel = realm.find(Constants.PROFILE_ID, ProfileDataModel())

    /**
     * Both bounds default to the day the view model is created, formatted yyyy-MM-dd, until the
     * fragment sets a filtered range.
     */
    var fromDate: String? = Date().toDString("yyyy-MM-dd")
    var toDate: String? = Date().toDString("yyyy-MM-dd")
    val items = MutableLiveData<BasePagination<List<HistoryModel>>>()
    val earnTotal = MutableLiveData<EarnTotal>()

    fun getReport(isRefresh: Boolean = false) {
        if (networkHandler.isConnected(applicationContext)) {
            // For example, the first call asks for page 1. If the response has nextPage 2, that
            // value is stored on the pagination and the next load-more asks for page 2. A refresh
            // always asks for page 1.
            val page = (if (isRefresh) 1 else items.value?.page ?: 1)

            mDisposable = bookingRepository.reportList(getProfile().id.toString(), page, fromDate, toDate)
                    .subscribe({ response ->
                        val pagination = BasePagination((if (isRefresh) listOf<HistoryModel>() else (items.value?.data
                                ?: listOf())) + response.list)
                        pagination.page = response.nextPage

                        // ReportFragment turns off its load-more footer when it sees
                        // removeLoadMore.
                        if (!response.isNextPage) pagination.action = TypeAction.removeLoadMore
                        this.earnTotal.value = EarnTotal(
                            earnUSD = response.money_us,
                            earnKHR = response.money_kh,
                            totalSuccess = response.total_success,
                            totalReturn = response.total_return,
                            azda_fee = response.azda_fee,
                            taxi_fee = response.tax_fee,
                            totalEarn = response.total_earn
                        )

                        items.postValue(pagination)
                        hideLoading()
                    }, {
                        hideLoading()
                        handleFailure(Failure.NonExistentErrorString(message = it.localizedMessage ?: ""))

                        // On error the message shows, the totals are zeroed and an empty list is
                        // posted, which clears any rows already shown.
                        this.earnTotal.value = EarnTotal(
                            earnUSD = 0.0,
                            earnKHR = 0.0,
                            totalSuccess = 0,
                            totalReturn = 0,
                            azda_fee = 0.0,
                            taxi_fee = 0.0,
                            totalEarn = 0.0
                        )

                        items.postValue(BasePagination(listOf()))
                    })
        } else
            handleFailure(Failure.NetworkConnection)
    }

}
