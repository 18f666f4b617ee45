/*
 * Holds one location-tagged tip with province, city and county names and codes, coordinates,
 * title, content and its type, an image URL, and creation and update time strings. It is
 * Serializable, so it can go through Java object serialization.
 */
package com.pelvenia.module.main.dto

import java.io.Serializable

data class HomeTipDto (
    val city: String,
    val city_code: Int,
    val cnty: String,
    val cnty_code: Int,
    val content_info: String,
    val content_type: String,
    val create_time: String,
    val id: String,
    val image_url: String,
    val lat: Double,
    val lon: Double,
    val prov_code: Int,
    val province: String,
    val title: String,
    val update_time: String) : Serializable
