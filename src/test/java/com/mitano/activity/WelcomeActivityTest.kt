package com.mitano.activity

import android.content.Intent
import android.widget.TextView
import com.mitano.App
import com.mitano.StandInRule
import com.mitano.waitUntil
import com.pelvenia.common.sp.SharedPrefs
import com.pelvenia.module.main.activity.MainNav2Activity
import com.pelvenia.module.main.activity.MainNav3Activity
import com.pelvenia.module.main.forecast.R
import com.pelvenia.module.main.logIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class WelcomeActivityTest {
    @get:Rule
    val standIn = StandInRule()

    @Test
    fun firstLaunchShowsThePolicyAndAgreeingStoresIt() {
        val activity = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        assertTrue(RuntimeEnvironment.getApplication() is App)

        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<TextView>(R.id.tvPositive).performClick()

        assertFalse(dialog.isShowing)
        assertFalse(SharedPrefs.loadShowPolicy(activity))
    }

    @Test
    fun decliningThePolicyClosesTheAppAndAsksAgainNextTime() {
        val activity = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()

        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvNegtive).performClick()

        assertTrue(activity.isFinishing)
        assertTrue(SharedPrefs.loadShowPolicy(activity))
    }

    /** The screen the splash hands over to, once the policy was accepted on an earlier launch. */
    private fun handOver(): String? {
        val app = RuntimeEnvironment.getApplication()
        SharedPrefs.saveShowPolicy(app, false)
        while (shadowOf(app).nextStartedActivity != null) continue
        val splash = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        var started: Intent? = null
        // The splash finishes itself once it has handed over.
        waitUntil { started = started ?: shadowOf(app).nextStartedActivity; started != null && splash.isFinishing }
        return started!!.component!!.className
    }

    @Test
    fun theSplashHandsAVisitorToMainNav2AndAMakerToMainNav3() {
        assertEquals(MainNav2Activity::class.java.name, handOver())
        logIn("maker01", "maker123")
        assertEquals(MainNav3Activity::class.java.name, handOver())
    }
}
