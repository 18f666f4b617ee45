/*
 * Robolectric tests of the two web view screens that ARouterUtil opens. Each test routes to a
 * screen and builds the activity from the Intent that routing started. It then drives the page
 * through the shadow WebView, using its client's page-finished callback and the JavaScript
 * interface registered as sxqxMapInterface.
 */
package com.pelvenia.module.webview.ui.activity

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.webkit.WebView
import android.widget.TextView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mitano.StandInRule
import com.pelvenia.common.sp.SharedPrefs
import com.pelvenia.module.main.activity.UploadActivity
import com.pelvenia.module.main.logIn
import com.pelvenia.module.main.utils.ARouterUtil
import com.pelvenia.module.webview.R
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {
    @get:Rule
    val standIn = StandInRule()

    private val app = RuntimeEnvironment.getApplication()

    /** The screen's Intent among those the app started. */
    private fun startedIntent(screen: Class<*>): Intent =
        generateSequence { shadowOf(app).nextStartedActivity }.first { it.component?.className == screen.name }

    /** The screen ARouterUtil started, with its web view. */
    private fun <T : Activity> opened(screen: Class<T>): Pair<T, WebView> {
        // startedIntent drains the started Intents up to the screen's own, dropping any earlier
        // ones; if none matches, first throws NoSuchElementException.
        val activity = Robolectric.buildActivity(screen, startedIntent(screen)).setup().get()
        return activity to activity.findViewById(R.id.forecast_webview)
    }

    @Test
    fun pageGetsTheTokenAfterLoadingAndItsBridgeAsksForTheUpload() {
        // logIn's result is loaded back as user info, whose tokenType and accessToken build the
        // expected token string below.
        val user = SharedPrefs.loadUserInfo(logIn("public01", "public123"))!!
        val url = "https://weather-app.example/#/report?type=sx"
        ARouterUtil.routerWebViewActivity(url, "灾情上报")
        val (web, view) = opened(WebViewActivity::class.java)
        assertEquals("灾情上报", web.findViewById<TextView>(com.pelvenia.lib.application.R.id.tv_title).text.toString())
        assertEquals(url, shadowOf(view).lastLoadedUrl)

        // a page of another site, reached by a link, gets no token
        shadowOf(view).webViewClient.onPageFinished(view, "https://elsewhere.example/#/report")
        assertNull(shadowOf(view).lastEvaluatedJavascript)
        shadowOf(view).webViewClient.onPageFinished(view, url)
        // The token is the token type, a space and the access token, passed as the single string
        // argument of receiveParams.
        assertEquals("javascript:receiveParams('${user.tokenType} ${user.accessToken}')", shadowOf(view).lastEvaluatedJavascript)

        val asked = mutableListOf<String>()
        // observeForever needs no lifecycle owner, so every value posted to this key is recorded.
        LiveEventBus.get<String>("page_js_callback_upload").observeForever { asked.add(it) }
        val bridge = shadowOf(view).getJavascriptInterface("sxqxMapInterface") as WebViewActivity.JsInterface
        bridge.onUpload(standIn.server.uploadUrl())
        // Idling the main looper runs what the bridge posted there before the checks.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(standIn.server.uploadUrl()), asked)
        // The upload URL must reach UploadActivity as its upLoadUrl extra.
        assertEquals(standIn.server.uploadUrl(), startedIntent(UploadActivity::class.java).getStringExtra("upLoadUrl"))
        // the finished report reloads the page
        LiveEventBus.get<String>("upload_success").post("Upload 1")
        assertEquals(1, shadowOf(view).reloadInvocations)
    }

    @Test
    fun thePageSharesItsTextAndAScreenshot() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        ARouterUtil.routerWebViewNoTitleActivity("https://weather-app.example/#/warning?id=3")
        val (web, view) = opened(NoTitleWebViewActivity::class.java)
        val bridge = shadowOf(view).getJavascriptInterface("sxqxMapInterface") as NoTitleWebViewActivity.JsInterface

        bridge.onPdfshare("https://weather-app.example/pdf/3.pdf", "暴雨预警")
        bridge.captureAndShare()
        shadowOf(Looper.getMainLooper()).idle()
        val clipboard = web.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text
        // The clipboard holds the title, a space and the PDF URL, in that order.
        assertEquals("暴雨预警 https://weather-app.example/pdf/3.pdf", clipboard)
        assertEquals("分享内容已复制，可以去粘贴分享啦。", ShadowToast.getTextOfLatestToast())

        // The share goes out through a chooser started from the activity, which wraps the real
        // share Intent as EXTRA_INTENT.
        val chooser = shadowOf(web).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("image/png", share.type)
        val uri = share.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        // The stream path must be /external_files/Pictures/ followed by screenshot_, eight digits,
        // an underscore, six digits and .png.
        assertTrue(uri.path!!.matches(Regex("/external_files/Pictures/screenshot_\\d{8}_\\d{6}\\.png")))
        // The URI's last segment names the file in the app's external Pictures directory, where
        // the screenshot must have been written.
        val png = File(web.getExternalFilesDir(Environment.DIRECTORY_PICTURES), uri.lastPathSegment!!)
        // Bytes 1 to 3 of every PNG file spell PNG, following the 0x89 first byte of the
        // signature.
        assertEquals("PNG", String(png.readBytes(), 1, 3))
    }
}
