/*
 * Tests GuideActivity: its two pages, which navigation screen the first page hands a visitor or a
 * logged-in maker to, that a recreated guide loads its images again, and how its pages treat the
 * stored menus when the login has no refresh token or the server has ended it. handOver opens the
 * guide by its ARouter route, waits for the first page's image and taps it. guideDone builds the
 * guide and waits until no coroutine in either page's viewModelScope is still running, so the menu
 * table can be read straight after.
 */
package com.pelvenia.module.main.activity

import android.widget.ImageView
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.mitano.StandInRule
import com.mitano.lastStarted
import com.mitano.startedScreen
import com.mitano.waitUntil
import com.pelvenia.common.sp.SharedPrefs
import com.pelvenia.module.main.R
import com.pelvenia.module.main.db.AppDatabase
import com.pelvenia.module.main.dto.MenuDto
import com.pelvenia.module.main.fragment.GuideFragment
import com.pelvenia.module.main.logIn
import com.pelvenia.module.main.net.ServiceApi
import com.pelvenia.module.main.storedMenuCodes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GuideActivityTest {
    @get:Rule
    val standIn = StandInRule()

    /** Opens the guide by its route, shows its pages, taps the first one and gives the screen it hands over to. */
    private fun handOver(): String {
        ARouter.getInstance().build("/main/activity/GuideActivity").navigation()
        val guide = startedScreen()
        // The guide's ViewPager2 must have exactly two pages.
        assertEquals(2, guide.findViewById<ViewPager2>(R.id.viewPager).adapter!!.itemCount)
        val image = guide.supportFragmentManager.fragments[0].requireView().findViewById<ImageView>(R.id.imageView)
        // The tap waits until the image has loaded.
        waitUntil { image.drawable != null }
        image.performClick()
        assertTrue(guide.isFinishing)
        // Returns the class name of the last activity started, which is the screen the guide
        // handed over to.
        return lastStarted().component!!.className
    }

    @Test
    fun theGuideHandsAVisitorToMainNav2AndAMakerToMainNav3() {
        assertEquals(MainNav2Activity::class.java.name, handOver())
        // After logging in as a maker, a second guide is opened and must hand over to
        // MainNav3Activity.
        logIn("maker01", "maker123")
        assertEquals(MainNav3Activity::class.java.name, handOver())
    }

    @Test
    fun aRecreatedGuideShowsItsImagesAgain() {
        val guide = Robolectric.buildActivity(GuideActivity::class.java).setup()
        val images = { guide.get().supportFragmentManager.fragments.map { it.requireView().findViewById<ImageView>(R.id.imageView) } }
        // Two page images with drawables are required before and after recreate().
        waitUntil { images().size == 2 && images().all { it.drawable != null } }
        guide.recreate()
        waitUntil { images().size == 2 && images().all { it.drawable != null } }
    }

    /** Opens the guide for the stored login and waits until its pages have handled the menu replies. */
    private fun guideDone() {
        val guide = Robolectric.buildActivity(GuideActivity::class.java).setup().get()
        val pages = { guide.supportFragmentManager.fragments.map { it as GuideFragment } }
        // A Job's children are the coroutines it launched that are still running, so none() means
        // the pages are done with their replies.
        waitUntil { pages().size == 2 && pages().all { it.viewModel.viewModelScope.coroutineContext.job.children.none() } }
    }

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun aLoginWithoutARefreshTokenStillGetsItsMenus() {
        // The saved user loses only its refresh token. The menu table is emptied, so any codes
        // found later were stored during this run.
        val user = SharedPrefs.loadUserInfo(logIn("maker01", "maker123"))!!.copy(refreshToken = null)
        SharedPrefs.saveUserInfo(app, user)
        runBlocking(Dispatchers.IO) { AppDatabase.getDatabase(app).menuDao().deleteAll() }
        guideDone()
        val system: ServiceApi = GlobalContext.get().get(named("BaseUrlApi2"))
        // The expected codes come from the "BaseUrlApi2" ServiceApi in Koin, called with the
        // "tokenType accessToken" header.
        val menus = runBlocking { system.getMenus("${user.tokenType} ${user.accessToken}") }.data.map(MenuDto::code)
        assertEquals(menus, storedMenuCodes())
    }

    @Test
    fun aLoginTheServerHasEndedKeepsTheCachedMenus() {
        val user = SharedPrefs.loadUserInfo(logIn("maker01", "maker123"))!!
        val cached = storedMenuCodes()
        // Both tokens are replaced with "ended"; the menus stored at login must be kept.
        SharedPrefs.saveUserInfo(app, user.copy(accessToken = "ended", refreshToken = "ended"))
        guideDone()
        assertEquals(cached, storedMenuCodes())
    }
}
