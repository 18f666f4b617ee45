/*
 * Holds one menu entry as a Serializable value; entries nest through the nullable children list to
 * form a tree.
 */
package com.pelvenia.module.main.dto

import java.io.Serializable

/**
 * Only autoId must be given; omitted numbers default to -1 and omitted strings to empty.
 */
data class MenuDto(
    val autoId: Int,
    val id: String = "",
    val action: Int = -1,
    val actionName: String = "",
    val alias: String = "",
    val category: Int = -1,
    val categoryName: String = "",
    val code: String = "",
    val hasChildren: Boolean = false,
    val isDeleted: Int = -1,
    val isOpen: Int = -1,
    val isOpenName: String = "",
    val name: String = "",
    val parentId: String = "",
    val parentName: String = "",
    val path: String = "",
    val remark: String = "",
    val sort: Int = -1,
    val source: String = "",
    val children: List<MenuDto>? = null
) : Serializable
