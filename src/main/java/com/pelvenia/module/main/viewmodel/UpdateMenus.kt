/*
 * Applies a menu tree to the home screen. It fills the menu list from the first child coded
 * index-use, and it shows or hides home sections according to which codes appear among the
 * children. The adapter is created on the first call and reused afterwards, and a click opens the
 * item's path in a web view. It ends by calling setVipContent.
 */
package com.pelvenia.module.main.viewmodel

import android.view.View
import com.pelvenia.module.main.adapter.HomeMenuAdapter
import com.pelvenia.module.main.dto.MenuDto
import com.pelvenia.module.main.utils.ARouterUtil
import com.pelvenia.module.main.utils.MenuUtil

fun updateMenus(homeVM: HomeVM, menu: MenuDto) {
        // Created only once, so later calls only replace the list and keep the same click
        // listener.
        if (homeVM.menuAdapter == null) {
            homeVM.menuAdapter = HomeMenuAdapter()
            homeVM.menuAdapter!!.setOnItemClickListener { _, _, i ->
                val item = homeVM.menuAdapter!!.getItem(i)
                // A click on an item with an empty path does nothing.
                if (item.path.isNotEmpty()) {
                    ARouterUtil.routerWebViewNoTitleActivity(item.path)
                }
            }
            homeVM.binding.rvMenu.adapter = homeVM.menuAdapter
        }
        val items = menu.children
        // When children is null, rvMenu keeps its previous visibility.
        if (items != null) {
            val indexUseItems: MutableList<MenuDto> = ArrayList()
            for (item in items) {
                if ("index-use" == item.code) {
                    indexUseItems.add(item)
                }
            }
            if (indexUseItems.size > 0) {
                // Only the first index-use entry counts: null children still shows the list and
                // passes null to setList, while an empty list hides it.
                if (indexUseItems[0].children == null || indexUseItems[0].children!!.size > 0) {
                    homeVM.binding.rvMenu.visibility = View.VISIBLE
                    homeVM.menuAdapter?.setList(indexUseItems[0].children)
                } else {
                    homeVM.binding.rvMenu.visibility = View.GONE
                }
            } else {
                homeVM.binding.rvMenu.visibility = View.GONE
            }
        }
        if (MenuUtil.isContains("shouyeditu", menu.children)) {
            homeVM.binding.ivMap.visibility = View.VISIBLE
        } else {
            homeVM.binding.ivMap.visibility = View.GONE
        }
        // This call only hides llHour24, llNotice, rvAlarm and llUnionAlarm and never shows them,
        // so when their codes are present they keep their earlier visibility.
        if (!MenuUtil.isContains("24xiaoshitianqi", menu.children)) {
            homeVM.binding.llHour24.visibility = View.GONE
        }
        if (MenuUtil.isContains("10ritianqi", menu.children)) {
            homeVM.binding.llDay10.visibility = View.VISIBLE
        } else {
            homeVM.binding.llDay10.visibility = View.GONE
        }
        if (!MenuUtil.isContains("tongzhi", menu.children)) {
            homeVM.binding.llNotice.visibility = View.GONE
        }
        if (MenuUtil.isContains("emergency-security", menu.children)) {
            // The label text comes from homeMenuList, not from menu; if several entries match, the
            // last one wins.
            for (homeMenu in homeVM.homeMenuList) {
                if (homeMenu.code == "emergency-security") {
                    homeVM.binding.tvFwbz.text = homeMenu.name
                }
            }
            homeVM.binding.llNotice2.visibility = View.VISIBLE
        } else {
            homeVM.binding.llNotice2.visibility = View.GONE
        }
        if (!MenuUtil.isContains("shouye-app-shouyeyujing", menu.children)) {
            homeVM.binding.rvAlarm.visibility = View.GONE
        }
        if (!MenuUtil.isContains("joint-early-warning", menu.children)) {
            homeVM.binding.llUnionAlarm.visibility = View.GONE
        }
        homeVM.setVipContent()
    }
