package com.pelvenia.module.main.db.convert

import androidx.room.TypeConverter

import java.util.Date

/**
 * Dates are stored as epoch milliseconds.
 */
class DateConverters {
	@TypeConverter
	fun fromTimestamp(value: Long?): Date? {
		return value?.let { Date(it) }
	}

	@TypeConverter
	fun dateToTimestamp(date: Date?): Long? {
		return date?.time
	}
}
