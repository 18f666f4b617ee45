/*
 * Loads a menu tree from the local database on an IO coroutine, takes the entry whose code matches
 * a fixed value, and builds its tab list: a leading "发现" entry followed by that entry's children,
 * or a fixed four-entry list if nothing matched. On the main thread it creates one child fragment
 * per menu in a ViewPager2 and links it to a TabLayout through a TabLayoutMediator with custom tab
 * views. The current page is tracked in index, and tab styles are redrawn on every change.
 * canGoBack and goBack pass back navigation to the shown CustomSubFragment whenever the first page
 * is not showing.
 */
package com.pelvenia.module.main.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.pelvenia.common.base.BaseFragment
import com.pelvenia.common.extensions.getActionBarHeight
import com.pelvenia.common.extensions.getColorId
import com.pelvenia.common.extensions.getStatusBarHeight
import com.pelvenia.module.main.R
import com.pelvenia.module.main.databinding.FragmentWeatherHotspotBinding
import com.pelvenia.module.main.db.AppDatabase
import com.pelvenia.module.main.dto.MenuDto
import com.pelvenia.module.main.utils.MenuUtil
import com.pelvenia.module.main.viewmodel.HotspotVM
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 天气热点
 */
class WeatherHotspotFragment : BaseFragment<FragmentWeatherHotspotBinding, HotspotVM>() {

    /**
     * Tab entries in display order; fragments holds the matching page for each position.
     */
    private val menus: MutableList<MenuDto> = mutableListOf()
    private val fragments: MutableList<Fragment> = mutableListOf()
    private var mediator: TabLayoutMediator? = null
    /**
     * Current page position, updated only by changeCallback.
     */
    private var index: Int = 0
    override fun bindLayoutId(): Int {
        return R.layout.fragment_weather_hotspot
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.status.layoutParams.apply {
            height = requireContext().getStatusBarHeight()
        }
        binding.tabLayout.layoutParams.apply {
            height = requireContext().getActionBarHeight()
        }
        initData()
    }

    private fun initData() {
        // A recreated view starts from no tabs, so the fallback below still applies to it.
        menus.clear()
        lifecycleScope.launch(Dispatchers.IO) {
            // With no DAO the coroutine ends here, so neither the matched list nor the fallback is
            // built and no tabs appear.
            val menuDao = AppDatabase.getDatabase(requireContext()).menuDao() ?: return@launch
            val dataList = menuDao.get()
            dataList?.forEach {
                if (it.code == "tianqiredian") {
                    MenuUtil.logMenus(it, "天气热点")
                    val children = it.children
                    // A match with an empty child list still yields one "发现" tab, which keeps
                    // menus non-empty and skips the fallback. A later match replaces an earlier
                    // one and rebuilds the pager.
                    if (children != null) {
                        menus.clear()
                        menus.add(MenuDto(0, name = "发现"))
                        menus.addAll(children)
                        withContext(Dispatchers.Main) {
                            initViewPager()
                            addTabLayoutListener()
                        }
                    }
                }
            }
            // Reached with an empty list only when no entry with non-null children matched.
            if (menus.isEmpty()) {
                menus.add(MenuDto(0, name = "发现"))
                menus.add(
                    MenuDto(
                        0,
                        name = "导航",
                        path = "https://app.example/#/trafficWeather?type=sx"
                    )
                )
                menus.add(
                    MenuDto(
                        0,
                        name = "旅游",
                        path = "https://app.example/#/conservancy?type=travel"
                    )
                )
                menus.add(
                    MenuDto(
                        0,
                        name = "陕西",
                        path = "https://app.example/#/chaseWeather?type=sx"
                    )
                )
                withContext(Dispatchers.Main) {
                    initViewPager()
                    addTabLayoutListener()
                }
            }
        }
    }


    /**
     * Every page is built up front, and createFragment hands back the prebuilt instance for each
     * position. Must run before addTabLayoutListener, because it clears the tab listeners.
     */
    fun initViewPager() {
        fragments.clear()
        menus.forEach { menu ->
            if (menu.name == "发现") {
                fragments.add(DiscoverFragment())
            } else {
                fragments.add(CustomSubFragment(menu))
            }
        }
        binding.viewPager.adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            override fun getItemCount(): Int {
                return fragments.size
            }

            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }
        }
        // With autoRefresh false, tabs are not rebuilt when the adapter's data changes.
        mediator = TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager,
            false,
            /*smoothScroll*/ false
        ) { tab, pos ->
            var tabView = LayoutInflater.from(context)
                .inflate(R.layout.layout_custome_tab, null, false)
            // pos is captured per tab, so a tap restyles the tabs and jumps to that page without
            // animation.
            tabView.setOnClickListener {
                tabLayoutIndex(pos)
                binding.viewPager.setCurrentItem(pos, false)
            }
            val tabText = tabView.findViewById<TextView>(R.id.tab_text)
            tabText.text = menus[pos].name
            tab.customView = tabView
        }
        mediator?.attach()
        // This also removes the listener that attach() just added, so taps reach the pager through
        // the custom view's click handler.
        binding.tabLayout.clearOnTabSelectedListeners()
        tabLayoutIndex(0)
        binding.viewPager.setCurrentItem(0, false)
        binding.viewPager.registerOnPageChangeCallback(changeCallback)
        // With swiping off, pages change only through tab taps or setCurrentItem.
        binding.viewPager.isUserInputEnabled = false
        // Keeps every page alive; four menus give a limit of 4.
        binding.viewPager.offscreenPageLimit = menus.size
    }

    fun addTabLayoutListener() {
        binding.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                tabLayoutIndex(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    /**
     * Each tab is compared with pos. For example, pos 2 with four tabs gives tab 2 16sp text and
     * the other tabs 14sp.
     */
    private fun tabLayoutIndex(pos: Int) {
        for (i in 0 until binding.tabLayout.tabCount) {
            val tabAt = binding.tabLayout.getTabAt(i)
            val customView = tabAt?.customView
            val text: TextView? = customView?.findViewById(R.id.tab_text)
            if (tabAt!!.getPosition() == pos) {
                text?.textSize = 16f //标题字体大小
                text?.setTextColor(requireContext().getColorId(R.color.white))    //被选中字体颜色
            } else {
                text?.textSize = 14f
                text?.setTextColor(requireContext().getColorId(R.color.white))
            }
        }
    }

    /**
     * Keeps index in step with the pager so back navigation targets the visible page.
     */
    private val changeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            index = position
            tabLayoutIndex(position)
        }


    }


    override fun onDestroy() {
        // Unlinks the tab layout from the pager before the fragment goes away.
        mediator?.detach()
        super.onDestroy()
    }

    /**
     * Page 0 is the DiscoverFragment, which has no back history here. Other pages are found by the
     * "f" plus item id tag that FragmentStateAdapter assigns, and the id equals the position
     * because getItemId is not overridden.
     */
    fun canGoBack(): Boolean {
        return if (index == 0) {
            false
        } else {
            // the page shown, which after a recreation is the one the pager restored
            val fragment = childFragmentManager.findFragmentByTag("f$index")
            (fragment as CustomSubFragment).canGoBack()

        }
    }

    /**
     * Does nothing on the first page, matching canGoBack returning false there.
     */
    fun goBack() {
        if (index > 0) {
            val fragment = childFragmentManager.findFragmentByTag("f$index")
            (fragment as CustomSubFragment).goBack()
        }
    }

}
