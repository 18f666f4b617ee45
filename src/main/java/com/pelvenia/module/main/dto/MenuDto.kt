package com.pelvenia.module.main.dto

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.pelvenia.module.main.db.convert.MenuConverts

/**
 * Only autoId is required; numeric fields default to -1 and children to null, not an empty list.
 */
@Entity(tableName = "tab_menu")
data class MenuDto(
    @PrimaryKey(autoGenerate = true)
    val autoId: Int,
    val id: String = "",
    val action: Int = -1,
    @ColumnInfo(name = "action_name")
    val actionName: String = "",
    val alias: String = "",
    val category: Int = -1,
    @ColumnInfo(name = "category_name")
    val categoryName: String = "",
    val code: String = "",
    @ColumnInfo(name = "has_children")
    val hasChildren: Boolean = false,
    @ColumnInfo(name = "is_deleted")
    val isDeleted: Int = -1,
    @ColumnInfo(name = "is_open")
    val isOpen: Int = -1,
    @ColumnInfo(name = "is_open_name")
    val isOpenName: String = "",
    val name: String = "",
    @ColumnInfo(name = "parent_id")
    val parentId: String = "",
    @ColumnInfo(name = "parent_name")
    val parentName: String = "",
    val path: String = "",
    val remark: String = "",
    val sort: Int = -1,
    val source: String = "",
    @ColumnInfo(name = "menus")
    @TypeConverters(MenuConverts::class)
    val children: List<MenuDto>? = null
)
