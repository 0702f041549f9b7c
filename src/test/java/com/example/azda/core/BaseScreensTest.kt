/*
 * Checks two behaviours shared by the login activity and a dashboard page. Failures that carry a
 * string resource must toast that resource's text, and the loading dialog must survive overlapping
 * loads. It extends TestBackend, so the servers are running and the network reads as online before
 * each test.
 */
package com.example.azda.core

import com.example.azda.R
import com.example.azda.TestBackend
import com.example.azda.core.base.BaseFragment
import com.example.azda.core.utils.ErrorTranslator
import com.example.azda.core.utils.Failure
import com.example.azda.ui.activity.dashboard.DashboardActivity
import com.example.azda.ui.activity.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** What every screen inherits: failure messages and the loading dialog. */
@RunWith(RobolectricTestRunner::class)
class BaseScreensTest : TestBackend() {

    @Test
    fun messagesGivenAsStringResourcesToastTheirText() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // The profile is stored after the login screen is built and before the dashboard is built,
        // so the dashboard starts with a driver profile in Realm.
        storeProfile()
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        val page = dashboard.supportFragmentManager.findFragmentById(R.id.main_fragment)!!
            .childFragmentManager.primaryNavigationFragment as BaseFragment
        // Each call runs right after ShadowToast.reset(), so the text read next belongs to that
        // call alone. A call that shows no toast yields null and fails the comparison.
        val shown = listOf<() -> Unit>(
            { login.handleFailure(Failure.NonExistentErrorInt(message = R.string.app_name, toast = true)) },
            { login.handleFailure(ErrorTranslator.ErrorIntMessage(R.string.app_name)) },
            { page.handleFailure(ErrorTranslator.ErrorIntMessage(R.string.app_name)) },
        ).map { ShadowToast.reset(); it(); ShadowToast.getTextOfLatestToast() }
        assertEquals(List(3) { "Azda Driver" }, shown)
    }

    @Test
    fun loadingDialogStaysUpWhileLoadsOverlap() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // The dialog captured after the first call is the one checked. A second true keeps it
        // showing, and a single false then hides it.
        login.setLoading(true)
        val loading = ShadowDialog.getLatestDialog()
        login.setLoading(true)
        assertTrue(loading.isShowing)
        login.setLoading(false)
        assertFalse(loading.isShowing)
    }
}
