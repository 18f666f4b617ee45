/*
 * Checks ImageLoaderUtils.display on a PageHost activity with a missing picture, given once as a
 * URL string and once as a File. Straight after the call, the URL form already has a drawable in
 * its view, while the File form has none.
 */
package com.pelvenia.lib.utils

import android.widget.ImageView
import com.mitano.PageHost
import com.mitano.StandInRule
import java.io.File
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ImageLoaderUtilsTest {
    @get:Rule
    val standIn = StandInRule()

    @Test
    fun aUrlsPlaceholderStaysWithThatPicture() {
        val host = Robolectric.buildActivity(PageHost::class.java).setup().get()
        val byUrl = ImageView(host).also { ImageLoaderUtils.display(host, it, "none.png") }
        val byFile = ImageView(host).also { ImageLoaderUtils.display(host, it, File("none.png")) }
        assertNotNull(byUrl.drawable)
        assertNull(byFile.drawable)
    }
}
