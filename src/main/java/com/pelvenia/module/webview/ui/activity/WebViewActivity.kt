/*
 * Shows a web page under a native title bar and connects the page to native navigation and
 * uploads. The webview_name extra sets the title, and the bar is hidden when the extra is absent
 * or empty. webview_url is loaded after initWebView sets up the settings, a loading dialog closed
 * at progress 100, login-token injection for same-origin pages and the sxqxMapInterface bridge.
 * JsInterface posts page calls to LiveEventBus channels, which initObserver turns into closing,
 * going back or opening the upload screen; upload_success reloads the page.
 */
package com.pelvenia.module.webview.ui.activity

import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.lifecycle.Observer

import com.alibaba.android.arouter.launcher.ARouter
import com.pelvenia.common.base.BaseActivity
import com.pelvenia.common.base.BaseViewModel
import com.pelvenia.common.extensions.getActionBarHeight
import com.pelvenia.common.extensions.getStatusBarHeight
import com.pelvenia.common.sp.SharedPrefs
import com.pelvenia.module.webview.databinding.ActivityWebviewBinding
import com.jeremyliao.liveeventbus.LiveEventBus

import timber.log.Timber

class WebViewActivity : BaseActivity<ActivityWebviewBinding,BaseViewModel>() {
    override fun isStatusBarTextColorWhite(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initObserver()
    }

    override fun bindLayoutId(): Int {
        return com.pelvenia.module.webview.R.layout.activity_webview
    }

    private fun initView() {
        title = intent.getStringExtra("webview_name")
        // The title bar back button follows the same rule as the back key: go back in WebView
        // history when possible, otherwise finish.
        binding.titleView.ivBack.setOnClickListener {
            if (binding.forecastWebview.canGoBack()) {
                binding.forecastWebview.goBack()
                return@setOnClickListener
            }
            finish()
        }
        // Sizes the title row to the action bar height and the statusBar view to the status bar
        // height.
        binding.titleView.llTitle.layoutParams.height = getActionBarHeight(this)
        binding.titleView.statusBar.layoutParams.height = getStatusBarHeight(this)
        binding.titleView.tvTitle.text = title
        initWebView()
        val url = intent.getStringExtra("webview_url")
        url?.let { binding.forecastWebview.loadUrl(it) }

        val webViewTitle = intent.getStringExtra("webview_name")
        // A null or empty webview_name hides the title row; otherwise the row is shown with that
        // text.
        if(webViewTitle!=null&&webViewTitle.isNotEmpty()){
            binding.titleView.tvTitle.text = webViewTitle
            binding.titleView.llTitle.visibility = View.VISIBLE
        }else{
            binding.titleView.llTitle.visibility = View.GONE
        }
    }

    private fun initObserver() {
        // Strings posted by onEvent: finish closes the activity, and onBack goes back in history
        // or closes when there is none; other strings are ignored.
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
                // Uri.getPort gives -1 when no port is written, so an explicit port 8443 on the
                // same host does not match an opened URL without a port, and no token is sent.
                val home = Uri.parse(intent.getStringExtra("webview_url"))
                if (page.scheme != home.scheme || page.host != home.host || page.port != home.port) return
                val userInfo = SharedPrefs.loadUserInfo(this@WebViewActivity)
                userInfo?.let {
                    // tokenType and accessToken are joined by a space, so Bearer and abc give
                    // receiveParams('Bearer abc'); without saved user info nothing is injected.
                    val token = "${it.tokenType} ${it.accessToken}"
                    binding.forecastWebview.evaluateJavascript("javascript:receiveParams('$token')", null)
                }
            }
        }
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
            Timber.tag("onUpload").d(param)
            LiveEventBus.get<String>("page_js_callback_upload").post(param)
        }


        /**
         * show only logs its argument under the show tag.
         */
        @JavascriptInterface
        fun show(param: String) {
            Timber.tag("show").d(param)
        }


    }
}
