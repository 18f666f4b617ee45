package com.pelvenia.module.main.db.convert

import androidx.room.TypeConverter

import com.pelvenia.module.main.dto.SearchHotCity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class CityConverts {
	@TypeConverter
	fun stringToObject(value: String?): List<SearchHotCity>? {
		// Both null and empty strings map to a null list.
		if (value.isNullOrEmpty()) return null
		val listType = object : TypeToken<List<SearchHotCity>>() {}.type
		return Gson().fromJson<List<SearchHotCity>>(value, listType)
	}

	@TypeConverter
	fun objectToString(list: List<SearchHotCity>?): String? {
		(list ?: return null).apply {
			return Gson().toJson(this)
		}
	}
}
