/*
 * Shows a home screen that pairs native weather fields with an embedded web map, and keeps both
 * tied to one current location. A location comes from the location request in getLocation, from a
 * fixed fallback when permission is refused, or from a "change_city" event. Each path stores it in
 * searchHotCity and asks the view model for home data, the latest consultation and short-term
 * alarms. Only onLocation also posts "location_success" and saves coordinates to SharedPrefs,
 * which loadUrl reads to build the page address. Touch listeners pass scrolling back and forth
 * between the outer sticky scroll view and the map.
 */
package com.pelvenia.module.main.fragment

import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.lifecycleScope
import com.amap.api.location.AMapLocation
import com.pelvenia.common.base.BaseFragment
import com.pelvenia.common.sp.SharedPrefs
import com.pelvenia.lib.application.BaseApplication
import com.pelvenia.lib.permission.listener.PermissionGrantCallBack
import com.pelvenia.lib.permission.utils.PermissionUtil
import com.pelvenia.module.main.R
import com.pelvenia.module.main.activity.HomeActivity
import com.pelvenia.module.main.activity.LifeIndexActivity
import com.pelvenia.module.main.activity.VideoListActivity
import com.pelvenia.module.main.databinding.FragmentHomeOldVersionBinding
import com.pelvenia.module.main.dto.SearchHotCity
import com.pelvenia.module.main.viewmodel.HomeOldVersionVM
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.launch
import timber.log.Timber

class HomeOldVersionFragment : BaseFragment<FragmentHomeOldVersionBinding, HomeOldVersionVM>() {

    /**
     * Last known location. It stays null until a location or city event arrives, and while it is
     * null the life-index and weather-field clicks do nothing and onResume skips reloading.
     */
    private var searchHotCity: SearchHotCity? = null
    /**
     * Base page address. loadUrl adds parameters with "&", so this must already carry a query, and
     * isAppOrigin checks finished pages against its scheme, host and port.
     */
    private var url: String = "https://weather.example/#/decisionMap?decision=true&type=situation"

    override fun bindLayoutId(): Int {
        return R.layout.fragment_home_old_version
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is handed to the view model before any observer or data call, so those calls
        // can reach the views.
        viewModel.setBinding(requireActivity(), binding)
        initObserver()

        getLocation()
        initWebView()
        // loadUrl reads whatever coordinates SharedPrefs holds at this moment. reload() at refresh
        // reuses the address already built, so coordinates saved later by onLocation reach the
        // page only through a new loadUrl.
        loadUrl()

        binding.swipeRefreshLayout.setOnRefreshListener {
            getLocation(true)
            // 刷新 WebView
            binding.webview.reload()
            // The refresh state is ended with a fixed 2000 argument, not when the data requested
            // above comes back.
            binding.swipeRefreshLayout.finishRefresh(2000)
        }

        binding.llLifeIndex.setOnClickListener {
            // Needs a known location; the district code is passed as an Int under the key
            // "cntyCode".
            searchHotCity?.let {
                val cntyCode = it.cntyCode
                val bundle = Bundle()
                bundle.putInt("cntyCode", cntyCode)
                context?.let {
                    val intent = Intent(it, LifeIndexActivity::class.java)
                    intent.putExtras(bundle)
                    it.startActivity(intent)
                }
            }
        }

        binding.llVideoList.setOnClickListener {
            context?.let {
                val intent = Intent(it, VideoListActivity::class.java)
                it.startActivity(intent)
            }
        }
        // All four weather fields open the same screen through skipHomeActivity.
        binding.tvTemp.setOnClickListener { skipHomeActivity() }
        binding.tvShidu.setOnClickListener { skipHomeActivity() }
        binding.tvAQI.setOnClickListener { skipHomeActivity() }
        binding.tvAqiHan.setOnClickListener { skipHomeActivity() }

        // 添加滑动冲突的处理
        setupScrollConflictResolution()
    }

    private fun setupScrollConflictResolution() {
        // On down and move, the parent is told not to intercept, so drags pan the map. On up and
        // cancel, interception is allowed again. Returning false keeps the WebView's own touch
        // handling.
        binding.webview.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN,
                MotionEvent.ACTION_MOVE -> {
                    // 当手指在地图区域内滑动时，禁止外层 ScrollView 拦截事件
                    binding.webview.parent.requestDisallowInterceptTouchEvent(true)
                    binding.webview.setScrollable(true) // 启用地图的滚动
                }

                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL -> {
                    // 当手指离开地图区域时，恢复外层 ScrollView 的事件拦截
                    binding.webview.parent.requestDisallowInterceptTouchEvent(false)
                    binding.webview.setScrollable(false) // 禁用地图的滚动
                }
            }
            false // 返回 false 允许事件继续传递给 WebView
        }

        //如果需要处理地图区域外的滑动事件
        binding.stickyScrollView.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                val webViewRect = Rect()
                binding.webview.getGlobalVisibleRect(webViewRect)
                // Raw coordinates are checked against the web view's global visible rectangle. For
                // example, a down at (100, 900) with a rectangle of (0, 400)-(1080, 800) falls
                // outside, so map scrolling is switched off.
                if (!webViewRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                    // 触摸点在地图区域外，禁用地图滚动
                    binding.webview.parent.requestDisallowInterceptTouchEvent(false)
                    binding.webview.setScrollable(false)
                }
            }
            false // 返回 false 允许事件继续传递
        }
    }



    private fun initObserver() {
        LiveEventBus.get<SearchHotCity>("change_city").observe(viewLifecycleOwner) {
            // The label shows the city alone when the city and district names match; otherwise it
            // joins them, e.g. "A" and "B" give "AB". Unlike onLocation, this path neither posts
            // "location_success" nor saves coordinates.
            binding.tvLocation.text = if (it.cityCn == it.nameCn) it.cityCn else it.cityCn + it.nameCn
            viewModel.getHomeData(it)
            viewModel.getLatestConsultation()
            viewModel.getShortTermAlarm()
            searchHotCity = it
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
        // Once a location is known, every resume reloads all three data sets; before that, only
        // viewModel.onResume runs.
        if (searchHotCity != null) {
            viewModel.getHomeData(searchHotCity!!)
            viewModel.getLatestConsultation()
            viewModel.getShortTermAlarm()
        }

    }

    private fun getLocation(isRefreshLayout: Boolean = false) {
        // 获取定位权限
        lifecycleScope.launch {
            PermissionUtil.getLocationPermission(activity, object : PermissionGrantCallBack.LocationCallBack {
                // Granted and settings callbacks do nothing; the position itself arrives through
                // the trailing lambda.
                override fun mSuccessGranted() {}

                override fun mFailureGrant() {
                    // When permission is refused, a fixed fallback location is used so the screen
                    // still loads data.
                    onLocation(
                        "西安市",
                        610100,
                        610112,
                        34.29914811,
                        108.9534012,
                        "陕西省,西安市,未央区",
                        "未央区",
                        isRefreshLayout
                    )
                }

                override fun mSettingProcess() {}
            }) {
                // Null results and any error code other than success are dropped without updating
                // the screen. The merged name joins city, district, street and aoiName with no
                // separators.
                it?.let {
                    Timber.tag("AMap").d(it.toString())
                    if (it.errorCode == AMapLocation.LOCATION_SUCCESS) {
                        onLocation(it.city, it.cityCode.toInt(), it.adCode.toInt(), it.latitude, it.longitude, "${it.city}${it.district}${it.street}${it.aoiName}", it.district, isRefreshLayout)
                    }
                }
            }
        }
    }

    internal fun onLocation(
        cityCn: String,
        cityCode: Int,
        cntyCode: Int,
        latitude: Double,
        longitude: Double,
        mergeName: String,
        nameCn: String,
        isRefreshLayout: Boolean = false
    ) {
        binding.tvLocation.text = mergeName
        // Fields this screen does not use are filled with empty strings and zero.
        val city = SearchHotCity(cityCn, cityCode, cntyCode, "", latitude, longitude, mergeName, nameCn, 0, "", "", "")
        searchHotCity = city
        viewModel.getHomeData(city, isRefreshLayout)
        viewModel.getLatestConsultation()
        viewModel.getShortTermAlarm()
        LiveEventBus.get<SearchHotCity>("location_success").post(city)
        // The combined entry joins the coordinates with "#", e.g. 34.2 and 108.9 give
        // "34.2#108.9". The separate latitude and longitude entries are what loadUrl reads.
        SharedPrefs.saveLocation(requireContext(), "$latitude#$longitude")
        SharedPrefs.saveLatitude(requireContext(), "$latitude")
        SharedPrefs.saveLongitude(requireContext(), "$longitude")
    }

    private fun initWebView() {
       binding.webview.settings?.apply {
            setJavaScriptEnabled(true)
            setJavaScriptCanOpenWindowsAutomatically(true)  // 允许 JS 默认打开窗口
            domStorageEnabled = true  //  使用 DOM 存储
            setGeolocationEnabled(true)  // 启用定位权限
            setSupportZoom(true)     // 启用支持缩放
            setBuiltInZoomControls(true) // 显示内置的缩放控制器
            setDisplayZoomControls(false) // 禁止显示默认的缩放控件
            useWideViewPort = true
            // Cached copies are served whenever present, even if stale, and the network is used
            // only on a cache miss.
            cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK  // 优先使用缓存
            layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN // 强制单列布局
            loadWithOverviewMode = true  // 加载时选择最适合窗口的视图模式
        }

        binding.webview.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // The token is injected only into pages from the base origin. Token type and
                // access token are joined by a space and passed as one single-quoted string to the
                // page's receiveParams.
                if (!isAppOrigin(url)) return
                SharedPrefs.loadUserInfo(requireContext())?.let {
                    val data = "${it.tokenType} ${it.accessToken}"
                    binding.webview.evaluateJavascript("javascript:receiveParams('$data')", null)
                }

            }

        }
    }

    private fun isAppOrigin(pageUrl: String): Boolean {
        val page = Uri.parse(pageUrl)
        val base = Uri.parse(url)
        // Uri.getPort gives -1 when no port is written, so an address with an explicit default
        // port does not match a base URL without one.
        return page.scheme == base.scheme && page.host == base.host && page.port == base.port
    }

    private fun loadUrl() {
        // The stored latitude and longitude are added as query parameters, e.g. the base address
        // followed by "&latitude=34.2&longitude=108.9".
        val realUrl = "$url&latitude=${SharedPrefs.loadLatitude(BaseApplication.context)}&longitude=${SharedPrefs.loadLongitude(BaseApplication.context)}"
        binding.webview.loadUrl(realUrl)

    }

    private fun skipHomeActivity() {
        if (searchHotCity != null) {
            val bundle = Bundle()
            // SearchHotCity is passed as a Parcelable under "searchHotCity"; nothing happens until
            // a location is known.
            bundle.putParcelable("searchHotCity", searchHotCity)
            context?.let {
                val intent = Intent(it, HomeActivity::class.java)
                intent.putExtras(bundle)
                it.startActivity(intent)
            }
        }
    }

}
