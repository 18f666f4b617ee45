/*
 * Room type converters that store a List<MenuDto> as a Gson JSON string and read it back. Null
 * passes through in both directions, and an empty string also reads back as null.
 */
package com.pelvenia.module.main.db.convert

import androidx.room.TypeConverter

import com.pelvenia.module.main.dto.MenuDto
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class MenuConverts {
	@TypeConverter
	fun stringToObject(value: String?): List<MenuDto>? {
		if (value.isNullOrEmpty()) return null
		// The TypeToken keeps the element type, so Gson builds MenuDto objects rather than generic
		// maps.
		val listType = object : TypeToken<List<MenuDto>>() {}.type
		return Gson().fromJson<List<MenuDto>>(value, listType)
	}

	@TypeConverter
	fun objectToString(list: List<MenuDto>?): String? {
		(list ?: return null).apply {
			return Gson().toJson(this)
		}
	}
}
