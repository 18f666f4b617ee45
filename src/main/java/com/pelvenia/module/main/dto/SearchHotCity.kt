package com.pelvenia.module.main.dto

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every constructor property to the Parcel, so each must be parcelable.
 */
@Parcelize
@Entity(tableName = "tab_city")
data class SearchHotCity(
    val cityCn: String,
    val cityCode: Int,
    val cntyCode: Int,
    @PrimaryKey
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
