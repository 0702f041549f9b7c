package com.example.azda

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.example.azda.ui.activity.splash.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The README's start command (kept out of the test run by the pom): starts the stand-in servers, launches the
 * app from its launcher activity under Robolectric as its host, follows where the splash routes, and prints
 * the screen reached with the texts it shows.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp : TestBackend() {

    @Test
    fun start() {
        println("Stand-in API at ${System.getProperty("azda.api.url")}, Pusher at port ${System.getProperty("azda.pusher.port")}")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        println("Launcher: ${splash.javaClass.simpleName}")
        var next: android.content.Intent? = null
        waitUntil { next = shadowOf(splash.application).nextStartedActivity; next != null }
        @Suppress("UNCHECKED_CAST")
        val screenClass = Class.forName(next!!.component!!.className) as Class<Activity>
        val screen = Robolectric.buildActivity(screenClass, next).setup().get()
        println("Screen reached: ${screen.javaClass.simpleName}")
        printTexts(screen.window.decorView, "  ")
    }

    private fun printTexts(view: View, indent: String) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView) {
            val hint = if (view is EditText && view.text.isEmpty()) " (hint: ${view.hint})" else ""
            println("$indent${view.javaClass.simpleName}: ${view.text}$hint")
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i), indent)
    }
}
