/*
 * Bundles content text and type, image URLs, a Location and a title.
 */
package com.pelvenia.module.main.dto

data class UploadRequest(
    val contentInfo: String,
    val contentType: String,
    val imageUrl: List<String>,
    val location: Location,
    val title: String
)
