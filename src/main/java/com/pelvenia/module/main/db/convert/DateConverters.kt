package com.pelvenia.module.main.db.convert

/**
 * Named by AppDatabase's @TypeConverters; no stored column is a Date, so nothing is converted.
 */
class DateConverters
