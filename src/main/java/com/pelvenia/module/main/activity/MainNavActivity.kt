/*
 * Hosts the main screen: a four-page pager switched only from the bottom navigation bar, plus a
 * side drawer listing the cities the user follows. cityList is the one list the drawer adapter
 * reads. It is loaded from the database at start, changed by event-bus messages and swipe deletes,
 * and replaced whole by the view model's weather response. Deletes and additions change the list
 * and adapter first, then write the database on an IO coroutine. The back key goes to the
 * customization page's own history first, then closes the drawer, then needs a second press within
 * two seconds to exit.
 */
package com.pelvenia.module.main.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.Toast

import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2

import com.pelvenia.common.base.BaseActivity
import com.pelvenia.common.extensions.dp2px
import com.pelvenia.common.extensions.getActionBarHeight
import com.pelvenia.common.extensions.getStatusBarHeight
import com.pelvenia.common.extensions.onClick
import com.pelvenia.common.extensions.showToast
import com.pelvenia.module.main.R
import com.pelvenia.module.main.adapter.ReserveCityAdapter
import com.pelvenia.module.main.adapter.ViewPagerAdapter
import com.pelvenia.module.main.databinding.ActivityMainNavBinding
import com.pelvenia.module.main.db.AppDatabase
import com.pelvenia.module.main.dto.SearchHotCity
import com.pelvenia.module.main.fragment.CustomizationFragment2
import com.pelvenia.module.main.fragment.HomeFragment
import com.pelvenia.module.main.fragment.MineFragment
import com.pelvenia.module.main.fragment.ServiceDecisionFragment
import com.pelvenia.module.main.view.swipemenulistview.SwipeMenu
import com.pelvenia.module.main.view.swipemenulistview.SwipeMenuCreator
import com.pelvenia.module.main.view.swipemenulistview.SwipeMenuItem
import com.pelvenia.module.main.viewmodel.ReserveCityVM
import com.jeremyliao.liveeventbus.LiveEventBus

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MainNavActivity : BaseActivity<ActivityMainNavBinding, ReserveCityVM>() {
    /**
     * Assigned in initListView; the load coroutine and every observer call notifyDataSetChanged on
     * it, so it must exist before any of them run.
     */
    private lateinit var mAdapter: ReserveCityAdapter
    override fun isStatusBarTextColorWhite() = true
    /**
     * The 10-city limit is checked only when the add button is tapped, not when a city arrives by
     * event.
     */
    private val cityList = mutableListOf<SearchHotCity>()
    private var customizationFragment2: CustomizationFragment2? = null

    override fun bindLayoutId(): Int {

        return R.layout.activity_main_nav
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // initListView must run before initObserver, because the observers use mAdapter.
        initData()
        initView()
        initListView()
        initObserver()
    }

    private fun initData() {

        // A reference is kept so onKeyDown can ask this fragment whether it can go back; a
        // recreated activity keeps the one the pager restored (tagged "f" + position).
        customizationFragment2 = supportFragmentManager.findFragmentByTag("f2") as? CustomizationFragment2 ?: CustomizationFragment2()
        // The order fixes the page indices 0 to 3 used by the nav listener, onPageSelected and
        // onKeyDown (index 2 is the customization page).
        val fragments = arrayListOf(
            HomeFragment(),
            ServiceDecisionFragment(),
            customizationFragment2!!,
            MineFragment()
        )
        binding.viewPager.adapter = ViewPagerAdapter(this, fragments)

    }

    private fun initView() {
        binding.run {
            drawerContent.statusBar.layoutParams.height = getStatusBarHeight(this@MainNavActivity)
            drawerContent.tvTitle.layoutParams.height = getActionBarHeight(this@MainNavActivity)
            navView.itemIconTintList = null
            // Returning true marks the tapped item as selected; an id not listed returns false, so
            // that item is not shown as selected.
            navView.setOnItemSelectedListener {
                when (it.itemId) {
                    R.id.navigation_home -> {
                        viewPager.setCurrentItem(0, false)
                        return@setOnItemSelectedListener true

                    }

                    R.id.navigation_service_decision -> {
                        viewPager.setCurrentItem(1, false)
                        return@setOnItemSelectedListener true
                    }

                    R.id.navigation_customization -> {
                        viewPager.setCurrentItem(2, false)
                        return@setOnItemSelectedListener true
                    }

                    R.id.navigation_mine -> {
                        viewPager.setCurrentItem(3, false)
                        return@setOnItemSelectedListener true
                    }
                }
                false
            }
            // With swiping off, pages change only through the nav bar; a limit of 4 keeps all four
            // pages created.
            viewPager.isUserInputEnabled = false
            viewPager.offscreenPageLimit = 4
            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Uses the position as a menu index, so the menu items must be in the same
                    // order as the fragments.
                    navView.menu.getItem(position).isChecked = true
                }
            })
            drawerContent.ivClose.onClick {
                drawerLayout.closeDrawers()
            }
            // Locked closed, the drawer cannot be swiped open; the "add_city" event opens it in
            // code.
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            drawerContent.clContainer.setOnClickListener {
                //防止点击穿透
            }
            drawerContent.llAddCity.setOnClickListener {
                // For example, with 10 cities followed the city screen is not started and a toast
                // is shown instead.
                if (cityList.size >= 10) {
                    Toast.makeText(this@MainNavActivity, "最多只能关注10个城市", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                startActivity(Intent(this@MainNavActivity, CityActivity::class.java))
            }

        }

    }

    private fun initListView() {

        cityList.clear()
        lifecycleScope.launch(Dispatchers.IO) {
            val cities = AppDatabase.getDatabase(this@MainNavActivity).cityDao()?.get()
            // The list the adapter reads changes on the main thread only, and the adapter is told.
            withContext(Dispatchers.Main) {
                cities?.forEach {
                    cityList.add(it)
                }
                mAdapter.notifyDataSetChanged()
                isShowDeletePrompt()
            }

        }
        // Assigned after the launch, but the Main block is queued behind onCreate on the main
        // thread, so mAdapter is set by the time it runs.
        mAdapter = ReserveCityAdapter(this, cityList, 0, 1)


        binding.drawerContent.smlList.adapter = mAdapter
        // Rows of view type 0 get no swipe menu; type 1 rows get a single delete item.
        val creator = SwipeMenuCreator { menu ->
            when (menu.viewType) {
                0 -> {}
                1 -> {
                    createMenuDelete(menu)
                }
            }
        }
        binding.drawerContent.smlList.setMenuCreator(creator)
        // The row leaves the list and the prompt is updated at once; the database delete runs
        // afterwards on IO without being awaited.
        binding.drawerContent.smlList.setOnMenuItemClickListener { position, menu, index ->
            when (menu.viewType) {
                0 -> {}
                1 -> {
                    // The city is read before removal, so the IO coroutine deletes the same object
                    // that left the list.
                    val city = cityList[position]
                    cityList.remove(city)
                    mAdapter.notifyDataSetChanged()
                    isShowDeletePrompt()
                    lifecycleScope.launch(Dispatchers.IO) {
                        AppDatabase.getDatabase(this@MainNavActivity).cityDao()
                            ?.delete(city)
                    }
                }
            }
        }
        // The tapped city is posted on "change_city" for other screens, then the drawer closes.
        binding.drawerContent.smlList.setOnItemClickListener { adapterView, view, position, id ->
            val city = cityList[position]
            LiveEventBus.get<SearchHotCity>("change_city").post(city)
            binding.drawerLayout.closeDrawers()
        }
        isShowDeletePrompt()
    }

    /**
     * Shows the prompt only for two or more cities: 1 city hides it, 2 show it.
     */
    private fun isShowDeletePrompt() = if (cityList.size > 1) {
        binding.drawerContent.tvPrompt.visibility = View.VISIBLE
    } else {
        binding.drawerContent.tvPrompt.visibility = View.GONE
    }

    private fun createMenuDelete(menu: SwipeMenu) {
        val deleteItem = SwipeMenuItem(this)
        deleteItem.setBackground(ColorDrawable(Color.TRANSPARENT))
        // 55 dp is converted to pixels for the current screen density.
        deleteItem.setWidth(dp2px(this, 55f).toInt())
        deleteItem.setIcon(R.drawable.icon_manage_grabage)
        menu.addMenuItem(deleteItem)
    }

    private fun initObserver() {
        // Each observer is bound to this activity's lifecycle.
        LiveEventBus.get<String>("main_navi_finish").observe(this) {
            finish()
        }
        LiveEventBus.get<Any>("add_city").observe(this) {
            binding.drawerLayout.openDrawer(GravityCompat.START)
        }
        /*
        添加城市数据监听
         */
        LiveEventBus.get<SearchHotCity>("add_city_info").observe(this) {
            val info = it as SearchHotCity
            // Duplicates are found with SearchHotCity's equality; a duplicate is neither added nor
            // stored.
            if (cityList.contains(info)) {
                showToast(this, "该城市已添加关注")
            } else {
                cityList.add(info)
                mAdapter.notifyDataSetChanged()
                // Requests weather for every city; the response later replaces cityList whole.
                getWeatherInfos()
                lifecycleScope.launch(Dispatchers.IO) {
                    AppDatabase.getDatabase(this@MainNavActivity).cityDao()
                        ?.insertCity(info)
                }
            }
            isShowDeletePrompt()
        }
        LiveEventBus.get<SearchHotCity>("location_success").observe(this) {
            val searchHotCity = it as SearchHotCity
            if (!cityList.contains(searchHotCity)) {
                // The located city goes to the front only if absent, but weather is refreshed in
                // both cases.
                cityList.add(0, searchHotCity)
                mAdapter.notifyDataSetChanged()

            }
            getWeatherInfos()
            isShowDeletePrompt()

        }
        viewModel.searchCityWeatherResponse.observe(this) {
            // A null response leaves the list empty.
            cityList.clear()
            it?.forEach { searchHotCity ->
                cityList.add(searchHotCity)
            }
            mAdapter.notifyDataSetChanged()

        }
    }

    /**
     * Time of the last back press that showed the exit toast; it starts at 0, so the first press
     * always shows the toast.
     */
    private var firstBackClick: Long = 0
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event != null && event.action == KeyEvent.ACTION_DOWN) {
            // The customization page's own back history is used up before the drawer or the exit
            // logic.
            if (binding.viewPager.currentItem == 2 && customizationFragment2 != null && customizationFragment2!!.canGoBack()) {
                customizationFragment2!!.goBack()
                return false
            }
            if (binding.drawerLayout.isDrawerOpen(android.view.Gravity.START)) {
                binding.drawerLayout.closeDrawers()
                return false
            }
            val secondBackClick = System.currentTimeMillis()
            // For example, a press at 10000 ms with firstBackClick 0 gives 10000 > 2000, so it is
            // stored and the toast shown; a press at 11500 gives 1500, so the activity finishes.
            if (secondBackClick - firstBackClick > 2000) {
                firstBackClick = secondBackClick
                showToast(this, "再按一次退出程序")
                return true
            } else {
                finish()
            }
        }
        // Other keys, and the press that finishes the activity, go to the default handling.
        return super.onKeyDown(keyCode, event)
    }

    private fun getWeatherInfos() {
        // Collects each city's cntyCode in list order for a single view-model request.
        val cntyCodes = arrayListOf<Int>()
        cityList.forEach {
            cntyCodes.add(it.cntyCode)
        }
        viewModel.searchCityByCntyCode(cntyCodes)
    }
}
