/*
 * Hosts a five-page pager switched only from the bottom navigation bar, plus a side drawer listing
 * followed cities. The shared cityList backs the drawer adapter and is filled from the local
 * database at start, changed by event-bus events and swipe deletes, and replaced wholesale when
 * the view model returns weather data for the listed county codes. onCreate must run initData,
 * initView, initListView and then initObserver, because the observers touch mAdapter, which
 * initListView creates. The back key first steps back inside the traffic, chase or travel page,
 * then closes the drawer, then needs a second press within two seconds to exit.
 */
package com.pelvenia.module.main.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.Toast
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.pelvenia.common.base.BaseActivity
import com.pelvenia.common.extensions.getActionBarHeight
import com.pelvenia.common.extensions.getStatusBarHeight
import com.pelvenia.common.extensions.onClick
import com.pelvenia.common.extensions.showToast
import com.pelvenia.common.extensions.dp2px
import com.pelvenia.lib.utils.CommonUtils
import com.pelvenia.module.main.R
import com.pelvenia.module.main.adapter.ReserveCityAdapter
import com.pelvenia.module.main.adapter.ViewPagerAdapter
import com.pelvenia.module.main.databinding.ActivityMainNav3Binding
import com.pelvenia.module.main.db.AppDatabase
import com.pelvenia.module.main.dto.SearchHotCity
import com.pelvenia.module.main.fragment.ChaseFragment
import com.pelvenia.module.main.fragment.HomeOldVersionFragment
import com.pelvenia.module.main.fragment.MineFragment
import com.pelvenia.module.main.fragment.TrafficFragment
import com.pelvenia.module.main.fragment.TravelFragment
import com.pelvenia.module.main.view.swipemenulistview.SwipeMenu
import com.pelvenia.module.main.view.swipemenulistview.SwipeMenuCreator
import com.pelvenia.module.main.view.swipemenulistview.SwipeMenuItem
import com.pelvenia.module.main.viewmodel.ReserveCityVM
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MainNav3Activity : BaseActivity<ActivityMainNav3Binding, ReserveCityVM>() {
    /**
     * Time in milliseconds of the last back press that showed the exit toast. Starting at 0 makes
     * the first press always count as a first press, since now minus 0 exceeds 2000.
     */
    private var firstBackClick: Long = 0
    private lateinit var mAdapter: ReserveCityAdapter
    override fun isStatusBarTextColorWhite(): Boolean = true
    /**
     * These three page references exist so that onKeyDown can ask the visible page whether it can
     * go back.
     */
    private var trafficFragment: TrafficFragment? = null
    private var chaseFragment: ChaseFragment? = null
    private var travelFragment: TravelFragment? = null
    /**
     * The single list the drawer adapter reads. Every change here must be followed by
     * mAdapter.notifyDataSetChanged() on the main thread.
     */
    private val cityList: ArrayList<SearchHotCity> = ArrayList<SearchHotCity>()
    override fun bindLayoutId(): Int = R.layout.activity_main_nav3

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
        initView()
        initListView()
        initObserver()
    }

    private fun initData() {
        // A recreated activity keeps the pages the pager restored (tagged "f" + position), as
        // those are the ones shown.
        val mTrafficFragment = supportFragmentManager.findFragmentByTag("f1") as? TrafficFragment ?: TrafficFragment()
        val mChaseFragment = supportFragmentManager.findFragmentByTag("f2") as? ChaseFragment ?: ChaseFragment()
        val mTravelFragment = supportFragmentManager.findFragmentByTag("f3") as? TravelFragment ?: TravelFragment()
        trafficFragment = mTrafficFragment
        chaseFragment = mChaseFragment
        travelFragment = mTravelFragment
        // List order fixes the page index used by setCurrentItem and onKeyDown: 0 home, 1 traffic,
        // 2 chase, 3 travel, 4 mine.
        val fragmentList = mutableListOf(
                HomeOldVersionFragment(),
                mTrafficFragment,
                mChaseFragment,
                mTravelFragment,
                MineFragment()
        )
        binding.viewPager.adapter = ViewPagerAdapter(this, fragmentList)
    }

    private fun initView() {
        binding.drawerContent.statusBar.layoutParams.height = getStatusBarHeight(this)
        binding.drawerContent.tvTitle.layoutParams.height = getActionBarHeight(this)
        // A null tint list lets the navigation icons keep their own drawable colours instead of
        // being tinted.
        binding.navView.itemIconTintList = null
        // Each item switches pages without animation and returns true so the item is shown as
        // selected; unknown ids return false.
        binding.navView.setOnItemSelectedListener { menuItem ->
            when (menuItem.itemId) {
                R.id.navigation_home -> {
                    binding.viewPager.setCurrentItem(0, false)
                    CommonUtils.setStatus(this, true)
                    true
                }
                R.id.navigation_traffic -> {
                    binding.viewPager.setCurrentItem(1, false)
                    CommonUtils.setStatus(this, false)
                    true
                }
                R.id.navigation_ztq -> {
                    binding.viewPager.setCurrentItem(2, false)
                    CommonUtils.setStatus(this, true)
                    true
                }
                R.id.navigation_lytq -> {
                    binding.viewPager.setCurrentItem(3, false)
                    CommonUtils.setStatus(this, false)
                    true
                }
                R.id.navigation_mine -> {
                    binding.viewPager.setCurrentItem(4, false)
                    CommonUtils.setStatus(this, true)
                    true
                }
                else -> false
            }
        }
        // Swiping is disabled, so only the bottom bar changes pages.
        binding.viewPager.isUserInputEnabled = false
        // With five pages, a limit of 5 keeps every page alive once created, so the page fragments
        // are not dropped when off screen.
        binding.viewPager.offscreenPageLimit = 5
        binding.drawerContent.ivClose.onClick {
            binding.drawerLayout.closeDrawers()
        }
        // Locked closed, the drawer cannot be opened by a swipe; it opens only through the
        // "add_city" event, which calls openDrawer.
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        // The empty listener makes the container clickable, so taps inside the drawer are consumed
        // there instead of reaching views behind it.
        binding.drawerContent.clContainer.setOnClickListener { }
        binding.drawerContent.llAddCity.setOnClickListener {
            // The cap is ten cities: with 10 already in the list the city picker is not opened.
            if (cityList.size >= 10) {
                Toast.makeText(this, "最多只能关注10个城市", Toast.LENGTH_SHORT).show()
            } else {
                startActivity(Intent(this, CityActivity::class.java))
            }
        }
    }

    private fun initListView() {
        cityList.clear()
        // Saved cities are read from the database on the IO dispatcher and appended to cityList on
        // the main thread, which the adapter reads from.
        lifecycleScope.launch(Dispatchers.IO) {
            val cityDao = AppDatabase.getDatabase(this@MainNav3Activity).cityDao()
            val list = cityDao?.get()
            withContext(Dispatchers.Main) {
                // A null result from a missing dao or query leaves the list empty, but the adapter
                // and prompt are still refreshed.
                if (null != list) {
                    list.forEach { cityList.add((it)) }
                }
                mAdapter.notifyDataSetChanged()
                isShowDeletePrompt()
            }
        }
        mAdapter = ReserveCityAdapter(this, cityList, 0, 1)
        binding.drawerContent.smlList.adapter = mAdapter
        // Rows with view type 1 get one delete item. Rows with view type 0 get an empty menu, so
        // nothing appears when they are swiped.
        binding.drawerContent.smlList.setMenuCreator(object : SwipeMenuCreator {
            private val notShowRemove = 0
            private val showRemove = 1
            override fun create(menu: SwipeMenu) {
                when (menu.viewType) {
                    notShowRemove -> {
                    }
                    showRemove -> createMenuDelete(menu)
                }
            }

            private fun createMenuDelete(menu: SwipeMenu) {
                val deleteItem = SwipeMenuItem(
                        this@MainNav3Activity
                )
                deleteItem.background = ColorDrawable(Color.TRANSPARENT)
                // The delete item is 55 dp wide on a transparent background, so only its icon
                // shows.
                deleteItem.width = dp2px(this@MainNav3Activity, 55f).toInt()
                deleteItem.setIcon(com.pelvenia.module.main.R.drawable.icon_manage_grabage)
                menu.addMenuItem(deleteItem)
            }
        })
        binding.drawerContent.smlList.setOnMenuItemClickListener { position, menu, _ ->
            when (menu.viewType) {
                // Type 0 rows have no menu items, so a click there is not handled.
                0 -> false//不同按钮样式 、点击事件不同，进行区分

                1 -> {
                    // The row is removed from memory and the UI is updated at once; the database
                    // delete follows on the IO dispatcher without waiting.
                    val city = cityList[position]
                    cityList.remove(city)
                    mAdapter.notifyDataSetChanged()
                    isShowDeletePrompt()
                    lifecycleScope.launch(Dispatchers.IO) {
                        val cityDao = AppDatabase.getDatabase(this@MainNav3Activity).cityDao()
                        cityDao?.delete(city)
                    }
                }
            }
        }
        // Tapping a city posts it on "change_city" for other screens to switch to, then closes the
        // drawer.
        binding.drawerContent.smlList.setOnItemClickListener { _, _, position, _ ->
            val city = cityList[position]
            LiveEventBus.get<SearchHotCity>("change_city").post(city)
            binding.drawerLayout.closeDrawers()
        }
        isShowDeletePrompt()
    }

    /**
     * The prompt shows only with two or more cities: with 1 city it is GONE, with 2 it is VISIBLE.
     */
    private fun isShowDeletePrompt() {
        if (cityList.size > 1) {
            binding.drawerContent.tvPrompt.visibility = View.VISIBLE
        } else {
            binding.drawerContent.tvPrompt.visibility = View.GONE
        }
    }

    private fun initObserver() {
        // Any post on "main_navi_finish" closes this activity.
        LiveEventBus.get<String>("main_navi_finish").observe(this, Observer { finish() })
        LiveEventBus.get<Any>("add_city").observe(this) {
            binding.drawerLayout.openDrawer(Gravity.START)
        }
        // Duplicates are detected with contains, which uses SearchHotCity equality. A new city is
        // shown, its weather is requested, and it is saved on the IO dispatcher.
        LiveEventBus.get<SearchHotCity>("add_city_info").observe(this) {
            if (cityList.contains(it)) {
                showToast(this, "该城市已添加关注")
            } else {
                cityList.add(it)
                mAdapter.notifyDataSetChanged()
                getWeatherInfos()
                lifecycleScope.launch(Dispatchers.IO) {
                    val cityDao = AppDatabase.getDatabase(this@MainNav3Activity).cityDao()
                    cityDao?.insertCity(it)
                }
            }
            isShowDeletePrompt()
        }
        // The located city goes to the front of the list if absent. It is not written to the
        // database here, but weather is requested for the whole list either way.
        LiveEventBus.get<SearchHotCity>("location_success").observe(this) {
            if (!cityList.contains(it)) {
                cityList.add(0, it)
                mAdapter.notifyDataSetChanged()
            }
            getWeatherInfos()
            isShowDeletePrompt()
        }
        // The response replaces the entire list, so any order or entries set before the request
        // are overwritten. A null response leaves the list empty.
        viewModel.searchCityWeatherResponse.observe(this) { bean ->
            cityList.clear()
            bean?.forEach { cityList.add((it)) }
            mAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Only a back key-down is handled here; other keys and actions go straight to super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_DOWN) {
            // A page at index 1, 2 or 3 that can go back consumes the press, so neither the drawer
            // nor the exit logic runs.
            if (binding.viewPager.currentItem == 1 && trafficFragment?.canGoBack() == true) {
                trafficFragment?.goBack()
                return false
            }
            if (binding.viewPager.currentItem == 2 && chaseFragment?.canGoBack() == true) {
                chaseFragment?.goBack()
                return false
            }
            if (binding.viewPager.currentItem == 3 && travelFragment?.canGoBack() == true) {
                travelFragment?.goBack()
                return false
            }
            if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                binding.drawerLayout.closeDrawers()
                return false
            }
            val currentTime = System.currentTimeMillis()
            // Example: a press at 10000 ms with firstBackClick 0 shows the toast and stores 10000.
            // A press at 11500 ms is 1500 ms later, so it calls finish and then falls through to
            // super.
            if (currentTime - firstBackClick > 2000) {
                firstBackClick = currentTime
                showToast(this, "再按一次退出程序")
                return true
            }
            finish()
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Builds the county-code list in cityList order and asks the view model for weather. The
     * result arrives through searchCityWeatherResponse, which replaces cityList.
     */
    private fun getWeatherInfos() {
        val cntyCodes = ArrayList<Int>()
        for (city in cityList) {
            cntyCodes.add(city.cntyCode)
        }
        viewModel.searchCityByCntyCode(cntyCodes)
    }
}
