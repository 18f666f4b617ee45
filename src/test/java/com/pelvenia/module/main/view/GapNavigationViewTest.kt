/*
 * Robolectric test that a GapNavigationView, laid out first 400 px wide and then 200 px wide,
 * draws its outline for the latest width rather than the first.
 */
package com.pelvenia.module.main.view

import android.graphics.Canvas
import android.graphics.RectF
import android.view.ContextThemeWrapper
import com.mitano.StandInRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GapNavigationViewTest {
    @get:Rule
    val standIn = StandInRule()

    @Test
    fun theOutlineFollowsTheLatestWidth() {
        val theme = com.google.android.material.R.style.Theme_MaterialComponents_Light
        val bar = GapNavigationView(ContextThemeWrapper(RuntimeEnvironment.getApplication(), theme))
        val outline = RectF()
        listOf(400, 200).forEach { width ->
            bar.layout(0, 0, width, 56)
            val canvas = shadowOf(Canvas().also(bar::draw))
            // the white fill is drawn last
            canvas.getDrawnPath(canvas.pathPaintHistoryCount - 1).computeBounds(outline, true)
        }
        // Only the bounds from the 200-px pass survive the loop, so a path kept from the 400-px
        // layout would give 400 here.
        assertEquals(200f, outline.right)
    }
}
