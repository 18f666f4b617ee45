/*
 * Loads a web page in a WebView whose address comes from a stored menu and the user's authority,
 * then hands the saved login token to the page. onViewCreated configures the WebView before load
 * runs. load resolves url off the main thread, falls back to a fixed address when nothing was
 * found, and appends bar heights and coordinates as query parameters. It then loads the result on
 * the main thread. When a page finishes, the token is passed to it only if it shares scheme, host
 * and port with url. canGoBack and goBack give the host access to the WebView history.
 */
package com.pelvenia.module.main.fragment

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.lifecycleScope
import com.pelvenia.common.base.BaseFragment
import com.pelvenia.common.extensions.getActionBarHeight
import com.pelvenia.common.extensions.getStatusBarHeight
import com.pelvenia.common.sp.SharedPrefs
import com.pelvenia.lib.application.BaseApplication
import com.pelvenia.module.main.R
import com.pelvenia.module.main.databinding.FragmentWebviewBinding
import com.pelvenia.module.main.db.AppDatabase
import com.pelvenia.module.main.enums.UserType
import com.pelvenia.module.main.utils.MenuUtil
import com.pelvenia.module.main.viewmodel.CustomizationVM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CustomizationFragment2 : BaseFragment<FragmentWebviewBinding, CustomizationVM>() {
    override fun bindLayoutId(): Int {
        return R.layout.fragment_webview
    }

    /**
     * Empty until load sets it; isSameOrigin compares against it, and an empty string parses with
     * no scheme, so pages that finish before load sets it never receive the token.
     */
    var url = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initWebView()
        load()
    }

    private fun initWebView() {
        val webSettings = binding.forecastWebview.settings
        // JavaScript must be on for the evaluateJavascript call in onPageFinished to run.
        webSettings.javaScriptEnabled = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.domStorageEnabled = true
        webSettings.setGeolocationEnabled(true)
        webSettings.setSupportZoom(true)
        webSettings.builtInZoomControls = true
        webSettings.displayZoomControls = false
        webSettings.useWideViewPort = true
        // Cached content is used whenever present, even if stale, and the network is used only on
        // a cache miss.
        webSettings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        webSettings.loadWithOverviewMode = true

        binding.forecastWebview.webViewClient = object : WebViewClient() {
            override fun onPageFinished(webView: WebView, url: String) {
                super.onPageFinished(webView, url)
                //加载网页完成后设置Token
                if (!isSameOrigin(url, this@CustomizationFragment2.url)) return
                val userInfo = SharedPrefs.loadUserInfo(requireContext())
                if (userInfo == null) return
                // The two stored parts are joined with one space, so "Bearer" and "abc" give
                // "Bearer abc", which is passed to receiveParams inside single quotes.
                val token = userInfo.tokenType + " " + userInfo.accessToken
                binding.forecastWebview.evaluateJavascript(
                    "javascript:receiveParams('$token')", null
                )
            }
        }
    }

    private fun load() {
        lifecycleScope.launch(Dispatchers.IO) {
            val menuDao = AppDatabase.getDatabase(requireContext()).menuDao()
            menuDao?.get()?.forEach {
                if (it.code == "hangyedingzhi") {
                    MenuUtil.logMenus(it, "行业服务")
                    val menu = it
                    // Without stored user info this menu is skipped and url keeps its value.
                    val userInfo = SharedPrefs.loadUserInfo(requireContext()) ?: return@forEach
                    // Makers get the menu path as is; industry users get MenuUtil.getUrl's result
                    // or empty, and any other authority leaves url unchanged.
                    if (UserType.isMaker(userInfo.authority)) {
                        url = menu.path
                    } else if (UserType.isIndustry(userInfo.authority)) {
                        url = MenuUtil.getUrl(menu) ?: ""
                    }
                }
            }
            if (url.isEmpty()) {
                url = "https://industry.example/#/industry?type=sx"
            }
            withContext(Dispatchers.Main) {
                // The extra parameters start with "&", which expects url to already carry a query;
                // the fallback has "?type=sx", giving
                // "…?type=sx&actionBarHeight=…&statusBarHeight=…&latitude=…&longitude=…".
                var address = url + "&actionBarHeight=${BaseApplication.context.getActionBarHeight()}&statusBarHeight=${BaseApplication.context.getStatusBarHeight()}"
                address += "&latitude=${SharedPrefs.loadLatitude(requireContext())}&longitude=${
                    SharedPrefs.loadLongitude(
                        requireContext()
                    )
                }"
                binding.forecastWebview.loadUrl(address)
            }
        }
    }

    /**
     * Scheme and host match ignoring case, and ports must be equal; Uri.getPort gives -1 when no
     * port is written, so two addresses without ports match, while the same host on an explicit
     * other port does not.
     */
    private fun isSameOrigin(pageUrl: String, baseUrl: String): Boolean {
        val page = Uri.parse(pageUrl)
        val base = Uri.parse(baseUrl)
        return page.scheme != null && page.host != null &&
            page.scheme.equals(base.scheme, ignoreCase = true) &&
            page.host.equals(base.host, ignoreCase = true) &&
            page.port == base.port
    }

    /**
     * Lets the host ask whether the WebView has history to return to before it calls goBack.
     */
    fun canGoBack(): Boolean {
        return binding.forecastWebview.canGoBack()
    }

    fun goBack() {
        binding.forecastWebview.goBack()
    }
}
