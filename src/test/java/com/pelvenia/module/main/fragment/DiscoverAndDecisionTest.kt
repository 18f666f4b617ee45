/*
 * Tests the discover and service decision fragments against the rule's server. showsAll posts
 * county 610702 on an event as the page opens, then waits until the video row, the life index row
 * and the given texts all match data fetched directly through api. The discover test runs as a
 * visitor and the decision test as a maker, and each then checks the parts only its page has.
 */
package com.pelvenia.module.main.fragment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mitano.StandInRule
import com.mitano.hosted
import com.mitano.shownTexts
import com.mitano.waitUntil
import com.pelvenia.common.sp.SharedPrefs
import com.pelvenia.module.main.api
import com.pelvenia.module.main.county
import com.pelvenia.module.main.dto.HomeDto
import com.pelvenia.module.main.dto.SearchHotCity
import com.pelvenia.module.main.homeOf
import com.pelvenia.module.main.logIn
import com.pelvenia.module.main.storeVisitorMenus
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DiscoverAndDecisionTest {
    @get:Rule
    val standIn = StandInRule()

    private val hantai by lazy { county(610702) }
    private val videos by lazy { runBlocking { api.getWeatherForecastVideo() }.data }
    /**
     * The code matches hantai, so the expected life index is that county's.
     */
    private val lifeIndex by lazy { runBlocking { api.getLifeIndex(mapOf("cntyCode" to 610702)) }.data }

    /** The news of the stored user, or a visitor's. */
    private fun titles() = runBlocking {
        // A stored user's token selects that user's news; with none stored, an empty token gets
        // the visitor's.
        api.getLatestConsultation(SharedPrefs.loadUserInfo(RuntimeEnvironment.getApplication())?.run { "$tokenType $accessToken" } ?: "")
    }.data.map { it.title }

    /**
     * Moves the page to the county as it opens, so that the life index is asked for that county
     * alone, and waits for the menu's sections (the video and life index rows scroll sideways).
     */
    private fun showsAll(root: View, videoList: RecyclerView, lifeIndexRow: RecyclerView, texts: List<String>, event: String) {
        LiveEventBus.get<SearchHotCity>(event).post(hantai)
        // Only the first life index entry's name and category are required among the texts; the
        // row's size is checked by its count.
        val shown = texts + lifeIndex[0].index_name + lifeIndex[0].index_category
        waitUntil { videoList.adapter?.itemCount == videos.size && lifeIndexRow.adapter?.itemCount == lifeIndex.size && root.shownTexts().containsAll(shown) }
    }

    @Test
    fun discoverShowsTheDecisionMenuVideosNewsAndTheLocatedCountysLifeIndex() {
        storeVisitorMenus()
        val page = hosted(DiscoverFragment()).binding
        // The grid leaves out the sections the page shows itself.
        showsAll(page.root, page.videoRecycler, page.rvLifeIndex, listOf("决策产品") + titles(), "location_success")
        // One menu cell remains once those sections are left out.
        assertEquals(1, page.rvMenu.childCount)
        assertTrue(!page.llTopBg.isShown)
    }

    @Test
    fun decisionShowsAMakersProductsAlarmNewsVideosAndTheHeaderOfTheChosenCounty() {
        logIn("maker01", "maker123")
        val page = hosted(ServiceDecisionFragment()).binding
        val alarm = runBlocking { api.getShortTermAlarm() }.data!!
        val products = listOf("重要天气", "气候评价", "农业气象")
        // Here the county arrives as a city change, which also sets the position header.
        showsAll(page.root, page.videoRecycler, page.rvLifeIndex, products + alarm + titles(), "change_city")
        assertEquals("汉中市汉台区", page.tvPosition.text.toString())

        // The header weather comes from a home_dto event, so the test posts the county's data
        // itself.
        LiveEventBus.get<HomeDto>("home_dto").post(homeOf(hantai))
        waitUntil { page.tvWeather.text.toString() == "${homeOf(hantai).weatherInfoVO!!.temp}℃" && page.ivWeather.drawable != null }
        // The arrow expands the alarm text.
        page.ivAlarmArrow.performClick()
        assertTrue(page.tvAlarmContent.isShown)
    }
}
