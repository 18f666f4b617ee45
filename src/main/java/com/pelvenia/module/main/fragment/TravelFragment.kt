/*
 * Shows a web page in a WebView inside a fragment. After the WebView is configured, load() opens a
 * fixed route with the bar heights and stored coordinates appended as query pairs. Each finished
 * page is compared by scheme, host and port with that route. On a match with stored user info, the
 * page's receiveParams function receives the token type and access token joined by a space.
 * canGoBack and goBack expose the WebView's back history.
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
import com.pelvenia.module.main.databinding.FragmentTravelBinding
import com.pelvenia.module.main.viewmodel.CustomizationVM

/**
 * 首页-出行
 */
class TravelFragment : BaseFragment<FragmentTravelBinding, CustomizationVM>() {

    /**
     * load() appends the bar heights and location to a copy. "?type=travel" sits after "#",
     * so Uri.parse treats it as the fragment, and the appended "&..." pairs join that same route
     * query read by the page.
     */
    private val url = "https://weather.example/#/conservancy?type=travel"
    override fun bindLayoutId(): Int {
        return R.layout.fragment_travel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The WebViewClient must be set before this call, or the first finished page would get no
        // token.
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
        // Gesture zoom stays on while the on-screen zoom controls are hidden.
        webSettings.displayZoomControls = false
        webSettings.useWideViewPort = true
        // Any cached copy, even an expired one, is preferred over the network.
        webSettings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        // With useWideViewPort, the page is shown zoomed out to fit the screen width.
        webSettings.loadWithOverviewMode = true

        binding.forecastWebview.webViewClient = object : WebViewClient() {
            // This url parameter is the finished page, not the class field that isSameOrigin
            // reads.
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // Hand the login token to the page once it has loaded, if it comes from the loaded site
                if (!isSameOrigin(url)) return
                // If no user info is stored, no call is made.
                SharedPrefs.loadUserInfo( requireContext())?.let {
                    // For example, tokenType "Bearer" with accessToken "xyz" becomes "Bearer xyz".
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
        // Heights 56 and 24 with coordinates 30.5 and 114.3 yield
        // "...type=travel&actionBarHeight=56&statusBarHeight=24&latitude=30.5&longitude=114.3".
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
        // Scheme and host ignore case. Everything after the port is not compared.
        return page.scheme != null && page.host != null &&
                page.scheme.equals(home.scheme, ignoreCase = true) &&
                page.host.equals(home.host, ignoreCase = true) &&
                page.port == home.port
    }

    /**
     * Reports whether the WebView has an earlier page in its history.
     */
    fun canGoBack(): Boolean {
        return binding.forecastWebview.canGoBack()
    }

    fun goBack() {
        // Goes back one page with no check of its own, so canGoBack should be consulted first.
        binding.forecastWebview.goBack()
    }
}
