/*
 * Room access to the tab_menu table: inserts that replace rows with the same primary key, update,
 * delete, reading all rows or rows by id, and clearing the table.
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

import com.pelvenia.module.main.dto.MenuDto

@Dao
interface MenuDao {
	@Insert(onConflict = OnConflictStrategy.REPLACE)
	fun insert(menus: List<MenuDto>)

	@Insert(onConflict = OnConflictStrategy.REPLACE)
	fun insertMenu(vararg menu: MenuDto)
	@Update
	fun update(menu: MenuDto)

	@Delete
	fun delete(sup: MenuDto)

	@RawQuery
	fun doDeleteAll(query: SimpleSQLiteQuery): Int?

	@Query("SELECT * FROM tab_menu")
	fun get(): List<MenuDto>

	/**
	 * When menuId has no % or _, LIKE matches the whole id, ignoring ASCII case.
	 */
	@Query("SELECT * FROM tab_menu WHERE id LIKE :menuId")
	fun get(menuId: String): List<MenuDto>

	/**
	 * Runs the fixed delete statement through the raw-query method. The returned value is dropped.
	 */
	fun deleteAll() {
		doDeleteAll(SimpleSQLiteQuery("delete from tab_menu"))
	}
}
