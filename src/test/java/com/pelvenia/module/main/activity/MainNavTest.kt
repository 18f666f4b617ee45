/*
 * Tests the main navigation screens for each role: which bottom tabs and pages each gets, the
 * token handed to the web pages, how the back key is handled, recreation, the location permission
 * request, and what the web and hotspot pages do when their view is rebuilt or removed. tabs()
 * taps each bottom item and finds the page ViewPager2 shows. tokenOf logs in and builds the
 * javascript call that carries "tokenType accessToken", and the tests pair each web page's address
 * with that call. viewMadeAgain, reloaded and hotspotTabs compare a page before and after its view
 * is taken down and made again.
 */
package com.pelvenia.module.main.activity

import android.Manifest
import android.os.Looper
import android.view.KeyEvent
import android.webkit.WebView
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mitano.StandInRule
import com.mitano.drawerRests
import com.mitano.hosted
import com.mitano.shownTexts
import com.mitano.startedScreen
import com.mitano.tap
import com.mitano.waitUntil
import com.mitano.webPage
import com.pelvenia.common.sp.SharedPrefs
import com.pelvenia.module.main.R
import com.pelvenia.module.main.api
import com.pelvenia.module.main.county
import com.pelvenia.module.main.fragment.ChaseFragment
import com.pelvenia.module.main.fragment.CustomSubFragment
import com.pelvenia.module.main.fragment.CustomizationFragment2
import com.pelvenia.module.main.fragment.DiscoverFragment
import com.pelvenia.module.main.fragment.HomeFragment
import com.pelvenia.module.main.fragment.HomeOldVersionFragment
import com.pelvenia.module.main.fragment.MineFragment
import com.pelvenia.module.main.fragment.NoticePagerFragment
import com.pelvenia.module.main.fragment.ServiceDecisionFragment
import com.pelvenia.module.main.fragment.TrafficFragment
import com.pelvenia.module.main.fragment.TravelFragment
import com.pelvenia.module.main.fragment.WarningFragment
import com.pelvenia.module.main.fragment.WeatherHotspotFragment
import com.pelvenia.module.main.locateIn
import com.pelvenia.module.main.logIn
import com.pelvenia.module.main.storeVisitorMenus
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainNavTest {
    @get:Rule
    val standIn = StandInRule()

    /** Taps each bottom tab in turn: the bar's labels, and the page each tap brings up, inflated and resumed. */
    private fun FragmentActivity.tabs(): Pair<List<String>, List<Fragment>> {
        val bar = findViewById<BottomNavigationView>(R.id.nav_view)
        val pager = findViewById<ViewPager2>(R.id.viewPager)
        return bar.shownTexts() to bar.menu.children.map { item ->
            tap(item.itemId)
            // Idling the main looper lets the pager switch pages and the page reach resumed before
            // it is checked.
            shadowOf(Looper.getMainLooper()).idle()
            // ViewPager2's FragmentStateAdapter tags its fragments "f" plus the item id, which is
            // the position unless the adapter overrides it.
            supportFragmentManager.findFragmentByTag("f${pager.currentItem}")!!.also { assertTrue(it.isResumed && it.view != null) }
        }.toList()
    }

    /** Logs in (which opens the role's navigation): the script that hands the token to a page. */
    private fun tokenOf(account: String, password: String): String =
        SharedPrefs.loadUserInfo(logIn(account, password))!!.let { "javascript:receiveParams('${it.tokenType} ${it.accessToken}')" }

    @Test
    fun publicUsersGetHomeHotspotsWarningAndMineWhoseWebPagesGetTheToken() {
        val token = tokenOf("public01", "public123")
        // Logging in starts the role's navigation, so startedScreen() is that activity.
        val (labels, pages) = startedScreen().tabs()
        assertEquals(listOf("首页", "天气热点", "天气预警", "我的"), labels)
        assertEquals(listOf(HomeFragment::class, WeatherHotspotFragment::class, WarningFragment::class, MineFragment::class), pages.map { it::class })
        // The hotspot tabs: 发现, then a web page for each child of the stored menu.
        val hotspot = pages[1]
        waitUntil { hotspot.childFragmentManager.fragments.size == 3 }
        assertEquals(listOf("发现", "导航", "旅游"), hotspot.requireView().findViewById<TabLayout>(R.id.tabLayout).shownTexts())
        val subPages = hotspot.childFragmentManager.fragments
        assertEquals(listOf(DiscoverFragment::class, CustomSubFragment::class, CustomSubFragment::class), subPages.map { it::class })
        val urls = listOf("https://app.example/#/trafficWeather?type=sx", "https://app.example/#/conservancy?type=travel")
        // Each web sub-page must have loaded its address together with this login's token script.
        assertEquals(urls.map { it to token }, subPages.drop(1).map { it.webPage() })
        assertEquals("https://weather.example/#/conservancy?type=water" to token, pages[2].webPage())
    }

    @Test
    fun makersGetTheOldHomeTrafficChaseTravelAndMineWhoseWebPagesGetTheToken() {
        val token = tokenOf("maker01", "maker123")
        val nav = startedScreen()
        val (labels, pages) = nav.tabs()
        // A maker's login opens MainNav3Activity.
        assertTrue(nav is MainNav3Activity)
        assertEquals(listOf("首页", "交通气象", "追天气", "旅游天气", "我的"), labels)
        val kinds = listOf(HomeOldVersionFragment::class, TrafficFragment::class, ChaseFragment::class, TravelFragment::class, MineFragment::class)
        assertEquals(kinds, pages.map { it::class })
        val urls = listOf("https://weather.example/#/trafficWeather?type=sx", "https://weather-app.example/#/chaseWeather?type=sx", "https://weather.example/#/conservancy?type=travel")
        assertEquals(urls.map { it to token }, pages.subList(1, 4).map { it.webPage() })
    }

    @Test
    fun theDecisionNavGetsHomeDecisionIndustryAndMineAndOpensTheIndustrysFirstPage() {
        val token = tokenOf("industry01", "industry123")
        // The industry account's navigation is opened explicitly by its route after login.
        ARouter.getInstance().build("/main/activity/MainNavActivity").navigation()
        val (labels, pages) = startedScreen().tabs()
        assertEquals(listOf("首页", "决策服务", "行业定制", "我的"), labels)
        assertEquals(listOf(HomeFragment::class, ServiceDecisionFragment::class, CustomizationFragment2::class, MineFragment::class), pages.map { it::class })
        assertEquals("https://industry.example/#/traffic?type=sx" to token, pages[2].webPage())
    }

    @Test
    fun backStepsBackInTheWebTabThenClosesTheDrawerThenExitsOnASecondPress() {
        storeVisitorMenus()
        ARouter.getInstance().build("/main/activity/MainNavActivity2").navigation()
        val nav = startedScreen()
        // Under MainNavActivity2 the hotspot page sits at pager position 1, under the tag "f1".
        nav.tap(R.id.navigation_service_decision)
        val hotspot = nav.supportFragmentManager.findFragmentByTag("f1")!!
        waitUntil { hotspot.childFragmentManager.fragments.size == 3 }
        hotspot.requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.customView!!.performClick()
        val web = hotspot.childFragmentManager.fragments[1].requireView().findViewById<WebView>(R.id.forecast_webview)
        // the user has followed a link inside the page
        shadowOf(web).pushEntryToHistory(shadowOf(web).lastLoadedUrl)
        shadowOf(web).pushEntryToHistory("https://app.example/#/trafficWeather/route")
        val back = { nav.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)) }

        // The first back goes one step back in the web view's history, after which it has none
        // left.
        back()
        assertEquals(1, shadowOf(web).goBackInvocations)
        assertFalse(web.canGoBack())
        // Posting on "add_city" opens the drawer.
        LiveEventBus.get<Any>("add_city").post(Unit)
        nav.drawerRests(open = true)
        // With the drawer open, back closes it and does not finish the activity.
        back()
        nav.drawerRests(open = false)
        assertFalse(nav.isFinishing)
        // At the top level the first back only shows the exit toast; the second finishes the
        // activity.
        back()
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast())
        assertFalse(nav.isFinishing)
        back()
        assertTrue(nav.isFinishing)
    }

    @Test
    fun backOnARecreatedNavigationStepsBackInTheWebPageShown() {
        val controller = Robolectric.buildActivity(MainNav3Activity::class.java).setup()
        controller.get().tap(R.id.navigation_traffic)
        // The traffic tab is chosen before recreating, so the restored page under "f1" must still
        // receive the back key.
        controller.recreate()
        val nav = controller.get()
        val web = nav.supportFragmentManager.findFragmentByTag("f1")!!.requireView().findViewById<WebView>(R.id.forecast_webview)
        waitUntil { shadowOf(web).lastLoadedUrl != null }
        shadowOf(web).pushEntryToHistory(shadowOf(web).lastLoadedUrl)
        shadowOf(web).pushEntryToHistory("https://weather.example/#/trafficWeather/route")
        nav.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertEquals(1, shadowOf(web).goBackInvocations)
    }

    @Test
    fun aLaterLaunchAsksTheSystemForTheLocationStraightAway() {
        // The explanation was shown on an earlier launch; the home page asks while the pager adds it.
        SPUtils.getInstance().put("firstInLocation", false)
        val nav = Robolectric.buildActivity(MainNav2Activity::class.java).setup().get()
        // The request must come without the explanation step, and the fine location permission
        // must be among those asked for.
        waitUntil { shadowOf(nav).lastRequestedPermission != null }
        assertTrue(Manifest.permission.ACCESS_FINE_LOCATION in shadowOf(nav).lastRequestedPermission.requestedPermissions)
    }

    /** The hotspot page's tabs once its pager has pages for them. */
    private fun hotspotTabs(hotspot: Fragment): List<String> {
        val tabs = hotspot.requireView().findViewById<TabLayout>(R.id.tabLayout)
        val pager = hotspot.requireView().findViewById<ViewPager2>(R.id.viewPager)
        // Ready means at least one tab and a pager adapter with exactly one page per tab.
        waitUntil { tabs.tabCount > 0 && pager.adapter?.itemCount == tabs.tabCount }
        return tabs.shownTexts()
    }

    @Test
    fun aRecreatedNavigationRestoresTheHotspotsWebPagesAndTheNotice() {
        storeVisitorMenus()
        locateIn(county(610702))
        val notice = runBlocking { api.getTips(mapOf("cntyCode" to 610702)) }.data[0].content_info
        val controller = Robolectric.buildActivity(MainNav2Activity::class.java).setup()
        // The lambda looks the pages up each time, because recreate() replaces the activity and
        // its fragments.
        val hotspotPages = { controller.get().supportFragmentManager.findFragmentByTag("f1")!!.childFragmentManager.fragments }
        // The notice must be shown before the addresses are recorded, so both exist before
        // recreation.
        waitUntil { hotspotPages().size == 3 && controller.get().window.decorView.shownTexts().contains(notice) }
        val urls = hotspotPages().drop(1).map { it.webPage() }
        controller.recreate()
        waitUntil { hotspotPages().size == 3 }
        assertEquals(urls, hotspotPages().drop(1).map { it.webPage() })
        val notices = controller.get().supportFragmentManager.fragments.filterIsInstance<NoticePagerFragment>()
        // After recreation, every NoticePagerFragment must show the same first tip; distinct()
        // collapses the repeats.
        assertEquals(listOf(notice), notices.map { it.requireView().findViewById<TextView>(R.id.tv_notice).text.toString() }.distinct())
    }

    /** The host takes the page's view down and makes it again, as it does for a page it keeps. */
    private fun Fragment.viewMadeAgain() {
        // Detaching and then attaching, each committed at once, destroys the fragment's view and
        // creates it again while the same fragment instance is kept.
        parentFragmentManager.beginTransaction().detach(this).commitNow()
        parentFragmentManager.beginTransaction().attach(this).commitNow()
    }

    /** The full address a web page loaded, and the one it loads once its view is made again. */
    private fun reloaded(page: Fragment): Pair<String, String> {
        // The WebView is looked up on each call, because a new one exists after the view is made
        // again.
        val loaded = { shadowOf(page.requireView().findViewById<WebView>(R.id.forecast_webview)).lastLoadedUrl }
        waitUntil { loaded() != null }
        val first = loaded()
        page.viewMadeAgain()
        waitUntil { loaded() != null }
        return first to loaded()
    }

    @Test
    fun aWebPageWhoseViewIsMadeAgainLoadsTheSameAddress() {
        // Each of the three web fragments is hosted on its own before its address is compared.
        for (page in listOf(TrafficFragment(), ChaseFragment(), TravelFragment())) {
            val (first, again) = reloaded(hosted(page))
            assertEquals(first, again)
        }
    }

    @Test
    fun theHotspotPageWhoseViewIsMadeAgainShowsTheSameTabs() {
        // first the fixed tabs, then the stored menu's
        for (stored in listOf(false, true)) {
            if (stored) storeVisitorMenus()
            val hotspot = hosted(WeatherHotspotFragment())
            val tabs = hotspotTabs(hotspot)
            hotspot.viewMadeAgain()
            // The tab labels after the view is made again must equal those before it, in both
            // rounds.
            assertEquals(tabs, hotspotTabs(hotspot))
        }
    }

    @Test
    fun aRemovedPageLeavesNoObserverOnItsViewModel() {
        val page = hosted(TrafficFragment())
        page.parentFragmentManager.beginTransaction().remove(page).commitNow()
        // After the page is removed, its view model's msgEvent must have no observers left.
        assertFalse(page.viewModel.uiChange.msgEvent.hasObservers())
    }
}
