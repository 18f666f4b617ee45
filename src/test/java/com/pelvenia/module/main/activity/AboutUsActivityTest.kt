/*
 * Drives AboutUsActivity's links and update button against the server from StandInRule. about and
 * downloads are lazy, so each test builds the screen when it first touches it. update taps the
 * update row twice: the first tap finds no install permission and opens the settings screen, and
 * the second, with the permission granted, starts a download. update returns that download's id.
 * The last test writes the served package to the request's destination itself and broadcasts
 * completion, expecting the screen to reject the file.
 */
package com.pelvenia.module.main.activity

import android.app.DownloadManager
import android.content.Intent
import android.content.pm.PackageInfo
import android.provider.Settings
import com.mitano.StandInRule
import com.mitano.lastStarted
import com.mitano.tap
import com.mitano.waitUntil
import com.pelvenia.module.main.R
import com.pelvenia.module.webview.ui.activity.WebViewActivity
import java.io.File
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AboutUsActivityTest {
    @get:Rule
    val standIn = StandInRule()

    private val about by lazy { Robolectric.buildActivity(AboutUsActivity::class.java).setup().get() }
    private val downloads by lazy { shadowOf(about.getSystemService(DownloadManager::class.java)) }

    // Robolectric keeps this flag from one test to the next.
    @After
    fun forbidInstalls() = shadowOf(RuntimeEnvironment.getApplication().packageManager).setCanRequestPackageInstalls(false)

    /** Taps update: the first time the install permission is asked for, then the download starts. */
    private fun update(): Long {
        about.tap(R.id.textViewgengxin)
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, shadowOf(about).nextStartedActivity.action)
        assertEquals(0, downloads.requestCount)
        shadowOf(about.packageManager).setCanRequestPackageInstalls(true)
        about.tap(R.id.textViewgengxin)
        assertEquals("开始下载APK...", ShadowToast.getTextOfLatestToast())
        // The newest request is taken to have id requestCount minus one; with a single enqueued
        // request that is id 0.
        return downloads.requestCount - 1L
    }

    @Test
    fun weiboOpensInItsAppWhenInstalledAndTheAgreementsInTheWebView() {
        val weibo = "https://weibo.com/u/1000000001"
        about.tap(R.id.ll_weibo)
        assertEquals(weibo, shadowOf(about).nextStartedActivity.dataString)
        // Once a package of that name is installed, the same tap starts an intent on that app's
        // own scheme, wrapping the web address.
        shadowOf(about.packageManager).installPackage(PackageInfo().apply { packageName = "com.sina.weibo" })
        about.tap(R.id.ll_weibo)
        assertEquals("sinaweibo://browser?url=$weibo", shadowOf(about).nextStartedActivity.dataString)

        listOf(R.id.llProtocal to "用户协议", R.id.llPolicy to "隐私政策").forEach { (link, title) ->
            about.tap(link)
            val page = lastStarted()
            // Both agreement rows start WebViewActivity, which is told which page to show by the
            // webview_name extra.
            assertEquals(listOf(WebViewActivity::class.java.name, title), listOf(page.component!!.className, page.getStringExtra("webview_name")))
        }
    }

    @Test
    fun updateEnqueuesTheDownloadAtTheSettingsUrl() {
        val request = shadowOf(downloads.getRequest(update()))
        assertEquals(standIn.server.updateApkUrl(), request.uri.toString())
        // The package is saved as update.apk under the app's external Download folder.
        assertEquals(File(about.getExternalFilesDir("Download"), "update.apk").path, request.destination.path)
    }

    @Test
    fun aDownloadedPackageThatIsNotThisAppsIsRefused() {
        val id = update()
        val request = shadowOf(downloads.getRequest(id))
        // The download manager's part: the stand-in's package lands at the request's destination.
        File(request.destination.path!!).apply { parentFile!!.mkdirs() }.writeBytes(URL(request.uri.toString()).readBytes())
        about.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        waitUntil { ShadowToast.getTextOfLatestToast() == "APK文件异常，请重新下载" }
    }
}
