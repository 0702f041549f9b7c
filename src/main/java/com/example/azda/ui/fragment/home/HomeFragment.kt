/*
 * Shows one tab of bookings, chosen by typeScreen, in a pull-to-refresh list fed by HomeViewModel.
 * onViewCreated hooks up the view-model observers, builds the list and adapter, subscribes to
 * local broadcasts, starts the first load and then lays a skeleton over the list. renderItems
 * later hides the skeleton and pushes each page of data into the adapter. Adapter events come back
 * here: the action button leads to a confirm popup and a status update, and the filter event opens
 * FilterDateActivity, whose result reloads the list. Pull-to-refresh, broadcasts and filter
 * results call getList(true), while load-more calls getList() with no argument.
 */
package com.example.azda.ui.fragment.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.Skeleton
import com.example.azda.R
import com.example.azda.core.base.BasePagination
import com.example.azda.core.base.TypeAction
import com.example.azda.core.enum_.HomeTypeEnum
import com.example.azda.core.extension.confirmPopup
import com.example.azda.core.utils.LocalBroadcastActionEnum
import com.example.azda.core.utils.LocalBroadcastManager
import com.example.azda.core.utils.failure
import com.example.azda.core.utils.observe
import com.example.azda.core.utils.PullRefreshFooter
import com.example.azda.core.utils.PullRefreshHeader
import com.example.azda.core.utils.Subscription
import com.example.azda.core.utils.unsubscribe
import com.example.azda.data.models.BookingModel
import com.example.azda.data.models.BookingStatusEnum
import com.example.azda.ui.activity.filterDate.FilterDateActivity
import com.liaoinstan.springview.widget.SpringView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HomeFragment() : Hilt_HomeFragment() {
    private val viewModel: HomeViewModel by viewModels()
    /**
     * Created in setupView and stays null when rvHome is not in the layout, so every use goes
     * through a safe call.
     */
    private var mRecyclerViewAdapter: BookingSubFragmentAdapter? = null
    /**
     * Bound in setupSkeleton and hidden by the first renderItems call that gets non-null data.
     */
    private var skeletonView: RecyclerViewSkeletonScreen? = null
    /**
     * Holds every LocalBroadcastManager subscription made by setupBroadcast so that onDestroy can
     * release each one.
     */
    private val broadcastSubscriptions = arrayListOf<Subscription>()
    /**
     * Kept in the arguments, so a fragment restored after recreation shows the same list.
     */
    var typeScreen: HomeTypeEnum
        get() = arguments?.getSerializable(TYPE_SCREEN) as? HomeTypeEnum ?: HomeTypeEnum.NEW
        set(value) { arguments = (arguments ?: Bundle()).apply { putSerializable(TYPE_SCREEN, value) } }

    companion object {
        private const val TYPE_SCREEN = "TYPE_SCREEN"
        /**
         * The setter puts the type into the arguments Bundle before the fragment is attached, so
         * the type survives recreation.
         */
        fun newInstance(type: HomeTypeEnum): HomeFragment {
            val fragment = HomeFragment()
            fragment.typeScreen = type
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_home, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Empty when setupBroadcast never ran, so there is nothing to release.
        broadcastSubscriptions.forEach { requireContext().unsubscribe(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model needs the screen type before getList runs, so that the first load asks
        // for the right list.
        viewModel.typeScreen = typeScreen
        with(viewModel) {
            failure(failure, this@HomeFragment::handleFailure)
            observe(isLoading, ::setLoading)
            observe(items, ::renderItems)
        }
        // setupView has to run before setupSkeleton and before the adapter observers below,
        // because both need mRecyclerViewAdapter to exist.
        setupView()
        setupBroadcast()
        viewModel.getList()
        setupSkeleton()
        mRecyclerViewAdapter?.let {
            observe(it.actionButtonEvent, ::handleActionBooking)
            observe(it.filterDateEvent, ::handleFilterDate)
        }
    }

    private fun setupBroadcast() {
        // Subscribing only once per fragment instance keeps a recreated view from registering the
        // same handlers again; the subscriptions are released in onDestroy, not when the view goes.
        if (broadcastSubscriptions.isEmpty()) {
            // Each tab listens for the update action that matches its own type, plus
            // CREATE_BOOKING and UPDATE_BOOKING. For example, a COMPLETED tab gets three
            // subscriptions. Every handler shows loading and then reloads with getList(true).
            if(typeScreen == HomeTypeEnum.DELIVERY) {
                broadcastSubscriptions += LocalBroadcastManager.subscribe(
                    requireContext(),
                    LocalBroadcastActionEnum.UPDATED_DELIVERY.value
                ) {
                    viewModel.showLoading()
                    viewModel.getList(true)
                }
            }
            if(typeScreen == HomeTypeEnum.COMPLETED) {
                broadcastSubscriptions += LocalBroadcastManager.subscribe(
                    requireContext(),
                    LocalBroadcastActionEnum.UPDATED_COMPLETED.value
                ) {
                    viewModel.showLoading()
                    viewModel.getList(true)
                }
            }
            if(typeScreen == HomeTypeEnum.NEW) {
                broadcastSubscriptions += LocalBroadcastManager.subscribe(
                    requireContext(),
                    LocalBroadcastActionEnum.UPDATED_NEW.value
                ) {
                    viewModel.showLoading()
                    viewModel.getList(true)
                }
            }
            broadcastSubscriptions += LocalBroadcastManager.subscribe(
                requireContext(),
                LocalBroadcastActionEnum.CREATE_BOOKING.value
            ) {
                viewModel.showLoading()
                viewModel.getList(true)
            }
            broadcastSubscriptions += LocalBroadcastManager.subscribe(
                requireContext(),
                LocalBroadcastActionEnum.UPDATE_BOOKING.value
            ) {
                viewModel.showLoading()
                viewModel.getList(true)
            }
        }
    }

    // Receives the date range chosen in FilterDateActivity and reloads the list with it
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The date result is recognised by its result code, and the request code is not checked.
        // Any other result code leaves the current filter unchanged.
        if (resultCode == FilterDateActivity.REQUEST_CODE) {
            val fromDate = data?.getStringExtra(FilterDateActivity.REQUEST_DATE_FROM)
            val toDate = data?.getStringExtra(FilterDateActivity.REQUEST_DATE_TO)
            // The view model keeps null for a missing extra, and the adapter gets an empty string
            // instead. With no data Intent, the view model holds null dates and the adapter holds
            // "" for both.
            viewModel.fromDate = fromDate
            viewModel.toDate = toDate
            mRecyclerViewAdapter?.fromDate = fromDate ?: ""
            mRecyclerViewAdapter?.toDate = toDate ?: ""
            // Rebinds every row so that the adapter shows the new date range.
            mRecyclerViewAdapter?.notifyDataSetChanged()
            viewModel.showLoading()
            viewModel.getList(true)
        }
    }


    /**
     * The event value is ignored. Passing the fragment to startActivity is what routes the chosen
     * dates back to onActivityResult.
     */
    private fun handleFilterDate(it: Int?) {
        FilterDateActivity.startActivity(this)
    }

    private fun handleActionBooking(bookingId: Int?) {
        // A null id does nothing. Otherwise updateStatusBooking runs only after the user confirms
        // the popup, and it moves the booking to ACCEPTED.
        if (bookingId == null) return
        context?.confirmPopup(
            "CONFIRM",
            "Are you sure you want to pick up this booking?"
        ){
            viewModel.updateStatusBooking(bookingId, BookingStatusEnum.ACCEPTED.value)
        }
    }

    private fun renderItems(items: BasePagination<MutableList<BookingModel>>?) {
        // A null emission, such as an unset LiveData value, leaves the list and skeleton
        // untouched.
        if (items == null) return
        // Keep the scroll position across the data update
        val layoutManagerState = view?.findViewById<RecyclerView>(R.id.rvHome)?.layoutManager?.onSaveInstanceState()

        skeletonView?.hide()
        // The adapter's whole collection is replaced with items.data. Any merging of pages
        // therefore has to happen before the data reaches this method.
        mRecyclerViewAdapter?.collection = items.data
        // Ends whichever refresh or load-more animation is running, whether the update came from a
        // pull or not.
        view?.findViewById<SpringView>(R.id.rfHome)?.onFinishFreshAndLoad()
        // Load-more stays on until the view model marks the page with removeLoadMore. On that page
        // the footer is turned off, so pulling up no longer calls getList().
        view?.findViewById<SpringView>(R.id.rfHome)?.setEnableFooter(items.action != TypeAction.removeLoadMore)

        view?.findViewById<RecyclerView>(R.id.rvHome)?.layoutManager?.onRestoreInstanceState(layoutManagerState)
    }

    private fun setupSkeleton() {
        // Covers rvHome with placeholder rows until renderItems hides the skeleton. The real
        // adapter is passed so the library can put it back on the RecyclerView.
        skeletonView = Skeleton.bind(view?.findViewById<RecyclerView>(R.id.rvHome))
            .adapter(mRecyclerViewAdapter)
            .load(R.layout.item_skeleton_list)
            .show()
    }

    private fun setupView() {
        // Pulling down reloads with getList(true), and pulling up asks for the next load with
        // getList().
        view?.findViewById<SpringView>(R.id.rfHome)?.listener = object : SpringView.OnFreshListener {
            override fun onRefresh() {
                viewModel.getList(true)
            }

            override fun onLoadmore() {
                viewModel.getList()
            }
        }
        view?.findViewById<SpringView>(R.id.rfHome)?.header = PullRefreshHeader()
        view?.findViewById<SpringView>(R.id.rfHome)?.footer = PullRefreshFooter()
        viewModel.typeScreen = typeScreen
        view?.findViewById<RecyclerView>(R.id.rvHome)?.apply {
            layoutManager = LinearLayoutManager(this.context)
            mRecyclerViewAdapter =
                BookingSubFragmentAdapter()
            // The adapter gets the same type as the view model, so it can decide how each row for
            // this tab should look.
            mRecyclerViewAdapter?.typeScreen = typeScreen
            adapter = mRecyclerViewAdapter
        }
    }
}
