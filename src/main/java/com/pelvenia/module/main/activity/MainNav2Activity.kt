/*
 * Hosts a four-page ViewPager2 driven by a bottom navigation bar, plus a locked side drawer that
 * lists followed cities. onCreate builds the pages, then wires the views, then loads saved cities
 * from the database on an IO coroutine and applies them on the main thread, then registers
 * LiveEventBus and view-model observers. The shared cityList backs the drawer adapter: adding,
 * removing, locating and weather results all change it on the main thread and call
 * notifyDataSetChanged, while database writes are launched separately on IO. Back presses go first
 * to the fragments on pages 1 and 2, then to the open drawer, then to a two-press exit.
 */
package com.pelvenia.module.main.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.Toast
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.pelvenia.common.base.BaseActivity
import com.pelvenia.common.extensions.dp2px
import com.pelvenia.common.extensions.getActionBarHeight
import com.pelvenia.common.extensions.getStatusBarHeight
import com.pelvenia.common.extensions.onClick
import com.pelvenia.common.extensions.showToast
import com.pelvenia.lib.utils.CommonUtils
import com.pelvenia.module.main.R
import com.pelvenia.module.main.adapter.ReserveCityAdapter
import com.pelvenia.module.main.adapter.ViewPagerAdapter
import com.pelvenia.module.main.databinding.ActivityMainNav2Binding
import com.pelvenia.module.main.db.AppDatabase
import com.pelvenia.module.main.dto.SearchHotCity
import com.pelvenia.module.main.fragment.HomeFragment
import com.pelvenia.module.main.fragment.MineFragment
import com.pelvenia.module.main.fragment.WarningFragment
import com.pelvenia.module.main.fragment.WeatherHotspotFragment
import com.pelvenia.module.main.view.swipemenulistview.SwipeMenu
import com.pelvenia.module.main.view.swipemenulistview.SwipeMenuCreator
import com.pelvenia.module.main.view.swipemenulistview.SwipeMenuItem
import com.pelvenia.module.main.viewmodel.ReserveCityVM
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The two status-bar overrides below read and write statusBarTextColorWhite, so the value is
 * whatever was last set, starting at true.
 */
class MainNav2Activity : BaseActivity<ActivityMainNav2Binding,ReserveCityVM>()  {

    /**
     * Kept as fields so onKeyDown can ask these two pages whether they can go back; they stay null
     * only until initData assigns them.
     */
    private var weatherHotspotFragment: WeatherHotspotFragment? = null
    private var warningFragment: WarningFragment? = null
    //设置 状态栏 是否是 文字白色
    private var statusBarTextColorWhite : Boolean = true
    override fun bindLayoutId(): Int {
        return R.layout.activity_main_nav2
    }
    override fun isStatusBarTextColorWhite(): Boolean {
        return statusBarTextColorWhite
    }
    override fun setStatusBarTextColorWhite(isStatusBarTextColorWhite: Boolean) {
        this.statusBarTextColorWhite = isStatusBarTextColorWhite
    }
    /**
     * Order matters: initListView assigns mAdapter, and the observers registered in initObserver
     * use it, so initObserver must run after initListView.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
        initView()
        initListView()
        initObserver()
    }
    /**
     * Passed by reference to ReserveCityAdapter, so every change must be followed by
     * notifyDataSetChanged, and the positions given by the swipe-list callbacks index straight
     * into it.
     */
    private val cityList= mutableListOf<SearchHotCity>()
    private fun initData() {
        // A recreated activity keeps the pages the pager restored (tagged "f" + position), as
        // those are the ones shown.
        weatherHotspotFragment = supportFragmentManager.findFragmentByTag("f1") as? WeatherHotspotFragment ?: WeatherHotspotFragment()
        warningFragment = supportFragmentManager.findFragmentByTag("f2") as? WarningFragment ?: WarningFragment()
        // Page order fixes the indices used elsewhere: 0 home, 1 WeatherHotspotFragment, 2
        // WarningFragment, 3 MineFragment, matching the navigation ids and the checks in
        // onKeyDown. HomeFragment and MineFragment are always created new here.
        val fragments = arrayOf(HomeFragment(),weatherHotspotFragment!!,warningFragment!!,MineFragment())
        val fragmentList = mutableListOf(*fragments)
        val adapter = ViewPagerAdapter(this, fragmentList)
        binding.viewPager.adapter = adapter
    }

    /**
     * 初始化UI
     */
    @SuppressLint("SetTextI18n")
    private fun initView(){
        //修改 附加布局抽屉 状态栏高度
        val statusParams = binding.drawerContent.statusBar.layoutParams
        // Sizes the drawer's status-bar spacer and title bar to the system heights so the drawer
        // content sits below the status bar.
        statusParams.height = this.getStatusBarHeight()
        //修改 附加布局抽屉 标题栏高度
        val titleParams = binding.drawerContent.tvTitle.layoutParams
        titleParams.height = this.getActionBarHeight()
        //去掉主页 底部导航 图标 着色；
        binding.navView.itemIconTintList = null
        // Each item switches page without animation and sets the status-bar style through
        // CommonUtils.setStatus, where only page 2 passes false. Returning true shows the item as
        // selected; an unknown id returns false and leaves the selection unchanged.
        binding.navView.setOnItemSelectedListener {
            when (it.itemId) {
                R.id.navigation_home -> {
                    binding.viewPager.setCurrentItem(0,false)
                    CommonUtils.setStatus(this,true)
                    return@setOnItemSelectedListener true
                }
                R.id.navigation_service_decision -> {
                    binding.viewPager.setCurrentItem(1,false)
                    CommonUtils.setStatus(this,true)
                    return@setOnItemSelectedListener true
                }
                R.id.navigation_customization -> {
                    binding.viewPager.setCurrentItem(2,false)
                    CommonUtils.setStatus(this,false)
                    return@setOnItemSelectedListener true
                }
                R.id.navigation_mine -> {
                    binding.viewPager.setCurrentItem(3,false)
                    CommonUtils.setStatus(this,true)
                    return@setOnItemSelectedListener true
                }
            }
            false
        }
        binding.viewPager.isUserInputEnabled = false // 禁止滑动
        binding.viewPager.offscreenPageLimit = 4 // 设置缓存页面
        // Keeps the bottom bar in step when the page changes by other means. The menu index is
        // taken to equal the page position, so the menu must list its four items in page order.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.navView.menu.getItem(position).isChecked = true
            }
        })
        binding.drawerContent.ivClose.onClick {
            binding.drawerLayout.closeDrawers()
        }
        // With the drawer locked closed the user cannot swipe it open; it opens only through
        // openDrawer when "add_city" is posted.
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)//关闭 侧滑
        // The empty listener makes the container clickable, so taps inside the drawer are consumed
        // and do not reach the views behind it.
        binding.drawerContent.clContainer.setOnClickListener {}
        binding.drawerContent.llAddCity.setOnClickListener {
            // The cap counts every entry in cityList, including a located city, so with 10 entries
            // a tap shows the toast and CityActivity is not started.
            if (cityList.size >= 10) {
                Toast.makeText(this, "最多只能关注10个城市", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            startActivity(Intent(this,CityActivity::class.java))
        }
    }
    /**
     * 获取数据库城市信息
     */
    private lateinit var mAdapter:ReserveCityAdapter
    private fun initListView() {
        cityList.clear()
        // The Main block is queued behind the rest of this method on the main thread, so mAdapter
        // is already assigned when it runs. If cityDao() or get() yields null, no rows are added.
        lifecycleScope.launch(Dispatchers.IO) {
            val cityDao = AppDatabase.getDatabase(this@MainNav2Activity).cityDao()
            val cities = cityDao?.get()
            // The list the adapter reads changes on the main thread only, and the adapter is told.
            withContext(Dispatchers.Main) {
                cities?.forEach {
                    cityList.add(it)
                }
                mAdapter.notifyDataSetChanged()
                isShowDeletePrompt()
            }
        }
        mAdapter = ReserveCityAdapter(this, cityList, 0, 1)
        binding.drawerContent.smlList.adapter = mAdapter

        // View type 0 gets no swipe menu and type 1 gets a single delete item; any other type also
        // gets nothing.
        val creator: SwipeMenuCreator = object : SwipeMenuCreator{
            private val notShowRemove: Int = 0
            private val showRemove: Int = 1
            /**
             * Build and add item to SwipeMenu.
             *
             * @param menu SwipeMenu.
             */
            override fun create(menu: SwipeMenu) {
                when(menu.viewType){
                    notShowRemove -> return
                    showRemove -> createMenuDelete(menu)
                }
            }
            private fun createMenuDelete(menu: SwipeMenu){
                val deleteItem = SwipeMenuItem(this@MainNav2Activity)
                // Transparent background, with the width converted from 55dp to pixels.
                deleteItem.background = ColorDrawable(0)
                deleteItem.width = this@MainNav2Activity.dp2px(55f).toInt()
                deleteItem.setIcon(com.pelvenia.module.main.R.drawable.icon_manage_grabage)
                menu.addMenuItem(deleteItem)
            }
        }
        binding.drawerContent.smlList.setMenuCreator(creator)
        // The row leaves the list and the UI at once; the captured object is then deleted from the
        // database on IO. index is ignored because the menu has only one item.
        binding.drawerContent.smlList.setOnMenuItemClickListener { position, menu, index ->
            when(menu.viewType){
                0 -> return@setOnMenuItemClickListener
                1 -> {
                    val favoriteCity = cityList[position]
                    cityList.remove(favoriteCity)
                    mAdapter.notifyDataSetChanged()
                    isShowDeletePrompt()
                    lifecycleScope.launch(Dispatchers.IO){
                        AppDatabase.getDatabase(this@MainNav2Activity).cityDao()?.delete(favoriteCity)
                    }
                }
            }
        }
        // Tapping a city broadcasts it on "change_city" for other screens and closes the drawer.
        binding.drawerContent.smlList.setOnItemClickListener { parent, view, position, id ->
            val cityInfo = cityList[position]
            LiveEventBus.get<SearchHotCity>("change_city").post(cityInfo)
            binding.drawerLayout.closeDrawers()
        }
        isShowDeletePrompt()
    }
    /**
     * The prompt shows only with more than one city: size 2 makes it visible, while 1 or 0 hides
     * it.
     */
    private fun isShowDeletePrompt(){
        if (cityList.size > 1){
            binding.drawerContent.tvPrompt.visibility = View.VISIBLE
        }else{
            binding.drawerContent.tvPrompt.visibility = View.GONE
        }
    }
    private fun initObserver(){
        // Any post on "main_navi_finish" closes this activity, whatever the payload.
        LiveEventBus.get<String>("main_navi_finish").observe(this, Observer {
            finish()
        })
        LiveEventBus.get<Any>("add_city").observe(this,{
            binding.drawerLayout.openDrawer(GravityCompat.START)
        })
        // The duplicate check relies on SearchHotCity equality. A new city is appended, weather is
        // requested for the whole list, and the city is stored on IO.
        LiveEventBus.get<SearchHotCity>("add_city_info").observe(this,{city: SearchHotCity? ->
            if (cityList.contains(city)){
                showToast("该城市已添加关注")
            }else{
                cityList.add(city!!)
                mAdapter.notifyDataSetChanged()
                getWeatherInfos()
                // 将搜索到的城市存到数据库
                lifecycleScope.launch(Dispatchers.IO){
                    AppDatabase.getDatabase(this@MainNav2Activity).cityDao()?.insertCity(city)
                }
            }
            isShowDeletePrompt()
        })
        // A located city goes to index 0 only if absent and is not written to the database;
        // weather is refreshed either way.
        LiveEventBus.get<SearchHotCity>("location_success").observe(this,{ city: SearchHotCity? ->
            if (!cityList.contains(city)){
                cityList.add(0,city!!)
                mAdapter.notifyDataSetChanged()
            }
            getWeatherInfos()
            isShowDeletePrompt()
        })
        // The result replaces the whole list, so its order and content become the drawer's. A null
        // result leaves the list empty. The database is not touched here.
        viewModel.searchCityWeatherResponse.observe(this, Observer {
            cityList.clear()
            it?.forEach { searchHotCity -> cityList.add(searchHotCity) }
            mAdapter.notifyDataSetChanged()
        })
    }
    /**
     * Time of the last press that showed the exit toast; starting at 0 means the first press
     * always counts as more than 2000 ms later.
     */
    private var firstBackClick: Long = 0
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Pages 1 and 2 get the first chance to go back, then an open drawer is closed. Otherwise,
        // a press at 5000 ms with firstBackClick 0 shows the toast and stores 5000, and a press at
        // 6500 ms (1500 ≤ 2000) finishes the activity and then falls through to super.
        if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_DOWN) {
            if(binding.viewPager.currentItem == 1){
                if (weatherHotspotFragment != null && weatherHotspotFragment!!.canGoBack()) {
                    weatherHotspotFragment!!.goBack()
                    return false
                }
            }else if(binding.viewPager.currentItem == 2){
                if (warningFragment != null && warningFragment!!.canGoBack()) {
                    warningFragment!!.goBack()
                    return false
                }
            }
            if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)){
                binding.drawerLayout.closeDrawers()
                return false
            }
            val current = System.currentTimeMillis()
            if (current-firstBackClick > 2000) {
                this@MainNav2Activity.showToast("再按一次退出程序")
                firstBackClick = current
                return true
            }else {
                this.finish()
            }
        }
        return super.onKeyDown(keyCode, event)
    }
    /**
     * 查询城市天气
     */
    private fun getWeatherInfos(){
        // Collects cntyCode for each city in list order; the view model's answer comes back
        // through searchCityWeatherResponse, which then rebuilds cityList.
        val listTemp : MutableList<Int> = ArrayList()
        for (city in cityList) {
            listTemp.add(city.cntyCode)
        }
        viewModel.searchCityByCntyCode(listTemp)
    }
}
