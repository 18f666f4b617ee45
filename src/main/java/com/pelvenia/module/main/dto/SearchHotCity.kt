/*
 * Immutable city record with codes, names, coordinates and display strings.
 */
package com.pelvenia.module.main.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchHotCity(
    val cityCn: String,
    val cityCode: Int,
    val cntyCode: Int,
    val id: String,
    val latitude: Double,
    val longitude: Double,
    val mergeName: String,
    val nameCn: String,
    val provCode: Int,
    val province_cn: String,
    val tem: String,
    val wp: String
) : Parcelable
