/*
 * Fills a weather home page used by two screens, finding each view by id under the root passed to
 * initPage; initPage must run before any loader or dialog touches the page. Each loader (home
 * data, life index, alarms, two-hour rain, notices) makes a network call and, on success, writes
 * its results straight into views. Subclasses decide how the menu, the update time and the next
 * background are shown. onResume reloads the home menu from the database, and that list decides
 * which optional sections may appear.
 */
package com.pelvenia.module.main.viewmodel

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.pelvenia.common.base.BaseViewModel
import com.pelvenia.common.extensions.getActionBarHeight
import com.pelvenia.common.extensions.getStatusBarHeight
import com.pelvenia.common.extensions.inflater
import com.pelvenia.common.sp.SharedPrefs
import com.pelvenia.lib.network.BaseResponse
import com.pelvenia.lib.utils.ImageLoaderUtils
import com.pelvenia.module.main.R
import com.pelvenia.module.main.adapter.HomeAlarmAdapter
import com.pelvenia.module.main.adapter.HomeMenuAdapter
import com.pelvenia.module.main.adapter.LifeIndexAdapter
import com.pelvenia.module.main.adapter.NoticePagerAdapter
import com.pelvenia.module.main.databinding.DialogHomeAqiBinding
import com.pelvenia.module.main.databinding.DialogLifeIndexBinding
import com.pelvenia.module.main.db.AppDatabase
import com.pelvenia.module.main.dto.HomeDto
import com.pelvenia.module.main.dto.HomeRequest
import com.pelvenia.module.main.dto.HomeTipDto
import com.pelvenia.module.main.dto.MenuDto
import com.pelvenia.module.main.dto.SearchHotCity
import com.pelvenia.module.main.dto.Weather10DayDto
import com.pelvenia.module.main.dto.Weather24HourDto
import com.pelvenia.module.main.dto.WeatherInfo
import com.pelvenia.module.main.dto.WeatherInfoVO
import com.pelvenia.module.main.enums.AirQuality
import com.pelvenia.module.main.enums.UserType
import com.pelvenia.module.main.net.ServiceApi
import com.pelvenia.module.main.utils.ARouterUtil
import com.pelvenia.module.main.utils.MenuUtil
import com.pelvenia.module.main.utils.TimeUtil
import com.pelvenia.module.main.utils.WeatherUtil
import com.pelvenia.module.main.view.HoursNewView
import com.pelvenia.module.main.view.RainDropView
import com.pelvenia.module.main.view.SimpleVideoView
import com.pelvenia.module.main.view.WeeklyNewView
import com.sunfusheng.marqueeview.MarqueeView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named

/**
 * 首页天气（HomeVM：fragment_home，HomeActVM：activity_home）。两个布局的 id 相同，
 * 所以视图按 id 从根布局查找，一份代码供两个页面使用。
 */
abstract class BaseHomeVM : BaseViewModel(), KoinComponent {

    /**
     * Resolved lazily through Koin, using the qualifier named BaseUrlApi.
     */
    private val serviceApi: ServiceApi by inject(named("BaseUrlApi"))

    var menuAdapter: HomeMenuAdapter? = null
    /**
     * 首页菜单（shouye）的子菜单，onResume 时从数据库读取
     */
    val homeMenuList: MutableList<MenuDto> = mutableListOf()
    /**
     * Background URLs in use; getHomeData replaces the list and resets backgroundIndex to 0 only
     * when a different non-empty list arrives.
     */
    var mCityBackgroundMaps: List<String> = emptyList()
    var backgroundIndex = 0

    /**
     * Set only by initPage; touching a view or opening a dialog before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var activity: FragmentActivity
    private lateinit var page: View
    /**
     * The weather from the last successful home load; the AQI dialog does nothing until it is set.
     */
    private var weatherInfo: WeatherInfoVO? = null
    /**
     * The last notice list applied; getNotices compares against it to avoid rebuilding the pager
     * adapter for an unchanged list.
     */
    private var notices: List<HomeTipDto>? = null
    private val lifeIndexAdapter = LifeIndexAdapter()
    private val alarmAdapter = HomeAlarmAdapter()

    /** 首页菜单：updateMenus / applyMenu */
    protected abstract fun applyHomeMenu(menu: MenuDto)

    /** 更新时间淡出：fadeInOutUpdateTime / fadeInOutTextView */
    protected abstract fun showUpdateTime(updateTime: String)

    /** 下一张城市背景：switchBackground / showNextCityBackground */
    protected abstract fun showNextBackground()

    /**
     * Called last in a successful getHomeData, after the shared views are filled; the default does
     * nothing.
     */
    protected open fun onHomeData(homeDto: HomeDto) {}

    protected fun initPage(activity: FragmentActivity, root: View) {
        this.activity = activity
        page = root
        // The status bar spacer and the title bar take their heights from the device, so the page
        // content starts below them.
        view<View>(R.id.status).layoutParams.height = activity.getStatusBarHeight()
        view<View>(R.id.cl_title).layoutParams.height = activity.getActionBarHeight()
        view<SimpleVideoView>(R.id.gsyVideo).setUp(SharedPrefs.loadHomePageVideoUrl(context), true, "")
        // 先显示上次缓存的背景
        SharedPrefs.loadHomePageImages(context)?.let {
            mCityBackgroundMaps = it
            showNextBackground()
        }
        view<RecyclerView>(R.id.rv_lifeIndex).adapter = lifeIndexAdapter
        lifeIndexAdapter.setOnItemClickListener { _, _, position -> showLifeIndexDialog(position) }
        view<RecyclerView>(R.id.rv_alarm).adapter = alarmAdapter
        view<View>(R.id.main_linearlayout).setOnClickListener { showAqiDialog() }
    }

    /**
     * Each call searches the page again, and the caller's type argument is not checked until the
     * view is used.
     */
    private fun <T : View> view(id: Int): T = page.findViewById(id)

    private fun setText(id: Int, text: CharSequence?) {
        view<TextView>(id).text = text
    }

    private fun setVisible(id: Int, visible: Boolean) {
        view<View>(id).visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * 菜单未读取到时全部显示，否则只显示菜单里有的模块
     */
    private fun inMenu(code: String) = homeMenuList.isEmpty() || MenuUtil.isContains(code, homeMenuList)

    /**
     * 请求成功才更新页面，失败时页面保持原样
     */
    private fun <T> request(call: suspend () -> BaseResponse<T>, response: (T?) -> Unit) {
        // response runs only when isSuccess passes; a success with no data still reaches it as
        // null, and each caller handles that case.
        launchFlow({ call() }, { if (isSuccess(it)) response(it.data) })
    }

    fun getHomeData(city: SearchHotCity, isRefreshLayout: Boolean = false) {
        // The loading dialog is suppressed when the call comes from pull-to-refresh.
        launchFlow({ serviceApi.getAppHomeData(city.toHomeRequest()) }, {
            // A failed call shows the server's message and leaves the page unchanged.
            if (!isSuccess(it)) {
                showToast(it.msg)
                return@launchFlow
            }
            // A success with no body stops here, so the page stays as it was and onHomeData is not
            // called.
            val homeDto: HomeDto = it.data ?: return@launchFlow
            homeDto.weatherInfoVO?.let { vo -> setWeather(vo) }
            homeDto.weatherForecastInfo?.let { info -> setForecast(info) }
            homeDto.updateTimeFromNowTime?.let { time -> showUpdateTime(time) }
            val backgrounds = homeDto.cityBackgroundMap.orEmpty()
            if (backgrounds.isNotEmpty()) {
                // Only a changed list is saved and restarts from index 0; it is stored
                // comma-joined, and the saved video URL is passed back unchanged with it.
                if (backgrounds != mCityBackgroundMaps) {
                    mCityBackgroundMaps = backgrounds
                    backgroundIndex = 0
                    SharedPrefs.saveHomePageUrl(context, backgrounds.joinToString(","), SharedPrefs.loadHomePageVideoUrl(context))
                }
                // Runs on every successful load with a non-empty list, whether the list changed or
                // not.
                showNextBackground()
            }
            onHomeData(homeDto)
        }, isShowDialog = !isRefreshLayout)
    }

    private fun setWeather(vo: WeatherInfoVO) {
        weatherInfo = vo
        setText(R.id.main_textview4, "${vo.temp}°")
        // This label shows max before min, while the today row below shows min/max.
        setText(R.id.tv_min_max, "${vo.todayTempRangeMax}°/${vo.todayTempRangeMin}°")
        setText(R.id.main_textview5, vo.wpName)
        setText(R.id.main_textview6, "${vo.windInfo}${vo.windLevel}级  湿度${vo.humidityPercentage}%")
        setText(R.id.tv_aqi, "AQI ${vo.airQuality}")
        setText(R.id.tv_aqi_han, vo.airQualityLevel)
        // The background resource is chosen from the level text by AirQuality.
        view<View>(R.id.ll_aqi_han).setBackgroundResource(AirQuality.getAirQualityColor(vo.airQualityLevel))
        setText(R.id.tv_pm25, "PM2.5 ${vo.pm25}")
        // 今天、明天
        setText(R.id.main_textview8, vo.todayAirQualityLevel)
        setText(R.id.main_textview9, phenomena(vo.todayWeather, vo.todayWeatherNight))
        view<ImageView>(R.id.iv_today_tq).setImageBitmap(WeatherUtil.getBitmap(context, vo.todayWeatherLevel))
        setText(R.id.main_textview10, "${vo.todayTempRangeMin}/${vo.todayTempRangeMax}℃")
        setText(R.id.main_textview12, vo.tomorrowAirQualityLevel)
        setText(R.id.main_textview13, phenomena(vo.tomorrowWeather, vo.tomorrowWeatherNight))
        view<ImageView>(R.id.iv_tomorrow_tq).setImageBitmap(WeatherUtil.getBitmap(context, vo.tomorrowWeatherLevel))
        setText(R.id.main_textview14, "${vo.tomorrowTempRangeMin}/${vo.tomorrowTempRangeMax}℃")
    }

    /**
     * Shows one phenomenon when day and night match; otherwise both are joined by 转, so 晴 and 多云
     * become 晴转多云.
     */
    private fun phenomena(day: String, night: String) = if (day == night) day else "${day}转$night"

    private fun setForecast(info: WeatherInfo) {
        // 24小时：dateTime 形如 yyyy-MM-dd HH:mm:ss
        val hours = info.hour24.orEmpty().map {
            Weather24HourDto().apply {
                // substring(0, 10) keeps the date and substring(11, 16) keeps HH:mm, so this
                // relies on the full pattern; a shorter string throws
                // StringIndexOutOfBoundsException.
                date = it.dateTime.substring(0, 10)
                hourlyTime = it.dateTime.substring(11, 16)
                hourlyRealTemp = it.tem.toFloat()
                // Float-to-int truncates toward zero, so 23.8 becomes 23 and -2.7 becomes -2.
                hourlyTemp = hourlyRealTemp.toInt()
                hourlyCode = it.wpLevel
                hourlyPhe = it.wp
                hourlyWindDir = it.windD
                hourlyWindDValue = it.windDValue
                hourlyWindForce = "${it.windS.toInt()}级"
                hourlyAirQualityLevel = it.airQualityLevel
            }
        }
        view<LinearLayout>(R.id.ll24Hour).apply {
            // The container is cleared and given a new chart view each time, so repeated loads do
            // not stack charts.
            removeAllViews()
            addView(HoursNewView(context).apply { setData(hours) })
        }
        // 10日
        val days = info.day10.orEmpty().map {
            Weather10DayDto().apply {
                week = TimeUtil.getWeek(it.dateStr, 0)
                date = it.dateStr
                highPhe = it.wpMax
                highPheCode = it.wpMaxLevel
                highTemp = it.temMax
                highRealTemp = it.temMax.toFloat()
                lowPhe = it.wpMin
                lowPheCode = it.wpMinLevel
                lowTemp = it.temMin
                lowRealTemp = it.temMin.toFloat()
                windDir = it.windD
                windForce = "${it.windS.toInt()}级"
                airQualityLevel = it.airQualityLevel
            }
        }
        view<LinearLayout>(R.id.ll10Day).apply {
            removeAllViews()
            addView(WeeklyNewView(context).apply { setData(days) })
        }
        // 连续降水日数、降水间隔日数
        info.preCycleList?.firstOrNull()?.let {
            setText(R.id.tv_lxjsrs_num, "${it.has_pre_days}天")
            setText(R.id.tv_jsjgrs_num, "${it.no_pre_days}天")
        }
    }

    /**
     * 生活指数
     */
    fun getLifeIndex(cntyCode: Int) {
        request({ serviceApi.getLifeIndex(hashMapOf("cntyCode" to cntyCode)) }) {
            lifeIndexAdapter.setList(it)
            // The section is hidden when the list is null or empty.
            setVisible(R.id.ll_life_index, !it.isNullOrEmpty())
        }
    }

    /**
     * 联合预警，点击打开预警详情
     */
    fun getUnionAlarm() {
        request({ serviceApi.getUnionAlarm() }) { list ->
            val alarms = list.orEmpty()
            view<MarqueeView>(R.id.mqv_notice).apply {
                // Titles are shown in list order, so a clicked position indexes straight back into
                // alarms to find the id for the detail page.
                startWithList(alarms.map { it.title })
                setOnItemClickListener { position, _ ->
                    ARouterUtil.routerWebViewNoTitleActivity(
                        "https://weather.example/#/alarmDetails?type=sx&unionId=${alarms[position].id}", false, false
                    )
                }
            }
            // Shown only when there are alarms and the menu allows the module, or when no menu has
            // loaded yet.
            setVisible(R.id.ll_union_alarm, alarms.isNotEmpty() && inMenu("joint-early-warning"))
        }
    }

    /**
     * 预警信息
     */
    fun getAlarmInfoList(cntyCode: Int) {
        request({ serviceApi.getAlarmInfoList(hashMapOf("cntyCode" to cntyCode)) }) {
            alarmAdapter.setList(it)
            // Hides the whole list when it is empty or when the loaded menu leaves the module out.
            setVisible(R.id.rv_alarm, !it.isNullOrEmpty() && inMenu("shouye-app-shouyeyujing"))
        }
    }

    /**
     * 未来两小时降水
     */
    fun getPreDataForTheNextTwoHours(latitude: Double?, longitude: Double?) {
        // Without a full location no request is made, and the rain views keep their current state.
        if (latitude == null || longitude == null) return
        val params = hashMapOf("lat" to "$latitude", "lon" to "$longitude")
        request({ serviceApi.getPreDataForTheNextTwoHours(params) }) {
            if (it == null) return@request
            val rainView = view<RainDropView>(R.id.rainView)
            setVisible(R.id.ll_rain, it.hasRainfallInNextTwoHours)
            setVisible(R.id.ll_no_rain, !it.hasRainfallInNextTwoHours)
            if (it.hasRainfallInNextTwoHours) {
                setText(R.id.tvRainTip, it.description)
                // 6分钟雨量放大100倍，对应曲线的 小(10-25)、中(25-50)、大(50以上)
                val points = it.preData.mapIndexed { i, pre -> RainDropView.DataPoint(i.toLong(), (pre.pre_6m * 100).toLong()) }
                // An empty series gives a max of 0, which maps to TINY.
                val max = points.maxOfOrNull { point -> point.y } ?: 0
                rainView.setData(points)
                rainView.setRainIntensity(
                    when {
                        // The comparisons are strict: exactly 50 is MEDIUM, 30 is MEDIUM, and
                        // exactly 10 is TINY.
                        max > 50 -> RainDropView.RainLevel.HEAVY
                        max > 25 -> RainDropView.RainLevel.MEDIUM
                        max > 10 -> RainDropView.RainLevel.LIGHT
                        else -> RainDropView.RainLevel.TINY
                    }
                )
                rainView.startRain()
                setText(R.id.tvNow, TimeUtil.getCurrentHourHHMM())
                setText(R.id.tvNext1Hour, TimeUtil.getCurrentHourNextHour())
                setText(R.id.tvNext2Hour, TimeUtil.getCurrentHourNext2Hour())
            } else {
                // Stops the animation when no rain is expected, so it does not keep running from
                // an earlier rainy result.
                rainView.stopRain()
                setText(R.id.tvNoRainTip, it.description)
            }
        }
    }

    /**
     * 通知，逐条滚动显示
     */
    fun getNotices(cntyCode: Int) {
        request({ serviceApi.getTips(hashMapOf("cntyCode" to cntyCode)) }) {
            val list = it.orEmpty()
            // 空列表不能设置给 NoticePagerAdapter
            if (list.isNotEmpty() && list != notices) {
                // The adapter is rebuilt only when the content differs from the last list (by List
                // equality), so a refresh with the same notices keeps the current pager.
                view<ViewPager2>(R.id.viewpager).adapter = NoticePagerAdapter(activity, list)
            }
            // Stored even when empty, so the next non-empty list is always treated as new.
            notices = list
            setVisible(R.id.ll_notice, list.isNotEmpty() && inMenu("tongzhi"))
        }
    }

    fun onResume() {
        viewModelScope.launch {
            // The database read runs on Dispatchers.IO, and the rest resumes on viewModelScope's
            // main dispatcher; with no stored home menu, the previous menu list stays.
            val menu = withContext(Dispatchers.IO) { findHomeMenu(context) } ?: return@launch
            // Cleared and refilled in place because inMenu reads this same list; sections already
            // on screen are checked again only when their loaders next run.
            homeMenuList.clear()
            homeMenuList.addAll(menu.children.orEmpty())
            applyHomeMenu(menu)
        }
    }

    /**
     * 公众用户显示会员服务入口
     */
    fun setVipContent() {
        val userInfo = SharedPrefs.loadUserInfo(context)
        // When no user info is stored, the user counts as public, so the membership banner is
        // shown.
        val isPublic = userInfo == null || UserType.isPublic(userInfo.authority)
        setText(R.id.tv_vip_tip, "开通会员服务，获取更多专业气象服务")
        setVisible(R.id.cl_adv, isPublic)
        setVisible(R.id.vip_space, isPublic)
    }

    private fun showAqiDialog() {
        // Nothing opens before the first successful home load.
        val vo = weatherInfo ?: return
        // A new dialog is built on each tap, and its close button dismisses that instance.
        val dialog = Dialog(activity, R.style.CustomProgressDialog)
        DialogHomeAqiBinding.inflate(activity.inflater).apply {
            tvAqi.text = vo.airQuality
            tvAqiLevel.text = vo.airQualityLevel
            tvAqiTip.text = AirQuality.getAirQualityTip(vo.airQualityLevel)
            tvWrw.text = "污染物浓度"
            tvPm25.text = "PM2.5\n${vo.pm25}"
            tvPm10.text = "PM10\n${vo.pm10}"
            tvNo2.text = "NO₂\n${vo.no2}"
            tvO3.text = "O₃\n${vo.o31}"
            tvCo.text = "CO\n${vo.co}"
            tvSo2.text = "SO₂\n${vo.so2}"
            ivClose.setOnClickListener { dialog.dismiss() }
            dialog.setContentView(root)
        }
        dialog.show()
    }

    private fun showLifeIndexDialog(position: Int) {
        // The item is looked up by the clicked position in the adapter's current list.
        val item = lifeIndexAdapter.getItem(position)
        val dialog = Dialog(activity, R.style.CustomProgressDialog)
        DialogLifeIndexBinding.inflate(activity.inflater).apply {
            ImageLoaderUtils.display(context, ivLifeIndex, item.img_url)
            tvTitle.text = "${item.index_name}：${item.index_category}"
            tvLoaction.text = item.city_cn
            tvContent.text = item.index_description
            button.setOnClickListener { dialog.dismiss() }
            dialog.setContentView(root)
        }
        dialog.show()
    }
}

/**
 * Passes the city's codes, names and coordinates by position, so the argument order must match
 * HomeRequest's constructor.
 */
fun SearchHotCity.toHomeRequest() =
    HomeRequest(provCode, province_cn, cityCn, cityCode, nameCn, cntyCode, latitude, longitude)

/**
 * 数据库里的首页菜单（shouye），在 IO 线程调用
 */
fun findHomeMenu(context: Context): MenuDto? =
    AppDatabase.getDatabase(context).menuDao().get().firstOrNull { it.code == "shouye" }
