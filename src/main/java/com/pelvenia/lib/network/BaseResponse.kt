package com.pelvenia.lib.network

/**
 * Filename: BaseResponse
 * Description: 统一返回体
 *
 */
data class BaseResponse<T>(
    var code: Int,
    var msg: String = "",
    val success: Boolean?,
    val data: T
)
