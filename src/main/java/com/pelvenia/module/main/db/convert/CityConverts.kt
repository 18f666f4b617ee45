package com.pelvenia.module.main.db.convert

/**
 * Named by AppDatabase's @TypeConverters; tab_city stores no list column, so nothing is converted.
 */
class CityConverts
