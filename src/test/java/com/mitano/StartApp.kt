package com.mitano

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.time.Duration
import com.pelvenia.module.main.forecast.R
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The start command (README): launches the app on Robolectric as Android would, against the
 * stand-in server, follows the screens the app opens and prints each screen reached, and each
 * dialog, with its visible texts. It agrees to the privacy policy and declines the location
 * permission (this host has no location fix), as a user would tap them.
 *   mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @get:Rule
    val standIn = StandInRule()

    private val answers = listOf(R.id.tvPositive, com.pelvenia.lib.permission.R.id.rtv_left)

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        while (intent != null) {
            @Suppress("UNCHECKED_CAST")
            val screen = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(screen, intent).setup().get()
            intent = settle(app)
            print(screen.name, activity.window.decorView)
            if (intent == null) intent = settle(app)
        }
    }

    /**
     * Runs the app for a few seconds, answering the dialogs it shows; returns the next activity it
     * starts, or null.
     */
    private fun settle(app: Application): Intent? {
        val answered = mutableSetOf<Dialog>()
        val deadline = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            shadowOf(app).nextStartedActivity?.let { return it }
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && answered.add(it) }?.let { dialog ->
                print("dialog", dialog.window!!.decorView)
                answers.firstNotNullOfOrNull { dialog.findViewById<View>(it) }?.performClick()
            }
            Thread.sleep(100)
        }
        return null
    }

    private fun print(title: String, root: View) {
        println("== $title")
        root.onScreen().forEach { println("   $it") }
    }

    /** The texts on screen: those of pages scrolled out of sight are left out. */
    private fun View.onScreen(): List<String> = when {
        !isShown || !getGlobalVisibleRect(Rect()) -> emptyList()
        this is TextView -> listOf(text.toString()).filter { it.isNotBlank() }
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).onScreen() }
        else -> emptyList()
    }
}
