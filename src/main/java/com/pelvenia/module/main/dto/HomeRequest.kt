/*
 * Describes a location by province, city and county names with integer codes, plus latitude and
 * longitude.
 */
package com.pelvenia.module.main.dto

data class HomeRequest(
    val provCode: Int,
    val province: String,
    val city: String,
    val cityCode: Int,
    val cnty: String,
    val cntyCode: Int,
    val lat: Double,
    val lon: Double)
