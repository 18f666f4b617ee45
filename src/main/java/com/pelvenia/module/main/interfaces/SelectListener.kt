/*
 * Callback contract through which a selected album item is reported.
 */
package com.pelvenia.module.main.interfaces

import com.pelvenia.module.main.dto.AlbumItemDto

/**
 * 选择监听
 */
interface SelectListener {
    fun setCount(selectedItem: AlbumItemDto)
}
