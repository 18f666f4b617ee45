/*
 * Bundles city background images and weather data; every field is nullable, so any part may be
 * absent.
 */
package com.pelvenia.module.main.dto

data class HomeDto(
    val cityBackgroundMap: List<String>?,
    val weatherForecastInfo: WeatherInfo?,
    val weatherInfoVO: WeatherInfoVO?,
    val weatherPhenomena: String?,
    val updateTimeFromNowTime: String?
)
