/*
 * Shows the splash layout and hands the choice of the next screen to SplashViewModel, which
 * finishes this activity once it has routed.
 */
package com.example.azda.ui.activity.splash

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.example.azda.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {
    private val viewModel: SplashViewModel by viewModels<SplashViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        viewModel.startApp(this)
    }

    override fun finish() {
        super.finish()
        // This is called after super.finish so the exit uses the fade animations instead of the
        // default transition.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }
}
