/*
 * Robolectric test of the old-version home fragment for county 610702. After locateIn, it hosts
 * the fragment and compares the binding with data fetched directly from the same api: the county's
 * weather from homeOf, the latest consultation list and the short-term alarm.
 */
package com.pelvenia.module.main.fragment

import com.mitano.StandInRule
import com.mitano.hosted
import com.mitano.waitUntil
import com.pelvenia.module.main.api
import com.pelvenia.module.main.county
import com.pelvenia.module.main.homeOf
import com.pelvenia.module.main.locateIn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeOldVersionFragmentTest {
    @get:Rule
    val standIn = StandInRule()

    @Test
    fun showsWeatherLatestConsultationAndShortTermAlarm() {
        val hantai = county(610702)
        locateIn(hantai)
        val page = hosted(HomeOldVersionFragment()).binding
        val vo = homeOf(hantai).weatherInfoVO!!
        val news = runBlocking { api.getLatestConsultation("") }.data
        val alarm = runBlocking { api.getShortTermAlarm() }.data
        // The page fills in asynchronously, so all three parts must have arrived before asserting;
        // the news part is checked by comparing the RecyclerView's child count with the fetched
        // list size.
        waitUntil { page.tvFwbz2.text.toString() == alarm && page.recyclerViewNews.childCount == news.size && page.tvTemp.text.isNotEmpty() }
        assertEquals("汉中市汉台区", page.tvLocation.text.toString())
        assertEquals("${vo.temp}°", page.tvTemp.text.toString())
        assertEquals("明天 ${vo.tomorrowWeather}", page.tvDay2.text.toString())
    }
}
