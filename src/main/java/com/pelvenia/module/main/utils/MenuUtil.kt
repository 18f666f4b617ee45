/*
 * Helpers over a MenuDto tree: checking whether a top-level list holds a menu code, logging a tree
 * depth-first, and finding the path of a menu's first leaf.
 */
package com.pelvenia.module.main.utils

import com.pelvenia.module.main.dto.MenuDto

import timber.log.Timber

object MenuUtil {
    private const val MENU_LOG_TAG: String = "Menu"

    fun isContains(
        code: String,
        list: List<MenuDto>?,
    ): Boolean {
        // Only the given list is searched, not its children, and a null list gives false.
        if (list != null) {
            for (item in list) {
                if (item.code == code) {
                    return true
                }
            }
        }
        return false
    }

    fun logMenus(
        list: List<MenuDto>?,
        funcName: String,
    ) {
        Timber.tag(MENU_LOG_TAG).d("-----------------------------$funcName---start-----------------------------")
        if (list != null) {
            for (menuDto in list) {
                Timber.tag(MENU_LOG_TAG).d(menuDto.parentName + "---" + menuDto.name)
                if (!menuDto.children.isNullOrEmpty()) {
                    // Each nesting level appends another " children" to the label, so a grandchild
                    // list is logged as name children children between its own start and end
                    // markers.
                    logMenus(menuDto.children, "$funcName children")
                }
            }
        }
        Timber.tag(MENU_LOG_TAG).d("-----------------------------$funcName---end-----------------------------")
    }

    fun logMenus(
        menuDto: MenuDto,
        funcName: String,
    ) {
        Timber.tag(MENU_LOG_TAG).d("-----------------------------$funcName---start-----------------------------")
        Timber.tag(MENU_LOG_TAG).d(menuDto.parentName + "---" + menuDto.name)
        if (!menuDto.children.isNullOrEmpty()) {
            logMenus(menuDto.children, "$funcName children")
        }
        Timber.tag(MENU_LOG_TAG).d("-----------------------------$funcName---end-----------------------------")
    }

    // 取第一个叶子菜单的路径
    fun getUrl(dto: MenuDto): String? {
        // Follows the first child at every level: for A → [B → [C, D], E] it returns C's path, and
        // that path may itself be null.
        if (dto.children.isNullOrEmpty()) {
            return dto.path
        } else {
            return getUrl(dto.children[0])
        }
    }
}
