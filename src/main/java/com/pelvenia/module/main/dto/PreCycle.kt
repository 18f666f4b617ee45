/*
 * Holds the has_pre_days and no_pre_days values, both kept as strings.
 */
package com.pelvenia.module.main.dto

data class PreCycle(
    val has_pre_days: String,
    val no_pre_days: String
)
