/*
 * Binds the home fragment: setBinding keeps the binding, runs the inherited initPage on its root
 * and makes the add icon post true on add_city. The menu, update-time and background overrides
 * pass this view model to shared functions, and onHomeData reposts each HomeDto on home_dto.
 */
package com.pelvenia.module.main.viewmodel

import androidx.fragment.app.FragmentActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelvenia.module.main.databinding.FragmentHomeBinding
import com.pelvenia.module.main.dto.HomeDto
import com.pelvenia.module.main.dto.MenuDto

/**
 * 首页（HomeFragment）
 */
class HomeVM : BaseHomeVM() {

    lateinit var binding: FragmentHomeBinding

    fun setBinding(activity: FragmentActivity, binding: FragmentHomeBinding) {
        this.binding = binding
        initPage(activity, binding.root)
        // 添加城市：导航页收到后打开城市抽屉
        binding.ivAdd.setOnClickListener { LiveEventBus.get<Any>("add_city").post(true) }
    }

    override fun applyHomeMenu(menu: MenuDto) = updateMenus(this, menu)

    override fun showUpdateTime(updateTime: String) = fadeInOutUpdateTime(this, updateTime, binding.tvUpdateTime)

    override fun showNextBackground() = switchBackground(this)

    /**
     * 服务决策页的天气
     */
    override fun onHomeData(homeDto: HomeDto) {
        LiveEventBus.get<HomeDto>("home_dto").post(homeDto)
    }
}
