/*
 * Holds one weather snapshot as plain strings: current readings, today's and tomorrow's day and
 * night forecasts, sun times and air-quality values, plus an optional list of banner news items.
 */
package com.pelvenia.module.main.dto

/**
 * Every field except newsList is a non-null String, so any numeric use of temperatures or readings
 * needs parsing first. newsList may be null, which callers must handle apart from an empty list.
 * As a data class, instances compare, hash and copy by value across all these fields.
 */
data class WeatherInfoVO(
    val airQuality: String,
    val humidityPercentage: String,
    val newsList: List<BannerNews>?,
    val temp: String,
    val todayAirQualityLevel: String,
    val todayTempRangeMax: String,
    val todayTempRangeMin: String,
    val todayWeather: String,
    val todayWeatherLevel: String,
    val todayWeatherNight: String,
    val todayWeatherNightLevel: String,
    val tomorrowWeather: String,
    val tomorrowWeatherLevel: String,
    val tomorrowWeatherNight: String,
    val tomorrowWeatherNightLevel: String,
    val tomorrowAirQualityLevel: String,
    val tomorrowTempRangeMax: String,
    val tomorrowTempRangeMin: String,
    val windInfo: String,
    val windLevel: String,
    val sunRise: String,
    val sunSet: String,
    val nextSunrise: String,
    val nextSunset: String,
    val sensoryTemp: String,
    val airQualityLevel: String,
    val pm25: String,
    val pm10: String,
    val no2: String,
    val o31: String,
    val o38: String,
    val co: String,
    val so2: String,
    val cc: String,
    val wpName: String
)
