/*
 * Holds an uploaded file's name, preview URL and bucket as plain strings.
 */
package com.pelvenia.module.main.dto

data class UploadImagesDto(
    val fileName: String,
    val previewUrl: String,
    val bucketName: String
)
