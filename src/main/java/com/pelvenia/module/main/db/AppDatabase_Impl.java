/*
 * Backs the Room database for city and menu records. createOpenHelper wraps a
 * RoomOpenHelper.Delegate in the configured SQLite helper factory. The delegate creates both
 * tables and stamps the identity hash for a new file, drops them for destructive migrations,
 * records the open database and starts change tracking in onOpen, and rebuilds the expected column
 * sets to compare with the file. The invalidation tracker observes the same two table names, and
 * clearAllTables wipes both. cityDao and menuDao each build their DAO impl lazily with
 * double-checked locking.
 */
package com.pelvenia.module.main.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.pelvenia.module.main.db.dao.MenuDao;
import com.pelvenia.module.main.db.dao.MenuDao_Impl;
import com.pelvenia.module.main.db.dao.SearchHotCityDao;
import com.pelvenia.module.main.db.dao.SearchHotCityDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of AppDatabase, found by Room.databaseBuilder through its name. It creates
 * tab_city and tab_menu with the columns the DAO impls read and write, checks them against the
 * schema on open, and hands out one instance of each DAO impl.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Declared volatile so a thread that skips the lock still sees a fully built DAO once another
  // thread publishes it.
  private volatile SearchHotCityDao _searchHotCityDao;

  private volatile MenuDao _menuDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The version is Constant.DB_VERSION, the one in the @Database annotation. The identity
    // hash is written to room_master_table on create; opening a file that holds another hash
    // throws, because its schema is not this one.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      // IF NOT EXISTS keeps these statements from failing on a file that already has the tables.
      // The column types and NOT NULL flags here must match onValidateSchema exactly, or
      // validation fails.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // id is a TEXT primary key, so two rows cannot share an id. Numeric columns are NOT NULL,
        // and the text columns other than id allow null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tab_city` (`cityCn` TEXT, `cityCode` INTEGER NOT NULL, `cntyCode` INTEGER NOT NULL, `id` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `mergeName` TEXT, `nameCn` TEXT, `provCode` INTEGER NOT NULL, `province_cn` TEXT, `tem` TEXT, `wp` TEXT, PRIMARY KEY(`id`))");
        // autoId is an AUTOINCREMENT key assigned by SQLite, so the ids of deleted rows are not
        // reused. The id column is only a nullable TEXT and is not unique.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tab_menu` (`autoId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `action` INTEGER NOT NULL, `action_name` TEXT, `alias` TEXT, `category` INTEGER NOT NULL, `category_name` TEXT, `code` TEXT, `has_children` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, `is_open` INTEGER NOT NULL, `is_open_name` TEXT, `name` TEXT, `parent_id` TEXT, `parent_name` TEXT, `path` TEXT, `remark` TEXT, `sort` INTEGER NOT NULL, `source` TEXT, `menus` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single hash row, overwriting any earlier one with the same
        // key.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8db80426a932bbc05816e5ced0b4da25')");
      }

      // Drops both tables and tells each callback about the destructive migration; RoomOpenHelper
      // then recreates them through createAllTables.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `tab_city`");
        db.execSQL("DROP TABLE IF EXISTS `tab_menu`");
        // Read into a local once so the loop works on one list even if the field changes.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase is set first so the tracker, and any onOpen callback that queries through this
        // database, have a live handle.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes Room's FTS sync triggers before migrations run; this schema declares no FTS
        // tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Compares each table as found in the file with the entity's columns: name, type, NOT NULL
      // and primary key position must all match.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // The initial capacity of 12 equals the tab_city column count. Column arguments are name,
        // type, NOT NULL, primary key position (0 for none) and default; for example, id is TEXT,
        // NOT NULL, position 1.
        final HashMap<String, TableInfo.Column> _columnsTabCity = new HashMap<String, TableInfo.Column>(12);
        _columnsTabCity.put("cityCn", new TableInfo.Column("cityCn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabCity.put("cityCode", new TableInfo.Column("cityCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabCity.put("cntyCode", new TableInfo.Column("cntyCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabCity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabCity.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabCity.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabCity.put("mergeName", new TableInfo.Column("mergeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabCity.put("nameCn", new TableInfo.Column("nameCn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabCity.put("provCode", new TableInfo.Column("provCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabCity.put("province_cn", new TableInfo.Column("province_cn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabCity.put("tem", new TableInfo.Column("tem", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabCity.put("wp", new TableInfo.Column("wp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are expected on either table.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTabCity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTabCity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTabCity = new TableInfo("tab_city", _columnsTabCity, _foreignKeysTabCity, _indicesTabCity);
        // Reads the file's real table shape; a missing table yields an info that cannot equal the
        // expected one.
        final TableInfo _existingTabCity = TableInfo.read(db, "tab_city");
        if (!_infoTabCity.equals(_existingTabCity)) {
          // The message names the table and entity class and prints both shapes, so a failed check
          // shows which column differs. tab_menu is not checked once tab_city fails.
          return new RoomOpenHelper.ValidationResult(false, "tab_city(com.pelvenia.module.main.dto.SearchHotCity).\n"
                  + " Expected:\n" + _infoTabCity + "\n"
                  + " Found:\n" + _existingTabCity);
        }
        // The capacity of 20 equals the tab_menu column count; autoId is the only primary key
        // column, at position 1.
        final HashMap<String, TableInfo.Column> _columnsTabMenu = new HashMap<String, TableInfo.Column>(20);
        _columnsTabMenu.put("autoId", new TableInfo.Column("autoId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabMenu.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabMenu.put("action", new TableInfo.Column("action", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabMenu.put("action_name", new TableInfo.Column("action_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabMenu.put("alias", new TableInfo.Column("alias", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabMenu.put("category", new TableInfo.Column("category", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabMenu.put("category_name", new TableInfo.Column("category_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabMenu.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabMenu.put("has_children", new TableInfo.Column("has_children", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabMenu.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabMenu.put("is_open", new TableInfo.Column("is_open", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabMenu.put("is_open_name", new TableInfo.Column("is_open_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabMenu.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabMenu.put("parent_id", new TableInfo.Column("parent_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabMenu.put("parent_name", new TableInfo.Column("parent_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabMenu.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabMenu.put("remark", new TableInfo.Column("remark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabMenu.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabMenu.put("source", new TableInfo.Column("source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabMenu.put("menus", new TableInfo.Column("menus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTabMenu = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTabMenu = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTabMenu = new TableInfo("tab_menu", _columnsTabMenu, _foreignKeysTabMenu, _indicesTabMenu);
        final TableInfo _existingTabMenu = TableInfo.read(db, "tab_menu");
        if (!_infoTabMenu.equals(_existingTabMenu)) {
          return new RoomOpenHelper.ValidationResult(false, "tab_menu(com.pelvenia.module.main.dto.MenuDto).\n"
                  + " Expected:\n" + _infoTabMenu + "\n"
                  + " Found:\n" + _existingTabMenu);
        }
        // Both tables matched, so no message is needed.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "8db80426a932bbc05816e5ced0b4da25");
    // config.name names the database file; a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory comes from the builder configuration, so the helper type is not fixed here.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tab_city","tab_menu");
  }

  // Empties both tables in one transaction, then checkpoints and vacuums the file outside it.
  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Going through super's transaction methods lets Room's invalidation tracker sync and notify
      // observers of tab_city and tab_menu.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `tab_city`");
      _db.execSQL("DELETE FROM `tab_menu`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs after the transaction so deleted pages in the WAL file are written
      // back before VACUUM.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, so it is skipped when an outer transaction is still
      // open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Both DAO impls build their converters themselves, so none has to be supplied to the builder.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each DAO interface maps to the converter classes its impl needs.
    _typeConvertersMap.put(SearchHotCityDao.class, SearchHotCityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MenuDao.class, MenuDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto migrations are declared, so both the spec set and the migration list are empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Each DAO is made once, on first use, under the database's lock.
  @Override
  public SearchHotCityDao cityDao() {
    // Fast path that skips the lock once the DAO exists.
    if (_searchHotCityDao != null) {
      return _searchHotCityDao;
    } else {
      synchronized(this) {
        // Checked again under the lock, since another thread may have built the DAO between the
        // first check and taking the lock.
        if(_searchHotCityDao == null) {
          _searchHotCityDao = new SearchHotCityDao_Impl(this);
        }
        return _searchHotCityDao;
      }
    }
  }

  @Override
  public MenuDao menuDao() {
    // Same double-checked pattern as cityDao, using the database instance as the lock.
    if (_menuDao != null) {
      return _menuDao;
    } else {
      synchronized(this) {
        if(_menuDao == null) {
          _menuDao = new MenuDao_Impl(this);
        }
        return _menuDao;
      }
    }
  }
}
