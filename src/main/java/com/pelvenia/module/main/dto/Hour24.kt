package com.pelvenia.module.main.dto

/**
 * Temperature and time are strings; parse them before comparing or sorting numerically.
 */
data class Hour24(
    // 温度
    val tem: String,
    // 时间
    val dateTime : String,
    // 天气
    val wp: String,
    // 天气级别
    val wpLevel: Int,
    // 风向
    val windD: String,
    // 风速 分级数字
    val windS: Double,
    // 自定义风向值
    val windDValue: Double,
    // 空气质量
    val airQualityLevel: String
)
