/*
 * Applies a menu node to the home screen. It builds the menu adapter once, fills the quick-menu
 * list from the "index-use" child, and shows or hides each section by whether item.children
 * contains its code. Some sections are only ever hidden here, so a present code leaves their
 * visibility unchanged. It ends with setVipContent.
 */
package com.pelvenia.module.main.viewmodel

import android.view.View
import com.pelvenia.module.main.adapter.HomeMenuAdapter
import com.pelvenia.module.main.dto.MenuDto
import com.pelvenia.module.main.utils.ARouterUtil
import com.pelvenia.module.main.utils.MenuUtil

/**
 * 配置菜单
 */
fun HomeActVM.applyMenu(item: MenuDto) {
    // The adapter and its click listener are created on the first call only, and later calls reuse
    // them.
    if (menuAdapter == null) {
        menuAdapter = HomeMenuAdapter()
        menuAdapter!!.setOnItemClickListener { adapter, view, position ->
            val menu: MenuDto = menuAdapter!!.getItem(position)
            // Tapping an item with an empty path does nothing.
            if (menu.path.isNotEmpty()) {
                ARouterUtil.routerWebViewNoTitleActivity(menu.path)
            }
        }
        binding.rvMenu.adapter = menuAdapter
    }

    // When item.children is null, rvMenu keeps its current visibility.
    item.children?.let {
        var hlMenus: List<MenuDto> = it.filter { m -> m.code == "index-use" }
        // A null child list still shows rvMenu and passes null to setList; only an empty list
        // hides it.
        if (hlMenus.isNotEmpty() && (hlMenus[0].children == null || hlMenus[0].children!!.isNotEmpty())) {
            binding.rvMenu.visibility = View.VISIBLE
            menuAdapter?.setList(hlMenus[0].children)
        } else {
            binding.rvMenu.visibility = View.GONE
        }
    }
    if (MenuUtil.isContains("shouyeditu", item.children)) {
        //地图
        binding.ivMap.visibility = View.VISIBLE
    } else {
        binding.ivMap.visibility = View.GONE
    }
    if (!MenuUtil.isContains("24xiaoshitianqi", item.children)) {
        //24小时天气
        binding.llHour24.visibility = View.GONE
    }
    if (MenuUtil.isContains("10ritianqi", item.children)) {
        //10日天气
        binding.llDay10.visibility = View.VISIBLE
    } else {
        binding.llDay10.visibility = View.GONE
    }
    if (!MenuUtil.isContains("tongzhi", item.children)) {
        //通知
        binding.llNotice.visibility = View.GONE
    }
    if (MenuUtil.isContains("emergency-security", item.children)) {
        //服务保障
        homeMenuList.forEach {
            if (it.code.equals("emergency-security")) {
                binding.tvFwbz.text = it.name
            }
        }
        binding.llNotice2.visibility = View.VISIBLE
    } else {
        binding.llNotice2.visibility = View.GONE
    }
    if (!MenuUtil.isContains("shouye-app-shouyeyujing", item.children)) {
        //预警信息
        binding.rvAlarm.visibility = View.GONE
    }
    if (!MenuUtil.isContains("joint-early-warning", item.children)) {
        //联合预警
        binding.llUnionAlarm.visibility = View.GONE
    }
    setVipContent()
}
