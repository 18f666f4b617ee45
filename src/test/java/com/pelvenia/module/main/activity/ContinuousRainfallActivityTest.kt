/*
 * Checks ContinuousRainfallActivity for county 610116: the rain it marks on the current month's
 * calendar, the title a tapped day gives, the month and year buttons, and the date range it asks
 * the server for when its month is December. open() builds the activity with the county extra.
 * Before setup it can overwrite the month in the activity's private cDate array by reflection, and
 * after setup it runs the main looper until the calendar has pages. The expected rainfall is
 * worked out from stubs/server/data.json rather than written into the test.
 */
package com.pelvenia.module.main.activity

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.JsonParser
import com.mitano.StandInRule
import com.pelvenia.module.main.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.io.File
import java.time.LocalDate
import java.time.YearMonth

@RunWith(RobolectricTestRunner::class)
class ContinuousRainfallActivityTest {
    @get:Rule
    val standIn = StandInRule()

    /**
     * The county code passed to the screen and looked up in the data file.
     */
    private val county = 610116
    private val today = LocalDate.now()

    /** Opens the screen as the home page does; [month] replaces the month of the date it read. */
    private fun open(month: Int? = null): ContinuousRainfallActivity {
        val controller = Robolectric.buildActivity(
            ContinuousRainfallActivity::class.java, Intent().putExtra("cntyCode", county)
        )
        if (month != null) {
            // cDate is changed after the activity object exists but before setup runs its
            // lifecycle. Index 1 is the month the screen then starts from.
            val date = ContinuousRainfallActivity::class.java.getDeclaredField("cDate")
                .apply { isAccessible = true }.get(controller.get()) as IntArray
            date[1] = month
        }
        val activity = controller.setup().get()
        val calendar = activity.findViewById<ViewGroup>(R.id.calendar)
        // The main looper is idled and the thread sleeps 20 ms in turns, for up to 10 s, so work
        // posted back from other threads gets to run; the assert fails with a message if the
        // calendar is still empty.
        val deadline = System.currentTimeMillis() + 10000
        while (calendar.childCount == 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue("the calendar was never filled", calendar.childCount > 0)
        return activity
    }

    private fun ContinuousRainfallActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun showsTheCountysRainOfThisMonthAndATappedDaysDate() {
        val activity = open()
        val calendar = activity.findViewById<ViewGroup>(R.id.calendar)
        // The calendar scrolls horizontally, so the page on screen is the one whose left edge
        // equals scrollX.
        val page = (0 until calendar.childCount).map { calendar.getChildAt(it) as ViewGroup }
            .single { it.left == calendar.scrollX }
        val rainy = (0 until page.childCount).map { page.getChildAt(it) }
            .filter { it.findViewById<TextView>(R.id.lunar_day).text.isNotEmpty() }
        val shown = rainy.map {
            it.findViewById<TextView>(R.id.solar_day).text.toString().toInt() to
                it.findViewById<TextView>(R.id.lunar_day).text.toString()
        }

        val rain = JsonParser.parseString(File("stubs/server/data.json").readText()).asJsonObject
            .getAsJsonArray("counties").map { it.asJsonObject }
            .single { it["cntyCode"].asInt == county }.getAsJsonArray("rainfall").map { it.asDouble }
        // The rainfall array ends today, so index i is today minus (size - 1 - i) days. With 30
        // values, index 29 is today and index 0 is 29 days ago. Only positive amounts in this
        // month are kept, formatted as "雨|<mm>mm".
        val held = rain.mapIndexed { i, pre -> today.minusDays((rain.size - 1 - i).toLong()) to pre }
            .filter { (day, pre) -> pre > 0 && YearMonth.from(day) == YearMonth.from(today) }
            .map { (day, pre) -> day.dayOfMonth to "雨|${pre}mm" }
        assertEquals(held, shown)

        rainy.first().performClick()
        // Tapping the first rainy day puts its full year, month and day in the title.
        assertEquals("${today.year}年${today.monthValue}月${shown.first().first}日", activity.text(R.id.tv_title))
    }

    @Test
    fun monthAndYearButtonsMoveTheCalendarAndTheTitleFollows() {
        val activity = open()
        val now = YearMonth.from(today)
        // The clicks go one after another: next month gives now + 1, last year gives now - 11,
        // last month gives now - 12, and next year returns to now.
        listOf(
            R.id.iv_next_month to now.plusMonths(1), R.id.iv_last_year to now.minusMonths(11),
            R.id.iv_last_month to now.minusMonths(12), R.id.iv_next_year to now
        ).forEach { (button, month) ->
            activity.findViewById<View>(button).performClick()
            assertEquals("${month.year}年${month.monthValue}月", activity.text(R.id.tv_month))
            // The title shows today's day only in the current month and the 1st in any other
            // month.
            val day = if (month == now) today.dayOfMonth else 1
            assertEquals("${month.year}年${month.monthValue}月${day}日", activity.text(R.id.tv_title))
        }
    }

    @Test
    fun inDecemberTheServerGetsAValidRangeOverTheCalendarsMonths() {
        open(month = 12)
        // Takes the first logged "--> GET" line for getPreRecord and parses the URL that follows
        // "GET " on its first line.
        val sent = ShadowLog.getLogs().map { it.msg }.first { it.startsWith("--> GET") && "getPreRecord" in it }
            .let { Uri.parse(it.lineSequence().first().substringAfter("GET ")) }
        val december = YearMonth.of(today.year, 12)
        // For December of year Y, the start is Y-2, December 1st, 00:00:00, and the end is the
        // first of January of Y+3, so the month rolls over into the next year.
        assertEquals("${december.minusYears(2).atDay(1)} 00:00:00", sent.getQueryParameter("startTime"))
        assertEquals("${december.plusYears(2).plusMonths(1).atDay(1)} 00:00:00", sent.getQueryParameter("endTime"))
    }
}
