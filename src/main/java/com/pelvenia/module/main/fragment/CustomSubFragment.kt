/*
 * Loads the web page named by a menu entry into a WebView, adding bar heights and stored
 * coordinates to its address. The WebView is set up before loadUrl, so the token client and the
 * JavaScript bridge are both in place for the first page. When a page finishes on the menu path's
 * origin, the stored token is pushed into it through receiveParams. The page can call back through
 * the bridge, which logs each string and reposts event and upload strings on two LiveEventBus
 * channels for other screens to observe.
 */
package com.pelvenia.module.main.fragment

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf

import com.pelvenia.common.base.BaseFragment
import com.pelvenia.common.base.BaseViewModel
import com.pelvenia.common.extensions.getActionBarHeight
import com.pelvenia.common.extensions.getStatusBarHeight
import com.pelvenia.common.sp.SharedPrefs
import com.pelvenia.lib.application.BaseApplication
import com.pelvenia.module.main.R
import com.pelvenia.module.main.databinding.FragmentCustomSubBinding
import com.pelvenia.module.main.dto.MenuDto
import com.jeremyliao.liveeventbus.LiveEventBus

import timber.log.Timber

/**
 * The menu is taken through the constructor and kept in the arguments, so the page the system
 * restores loads the same menu. Its path is both the page loaded and the origin that is allowed to
 * receive the token.
 */
class CustomSubFragment() :
    BaseFragment<FragmentCustomSubBinding, BaseViewModel>() {

    /**
     * The empty primary constructor is what the system calls when it recreates the fragment.
     */
    constructor(menu: MenuDto) : this() {
        arguments = bundleOf("menu" to menu)
    }

    /**
     * The menu is read back from the arguments on every access. It throws if the fragment was
     * created without arguments, or if the value is not a MenuDto.
     */
    private val menu get() = requireArguments().getSerializable("menu") as MenuDto

    override fun bindLayoutId(): Int = R.layout.fragment_custom_sub

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initWebView()

        // Parameters are always joined with '&' and never with '?', so the menu path decides where
        // the query begins.
        var url = menu.path.toString()
        url = "$url&actionBarHeight=${
            getActionBarHeight(context = BaseApplication.context)
        }&statusBarHeight=${getStatusBarHeight(context = BaseApplication.context)}"
        val latitude = SharedPrefs.loadLatitude(requireContext())
        val longitude = SharedPrefs.loadLongitude(requireContext())
        url = "$url&latitude=$latitude&longitude=$longitude"

        binding.forecastWebview.loadUrl(url)
    }

    private fun initWebView() {
        binding.forecastWebview.settings.run {
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true //设置js可以直接打开窗口，如window.open()，默认为false
            domStorageEnabled = true // 开启 DOM storage API 功能
            setGeolocationEnabled(true)
            setSupportZoom(true) //支持缩放，默认为true。
            builtInZoomControls = true //设置内置的缩放控件。 若为false，则该WebView不可缩放
            displayZoomControls = false //隐藏原生的缩放控件
            useWideViewPort = true //将图片调整到适合webView的大小
            cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK // 优先使用缓存

            layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN //支持内容重新布局

            loadWithOverviewMode = true
        }
        binding.forecastWebview.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // A null menu path makes the origin check fail, so no token is ever sent.
                if (!isSameOrigin(url, menu.path?.toString())) return
                SharedPrefs.loadUserInfo(requireContext())?.let {
                    val token = "${it.tokenType} ${it.accessToken}"
                    //调用h5页面的receiveParams传入token
                    binding.forecastWebview.evaluateJavascript(
                        "javascript:receiveParams('$token')",
                        null
                    )
                }
            }
        }

        // The bridge is registered once for the WebView and is not limited by the origin check
        // that guards the token.
        binding.forecastWebview.addJavascriptInterface(JsInterface(), "sxqxMapInterface")
    }

    private fun isSameOrigin(pageUrl: String?, baseUrl: String?): Boolean {
        if (pageUrl == null || baseUrl == null) return false
        val page = Uri.parse(pageUrl)
        val base = Uri.parse(baseUrl)
        val scheme = base.scheme ?: return false
        val host = base.host ?: return false
        return scheme.equals(page.scheme, ignoreCase = true) &&
                host.equals(page.host, ignoreCase = true) &&
                base.port == page.port
    }

    fun canGoBack(): Boolean {
        return binding.forecastWebview.canGoBack()
    }

    fun goBack() {
        binding.forecastWebview.goBack()
    }

    /**
     * Each method receives a string from page JavaScript. onEvent and onUpload forward it to
     * separate bus channels, while show only logs it.
     */
    class JsInterface {
        /**
         * 将数据传给Android
         */
        @JavascriptInterface
        fun onEvent(param: String) {
            Timber.tag("onEvent").d(param)
            // Observers of this key receive the raw string unparsed.
            LiveEventBus.get<String>("page_js_callback").post(param)
        }

        @JavascriptInterface
        fun onUpload(param: String) {
            Timber.tag("onUpload").d(param)
            // Upload results use their own key, so observers of page_js_callback never see them.
            LiveEventBus.get<String>("page_js_callback_upload").post(param)
        }

        @JavascriptInterface
        fun show(param: String) {
            // Nothing is posted, so this call has no effect outside the log.
            Timber.tag("show").d(param)
        }
    }
}
