/*
 * Builds a discovery screen whose sections are driven by a menu tree stored in the local database.
 * onViewCreated wires the adapters, subscribes to city events and view-model results, then reads
 * the menu on the IO dispatcher. The children of the entry coded "juecefuwu" fill the menu grid
 * and decide which of the video, news and life-index sections load or hide. Those children are
 * also kept in sdMenuList, so that later city changes can re-request the life index with the
 * county code held in cntyCode. Order matters here: initView must create newsAdapter before
 * initData sets its layoutType.
 */
package com.pelvenia.module.main.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvenia.common.base.BaseFragment
import com.pelvenia.common.sp.SharedPrefs
import com.pelvenia.module.main.R
import com.pelvenia.module.main.adapter.ConsultationAdapter
import com.pelvenia.module.main.adapter.ServiceDecisionMenuAdapter
import com.pelvenia.module.main.adapter.VideoAdapter
import com.pelvenia.module.main.databinding.FragmentDiscoverBinding
import com.pelvenia.module.main.db.AppDatabase
import com.pelvenia.module.main.dto.MenuDto
import com.pelvenia.module.main.dto.SearchHotCity
import com.pelvenia.module.main.enums.UserType
import com.pelvenia.module.main.utils.ARouterUtil
import com.pelvenia.module.main.utils.MenuUtil
import com.pelvenia.module.main.viewmodel.DiscoverVM
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class DiscoverFragment : BaseFragment<FragmentDiscoverBinding, DiscoverVM>() {
    private lateinit var videoAdapter: VideoAdapter
    private lateinit var newsAdapter: ConsultationAdapter
    /**
     * Written on the IO thread and read by refreshCity on the main thread; it stays empty until
     * the database read finishes, so a city event that arrives earlier does not request the life
     * index.
     */
    private val sdMenuList = mutableListOf<MenuDto>()
    var menuAdapter: ServiceDecisionMenuAdapter? = null
    /**
     * Starts at 0, so the life-index request in initData uses 0 unless a location or city-change
     * event has already set it.
     */
    var cntyCode = 0
    override fun bindLayoutId(): Int = R.layout.fragment_discover

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.setBinding(binding)
        initView()
        initObserver()
        initData()
    }


    private fun initData() {
        val userInfo = SharedPrefs.loadUserInfo(requireContext())
        // Logged-in users who are not public get a two-column news grid with layoutType 1; public
        // users, and the case with no saved user, get a single column with layoutType 0.
        if (userInfo != null && !UserType.isPublic(userInfo.authority)) {
            binding.recyclerViewNews.layoutManager = GridLayoutManager(requireContext(), 2)
            newsAdapter.layoutType = 1
        } else {
            binding.recyclerViewNews.layoutManager = LinearLayoutManager(requireContext())
            newsAdapter.layoutType = 0
        }
        // The database read runs off the main thread, and every view change below is switched back
        // to Main with withContext.
        lifecycleScope.launch(Dispatchers.IO) {
            val menuDao = AppDatabase.getDatabase(requireContext()).menuDao()
            menuDao?.let { dao ->
                val menuList = dao.get()
                menuList?.let { list ->
                    for (dto in list) {
                        // Only entries with this code are used; if several match, each repeats the
                        // work and the last one's children end up in the grid and in sdMenuList.
                        if (dto.code == "juecefuwu") {
                            MenuUtil.logMenus(dto, "服务决策")
                            sdMenuList.clear()
                            // The matching entry must carry a children list, because a null list
                            // throws here.
                            sdMenuList.addAll(dto.children!!)
                            withContext(Dispatchers.Main) {
                                // The adapter is created once and then reused, so a repeated load
                                // only replaces its list.
                                if (menuAdapter == null) {
                                    menuAdapter = ServiceDecisionMenuAdapter()
                                    menuAdapter!!.setOnItemClickListener { adapter, view, position ->
                                        val meun = menuAdapter!!.getItem(position)
                                        // Clicking an item with an empty path does nothing.
                                        if (meun.path.isNotEmpty()) {
                                            ARouterUtil.routerWebViewNoTitleActivity(
                                                meun.path
                                            )
                                        }
                                    }
                                    binding.rvMenu.adapter = menuAdapter
                                }
                                // Weather videos, news and life index have their own sections, so they stay out of the menu grid
                                val newList = dto.children!!.mapNotNull { child ->
                                    Timber.tag("MenuItem").d(child.name)
                                    when (child.code) {
                                        "tianqiyubao",
                                        "zuixinzixun",
                                        "shenghuozhishu" -> null
                                        else -> child
                                    }
                                }
                                menuAdapter?.setList(newList)
                                // An empty grid hides the whole header block. Otherwise the top
                                // background shows only while the life-index list is hidden, and
                                // the divider takes its place once that list is visible: with
                                // rvLifeIndex GONE, llTopBg is VISIBLE and viewDivider is GONE.
                                if (newList.isEmpty()) {
                                    binding.llTopBg.visibility = View.GONE
                                    binding.rvMenu.visibility = View.GONE
                                    binding.viewDivider.visibility = View.GONE
                                } else {
                                    binding.rvMenu.visibility = View.VISIBLE
                                    if (binding.rvLifeIndex.visibility == View.GONE) {
                                        binding.llTopBg.visibility = View.VISIBLE
                                        binding.viewDivider.visibility = View.GONE

                                    } else {
                                        binding.llTopBg.visibility = View.GONE
                                        binding.viewDivider.visibility = View.VISIBLE
                                    }
                                }

                                // Each section is loaded only when its code appears among the
                                // unfiltered children; otherwise its views are hidden. The
                                // videoResponse observer makes the video section visible again
                                // once data arrives.
                                if (MenuUtil.isContains("tianqiyubao", dto.children)) {
                                    viewModel.getWeatherForecastVideo()
                                } else {
                                    binding.tvVideos.visibility = View.GONE
                                    binding.videoRecycler.visibility = View.GONE
                                }

                                if (MenuUtil.isContains("zuixinzixun", dto.children)) {
                                    viewModel.getLatestConsultation()
                                } else {
                                    binding.tvNews.visibility = View.GONE
                                    binding.recyclerViewNews.visibility = View.GONE
                                }

                                // There is no else branch, so the life-index list keeps the
                                // visibility it already has.
                                if (MenuUtil.isContains("shenghuozhishu", dto.children)) {
                                    viewModel.getLifeIndex(cntyCode)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun initView() {
        newsAdapter = ConsultationAdapter()
        binding.recyclerViewNews.adapter = newsAdapter

        newsAdapter.setOnItemClickListener { adapter, view, position ->
            val dto = newsAdapter.getItem(position)
            ARouterUtil.routerWebViewNoTitleActivity(dto.url)
        }
        videoAdapter = VideoAdapter()
        binding.videoRecycler.adapter = videoAdapter
    }


    /**
     * A located city and a city picked by the user both go through refreshCity.
     */
    private fun initObserver() {
        LiveEventBus.get<SearchHotCity>("location_success")
            .observe(viewLifecycleOwner) { data ->
                refreshCity(data)
            }
        LiveEventBus.get<SearchHotCity>("change_city")
            .observe(viewLifecycleOwner) { data ->
                refreshCity(data)
            }
        // Null results are ignored, which leaves the previous list in place.
        viewModel.consultationResponse.observe(viewLifecycleOwner) { consultationResponse ->
            consultationResponse?.let {
                newsAdapter.setList(consultationResponse)
            }
        }
        viewModel.videoResponse.observe(viewLifecycleOwner) { videoResponse ->
            videoResponse?.let {
                videoAdapter.setList(videoResponse)
                binding.tvVideos.visibility = View.VISIBLE
                binding.videoRecycler.visibility = View.VISIBLE
            }
        }
    }

    private fun refreshCity(data: SearchHotCity) {
        // The county code is stored even when the life index is not in the menu, so that it is
        // available to later requests.
        cntyCode = data.cntyCode
        if (MenuUtil.isContains("shenghuozhishu", sdMenuList))
            viewModel.getLifeIndex(cntyCode)
    }
}
