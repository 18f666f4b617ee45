/*
 * Groups a description and a yes/no rain flag with a list of PreData points.
 */
package com.pelvenia.module.main.dto

data class Pre2HoursRainDto(
    val description: String,
    val hasRainfallInNextTwoHours: Boolean,
    val preData: List<PreData>
)
