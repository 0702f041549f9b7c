package com.example.azda.ui.fragment.homePage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.ViewPager
import com.example.azda.R
import com.example.azda.core.enum_.HomeTypeEnum
import com.example.azda.core.utils.observe
import com.example.azda.ui.fragment.home.HomeFragment
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HomePageFragment : Hilt_HomePageFragment() {

    private val viewModel: HomePageViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_home_page, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed with the view's lifecycle, so a recreated view does not add a second observer.
        viewLifecycleOwner.observe(viewModel.onSessionExpire, ::handleSessionExpire)
        setupView()
        viewModel.getCheckProfile()
    }

    private fun setupView() {
        val viewPager = requireView().findViewById<ViewPager>(R.id.viewpager)
        // The tabs are child fragments, so they live and die with this page.
        val pagerAdapter = HomePageAdapter(childFragmentManager)
        pagerAdapter.collection = arrayListOf(
            PagerModel(HomeFragment.newInstance(HomeTypeEnum.NEW), "New"),
            PagerModel(HomeFragment.newInstance(HomeTypeEnum.DELIVERY), "Delivery"),
            PagerModel(HomeFragment.newInstance(HomeTypeEnum.COMPLETED), "Completed")
        )
        viewPager.adapter = pagerAdapter
        requireView().findViewById<TabLayout>(R.id.tabHomePage).setupWithViewPager(viewPager)
    }

    /**
     * Shows the message the view model posts when the server no longer knows the driver.
     */
    private fun handleSessionExpire(message: String?) {
        if (message == null) return
        onHandleMessage(message = message) {}
    }
}
