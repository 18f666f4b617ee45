/*
 * Holds one album image's URL, name, byte size and selection flags, passable between Android
 * components.
 */
package com.pelvenia.module.main.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from the constructor properties only.
 */
@Parcelize
data class AlbumItemDto(
    var imgUrl: String = "",
    var imageName: String = "",
    var isSelected: Boolean = false,
    var isLastItem: Boolean = false,
    var fileSize: Long = 0
) : Parcelable
