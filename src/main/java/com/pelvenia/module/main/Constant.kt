package com.pelvenia.module.main

object Constant {
    /**
     * Version of the Room database app_database (AppDatabase).
     */
    const val DB_VERSION: Int = 2
}
