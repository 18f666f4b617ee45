/*
 * Drives the older home screen. setBinding sets the status and title bar heights, attaches the
 * news and menu adapters and wires the clicks. It must run before any loader, because every loader
 * writes to the lateinit binding. getHomeData, getLatestConsultation and getShortTermAlarm each
 * call ServiceApi through launchFlow and put the reply into views or adapters. onResume reads the
 * stored home menu off the main thread and shows its index-use children. A tap on a news row or on
 * a menu item with a path opens that URL in a web page without a title bar.
 */
package com.pelvenia.module.main.viewmodel

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelvenia.common.base.BaseViewModel
import com.pelvenia.common.extensions.getActionBarHeight
import com.pelvenia.common.extensions.getStatusBarHeight
import com.pelvenia.common.sp.SharedPrefs
import com.pelvenia.module.main.adapter.ConsultationOldAdapter
import com.pelvenia.module.main.adapter.HomeMenuAdapter
import com.pelvenia.module.main.databinding.FragmentHomeOldVersionBinding
import com.pelvenia.module.main.dto.SearchHotCity
import com.pelvenia.module.main.net.ServiceApi
import com.pelvenia.module.main.utils.ARouterUtil
import com.pelvenia.module.main.utils.WeatherUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named

/**
 * 旧版首页（HomeOldVersionFragment）
 */
class HomeOldVersionVM : BaseViewModel(), KoinComponent {

    /**
     * Koin resolves this lazily on first use, from the definition qualified BaseUrlApi.
     */
    private val serviceApi: ServiceApi by inject(named("BaseUrlApi"))

    private lateinit var binding: FragmentHomeOldVersionBinding
    private val newsAdapter = ConsultationOldAdapter()
    private val menuAdapter = HomeMenuAdapter()

    fun setBinding(activity: FragmentActivity, binding: FragmentHomeOldVersionBinding) {
        this.binding = binding
        binding.status.layoutParams.height = activity.getStatusBarHeight()
        binding.clTitle.layoutParams.height = activity.getActionBarHeight()
        // 添加城市：导航页收到后打开城市抽屉
        binding.ivAdd.setOnClickListener { LiveEventBus.get<Any>("add_city").post(true) }
        binding.recyclerViewNews.adapter = newsAdapter
        newsAdapter.setOnItemClickListener { _, _, position ->
            ARouterUtil.routerWebViewNoTitleActivity(newsAdapter.getItem(position).url)
        }
        binding.rvMenu.adapter = menuAdapter
        menuAdapter.setOnItemClickListener { _, _, position ->
            val menu = menuAdapter.getItem(position)
            // Menu items with an empty path do nothing when tapped.
            if (menu.path.isNotEmpty()) {
                ARouterUtil.routerWebViewNoTitleActivity(menu.path)
            }
        }
        // 展开、收起短临预警全文
        binding.ivAlarmArrow2.setOnClickListener {
            // The arrow's rotation is the only record of the state. At 0 a tap expands:
            // single-line mode is dropped and the arrow turns to 90. Any other angle collapses,
            // including a tap during the 200 ms turn.
            val expand = binding.ivAlarmArrow2.rotation == 0f
            binding.tvFwbz2.setSingleLine(!expand)
            binding.ivAlarmArrow2.animate().rotation(if (expand) 90f else 0f).setDuration(200).start()
        }
    }

    fun getHomeData(city: SearchHotCity, isRefreshLayout: Boolean = false) {
        // A refresh call (isRefreshLayout true) runs without the loading dialog.
        launchFlow({ serviceApi.getAppHomeData(city.toHomeRequest()) }, {
            // A failed reply shows its msg as a toast and leaves every view unchanged.
            if (!isSuccess(it)) {
                showToast(it.msg)
                return@launchFlow
            }
            // A reply with no data or no weatherInfoVO also leaves the views as they were.
            val vo = it.data?.weatherInfoVO ?: return@launchFlow
            binding.tvTemp.text = "${vo.temp}°"
            binding.tvShidu.text = "湿度 ${vo.humidityPercentage}%"
            binding.tvAQI.text = "AQI ${vo.airQuality}"
            binding.tvAqiHan.text = vo.airQualityLevel
            binding.tvDay0.text = "今天 ${vo.todayWeather}"
            // For example, a minimum of 3 and a maximum of 12 show as 3/12℃.
            binding.tvTemp0.text = "${vo.todayTempRangeMin}/${vo.todayTempRangeMax}℃"
            binding.ivWeather0.setImageBitmap(WeatherUtil.getBitmap(context, vo.todayWeatherLevel))
            binding.tvDay2.text = "明天 ${vo.tomorrowWeather}"
            binding.tvTemp2.text = "${vo.tomorrowTempRangeMin}/${vo.tomorrowTempRangeMax}℃"
            binding.ivWeather2.setImageBitmap(WeatherUtil.getBitmap(context, vo.tomorrowWeatherLevel))
            binding.tvUpdateTime.text = it.data.updateTimeFromNowTime
        }, isShowDialog = !isRefreshLayout)
    }

    /**
     * 最新资讯
     */
    fun getLatestConsultation() {
        val userInfo = SharedPrefs.loadUserInfo(context)
        // Without stored user info, the request goes out with an empty token. Otherwise tokenType
        // T and accessToken A give the header value "T A".
        val token = if (userInfo != null) "${userInfo.tokenType} ${userInfo.accessToken}" else ""
        launchFlow({ serviceApi.getLatestConsultation(token) }, {
            // A failed reply keeps the news list that is already shown.
            if (isSuccess(it)) {
                newsAdapter.setList(it.data)
            }
        })
    }

    /**
     * 短临预警
     */
    fun getShortTermAlarm() {
        launchFlow({ serviceApi.getShortTermAlarm() }, {
            if (isSuccess(it)) {
                val alarm: String? = it.data
                binding.tvFwbz2.text = alarm
                // A null or empty alarm text hides the notice row. Any other text shows it.
                binding.llNotice2.visibility = if (alarm.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
        })
    }

    /**
     * 首页菜单的常用功能
     */
    fun onResume() {
        viewModelScope.launch {
            // The stored menu is read on the IO dispatcher. A null result leaves the menu list and
            // its visibility as they were.
            val menu = withContext(Dispatchers.IO) { findHomeMenu(context) } ?: return@launch
            // Only the first child coded index-use supplies the items. If there is none, or its
            // children are null or empty, the list is cleared and hidden.
            val items = menu.children?.firstOrNull { it.code == "index-use" }?.children
            menuAdapter.setList(items)
            binding.rvMenu.visibility = if (items.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }
}
