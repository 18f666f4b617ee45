/*
 * Binds the activity version of the home page: setBinding keeps the binding, runs the inherited
 * initPage on its root and makes the back icon finish the activity. Overrides forward to inherited
 * helpers, and showUpdateTime needs setBinding first.
 */
package com.pelvenia.module.main.viewmodel

import androidx.fragment.app.FragmentActivity
import com.pelvenia.module.main.databinding.ActivityHomeBinding
import com.pelvenia.module.main.dto.MenuDto

/**
 * 关注城市的天气（HomeActivity）
 */
class HomeActVM : BaseHomeVM() {

    lateinit var binding: ActivityHomeBinding

    fun setBinding(activity: FragmentActivity, binding: ActivityHomeBinding) {
        this.binding = binding
        initPage(activity, binding.root)
        binding.ivBack.setOnClickListener { activity.finish() }
    }

    override fun applyHomeMenu(menu: MenuDto) = applyMenu(menu)

    override fun showUpdateTime(updateTime: String) = fadeInOutTextView(updateTime, binding.tvUpdateTime)

    override fun showNextBackground() = showNextCityBackground()
}
