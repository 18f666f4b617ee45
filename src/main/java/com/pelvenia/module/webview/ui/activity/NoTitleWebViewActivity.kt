/*
 * Shows a full-screen web page without a title bar and connects it to native features. The URL
 * comes from the webview_url extra. initWebView configures the WebView and shows a loading dialog
 * until progress reaches 100. After each same-origin page load it injects the saved login token by
 * calling the page's receiveParams function. Page scripts call the JsInterface bridge, which only
 * posts strings to LiveEventBus channels; initObserver, registered in onCreate, turns those into
 * closing, going back, opening the upload screen, copying share text or taking a screenshot.
 */
package com.pelvenia.module.webview.ui.activity

import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.alibaba.android.arouter.launcher.ARouter
import com.pelvenia.common.base.BaseActivity
import com.pelvenia.common.base.BaseViewModel
import com.pelvenia.common.extensions.showToast
import com.pelvenia.common.sp.SharedPrefs
import com.pelvenia.lib.utils.CommonUtils
import com.pelvenia.lib.utils.ScreenshotUtils
import com.pelvenia.module.webview.databinding.ActivityWebviewNotitleBinding
import com.jeremyliao.liveeventbus.LiveEventBus

import timber.log.Timber

class NoTitleWebViewActivity : BaseActivity<ActivityWebviewNotitleBinding, BaseViewModel>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initObserver()
    }

    override fun bindLayoutId(): Int {
        return com.pelvenia.module.webview.R.layout.activity_webview_notitle
    }

    private fun initView() {
        // initWebView runs before loadUrl so the settings, both clients and the sxqxMapInterface
        // bridge are in place for the first page; without the extra nothing is loaded.
        initWebView()
        val url = intent.getStringExtra("webview_url")
        url?.let { binding.forecastWebview.loadUrl(it) }

    }

    private fun initObserver() {
        // Strings posted by onEvent: finish closes the activity, and onBack steps back in WebView
        // history or closes when there is none; any other string is ignored.
        LiveEventBus.get<String>("page_js_callback")
            .observe(this, Observer<String> { s ->
                if (s == "finish") {
                    finish()
                    return@Observer
                }

                if (s == "onBack") {
                    if (binding.forecastWebview.canGoBack()) {
                        binding.forecastWebview.goBack()
                        return@Observer
                    }
                    finish()
                    return@Observer
                }
            })

        // The string from onUpload becomes the upLoadUrl extra of the upload screen opened through
        // ARouter.
        LiveEventBus.get<String>("page_js_callback_upload")
            .observe(this, Observer<String> { s ->
                ARouter.getInstance().build("/main/activity/UploadActivity")
                    .withString("upLoadUrl",s)
                    .navigation()
            })

        // The payload is ignored; any post on upload_success reloads the current page.
        LiveEventBus.get<String>("upload_success")
            .observe(this, Observer{
                binding.forecastWebview.reload()
            })

        // onPdfshare joins title and URL with a space, so title Report and URL x arrive here as
        // Report x and go to the clipboard.
        LiveEventBus.get<String>("page_js_callback_share")
            .observe(this, Observer { message ->
                CommonUtils.copyToClipboard(this, message!!)
                showToast("分享内容已复制，可以去粘贴分享啦。")
            })
        // The capture request goes through the bus because JsInterface is a nested class with no
        // activity reference; the activity's own captureAndShare handles permissions.
        LiveEventBus.get<String>("page_js_callback_capture_share")
            .observe(this, Observer { captureAndShare() })
    }


    private fun initWebView() {
        showDialog()
        val webSettings = binding.forecastWebview.settings
        webSettings.javaScriptEnabled = true//允许使用js脚本
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.domStorageEnabled = true
        webSettings.setGeolocationEnabled(true)
        webSettings.setSupportZoom(true)
        webSettings.builtInZoomControls = true
        webSettings.displayZoomControls = false
        webSettings.useWideViewPort = true
        // Cached resources are used even when stale, and the network is used only when nothing is
        // cached.
        webSettings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        webSettings.loadWithOverviewMode = true //自适应屏幕
        //加载网页交给webview自己处理
        binding.forecastWebview.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // Closes the dialog opened at the top of initWebView once loading reaches 100
                // percent.
                if (newProgress == 100) {
                    runOnUiThread {
                        cancelDialog()
                    }

                }
            }
        }
        binding.forecastWebview.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // Only a page with the opened page's scheme, host and port gets the token, not a
                // site that a link leads to.
                val page = Uri.parse(url)
                // Uri.getPort gives -1 when no port is written, so a page on the same host with an
                // explicit port 8443 does not match an opened URL without a port and gets no
                // token.
                val home = Uri.parse(intent.getStringExtra("webview_url"))
                if (page.scheme != home.scheme || page.host != home.host || page.port != home.port) return
                val userInfo = SharedPrefs.loadUserInfo(this@NoTitleWebViewActivity)
                userInfo?.let {
                    // tokenType and accessToken are joined by a space, so Bearer and abc give
                    // receiveParams('Bearer abc'); with no saved user info nothing is injected.
                    val token = "${it.tokenType} ${it.accessToken}"
                    binding.forecastWebview.evaluateJavascript("javascript:receiveParams('$token')", null)
                }
            }
        }
        // Page scripts reach the bridge methods as sxqxMapInterface.onEvent and so on.
        binding.forecastWebview.addJavascriptInterface(JsInterface(), "sxqxMapInterface")

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key walks WebView history first and consumes the key; with no history the
        // activity finishes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (binding.forecastWebview.canGoBack()) {
                binding.forecastWebview.goBack()
                return true
            }
            finish()
        }
        return super.onKeyDown(keyCode, event)
    }

    class JsInterface {
        @JavascriptInterface
        fun onEvent(param: String) {
            LiveEventBus.get<String>("page_js_callback").post(param)
        }

        @JavascriptInterface
        fun onUpload(param: String) {
            Timber.tag("JsInterface").d("onUpload = $param")
            LiveEventBus.get<String>("page_js_callback_upload").post(param)
        }

        @JavascriptInterface
        fun show(param: String) {
            Timber.tag("JsInterface").d("show = $param")
        }

        @JavascriptInterface
        fun onPdfshare(url: String, title: String) {
            LiveEventBus.get<String>("page_js_callback_share").post("$title $url")
        }

        @JavascriptInterface
        fun captureAndShare() {
            Timber.tag("JsInterface").d("captureAndShare")
            LiveEventBus.get<String>("page_js_callback_capture_share").post("captureAndShare")
        }
    }

    private fun captureAndShare() {
        Timber.tag("JsInterface").d("fun captureAndShare")
        // A screenshot needs WRITE_EXTERNAL_STORAGE. Without it, both storage permissions are
        // requested with code 1001, and the capture continues in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            != PackageManager.PERMISSION_GRANTED) {

            // 申请权限
            ActivityCompat.requestPermissions(this,
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE),
                1001)
        } else {
            // 已有权限，直接执行
            ScreenshotUtils.captureAndShare(this)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<String>,
                                            grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 1001 is the code used in captureAndShare. An empty result array, as when the request is
        // cancelled, counts as denied and shows a toast instead of capturing.
        if (requestCode == 1001) {
            if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                ScreenshotUtils.captureAndShare(this)
            } else {
                Toast.makeText(this, "需要存储权限才能保存截图", Toast.LENGTH_SHORT).show()
            }
        }
    }

}
