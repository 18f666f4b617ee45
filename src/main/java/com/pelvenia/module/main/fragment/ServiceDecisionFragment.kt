/*
 * Shows the service decision screen by reading the stored menu tree on an IO coroutine and keeping
 * the children of each "juecefuwu" node. It then uses those children on the main thread to fill
 * the "make-use" menu grid and to request or hide the video, news, life-index and short-term alarm
 * sections. The view model does the fetching, and its consultation and video LiveData reveal their
 * sections once a non-null list arrives. LiveEventBus location and city events update the position
 * label and cntyCode, while a "home_dto" event sets the temperature and a day or night weather
 * icon.
 */
package com.pelvenia.module.main.fragment

import android.graphics.Bitmap
import android.media.ThumbnailUtils
import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvenia.common.base.BaseFragment
import com.pelvenia.common.extensions.dp2px
import com.pelvenia.common.extensions.getActionBarHeight
import com.pelvenia.common.extensions.getStatusBarHeight
import com.pelvenia.common.sp.SharedPrefs
import com.pelvenia.module.main.R
import com.pelvenia.module.main.adapter.ConsultationAdapter
import com.pelvenia.module.main.adapter.ServiceDecisionMenuAdapter
import com.pelvenia.module.main.adapter.VideoAdapter
import com.pelvenia.module.main.databinding.FragmentServiceDecisionBinding
import com.pelvenia.module.main.db.AppDatabase
import com.pelvenia.module.main.dto.HomeDto
import com.pelvenia.module.main.dto.MenuDto
import com.pelvenia.module.main.dto.SearchHotCity
import com.pelvenia.module.main.enums.UserType
import com.pelvenia.module.main.utils.ARouterUtil
import com.pelvenia.module.main.utils.MenuUtil
import com.pelvenia.module.main.utils.WeatherUtil
import com.pelvenia.module.main.viewmodel.ServiceDecisionVM
import com.jeremyliao.liveeventbus.LiveEventBus
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ServiceDecisionFragment : BaseFragment<FragmentServiceDecisionBinding, ServiceDecisionVM>() {
    override fun bindLayoutId(): Int {
        return R.layout.fragment_service_decision
    }

    /**
     * Holds the children of the last matched "juecefuwu" node; it is written from the IO coroutine
     * and read by refreshCity to decide whether a city change should re-request the life index.
     */
    private val sdMenuList = mutableListOf<MenuDto>()
    /**
     * Created only on the first menu pass, so further matching nodes reuse one adapter and one
     * click listener.
     */
    var menuAdapter: ServiceDecisionMenuAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.setBinding(binding)
        // initView must run before initObserver and initData because it assigns the lateinit
        // newsAdapter and videoAdapter that both of them use; reading them earlier throws
        // UninitializedPropertyAccessException.
        initView()
        initObserver()
        initData()
    }

    private fun initData() {

        val userInfo = SharedPrefs.loadUserInfo(requireContext())
        // Users whose authority is not public get a two-column grid with layoutType 1; missing
        // user info or a public user gets a single-column list with layoutType 0.
        if (userInfo != null && !UserType.isPublic(userInfo.authority)) {
            binding.recyclerViewNews.layoutManager = GridLayoutManager(requireContext(), 2)
            newsAdapter.layoutType = 1
        } else {
            binding.recyclerViewNews.layoutManager = LinearLayoutManager(requireContext())
            newsAdapter.layoutType = 0
        }

        lifecycleScope.launch(Dispatchers.IO) {

            // If the DAO returns null, menuList is null and nothing below runs, so every section
            // keeps its layout's default visibility.
            var menuList =
                AppDatabase.getDatabase(requireContext()).menuDao()?.get()?.filter { it.code == "juecefuwu" }
            menuList?.let {
                for (item in it) {
                    MenuUtil.logMenus(item, "服务决策")
                    // Clearing before each addAll means that, with several matching nodes,
                    // sdMenuList ends up holding the children of the last one; a matching node
                    // with null children makes the !! throw.
                    sdMenuList.clear()
                    sdMenuList.addAll(item.children!!)
                    withContext(Dispatchers.Main) {
                        if (menuAdapter == null) {
                            menuAdapter = ServiceDecisionMenuAdapter()
                            menuAdapter!!.setOnItemClickListener { _, _, position ->
                                menuAdapter!!.getItem(position).let {
                                    // Only entries with a non-empty path are routed; an entry with
                                    // a null path makes the !! throw.
                                    if (it.path!!.isNotEmpty()) {
                                        ARouterUtil.routerWebViewNoTitleActivity(it.path)
                                    }
                                }
                            }
                            binding.rvMenu.adapter = menuAdapter
                        }
                        // Only the first "make-use" child is used. For example, if it has three
                        // children, the grid becomes visible with three items; if no "make-use"
                        // child exists or its child list is empty, the grid is hidden.
                        val decisionMenuList = item.children?.filter { it.code == "make-use" }
                        if (decisionMenuList!!.isNotEmpty()) {
                            if (decisionMenuList[0].children?.isEmpty() != true) {
                                binding.rvMenu.visibility = VISIBLE
                                menuAdapter?.setList(decisionMenuList[0].children)
                            } else {
                                binding.rvMenu.visibility = GONE
                            }
                        } else {
                            binding.rvMenu.visibility = GONE
                        }
                        // Absent codes hide their section here, while present codes leave the
                        // section as laid out until the matching observer below makes it visible.
                        if (MenuUtil.isContains("tianqiyubao", item.children)) {
                            viewModel.getWeatherForecastVideo()
                        } else {
                            binding.tvVideos.visibility = GONE
                            binding.videoRecycler.visibility = GONE
                        }

                        if (MenuUtil.isContains("zuixinzixun", item.children)) {
                            viewModel.getLatestConsultation()
                        } else {
                            binding.tvNews.visibility = GONE
                            binding.recyclerViewNews.visibility = GONE
                        }

                        if (MenuUtil.isContains("shenghuozhishu", item.children)) {
                            // cntyCode is still 0 if no location or city event has arrived yet;
                            // refreshCity requests again once one does.
                            viewModel.getLifeIndex(cntyCode)
                        }
                        if (MenuUtil.isContains("short-imminent-alarm", item.children)) {
                            viewModel.getShortTermAlarm()
                        }
                    }
                }
            }
        }
    }

    private fun initView() {

        binding.llTitle.layoutParams.height = requireContext().getActionBarHeight()
        binding.status.layoutParams.height = requireContext().getStatusBarHeight()
        binding.ivAdd.setOnClickListener() { v ->
        }
        newsAdapter = ConsultationAdapter()
        binding.recyclerViewNews.adapter = newsAdapter
        newsAdapter.setOnItemClickListener { _, _, position ->
            newsAdapter.getItem(position).let {
                ARouterUtil.routerWebViewNoTitleActivity(it.url)
            }

        }

        videoAdapter = VideoAdapter()
        binding.videoRecycler.adapter = videoAdapter

    }

    private fun initObserver() {
        // Automatic location and a manual city change both go through refreshCity, so the label
        // and cntyCode follow whichever event came last.
        LiveEventBus.get<SearchHotCity>("location_success").observe(
            viewLifecycleOwner
        ) {
            refreshCity(it)
        }

        LiveEventBus.get<SearchHotCity>("change_city").observe(
            viewLifecycleOwner
        ) {
            refreshCity(it)
        }

        LiveEventBus.get<HomeDto>("home_dto").observe(
            viewLifecycleOwner
        ) {
            binding.tvWeather.text = "${it.weatherInfoVO?.temp}℃"
            val sdf = SimpleDateFormat("HH", Locale.CHINA)
            // The "HH" format gives the device-local hour from 0 to 23, which selects the day or
            // night level below.
            val hour = sdf.format(Date()).toInt()
            val bitmap: Bitmap?
            // Day icon from 05:00 to 17:59, night icon otherwise
            if (hour in 5..17) {
                bitmap = it.weatherInfoVO?.todayWeatherLevel?.let { level ->
                    WeatherUtil.getBitmap(requireContext(), level)
                }

            } else {
                bitmap = it.weatherInfoVO?.todayWeatherNightLevel?.let { level ->
                    WeatherUtil.getBitmap(requireContext(), level)
                }
            }

            // Scales the chosen icon to a 20dp square; bitmap is null when the selected level is
            // missing.
            var newBitmap = ThumbnailUtils.extractThumbnail(
                bitmap,
                dp2px(requireContext(), 20.0f).toInt(),
                dp2px(requireContext(), 20.0f).toInt()
            );
            binding.ivWeather.setImageBitmap(newBitmap)
        }
        // Null values are ignored, so the news section stays as initData left it until a list
        // arrives.
        viewModel.consultationResponse.observe(viewLifecycleOwner) {
            it?.let {
                newsAdapter.setList(it)
                binding.tvNews.visibility = VISIBLE
                binding.recyclerViewNews.visibility = VISIBLE
            }
        }
        viewModel.videoResponse.observe(viewLifecycleOwner) {
            it?.let {
                videoAdapter.setList(it)
                binding.tvVideos.visibility = VISIBLE
                binding.videoRecycler.visibility = VISIBLE
            }
        }

    }

    /**
     * County code from the latest city event; it stays 0 until one is received.
     */
    var cntyCode = 0
    private lateinit var newsAdapter: ConsultationAdapter
    private lateinit var videoAdapter: VideoAdapter
    private fun refreshCity(city: SearchHotCity) {
        // Shows cityCn alone when it equals nameCn, and otherwise the two joined with no
        // separator, so "A" and "B" become "AB".
        binding.tvPosition.text =
            if (city.cityCn == city.nameCn) city.cityCn else "${city.cityCn}${city.nameCn}"
        cntyCode = city.cntyCode
        // Because sdMenuList is empty until initData's menu pass finishes, an earlier city event
        // updates the label but requests no life index.
        if (MenuUtil.isContains("shenghuozhishu", sdMenuList)) {
            viewModel.getLifeIndex(cntyCode)
        }
    }
}
