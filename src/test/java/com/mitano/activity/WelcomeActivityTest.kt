package com.mitano.activity

import android.widget.TextView
import com.mitano.App
import com.pelvenia.common.sp.SharedPrefs
import com.pelvenia.module.main.forecast.R
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import stub.server.StandInServer

@RunWith(RobolectricTestRunner::class)
class WelcomeActivityTest {
    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        server = StandInServer.start()
    }

    @After
    fun stop() {
        stopKoin()
        server.stop()
    }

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
