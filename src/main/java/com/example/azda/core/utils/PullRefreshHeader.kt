/*
 * SpringView pull-to-refresh header that inflates pull_refresh_header and leaves every animation
 * callback empty.
 */
package com.example.azda.core.utils

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.example.azda.R
import com.liaoinstan.springview.container.BaseHeader

class PullRefreshHeader : BaseHeader() {

    /**
     * The view is inflated without attaching it to viewGroup. The !! throws NullPointerException
     * when no inflater is given.
     */
    override fun getView(inflater: LayoutInflater?, viewGroup: ViewGroup?) = inflater?.inflate(R.layout.pull_refresh_header, viewGroup, false)!!

    override fun onStartAnim() {

    }

    override fun onLimitDes(rootView: View?, upORdown: Boolean) {

    }

    override fun onDropAnim(rootView: View?, dy: Int) {

    }

    override fun onFinishAnim() {

    }
}
