/*
 * Shows a paged list of report history rows with earnings totals, backed by ReportViewModel.
 * onViewCreated connects the view model's failure, loading and items streams, builds the
 * pull-to-refresh container and list, starts the first load and covers the list with a skeleton
 * until renderItems gets data. Pulling down calls getReport(true) to start over, and pulling up
 * calls getReport() for the next page. The adapter's filter event opens FilterDateActivity, and
 * the chosen range comes back through onActivityResult, which reloads the list.
 */
package com.example.azda.ui.fragment.report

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
import com.example.azda.core.base.BaseFragment
import com.example.azda.core.base.BasePagination
import com.example.azda.core.base.TypeAction
import com.example.azda.core.utils.PullRefreshFooter
import com.example.azda.core.utils.PullRefreshHeader
import com.example.azda.core.utils.failure
import com.example.azda.core.utils.observe
import com.example.azda.data.models.HistoryModel
import com.example.azda.ui.activity.filterDate.FilterDateActivity
import com.liaoinstan.springview.widget.SpringView

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReportFragment : Hilt_ReportFragment() {

    companion object {
        fun newInstance() = ReportFragment()
    }

    private val viewModel: ReportViewModel by viewModels()
    /**
     * Stays null until setupView creates it, so setupSkeleton and the filter observer must run
     * after setupView.
     */
    private var mRecyclerViewAdapter: ReportAdapter? = null
    private var skeletonView: RecyclerViewSkeletonScreen? = null

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_report, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        failure(viewModel.failure, ::handleFailure)
        observe(viewModel.isLoading, ::setLoading)
        observe(viewModel.items, ::renderItems)

        onSetUpCustomsToolbar("Report", 0, false)
        setupView()
        viewModel.getReport()
        // Runs after setupView because the skeleton wraps the adapter created there; renderItems
        // hides it once data arrives.
        setupSkeleton()
    }

    private fun setupSkeleton() {
        skeletonView = Skeleton.bind(requireView().findViewById<RecyclerView>(R.id.rvReport))
                .adapter(mRecyclerViewAdapter)
                .load(R.layout.item_skeleton_list)
                .show()
    }

    private fun renderItems(it: BasePagination<List<HistoryModel>>?) {
        it ?: return

        val rvReport: RecyclerView? = requireView().findViewById<RecyclerView>(R.id.rvReport)
        // The scroll state is saved before the collection is replaced and restored at the end, so
        // appending a page does not jump the list back to the top.
        val layoutManagerState = rvReport?.layoutManager?.onSaveInstanceState()

        skeletonView?.hide()

        mRecyclerViewAdapter?.earnTotal = viewModel.earnTotal
        mRecyclerViewAdapter?.collection = it.data.toMutableList()

        requireView().findViewById<SpringView>(R.id.rfReport).onFinishFreshAndLoad()
        // The footer, and with it load-more, is turned off once the view model marks the last page
        // with removeLoadMore.
        requireView().findViewById<SpringView>(R.id.rfReport).setEnableFooter(it.action != TypeAction.removeLoadMore)

        requireView().findViewById<RecyclerView>(R.id.rvReport).layoutManager?.onRestoreInstanceState(layoutManagerState)
    }


    private fun setupView() {
        requireView().findViewById<SpringView>(R.id.rfReport)
                .setListener(object : SpringView.OnFreshListener {
                    override fun onRefresh() {
                        // Passing true restarts from page 1 and drops the rows already loaded.
                        viewModel.getReport(true)
                    }

                    override fun onLoadmore() {
                        // Requests the page number stored on the last published pagination.
                        viewModel.getReport()
                    }
                })

        requireView().findViewById<SpringView>(R.id.rfReport).setHeader(PullRefreshHeader())
        requireView().findViewById<SpringView>(R.id.rfReport).setFooter(PullRefreshFooter())

      requireView().findViewById<RecyclerView>(R.id.rvReport).apply {
            layoutManager = LinearLayoutManager(context)
            mRecyclerViewAdapter = ReportAdapter()
            adapter = mRecyclerViewAdapter
        }

        mRecyclerViewAdapter?.apply {
            observe(this.filterDateEvent, ::handleFilterDate)
        }


    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == FilterDateActivity.REQUEST_CODE) {
            val dateFrom = data?.getStringExtra(FilterDateActivity.REQUEST_DATE_FROM)
            val dateTo = data?.getStringExtra(FilterDateActivity.REQUEST_DATE_TO)

            viewModel.fromDate = dateFrom
            viewModel.toDate = dateTo

            // The view model keeps nulls, while the adapter gets empty strings in their place.
            mRecyclerViewAdapter?.fromDate = dateFrom ?: ""
            mRecyclerViewAdapter?.toDate = dateTo ?: ""

            mRecyclerViewAdapter?.notifyDataSetChanged()

            // Refreshing restarts at page 1, so the list holds only rows in the new range.
            viewModel.showLoading()
            viewModel.getReport(true)
        }
    }

    /**
     * The emitted Int is ignored; any filter event just opens FilterDateActivity.
     */
    private fun handleFilterDate(item: Int?) {
        FilterDateActivity.startActivity(this@ReportFragment)
    }

}
