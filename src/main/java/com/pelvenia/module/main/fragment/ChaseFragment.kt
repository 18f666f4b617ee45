/*
 * Shows a fixed web page in a WebView and passes the signed-in user's token to it. onViewCreated
 * must configure the view before loading, so the client is in place when the first page finishes.
 * load builds the address from the base URL plus bar heights and stored coordinates. When a page
 * finishes on the base URL's scheme, host and port, the stored token is pushed into it through the
 * page's receiveParams function. canGoBack and goBack expose the WebView history so the host
 * screen can route the back key into it.
 */
package com.pelvenia.module.main.fragment

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.pelvenia.common.base.BaseFragment
import com.pelvenia.common.extensions.getActionBarHeight
import com.pelvenia.common.extensions.getStatusBarHeight
import com.pelvenia.common.sp.SharedPrefs
import com.pelvenia.lib.application.BaseApplication
import com.pelvenia.module.main.R
import com.pelvenia.module.main.databinding.FragmentChaseBinding
import com.pelvenia.module.main.viewmodel.CustomizationVM

class ChaseFragment : BaseFragment<FragmentChaseBinding, CustomizationVM>() {

    override fun bindLayoutId(): Int = R.layout.fragment_chase

    /**
     * load() appends query parameters to a copy of it. Everything after '#' is the
     * fragment, so the added parameters reach the page router, not the server.
     */
    private val url = "https://weather-app.example/#/chaseWeather?type=sx"
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initWebView()
        load()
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
                // Pages reached by navigating to another origin finish without receiving the
                // token.
                if (!isSameOrigin(url, this@ChaseFragment.url)) return
                // With no stored user info, nothing is injected and the page runs without a token.
                SharedPrefs.loadUserInfo(requireContext())?.let {
                    // The token is the type and value joined by a space, for example "Bearer abc".
                    val token = "${it.tokenType} ${it.accessToken}"
                    //调用h5页面的receiveParams传入token
                    binding.forecastWebview.evaluateJavascript(
                        "javascript:receiveParams('$token')",
                        null
                    )
                }
            }
        }
    }

    private fun isSameOrigin(pageUrl: String?, baseUrl: String?): Boolean {
        if (pageUrl == null || baseUrl == null) return false
        val page = Uri.parse(pageUrl)
        val base = Uri.parse(baseUrl)
        // A base without a scheme or host never counts as the same origin, so no token is sent.
        val scheme = base.scheme ?: return false
        val host = base.host ?: return false
        return scheme.equals(page.scheme, ignoreCase = true) &&
                host.equals(page.host, ignoreCase = true) &&
                base.port == page.port
    }

    private fun load() {
        // The base URL already has "?type=sx" in its fragment, so each added pair is joined with
        // '&'.
        var address = "$url&actionBarHeight=${
            getActionBarHeight(context = BaseApplication.context)
        }&statusBarHeight=${getStatusBarHeight(context = BaseApplication.context)}"
        val latitude = SharedPrefs.loadLatitude(requireContext())
        val longitude = SharedPrefs.loadLongitude(requireContext())
        // The coordinates are inserted exactly as stored, with no formatting or encoding.
        address = "$address&latitude=$latitude&longitude=$longitude"
        binding.forecastWebview.loadUrl(address)
    }


    /**
     * A host screen can check this first and call goBack to step back in the page history rather
     * than close the screen.
     */
    fun canGoBack(): Boolean {
        return binding.forecastWebview.canGoBack()
    }

    fun goBack() {
        binding.forecastWebview.goBack()
    }
}
