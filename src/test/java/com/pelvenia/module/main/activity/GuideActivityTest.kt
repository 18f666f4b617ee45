package com.pelvenia.module.main.activity

import android.widget.ImageView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.mitano.StandInRule
import com.mitano.lastStarted
import com.mitano.startedScreen
import com.mitano.waitUntil
import com.pelvenia.module.main.R
import com.pelvenia.module.main.logIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GuideActivityTest {
    @get:Rule
    val standIn = StandInRule()

    /** Opens the guide by its route, shows its pages, taps the first one and gives the screen it hands over to. */
    private fun handOver(): String {
        ARouter.getInstance().build("/main/activity/GuideActivity").navigation()
        val guide = startedScreen()
        assertEquals(2, guide.findViewById<ViewPager2>(R.id.viewPager).adapter!!.itemCount)
        val image = guide.supportFragmentManager.fragments[0].requireView().findViewById<ImageView>(R.id.imageView)
        waitUntil { image.drawable != null }
        image.performClick()
        assertTrue(guide.isFinishing)
        return lastStarted().component!!.className
    }

    @Test
    fun theGuideHandsAVisitorToMainNav2AndAMakerToMainNav3() {
        assertEquals(MainNav2Activity::class.java.name, handOver())
        logIn("maker01", "maker123")
        assertEquals(MainNav3Activity::class.java.name, handOver())
    }

    @Test
    fun aRecreatedGuideShowsItsImagesAgain() {
        val guide = Robolectric.buildActivity(GuideActivity::class.java).setup()
        val images = { guide.get().supportFragmentManager.fragments.map { it.requireView().findViewById<ImageView>(R.id.imageView) } }
        waitUntil { images().size == 2 && images().all { it.drawable != null } }
        guide.recreate()
        waitUntil { images().size == 2 && images().all { it.drawable != null } }
    }
}
