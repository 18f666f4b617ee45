/*
 * Gives the app one Room database file, "app_database", with the SearchHotCity and MenuDto tables,
 * and hands out its two DAOs. getDatabase builds the database on its first call with the 1-to-2
 * migration registered. It then caches the database in instance, so every later call gets the same
 * object.
 */
package com.pelvenia.module.main.db

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.pelvenia.module.main.Constant
import com.pelvenia.module.main.db.convert.CityConverts
import com.pelvenia.module.main.db.convert.DateConverters
import com.pelvenia.module.main.db.dao.MenuDao
import com.pelvenia.module.main.db.dao.SearchHotCityDao
import com.pelvenia.module.main.dto.MenuDto
import com.pelvenia.module.main.dto.SearchHotCity

/**
 * Opening a stored database whose version differs from Constant.DB_VERSION needs a matching
 * registered migration. With exportSchema off, no schema JSON is written.
 */
@Database(entities = [SearchHotCity::class, MenuDto::class], version = Constant.DB_VERSION, exportSchema = false)
@TypeConverters(CityConverts::class, DateConverters::class)
abstract class AppDatabase : RoomDatabase() {

    abstract fun cityDao(): SearchHotCityDao

    abstract fun menuDao(): MenuDao

    companion object {

        /**
         * Moves a version-1 database to version 2 by creating tab_city as the SearchHotCity entity
         * has it; id is the primary key.
         */
        private val MIGRATION_1_2 = object : Migration(1, 2) {
            // The column names, types and NOT NULL flags must match what Room expects for
            // SearchHotCity, or opening the database fails Room's schema check.
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL(
                    "create table tab_city (cityCn TEXT," +
                            "cityCode INTEGER NOT NULL," +
                            "cntyCode INTEGER NOT NULL," +
                            "id TEXT PRIMARY KEY NOT NULL," +
                            "latitude REAL NOT NULL," +
                            "longitude REAL NOT NULL," +
                            "mergeName TEXT," +
                            "nameCn TEXT," +
                            "provCode INTEGER NOT NULL," +
                            "province_cn TEXT," +
                            "tem TEXT," +
                            "wp TEXT)"
                )
            }
        }
        private var instance: AppDatabase? = null

        /**
         * Synchronized so two threads calling at once cannot both build a database. The second
         * caller waits, then finds instance already set.
         */
        @Synchronized
        fun getDatabase(context: Context): AppDatabase {
            instance?.let {
                return it
            }
            // The application context is used so the cached database does not hold on to the
            // caller's Activity.
            return Room
                .databaseBuilder(
                    context.applicationContext,
                    AppDatabase::class.java, "app_database"
                )
                .addMigrations(MIGRATION_1_2)
                .build().apply {
                    instance = this
                }
        }
    }

}
