/*
 * Pairs a Double pre_6m value with its predict_time string.
 */
package com.pelvenia.module.main.dto

data class PreData(
    val pre_6m: Double,
    val predict_time: String
)
