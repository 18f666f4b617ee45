/*
 * Drives WelcomeActivity, the splash screen, on Robolectric against the server that StandInRule
 * starts and stops around each test. The first two tests answer the policy dialog shown on a first
 * launch and check the flag SharedPrefs keeps. handOver marks the policy as accepted, drains
 * earlier starts and waits for the splash to start its next screen and finish. The remaining tests
 * compare the screen chosen for a visitor and for a logged-in account, and the menu codes stored
 * in Room.
 */
package com.mitano.activity

import android.content.Intent
import android.widget.TextView
import com.mitano.App
import com.mitano.StandInRule
import com.mitano.shownTexts
import com.mitano.waitUntil
import com.pelvenia.common.sp.SharedPrefs
import com.pelvenia.module.main.activity.MainNav2Activity
import com.pelvenia.module.main.activity.MainNav3Activity
import com.pelvenia.module.main.db.AppDatabase
import com.pelvenia.module.main.forecast.R
import com.pelvenia.module.main.logIn
import com.pelvenia.module.main.storedMenuCodes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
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
        // Back leaves the choice open: the splash behind it takes no Back either
        dialog.onBackPressed()
        assertTrue(dialog.isShowing)
        dialog.findViewById<TextView>(R.id.tvPositive).performClick()

        assertFalse(dialog.isShowing)
        // A false flag means the next launch skips the dialog, while declining leaves it true.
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
        // nextStartedActivity removes each intent it returns. Draining here, for example after
        // logIn or an earlier handOver, leaves only the splash's own start to be read below.
        while (shadowOf(app).nextStartedActivity != null) continue
        val splash = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        var started: Intent? = null
        // The splash finishes itself once it has handed over.
        waitUntil { started = started ?: shadowOf(app).nextStartedActivity; started != null && splash.isFinishing }
        // The wait keeps the first intent seen, because reading it consumes it. It ends only once
        // that intent is set and the splash is finishing, so the !! holds.
        return started!!.component!!.className
    }

    @Test
    fun theSplashHandsAVisitorToMainNav2AndAMakerToMainNav3() {
        assertEquals(MainNav2Activity::class.java.name, handOver())
        // Once a maker account is saved, the same splash picks MainNav3Activity, so the choice
        // follows the saved user.
        logIn("maker01", "maker123")
        assertEquals(MainNav3Activity::class.java.name, handOver())
    }

    @Test
    fun startUpStoresTheVisitorsMenusWhichTheHomePageShows() {
        assertEquals(MainNav2Activity::class.java.name, handOver())
        waitUntil { storedMenuCodes() == listOf("shouye", "juecefuwu", "tianqiredian", "shouye-tianqiyujing", "wode") }
        val nav = Robolectric.buildActivity(MainNav2Activity::class.java).setup().get()
        waitUntil { nav.window.decorView.shownTexts().containsAll(listOf("雷达图", "卫星云图", "实况")) }
    }

    @Test
    fun withASavedLoginStartUpRefreshesTheTokenFirstThenStoresTheRolesMenus() {
        val app = RuntimeEnvironment.getApplication()
        val login = SharedPrefs.loadUserInfo(logIn("maker01", "maker123"))!!
        // Emptying the menu table means the codes awaited below can only come from this start-up's
        // own requests, not from the login.
        runBlocking(Dispatchers.IO) { AppDatabase.getDatabase(app).menuDao().deleteAll() }
        handOver()
        // the stand-in refuses the old token once refreshed: these menus came with the new one
        waitUntil { storedMenuCodes() == listOf("shouye", "juecefuwu", "hangyedingzhi", "shouye-tianqiyujing", "wode") }
        // The token saved now differs from the one logIn stored, so the start-up replaced it.
        assertNotEquals(login.accessToken, SharedPrefs.loadUserInfo(app)!!.accessToken)
    }
}
