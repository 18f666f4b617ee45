/*
 * Tests HomeFragment's located view, its fallback when location is refused, pull-to-refresh, an
 * unknown county, and the 24-hour chart. locateIn sets where the device is reported to be before
 * the page is hosted. locatedPage waits until mainTextview4 has text, so later steps start from a
 * loaded page. The chart tests replace the hourly data through setData with hours counted from the
 * current hour, then read the chart's width or what it drew on a shadow canvas.
 */
package com.pelvenia.module.main.fragment

import android.graphics.Canvas
import android.view.View
import com.blankj.utilcode.util.SPUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mitano.StandInRule
import com.mitano.hosted
import com.mitano.shownTexts
import com.mitano.waitUntil
import com.pelvenia.common.extensions.dp2px
import com.pelvenia.module.main.api
import com.pelvenia.module.main.county
import com.pelvenia.module.main.dto.Weather24HourDto
import com.pelvenia.module.main.dto.SearchHotCity
import com.pelvenia.module.main.homeOf
import com.pelvenia.module.main.locateIn
import com.pelvenia.module.main.storeVisitorMenus
import com.pelvenia.module.main.view.HoursNewView
import com.pelvenia.module.main.view.WeeklyNewView
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    @get:Rule
    val standIn = StandInRule()

    private val hantai by lazy { county(610702) }

    private fun locatedPage() = hosted(HomeFragment()).binding.also { page ->
        waitUntil { page.mainTextview4.text.isNotEmpty() }
    }

    @Test
    fun locatedCountyShowsItsWeatherForecastsRainLifeIndexAlarmsAndNotices() {
        storeVisitorMenus()
        locateIn(hantai)
        val page = hosted(HomeFragment()).binding
        val vo = homeOf(hantai).weatherInfoVO!!
        // The expected data is fetched for the same coordinates and county code.
        val rain = runBlocking { api.getPreDataForTheNextTwoHours(mapOf("lat" to "${hantai.latitude}", "lon" to "${hantai.longitude}")) }.data
        val lifeIndex = runBlocking { api.getLifeIndex(mapOf("cntyCode" to 610702)) }.data
        val notice = runBlocking { api.getTips(mapOf("cntyCode" to 610702)) }.data[0].content_info
        // Everything loads asynchronously, so the page is polled until the county name,
        // temperature, rain summary and first tip all show and every life index row exists.
        waitUntil {
            page.root.shownTexts().containsAll(listOf("汉中市汉台区", "${vo.temp}°", rain.description, notice)) &&
                page.rvLifeIndex.childCount == lifeIndex.size
        }
        assertTrue(page.mainTextview13.text.startsWith(vo.tomorrowWeather))
        assertTrue(page.ll24Hour.getChildAt(0) is HoursNewView)
        assertTrue(page.ll10Day.getChildAt(0) is WeeklyNewView && page.llDay10.isShown)
        assertEquals(2, page.rvAlarm.childCount)
        assertEquals(3, page.rvMenu.childCount)
        // A visitor's menu has no joint warnings.
        assertFalse(page.llUnionAlarm.isShown)
    }

    @Test
    fun refusedLocationShowsTheFixedCounty() {
        // Setting this flag makes the page show the permission dialog whose left button is tapped
        // next.
        SPUtils.getInstance().put("firstInLocation", true)
        val page = hosted(HomeFragment()).binding
        ShadowDialog.getLatestDialog().findViewById<View>(com.pelvenia.lib.permission.R.id.rtv_left).performClick()
        val vo = homeOf(county(610112)).weatherInfoVO!!
        // After the refusal, county 610112 is shown with its own weather and rain text.
        waitUntil { page.root.shownTexts().containsAll(listOf("陕西省,西安市,未央区", "${vo.temp}°", "未央区未来两小时不会下雨")) }
    }

    @Test
    fun pullToRefreshLocatesAgainAndReloads() {
        locateIn(hantai)
        val page = locatedPage()
        val baota = county(610602)
        locateIn(baota)
        // The refresh locates again, now in Baota, and reloads the page.
        page.swipeRefreshLayout.autoRefresh()
        val vo = homeOf(baota).weatherInfoVO!!
        waitUntil { page.root.shownTexts().containsAll(listOf("延安市宝塔区", "${vo.temp}°", "宝塔区近期风力较大，请加固室外搭建物，远离广告牌。")) }
        // Baota's data brings no alarms, so the alarm list is hidden.
        assertFalse(page.rvAlarm.isShown)
    }

    @Test
    fun aCountyTheServerDoesNotKnowLeavesThePageAndShowsItsMessage() {
        locateIn(hantai)
        val page = locatedPage()
        // Captured so the page can be compared after the failed change.
        val weather = listOf(page.mainTextview4, page.mainTextview9, page.mainTextview13).map { it.text.toString() }

        // Code 1 at latitude and longitude 0 is a county the server does not know.
        LiveEventBus.get<SearchHotCity>("change_city").post(hantai.copy(cntyCode = 1, latitude = 0.0, longitude = 0.0))
        waitUntil { ShadowToast.getTextOfLatestToast() == "未找到该区县" }
        assertEquals(weather, listOf(page.mainTextview4, page.mainTextview9, page.mainTextview13).map { it.text.toString() })
    }

    private fun hourlyChart() = locatedPage().ll24Hour.getChildAt(0) as HoursNewView

    /** One hour for each temperature, the first [from] hours after the present one. */
    private fun hours(from: Long, vararg temps: Int) = temps.mapIndexed { i, temp ->
        val at = LocalDateTime.now().truncatedTo(ChronoUnit.HOURS).plusHours(from + i)
        Weather24HourDto().apply {
            // The hour is padded to two digits, so 9 becomes 09:00.
            date = "${at.toLocalDate()}"; hourlyTime = "%02d:00".format(at.hour)
            hourlyTemp = temp; hourlyRealTemp = temp.toFloat()
            // The other fields are fixed so only time and temperature vary.
            hourlyPhe = "晴"; hourlyWindDValue = 0.0; hourlyWindForce = "1级"; hourlyAirQualityLevel = "优"
        }
    }

    @Test
    fun hoursSetAgainTakeTheirOwnWidth() {
        locateIn(hantai)
        val chart = hourlyChart()
        chart.setData(hours(0, 20, 22, 21))
        // Three hours at 56 dp each plus 8 dp; the width must follow the new data, not what the
        // page set before.
        waitUntil { chart.width == (3 * chart.context.dp2px(56f) + chart.context.dp2px(8f)).toInt() }
    }

    @Test
    fun theCurveIsDashedFromHoursAlreadyPast() {
        locateIn(hantai)
        val chart = hourlyChart()
        // the hour before this one, this one and the next
        chart.setData(hours(-1, 20, 22, 21))
        val canvas = Canvas().also(chart::draw)
        // Path 0 runs from the past hour and carries a path effect; path 1, from the present on,
        // has none.
        assertNotNull(shadowOf(canvas).getDrawnPathPaint(0).pathEffect)
        assertNull(shadowOf(canvas).getDrawnPathPaint(1).pathEffect)
    }

    @Test
    fun hoursAllAtOneTemperatureShowTheirLabels() {
        locateIn(hantai)
        val chart = hourlyChart()
        chart.setData(hours(0, 20, 20, 20))
        val canvas = shadowOf(Canvas().also(chart::draw))
        // Each hour's label is drawn as text, so three 20℃ labels must appear.
        val labels = (0 until canvas.textHistoryCount).map(canvas::getDrawnTextEvent).filter { it.text == "20℃" }
        assertEquals(3, labels.size)
        // Equal temperatures leave no range between highest and lowest, yet each label's y must
        // still be finite.
        assertTrue(labels.all { it.y.isFinite() })
    }
}
