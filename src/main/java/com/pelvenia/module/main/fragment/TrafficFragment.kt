/*
 * Shows a web page in a WebView inside a fragment. On view creation the WebView is configured,
 * then a fixed page address is loaded with the action bar height, status bar height and stored
 * latitude and longitude added as query pairs. When any page finishes loading, its scheme, host
 * and port are checked against the fixed address. If they match and user info is stored, the
 * page's receiveParams function is called with the token type and access token joined by a space.
 * canGoBack and goBack expose the WebView's history to callers.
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
import com.pelvenia.module.main.databinding.FragmentTrafficBinding
import com.pelvenia.module.main.viewmodel.CustomizationVM

/**
 * 首页-交通
 */
class TrafficFragment : BaseFragment<FragmentTrafficBinding, CustomizationVM>() {

    /**
     * load() appends the bar heights and location to a copy. "?type=sx" comes after "#", so
     * Uri.parse sees it as the fragment, and the appended "&..." pairs extend that same route
     * query for the page to read.
     */
    private val url: String = "https://weather.example/#/trafficWeather?type=sx"


    override fun bindLayoutId(): Int {
        return R.layout.fragment_traffic
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The client is installed before load() so onPageFinished already applies to the first
        // page.
        initWebView()
        load()
    }

    private fun initWebView() {
        val webSettings: WebSettings = binding.forecastWebview.settings
        webSettings.javaScriptEnabled = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.domStorageEnabled = true
        webSettings.setGeolocationEnabled(true)
        webSettings.setSupportZoom(true)
        webSettings.builtInZoomControls = true
        // Pinch zoom works, but the on-screen zoom buttons stay hidden.
        webSettings.displayZoomControls = false
        webSettings.useWideViewPort = true
        // A cached copy is used whenever one exists, even an expired one, so a reopened page can
        // show old data.
        webSettings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        // Together with useWideViewPort, the page is laid out at its viewport width and zoomed out
        // to fit the screen.
        webSettings.loadWithOverviewMode = true

        binding.forecastWebview.webViewClient = object : WebViewClient() {
            // Here url is the page that just finished and shadows the class field. isSameOrigin
            // compares it with that field.
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // Hand the login token to the page once it has loaded, if it comes from the loaded site
                if (!isSameOrigin(url)) return
                // With no stored user info, nothing is sent to the page.
                SharedPrefs.loadUserInfo( requireContext())?.let {
                    // For example, tokenType "Bearer" and accessToken "abc" give "Bearer abc".
                    val token = it.tokenType + " " + it.accessToken
                    binding.forecastWebview.evaluateJavascript(
                        "javascript:receiveParams('$token')",
                        null
                    )
                }

            }
        }
    }


    private fun load() {
        // With bar heights 56 and 24 and a stored location of 30.5, 114.3, the address ends
        // "type=sx&actionBarHeight=56&statusBarHeight=24&latitude=30.5&longitude=114.3".
        val address = url + "&actionBarHeight=${
            BaseApplication.context.getActionBarHeight()
        }&statusBarHeight=${BaseApplication.context.getStatusBarHeight()}&latitude=${
            SharedPrefs.loadLatitude(requireContext())
        }&longitude=${SharedPrefs.loadLongitude(requireContext())}"

        binding.forecastWebview.loadUrl(address)

    }

    private fun isSameOrigin(pageUrl: String): Boolean {
        val page = Uri.parse(pageUrl)
        val home = Uri.parse(url)
        // Path, query and fragment are ignored, so every page on this scheme, host and port
        // receives the token.
        return page.scheme != null && page.host != null &&
                page.scheme.equals(home.scheme, ignoreCase = true) &&
                page.host.equals(home.host, ignoreCase = true) &&
                page.port == home.port
    }

    /**
     * True when the WebView history has an earlier entry to return to.
     */
    fun canGoBack(): Boolean {
        return binding.forecastWebview.canGoBack()
    }

    /**
     * Moves the WebView back one history entry. Nothing here checks canGoBack first.
     */
    fun goBack() {
        binding.forecastWebview.goBack()
    }


}
