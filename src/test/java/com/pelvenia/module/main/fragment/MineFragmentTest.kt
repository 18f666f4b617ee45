/*
 * Robolectric tests of MineFragment hosted in a PageHost activity. One test checks the logged-out
 * entry, then logs in and taps each link, comparing the activity each tap starts. The others seed
 * Glide's disk cache directory with a file of known size and check the size text, and that
 * clearing it shows a loading dialog and then a success dialog.
 */
package com.pelvenia.module.main.fragment

import android.os.Looper
import android.widget.TextView
import com.bumptech.glide.load.engine.cache.DiskCache
import com.mitano.PageHost
import com.mitano.StandInRule
import com.mitano.started
import com.mitano.tap
import com.pelvenia.module.main.R
import com.pelvenia.module.main.activity.AboutUsActivity
import com.pelvenia.module.main.activity.FeedbackActivity
import com.pelvenia.module.main.activity.LoginActivity
import com.pelvenia.module.main.activity.NoticeManageActivity
import com.pelvenia.module.main.activity.UserInfoActivity
import com.pelvenia.module.main.logIn
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MineFragmentTest {
    @get:Rule
    val standIn = StandInRule()

    /**
     * Built but not created yet: show() runs setup, and later steps drive this same controller's
     * lifecycle.
     */
    private val host = Robolectric.buildActivity(PageHost::class.java)
    private val mine = MineFragment()

    /**
     * commitNow attaches the fragment synchronously, so its view exists for text() and tap() as
     * soon as show() returns.
     */
    private fun show() = host.setup().get().supportFragmentManager.beginTransaction()
        .add(android.R.id.content, mine).commitNow()

    private fun text(id: Int) = mine.requireView().findViewById<TextView>(id).text.toString()

    @Test
    fun mineShowsTheLoginEntryOrTheUserAndItsLinks() {
        show()
        assertEquals("请登录", text(R.id.tv_name))
        mine.requireView().tap(R.id.tv_name)
        assertEquals(LoginActivity::class.java.name, host.get().started())

        logIn("maker01", "maker123")
        // The name changes only after the host is paused and resumed, so the fragment must read
        // the login again when it resumes.
        host.pause().resume()
        assertEquals("maker01", text(R.id.tv_name))
        val links = mapOf(
            R.id.iv_header to UserInfoActivity::class, R.id.ll_feedback to FeedbackActivity::class,
            R.id.ll_about to AboutUsActivity::class, R.id.ll_notice_manage to NoticeManageActivity::class
        )
        links.forEach { (id, screen) ->
            mine.requireView().tap(id)
            assertEquals(screen.java.name, host.get().started())
        }
    }

    @Test
    fun clearCacheEmptiesGlidesCacheAndShowsTheNewSize() {
        // Glide's default disk cache directory under the app's cache dir; mkdirs makes sure it
        // exists before the fragment measures it.
        val cache = File(RuntimeEnvironment.getApplication().cacheDir, DiskCache.Factory.DEFAULT_DISK_CACHE_DIR).apply { mkdirs() }
        // 3 * 1024 = 3072 bytes is exactly 3 KB, which is shown with two decimals as 3.00KB.
        File(cache, "picture.0").writeBytes(ByteArray(3 * 1024))
        show()
        assertEquals("3.00KB", text(R.id.tv_cache))

        mine.requireView().tap(R.id.ll_clear_cache)
        val loading = ShadowDialog.getLatestDialog()
        assertTrue(loading.isShowing)
        // The cache empties on another thread; the main looper's clock waits for it.
        while (!cache.listFiles().isNullOrEmpty()) Thread.sleep(20)
        // After 1600 ms of main-looper time, the loading dialog must be gone and the success
        // dialog showing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600))
        val success = ShadowDialog.getLatestDialog()
        assertTrue(success.isShowing && !loading.isShowing)
        // Another 1600 ms closes the success dialog. The emptied cache then reads 0KB, without
        // decimals.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600))
        assertFalse(success.isShowing)
        assertEquals("0KB", text(R.id.tv_cache))
    }

    @Test
    fun aCacheOfPartKilobytesShowsTheFraction() {
        val cache = File(RuntimeEnvironment.getApplication().cacheDir, DiskCache.Factory.DEFAULT_DISK_CACHE_DIR).apply { mkdirs() }
        // 1536 / 1024 = 1.5 KB, which the fragment formats as 1.50KB.
        File(cache, "picture.0").writeBytes(ByteArray(1536))
        show()
        assertEquals("1.50KB", text(R.id.tv_cache))
    }
}
