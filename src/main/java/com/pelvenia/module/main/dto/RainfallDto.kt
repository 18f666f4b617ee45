/*
 * Holds one record of a datetime string, a Double pre value and cntyCode.
 */
package com.pelvenia.module.main.dto

data class RainfallDto(val datetime: String, val pre: Double, val cntyCode: String)
