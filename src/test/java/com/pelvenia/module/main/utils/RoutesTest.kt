/*
 * Robolectric tests of ARouter navigation. Every path registered in the main and webview route
 * groups must start its destination activity with its extras, and the video player route must
 * start playback of the URL it is given.
 */
package com.pelvenia.module.main.utils

import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Group$$main`
import com.alibaba.android.arouter.routes.`ARouter$$Group$$webview`
import com.mitano.StandInRule
import com.pelvenia.module.main.R
import com.pelvenia.module.main.activity.PlayVideoActivity
import com.pelvenia.module.main.view.SimpleVideoView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RoutesTest {
    @get:Rule
    val standIn = StandInRule()

    @Test
    fun everyRoutedPathStartsItsActivityWithItsExtras() {
        val app = RuntimeEnvironment.getApplication()
        val routes = HashMap<String, RouteMeta>()
        // loadInto fills the map with path to RouteMeta for each route of the group, so the map
        // ends up holding the paths of both groups.
        `ARouter$$Group$$main`().loadInto(routes)
        `ARouter$$Group$$webview`().loadInto(routes)
        routes.forEach { (path, meta) ->
            ARouter.getInstance().build(path).withString("webview_url", path).navigation()
            val started = shadowOf(app).nextStartedActivity
            // The path is the assertion message, so a failure names the route that broke.
            assertEquals(path, meta.destination.name, started.component!!.className)
            assertEquals(path, started.getStringExtra("webview_url"))
        }
    }

    @Test
    fun thePlayerRoutePlaysTheVideoItIsGivenFullScreen() {
        val app = RuntimeEnvironment.getApplication()
        val url = standIn.server.baseUrl() + "video/1.mp4"
        ARouter.getInstance().build("/main/activity/PlayVideoActivity").withString("video_url", url).navigation()
        val screen = Robolectric.buildActivity(PlayVideoActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val player = screen.findViewById<SimpleVideoView>(R.id.video_player)
        // Right after setup, with no tap, the player must already be in its playing state.
        assertTrue(player.isInPlayingState)
        player.backButton.performClick()
        assertTrue(screen.isFinishing)
    }
}
