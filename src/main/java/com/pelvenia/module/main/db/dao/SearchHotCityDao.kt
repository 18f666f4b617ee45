/*
 * Room access to the tab_city table that the 1-to-2 migration creates. It offers inserts that
 * replace rows with the same primary key, update, delete, reading all rows or rows by id, and a
 * helper that clears the table.
 */
package com.pelvenia.module.main.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Update
import androidx.sqlite.db.SimpleSQLiteQuery

import com.pelvenia.module.main.dto.SearchHotCity

@Dao
interface SearchHotCityDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(cityList: List<SearchHotCity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCity(vararg city: SearchHotCity)

    @Query("SELECT * FROM tab_city")
    fun get(): List<SearchHotCity>

    /**
     * When cityId has no % or _, LIKE matches the whole id, ignoring ASCII case.
     */
    @Query("SELECT * FROM tab_city WHERE id LIKE :cityId")
    fun get(cityId: String): List<SearchHotCity>

    /**
     * The row is matched by primary key. With REPLACE, a unique-constraint clash during the update
     * removes the clashing row instead of failing.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(city: SearchHotCity)

    @Delete
    fun delete(city: SearchHotCity)

    @RawQuery
    fun doDeleteAll(query: SimpleSQLiteQuery): Int?

    fun deleteAll() {
        // Clears every row in one statement through doDeleteAll.
        doDeleteAll(SimpleSQLiteQuery("delete from tab_city"))
    }

}
