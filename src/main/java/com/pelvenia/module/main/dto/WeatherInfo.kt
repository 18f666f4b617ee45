/*
 * Groups three nullable lists, so callers must null-check each before reading it.
 */
package com.pelvenia.module.main.dto

data class WeatherInfo(
    val day10: List<Day10>?,
    val hour24: List<Hour24>?,
    val preCycleList: List<PreCycle>?
)
