/*
 * Shows the dashboard. It sets the layout with a fade transition and links the bottom bar to the
 * navigation host's controller using the bottom menu resource. Then it asks the view model to
 * connect to Pusher, which happens on every onCreate, including when the activity is recreated.
 */
package com.example.azda.ui.activity.dashboard

import android.content.Context
import android.content.Intent
import android.widget.PopupMenu
import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.example.azda.R
import com.example.azda.core.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import me.ibrahimsn.lib.SmoothBottomBar

@AndroidEntryPoint
class DashboardActivity : Hilt_DashboardActivity() {
    private lateinit var navController: NavController

    private val viewModel by viewModels<DashboardViewModel>()

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, DashboardActivity::class.java).apply {
                // This flag lets callers without an activity context start the dashboard.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before setupView, since findNavController looks up
        // R.id.main_fragment in it.
        setContentView(R.layout.activity_dashboard)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        setupView()
        viewModel.connectPusher()
    }

    private fun setupView() {
        // Set up the NavController
        navController = this.findNavController(R.id.main_fragment)

        // The PopupMenu is never shown. It only provides a Menu to inflate menu_bottom_main into
        // for the bottom bar.
        val popupMenu = PopupMenu(this, null)
        menuInflater.inflate(R.menu.menu_bottom_main, popupMenu.menu)

        val bottomBar = findViewById<SmoothBottomBar>(R.id.bottomBar)
        bottomBar.setupWithNavController(
            menu = popupMenu.menu,
            navController = navController,
        )
    }

}
