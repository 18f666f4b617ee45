package com.pelvenia.module.main.dto

/**
 * Equality compares lat and lon exactly, so slightly different coordinates make two locations
 * unequal.
 */
data class Location(
    // 市
    val city: String,
    // 市代码
    val cityCode: String,
    // 县 区
    val cnty: String,
    // 县 区 代码
    val cntyCode: String,
    // 纬度
    val lat: Double,
    // 经度
    val lon: Double,
    // 省代码
    val provCode: String,
    // 省
    val province: String
)
