/*
 * Holds a PusherManager and offers just one method, which calls its connect.
 */
package com.example.azda.ui.activity.dashboard

import com.example.azda.core.base.BaseViewModel
import com.example.azda.core.utils.PusherManager

class DashboardViewModel(private val pusherManager: PusherManager) : BaseViewModel() {

    fun connectPusher() {
        pusherManager.connect()
    }
}
