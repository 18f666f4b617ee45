/*
 * Robolectric tests for two screens: the notice management screen, which must show its title and
 * finish when back is tapped, and the test screen, whose buttons drive a RainDropView. frame()
 * draws the view once onto a shadow canvas and returns how many rain-drop drawables were drawn and
 * whether the view invalidated itself to ask for another frame. Each button's effect is therefore
 * read as a (drops, animating) pair.
 */
package com.pelvenia.module.main.activity

import android.graphics.Canvas
import com.mitano.StandInRule
import com.mitano.shownTexts
import com.mitano.tap
import com.pelvenia.module.main.R
import com.pelvenia.module.main.view.RainDropView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NoticeAndTestScreensTest {
    @get:Rule
    val standIn = StandInRule()

    @Test
    fun noticeManagementShowsItsTitleAndBackCloses() {
        val screen = Robolectric.buildActivity(NoticeManageActivity::class.java).setup().get()
        assertTrue(screen.window.decorView.shownTexts().contains("通知管理"))
        screen.tap(R.id.iv_back)
        assertTrue(screen.isFinishing)
    }

    /** Draws one frame: the drops drawn, and whether the view asked for the next frame. */
    private fun RainDropView.frame(): Pair<Int, Boolean> {
        // Clearing the flag first means wasInvalidated() afterwards reflects only what this one
        // draw asked for.
        shadowOf(this).clearWasInvalidated()
        val canvas = Canvas()
        draw(canvas)
        // The shadow canvas description names each drawn drawable, so splitting on the drop's name
        // gives one more piece than there are drops; 51 pieces means 50 drops.
        return shadowOf(canvas).description.split("drawable/icon_rain_drop").size - 1 to shadowOf(this).wasInvalidated()
    }

    @Test
    fun testScreensButtonsStartStopAndGradeTheRain() {
        val screen = Robolectric.buildActivity(TestActivity::class.java).setup().get()
        val rain = screen.findViewById<RainDropView>(R.id.chatView)
        // Before start nothing is drawn and no next frame is requested.
        assertEquals(0 to false, rain.frame())
        screen.tap(R.id.startButton)
        assertEquals(50 to true, rain.frame())
        // Medium is tapped last so the count returns to the 50 seen right after start.
        val grades = listOf(R.id.heavyRainButton to 60, R.id.lightRainButton to 40, R.id.mediumRainButton to 50)
        grades.forEach { (button, drops) ->
            screen.tap(button)
            assertEquals(drops to true, rain.frame())
        }
        screen.tap(R.id.stopButton)
        assertEquals(0 to false, rain.frame())
    }
}
