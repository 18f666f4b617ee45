/*
 * Tests HomeActivity opened for followed county 610702 and LifeIndexActivity for the same county
 * code, comparing what they show with answers fetched directly through api. The home screen must
 * show the county's merged name, its temperature with a degree sign and the first joint warning's
 * title, and its back button finishes it. The life-index screen must have one row per index,
 * describe the first index on opening and show the tapped one after a click.
 */
package com.pelvenia.module.main.activity

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.mitano.StandInRule
import com.mitano.shownTexts
import com.mitano.waitUntil
import com.pelvenia.module.main.R
import com.pelvenia.module.main.api
import com.pelvenia.module.main.county
import com.pelvenia.module.main.databinding.ActivityLifeIndexBinding
import com.pelvenia.module.main.homeOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeAndLifeIndexActivityTest {
    @get:Rule
    val standIn = StandInRule()

    @Test
    fun followedCityShowsItsWeatherAndJointWarnings() {
        val hantai = county(610702)
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent().putExtra("searchHotCity", hantai)).setup().get()
        val vo = homeOf(hantai).weatherInfoVO!!
        val joint = runBlocking { api.getUnionAlarm() }.data[0].title
        // All three texts must be shown at once anywhere in the window.
        waitUntil { home.window.decorView.shownTexts().containsAll(listOf(hantai.mergeName, "${vo.temp}°", joint)) }

        home.findViewById<View>(R.id.iv_back).performClick()
        assertTrue(home.isFinishing)
    }

    @Test
    fun lifeIndexListsTheCountysIndicesAndShowsTheTappedOne() {
        val screen = Robolectric.buildActivity(LifeIndexActivity::class.java, Intent().putExtra("cntyCode", 610702)).setup().get()
        // The binding is taken from the content view's first child, so the test reads the same
        // views the activity binds.
        val page = DataBindingUtil.getBinding<ActivityLifeIndexBinding>(screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        val indices = runBlocking { api.getLifeIndex(mapOf("cntyCode" to 610702)) }.data
        // The row count must equal the number of indices and the name must be filled before
        // anything is compared.
        waitUntil { page.recyclerView.childCount == indices.size && page.tvName.text.isNotEmpty() }
        assertEquals(listOf(indices[0].index_name, indices[0].index_description), listOf(page.tvName.text, page.tvContent.text).map { it.toString() })

        // Tapping the third row shows that index's name, with its category in tvLevel.
        page.recyclerView.getChildAt(2).performClick()
        assertEquals(listOf(indices[2].index_name, indices[2].index_category), listOf(page.tvName.text, page.tvLevel.text).map { it.toString() })
    }
}
