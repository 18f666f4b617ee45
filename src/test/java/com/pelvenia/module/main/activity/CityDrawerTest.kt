/*
 * Exercises the city drawer of the main navigation screens and the CityActivity picker under
 * Robolectric: adding cities by search and from the hot list, deleting one with a swipe, switching
 * to one, refusing a duplicate or an eleventh, and keeping the list across a restart and a version
 * 1 database. The helpers build the activity, drive CityActivity through the drawer's add button,
 * read the drawer's ListView rows and drag a row left with raw touch events. Each change is
 * followed by settlesOn, so a weather answer still on its way cannot rewrite the list that a later
 * step checks. cityDao lets a test seed or read the stored cities outside the UI.
 */
package com.pelvenia.module.main.activity

import android.database.sqlite.SQLiteDatabase
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.mitano.StandInRule
import com.mitano.drawerRests
import com.mitano.tap
import com.mitano.type
import com.mitano.waitUntil
import com.pelvenia.module.main.R
import com.pelvenia.module.main.county
import com.pelvenia.module.main.db.AppDatabase
import com.pelvenia.module.main.db.dao.SearchHotCityDao
import com.pelvenia.module.main.homeOf
import com.pelvenia.module.main.locateIn
import com.pelvenia.module.main.viewmodel.ReserveCityVM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CityDrawerTest {
    /**
     * JUnit applies this rule around every test method in the class.
     */
    @get:Rule
    val standIn = StandInRule()

    /** MainNav2Activity as the splash starts it, once the home page has located its county and the drawer has its weather. */
    private fun nav(): ActivityController<MainNav2Activity> {
        // The county is set before the activity is built, so its first location is already known;
        // the first test then expects the drawer to hold only 汉台区.
        locateIn(county(610702))
        // setup() takes the activity through create, start and resume; settlesOn(null) accepts any
        // list, so callers start from a drawer whose weather has arrived.
        return Robolectric.buildActivity(MainNav2Activity::class.java).setup().also { it.get().settlesOn(null) }
    }

    /**
     * Waits until the drawer lists [names] (any, if null) and the weather answer for that list has come:
     * the answer replaces the list, so one still on its way would undo a later change.
     */
    private fun MainNav2Activity.settlesOn(names: List<String>?) = waitUntil {
        // ViewModelProvider on the activity returns the instance the activity already holds for
        // this class, so this reads the same weather answer the drawer shows.
        val answered = ViewModelProvider(this)[ReserveCityVM::class.java].searchCityWeatherResponse.value?.map { it.nameCn }
        // The adapter count must equal the answer's size. With names given, the answer and the
        // visible rows must both match in order. Example: after adding 长安区, an answer that still
        // lists only 汉台区 has size 1 while the count is 2, so the wait goes on.
        answered != null && list.count == answered.size && (names == null || answered == names && cities() == names)
    }

    /**
     * The block runs against the DAO on Dispatchers.IO while the test thread blocks, and its
     * result is passed back, so cityDao { get() } returns the stored list.
     */
    private fun <T> cityDao(job: SearchHotCityDao.() -> T) =
        runBlocking(Dispatchers.IO) { AppDatabase.getDatabase(RuntimeEnvironment.getApplication()).cityDao().job() }

    private val MainNav2Activity.list get() = findViewById<ListView>(R.id.sml_list)
    /**
     * Reads only the child views the list has laid out, not the adapter's items, so a row that is
     * not laid out is left out.
     */
    private fun MainNav2Activity.cities() =
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tvCity).text.toString() }

    /** Taps the drawer's add button and, on the CityActivity it starts, the row [pick] finds. */
    private fun MainNav2Activity.addCity(pick: CityActivity.() -> View?) {
        tap(R.id.ll_add_city)
        // The intent the drawer started is taken from the shadow and used to build CityActivity,
        // because Robolectric does not launch it by itself; taking it also removes it from the
        // shadow's queue.
        val city = Robolectric.buildActivity(CityActivity::class.java, shadowOf(this).nextStartedActivity).setup().get()
        var row: View? = null
        // The picker's rows appear only after its lists load, so pick is tried again until it
        // finds one; row is a var so the lambda can hand it out.
        waitUntil { row = city.pick(); row != null }
        row!!.performClick()
        // A refused pick goes through this helper in aCityAlreadyFollowedOrAnEleventhIsRefused as
        // well, so the picker finishes in both cases.
        assertTrue(city.isFinishing)
    }

    /**
     * The match uses contains, so a name also matches a longer label that includes it; the result
     * is null until a matching row is laid out.
     */
    private fun CityActivity.row(list: Int, name: String): View? = findViewById<RecyclerView>(list).let { rows ->
        (0 until rows.childCount).map(rows::getChildAt).firstOrNull { it.findViewById<TextView>(R.id.tv_name).text.contains(name) }
    }

    /** Swipes the row left as a finger would; returns the bin it uncovers, if any. */
    private fun MainNav2Activity.swipe(position: Int): View? {
        val row = list.getChildAt(position) as ViewGroup
        val y = row.top + row.height / 2f
        // The x values are fractions of the list's width. The finger presses at 90%, moves to 80%
        // and then 10%, and lifts at 10%, a leftward drag of 80% of the width. y is the row's
        // vertical centre in the list's coordinates.
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to 0.9f, MotionEvent.ACTION_MOVE to 0.8f, MotionEvent.ACTION_MOVE to 0.1f, MotionEvent.ACTION_UP to 0.1f)) {
            list.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x * list.width, y, 0))
        }
        // The row's second child is the menu that the swipe slides in.
        val menu = row.getChildAt(1) as ViewGroup
        // The menu is fully shown once its right edge reaches the row's width. getChildAt(0) gives
        // null when the menu has no child, which is how a row without a bin shows.
        waitUntil { menu.right == row.width }
        return menu.getChildAt(0)
    }

    @Test
    fun citiesAddedBySearchAndHotListCanBeSwitchedToDeletedAndSurviveARestart() {
        val controller = nav()
        val nav = controller.get()
        // Before any city is added, the drawer lists only the located county.
        assertEquals(listOf("汉台区"), nav.cities())
        nav.tap(R.id.iv_add)
        nav.drawerRests(open = true)
        // The first city comes from the search results after typing and the second from the hot
        // list, so both ways into the list are covered.
        nav.addCity { type(R.id.etSearch, "长安"); row(R.id.recyclerView_search, "长安区") }
        nav.settlesOn(listOf("汉台区", "长安区"))
        nav.addCity { row(R.id.recyclerView_hot, "未央区") }
        nav.settlesOn(listOf("汉台区", "长安区", "未央区"))

        // Row 2 is 未央区, the last city added; its bin deletes it.
        nav.swipe(2)!!.performClick()
        waitUntil { nav.cities() == listOf("汉台区", "长安区") }
        assertTrue(nav.findViewById<View>(R.id.tvPrompt).isShown)

        // Clicking position 1 chooses 长安区. The home page must then show its location text and
        // county 610116's temperature followed by a degree sign.
        nav.list.performItemClick(nav.list.getChildAt(1), 1, 1)
        val temp = "${homeOf(county(610116)).weatherInfoVO!!.temp}°"
        waitUntil {
            nav.findViewById<TextView>(R.id.tv_location).text.toString() == "西安市长安区" &&
                nav.findViewById<TextView>(R.id.main_textview4).text.toString() == temp
        }
        // Last, as the list takes a swipe on a row without a bin for a tap on it.
        assertNull(nav.swipe(0))
        nav.drawerRests(open = false)

        // The destroyed activity is replaced by a fresh nav(), which has to read the two cities
        // back from storage.
        controller.pause().stop().destroy()
        assertEquals(listOf("汉台区", "长安区"), nav().get().cities())
    }

    @Test
    fun eachNavigationListsTheStoredCitiesBeforeAnyLocation() {
        // Two counties are stored before any location is known. Each of the three navigation
        // activities must then list exactly those two and make tvPrompt visible.
        cityDao { insert(listOf(county(610113), county(610116))) }
        listOf(MainNav2Activity::class.java, MainNav3Activity::class.java, MainNavActivity::class.java).forEach { shell ->
            val nav = Robolectric.buildActivity(shell).setup().get()
            waitUntil { nav.findViewById<ListView>(R.id.sml_list).count == 2 && nav.findViewById<View>(R.id.tvPrompt).visibility == View.VISIBLE }
        }
    }

    @Test
    fun aVersion1DatabaseGainsTheCityTableAndKeepsItsMenus() {
        // The parent directory is created so SQLite can create the file at the path AppDatabase
        // opens under the name "app_database".
        val file = RuntimeEnvironment.getApplication().getDatabasePath("app_database").apply { parentFile!!.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use { v1 ->
            v1.execSQL("CREATE TABLE `tab_menu` (`autoId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `action` INTEGER NOT NULL, `action_name` TEXT, `alias` TEXT, `category` INTEGER NOT NULL, `category_name` TEXT, `code` TEXT, `has_children` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, `is_open` INTEGER NOT NULL, `is_open_name` TEXT, `name` TEXT, `parent_id` TEXT, `parent_name` TEXT, `path` TEXT, `remark` TEXT, `sort` INTEGER NOT NULL, `source` TEXT, `menus` TEXT)")
            v1.execSQL("INSERT INTO tab_menu (action, category, code, has_children, is_deleted, is_open, sort) VALUES (?, ?, ?, ?, ?, ?, ?)", arrayOf(0, 0, "shouye", 0, 0, 1, 1))
            // The file is left at version 1 with only tab_menu, so opening it through AppDatabase
            // starts from version 1.
            v1.version = 1
        }
        // Opening the readable database through AppDatabase's helper is the first open. The menu
        // row must survive it, and the city table must then store and return a county.
        val menus = AppDatabase.getDatabase(RuntimeEnvironment.getApplication()).openHelper.readableDatabase.query("SELECT code FROM tab_menu")
        assertEquals("shouye", menus.use { it.moveToFirst(); it.getString(0) })
        val yanta = county(610113)
        cityDao { insert(listOf(yanta)) }
        assertEquals(listOf(yanta), cityDao { get() })
    }

    @Test
    fun aCityAlreadyFollowedOrAnEleventhIsRefused() {
        val nav = nav().get()
        nav.tap(R.id.iv_add)
        nav.drawerRests(open = true)
        // 汉台区 is already followed as the located county, so the pick is refused with a toast and
        // the list stays as it was.
        nav.addCity { row(R.id.recyclerView_hot, "汉台区") }
        assertEquals("该城市已添加关注", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("汉台区"), nav.cities())

        val yanta = county(610113)
        // Nine copies with ids "1" to "9" plus the located county make ten stored cities, which
        // the fresh nav() lists.
        cityDao { insert((1..9).map { yanta.copy(id = "$it") }) }
        val full = nav().get()
        waitUntil { full.list.count == 10 }
        full.tap(R.id.ll_add_city)
        assertEquals("最多只能关注10个城市", ShadowToast.getTextOfLatestToast())
        // With ten cities, the add button shows the limit toast and starts no activity.
        assertNull(shadowOf(full).nextStartedActivity)
    }

    @Test
    fun aSearchWithNoMatchShowsAnEmptyListAndCancelBringsBackTheHotCities() {
        val city = Robolectric.buildActivity(CityActivity::class.java).setup().get()
        val hot = city.findViewById<RecyclerView>(R.id.recyclerView_hot)
        val found = city.findViewById<RecyclerView>(R.id.recyclerView_search)
        // The hot list shows four rows. "西安" matches three cities and "北京" matches none.
        waitUntil { hot.childCount == 4 }
        city.type(R.id.etSearch, "西安")
        waitUntil { found.childCount == 3 }
        city.type(R.id.etSearch, "北京")
        waitUntil { found.childCount == 0 }
        // With no match, the empty search list stays shown while the hot list and llNation are
        // hidden; cancel switches back.
        assertTrue(found.isShown)
        assertFalse(hot.isShown || city.findViewById<View>(R.id.llNation).isShown)

        city.tap(R.id.tv_cancel)
        assertTrue(hot.isShown && !found.isShown)
    }
}
