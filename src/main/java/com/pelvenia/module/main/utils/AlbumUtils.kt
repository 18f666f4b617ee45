/*
 * Loads every image in the shared MediaStore into AlbumItemDto objects and marks as selected each
 * one whose path is already in selectedDataList. That list is a process-wide mutable field, so
 * whatever has been added to or cleared from it decides the selection state on the next load.
 */
package com.pelvenia.module.main.utils

import android.content.Context
import android.provider.MediaStore

import com.pelvenia.module.main.dto.AlbumItemDto

object AlbumUtils {
    var selectedDataList = arrayListOf<AlbumItemDto>()

    /**
     * 获取本地图片
     */
    fun getAllLocalImages(context: Context?): List<AlbumItemDto> {
        // A null context or a null cursor yields an empty list. Because the projection and sort
        // order are null, every column is fetched in the provider's default order.
        val imagesList = mutableListOf<AlbumItemDto>()
        context?.let { ctx ->
            // 图片查询
            val cursor =
                ctx.contentResolver.query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    null,
                    null,
                    null,
                    null,
                )
            cursor?.let { rows ->
                while (rows.moveToNext()) {
                    // getColumnIndexOrThrow throws IllegalArgumentException when a column is
                    // absent, and that aborts the whole load.
                    val id = rows.getInt(rows.getColumnIndexOrThrow(MediaStore.Images.Media._ID))
                    val title = rows.getString(rows.getColumnIndexOrThrow(MediaStore.Images.Media.TITLE))
                    val displayName =
                        rows.getString(rows.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME))
                    val mimeType = rows.getString(rows.getColumnIndexOrThrow(MediaStore.Images.Media.MIME_TYPE))
                    val path = rows.getString(rows.getColumnIndexOrThrow(MediaStore.Images.Media.DATA))
                    val fileSize = rows.getLong(rows.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE))
                    val imageDto = AlbumItemDto()
                    imageDto.imageName = title
                    imageDto.imgUrl = path
                    imageDto.fileSize = fileSize
                    // 已选中的图片保持选中状态
                    if (!selectedDataList.isEmpty()) {
                        // Selection is matched by file path, using a linear scan over the selected
                        // list for each image.
                        for (i in selectedDataList.indices) {
                            if (path == selectedDataList[i].imgUrl) {
                                imageDto.isSelected = true
                                break
                            }
                        }
                    }
                    // Inserting at index 0 reverses the cursor order, so rows A, B, C end up as C,
                    // B, A.
                    imagesList.add(0, imageDto)
                }
                rows.close()
            }
        }
        return imagesList
    }
}
