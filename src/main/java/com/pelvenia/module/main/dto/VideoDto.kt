/*
 * Describes one video entry; id is numeric and every other field is a string.
 */
package com.pelvenia.module.main.dto

data class VideoDto(
    val fileName: String,
    val filePath: String,
    val id: Int,
    val img: String,
    val type: String,
    val updateTime: String
)
