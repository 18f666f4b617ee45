package com.mitano.activity

import android.widget.TextView
import com.mitano.App
import com.mitano.StandInRule
import com.pelvenia.common.sp.SharedPrefs
import com.pelvenia.module.main.forecast.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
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
}
