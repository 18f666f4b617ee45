/*
 * Shows a web page in a WebView whose address comes from the stored menu list. After the WebView
 * is configured, load() reads the menus from the app database on an IO coroutine and takes the
 * path of the menu with a set code. If none matched, it falls back to a fixed page. It then
 * switches to the main thread, appends the bar heights and stored location, and loads the result.
 * The public url field is shared state: load() writes it, and isSameOrigin compares finished pages
 * against it before the stored token is passed to the page's receiveParams function.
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
import com.pelvenia.module.main.databinding.FragmentWarningBinding
import com.pelvenia.module.main.db.AppDatabase
import com.pelvenia.module.main.utils.MenuUtil
import com.pelvenia.module.main.viewmodel.WarningVM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 首页-预警
 */
class WarningFragment : BaseFragment<FragmentWarningBinding, WarningVM>() {

    /**
     * Empty until load() sets it. While it is empty, Uri.parse gives no scheme,
     * so isSameOrigin returns false and no token is sent.
     */
    var url = ""

    override fun bindLayoutId(): Int {
        return R.layout.fragment_warning
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The client is installed first so the page load() eventually starts is already covered by
        // onPageFinished.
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
        webSettings.displayZoomControls = false
        webSettings.useWideViewPort = true
        // A cached copy, even an expired one, wins over the network.
        webSettings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        webSettings.loadWithOverviewMode = true

        binding.forecastWebview.webViewClient = object : WebViewClient() {
            // The url parameter here is the finished page and shadows the field of the same name.
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // Hand the login token to the page once it has loaded, if it comes from the loaded site
                if (!isSameOrigin(url)) return
                SharedPrefs.loadUserInfo( requireContext())?.let {
                    // For example, "Bearer" and "abc" join to "Bearer abc".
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
        // Take the page address from the stored menu, falling back to the default page
        lifecycleScope.launch(Dispatchers.IO){
            // If menuDao() or get() returns null, the loop is skipped and the fallback below
            // applies.
            AppDatabase.getDatabase(requireContext()).menuDao()?.get()?.let { menus->
                menus.forEach {
                    // Every match overwrites url, so with duplicate codes the last menu in list
                    // order wins.
                    if (it.code=="shouye-tianqiyujing"){
                        MenuUtil.logMenus(it,"天气预警")
                        url = it.path
                    }
                }
            }
            // This also catches a matched menu with an empty path. On a recreated view of the same
            // instance, url keeps its earlier value unless a menu overwrites it.
            if (url.isEmpty()){
                url = "https://weather.example/#/conservancy?type=water"
            }

            // The binding and WebView are touched only on the main thread.
            withContext(Dispatchers.Main){
                // The pairs start with "&", so they extend a query the address already has, as the
                // fallback's "?type=water" after "#" does.
                val address = url + "&actionBarHeight=${
                    BaseApplication.context.getActionBarHeight()
                }&statusBarHeight=${BaseApplication.context.getStatusBarHeight()}&latitude=${
                    SharedPrefs.loadLatitude(requireContext())
                }&longitude=${SharedPrefs.loadLongitude(requireContext())}"

                binding.forecastWebview.loadUrl(address)
            }
        }


    }

    private fun isSameOrigin(pageUrl: String): Boolean {
        val page = Uri.parse(pageUrl)
        // This compares against whichever address load() chose, either a menu path or the
        // fallback.
        val home = Uri.parse(url)
        return page.scheme != null && page.host != null &&
                page.scheme.equals(home.scheme, ignoreCase = true) &&
                page.host.equals(home.host, ignoreCase = true) &&
                page.port == home.port
    }

    /**
     * True when the WebView history has an earlier entry.
     */
    fun canGoBack(): Boolean {
        return binding.forecastWebview.canGoBack()
    }

    /**
     * Steps back one history entry without checking canGoBack itself.
     */
    fun goBack() {
        binding.forecastWebview.goBack()
    }


}
