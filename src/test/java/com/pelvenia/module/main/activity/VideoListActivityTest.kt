/*
 * Checks the weather video list. The expected videos are fetched through api directly, and the
 * screen is waited on until its RecyclerView has a row for each. Then the start button on the
 * second row is tapped; that tap opens WebViewActivity, whose intent must carry that video's file
 * path and a fixed title.
 */
package com.pelvenia.module.main.activity

import androidx.recyclerview.widget.RecyclerView
import com.mitano.StandInRule
import com.mitano.lastStarted
import com.mitano.shownTexts
import com.mitano.waitUntil
import com.pelvenia.module.main.R
import com.pelvenia.module.main.api
import com.pelvenia.module.main.view.CoverVideoView
import com.pelvenia.module.webview.ui.activity.WebViewActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VideoListActivityTest {
    @get:Rule
    val standIn = StandInRule()

    @Test
    fun listsTheServersVideosAndStartOpensTheVideosPage() {
        val screen = Robolectric.buildActivity(VideoListActivity::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.video_recycler)
        // Read from the same server, so the count and file paths are those the screen receives.
        val videos = runBlocking { api.getWeatherForecastVideo() }.data
        // Rows load asynchronously; waiting on the child count also needs each row laid out.
        waitUntil { list.childCount == videos.size }
        assertTrue(screen.window.decorView.shownTexts().contains("气象视频"))

        list.getChildAt(1).findViewById<CoverVideoView>(R.id.video_player).startButton.performClick()
        val page = lastStarted()
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        assertEquals(listOf(videos[1].filePath, "天气预报"), listOf(page.getStringExtra("webview_url"), page.getStringExtra("webview_name")))
    }
}
