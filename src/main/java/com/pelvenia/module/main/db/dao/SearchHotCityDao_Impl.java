/*
 * Stores and reads SearchHotCity records in the `tab_city` SQLite table through Room. The
 * constructor builds four statement adapters once, all over the shared database handle: an
 * aborting insert, a replacing insert, a delete keyed on `id` and an update keyed on `id`. Each
 * one binds entity getters to `?` placeholders in a fixed column order. Each write method wraps
 * one adapter call in its own transaction. The two `get` queries map cursor columns by name back
 * into the SearchHotCity constructor, and `doDeleteAll` runs a query the caller supplies and reads
 * back a single integer.
 */
package com.pelvenia.module.main.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelvenia.module.main.dto.SearchHotCity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchHotCityDao_Impl implements SearchHotCityDao {
  // Database handle shared by every method. Writes open a transaction on it and reads query
  // through it.
  private final RoomDatabase __db;

  // Used by insertCity. With INSERT OR ABORT, a row that breaks a table constraint makes the
  // statement throw, so insertCity's transaction is never marked successful and is rolled back.
  private final EntityInsertionAdapter<SearchHotCity> insertionAdapterOfSearchHotCity;

  // Used by insert(List). INSERT OR REPLACE removes any existing row that conflicts on a unique
  // key before inserting, so saving a record again with the same key overwrites the old row
  // instead of failing.
  private final EntityInsertionAdapter<SearchHotCity> replaceInsertionAdapterOfSearchHotCity;

  // Deletes by `id` alone. Every other field of the passed entity is ignored.
  private final EntityDeletionOrUpdateAdapter<SearchHotCity> deletionAdapterOfSearchHotCity;

  private final EntityDeletionOrUpdateAdapter<SearchHotCity> updateAdapterOfSearchHotCity;

  public SearchHotCityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Placeholder positions 1 to 12 must follow the column order in the INSERT text. Reordering or
    // adding a column means changing that text, this bind, the replace adapter, the update adapter
    // and both cursor mappings together.
    this.insertionAdapterOfSearchHotCity = new EntityInsertionAdapter<SearchHotCity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `tab_city` (`cityCn`,`cityCode`,`cntyCode`,`id`,`latitude`,`longitude`,`mergeName`,`nameCn`,`provCode`,`province_cn`,`tem`,`wp`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchHotCity value) {
        // Nullable string columns go through bindNull when the getter returns null, so a null name
        // is stored as SQL NULL rather than passed to bindString.
        if (value.getCityCn() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCityCn());
        }
        // City, county and province codes are bound with bindLong, and the coordinates with
        // bindDouble, without a null branch, so these getters must yield plain numbers.
        stmt.bindLong(2, value.getCityCode());
        stmt.bindLong(3, value.getCntyCode());
        if (value.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getId());
        }
        stmt.bindDouble(5, value.getLatitude());
        stmt.bindDouble(6, value.getLongitude());
        if (value.getMergeName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMergeName());
        }
        if (value.getNameCn() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNameCn());
        }
        stmt.bindLong(9, value.getProvCode());
        if (value.getProvince_cn() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getProvince_cn());
        }
        if (value.getTem() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTem());
        }
        if (value.getWp() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getWp());
        }
      }
    };
    // The binding is identical to the aborting adapter. Only the conflict clause in the query text
    // differs.
    this.replaceInsertionAdapterOfSearchHotCity = new EntityInsertionAdapter<SearchHotCity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tab_city` (`cityCn`,`cityCode`,`cntyCode`,`id`,`latitude`,`longitude`,`mergeName`,`nameCn`,`provCode`,`province_cn`,`tem`,`wp`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchHotCity value) {
        if (value.getCityCn() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCityCn());
        }
        stmt.bindLong(2, value.getCityCode());
        stmt.bindLong(3, value.getCntyCode());
        if (value.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getId());
        }
        stmt.bindDouble(5, value.getLatitude());
        stmt.bindDouble(6, value.getLongitude());
        if (value.getMergeName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMergeName());
        }
        if (value.getNameCn() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNameCn());
        }
        stmt.bindLong(9, value.getProvCode());
        if (value.getProvince_cn() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getProvince_cn());
        }
        if (value.getTem() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTem());
        }
        if (value.getWp() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getWp());
        }
      }
    };
    this.deletionAdapterOfSearchHotCity = new EntityDeletionOrUpdateAdapter<SearchHotCity>(__db) {
      @Override
      public String createQuery() {
        // A null id binds NULL, and `id` = NULL is never true in SQL, so such an entity deletes
        // nothing.
        return "DELETE FROM `tab_city` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchHotCity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.updateAdapterOfSearchHotCity = new EntityDeletionOrUpdateAdapter<SearchHotCity>(__db) {
      @Override
      public String createQuery() {
        // There are 13 placeholders: 12 new column values, then the id for the WHERE clause. Both
        // positions bind the same getter, so the row is found by the id it is given and `id` is
        // rewritten with that same value.
        return "UPDATE OR ABORT `tab_city` SET `cityCn` = ?,`cityCode` = ?,`cntyCode` = ?,`id` = ?,`latitude` = ?,`longitude` = ?,`mergeName` = ?,`nameCn` = ?,`provCode` = ?,`province_cn` = ?,`tem` = ?,`wp` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchHotCity value) {
        if (value.getCityCn() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCityCn());
        }
        stmt.bindLong(2, value.getCityCode());
        stmt.bindLong(3, value.getCntyCode());
        if (value.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getId());
        }
        stmt.bindDouble(5, value.getLatitude());
        stmt.bindDouble(6, value.getLongitude());
        if (value.getMergeName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMergeName());
        }
        if (value.getNameCn() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNameCn());
        }
        stmt.bindLong(9, value.getProvCode());
        if (value.getProvince_cn() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getProvince_cn());
        }
        if (value.getTem() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTem());
        }
        if (value.getWp() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getWp());
        }
        // Position 13 binds the id a second time for the WHERE clause. Dropping it would leave the
        // last placeholder unbound, and an unbound parameter counts as NULL, so no row would
        // match.
        if (value.getId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getId());
        }
      }
    };
  }

  @Override
  public void insertCity(final SearchHotCity... city) {
    // Room's guard against running this blocking call from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // One transaction covers every element of the vararg, so the insert is all or nothing. If an
    // insert throws, setTransactionSuccessful is skipped and endTransaction in the finally block
    // rolls everything back. An empty array commits an empty transaction.
    __db.beginTransaction();
    try {
      insertionAdapterOfSearchHotCity.insert(city);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<SearchHotCity> cityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction. A later element with the same key as an
      // earlier one replaces it, so the last one wins.
      replaceInsertionAdapterOfSearchHotCity.insert(cityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SearchHotCity city) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, and that count is discarded here. Deleting an
      // id that has no row still commits normally.
      deletionAdapterOfSearchHotCity.handle(city);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final SearchHotCity city) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is discarded. An entity whose id matches no row changes
      // nothing and raises no error.
      updateAdapterOfSearchHotCity.handle(city);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns a list rather than one entity, so callers must handle zero matches (empty list) and,
  // if `id` is not unique in the schema, more than one.
  @Override
  public List<SearchHotCity> get(final String cityId) {
    final String _sql = "SELECT * FROM tab_city WHERE id=?";
    // Takes a pooled statement sized for one argument. It has to be released in the finally block
    // below, or the pooled object is never returned.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null cityId binds NULL. Because `id=NULL` matches nothing, the result is an empty list,
    // not the rows whose id is NULL.
    if (cityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cityId);
    }
    __db.assertNotSuspendingTransaction();
    // Passing false skips copying the cursor into memory, and null means no cancellation signal.
    // Rows are read straight from the live cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. SELECT * therefore works
      // whatever the physical column order, and a missing column throws IllegalArgumentException
      // instead of returning wrong data.
      final int _cursorIndexOfCityCn = CursorUtil.getColumnIndexOrThrow(_cursor, "cityCn");
      final int _cursorIndexOfCityCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cityCode");
      final int _cursorIndexOfCntyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cntyCode");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfMergeName = CursorUtil.getColumnIndexOrThrow(_cursor, "mergeName");
      final int _cursorIndexOfNameCn = CursorUtil.getColumnIndexOrThrow(_cursor, "nameCn");
      final int _cursorIndexOfProvCode = CursorUtil.getColumnIndexOrThrow(_cursor, "provCode");
      final int _cursorIndexOfProvinceCn = CursorUtil.getColumnIndexOrThrow(_cursor, "province_cn");
      final int _cursorIndexOfTem = CursorUtil.getColumnIndexOrThrow(_cursor, "tem");
      final int _cursorIndexOfWp = CursorUtil.getColumnIndexOrThrow(_cursor, "wp");
      // Sizing the list from the row count avoids regrowth. For example, three matching rows
      // produce a list with capacity 3.
      final List<SearchHotCity> _result = new ArrayList<SearchHotCity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SearchHotCity _item;
        final String _tmpCityCn;
        // String columns check isNull first so that SQL NULL becomes a Java null and is never read
        // as text.
        if (_cursor.isNull(_cursorIndexOfCityCn)) {
          _tmpCityCn = null;
        } else {
          _tmpCityCn = _cursor.getString(_cursorIndexOfCityCn);
        }
        final int _tmpCityCode;
        _tmpCityCode = _cursor.getInt(_cursorIndexOfCityCode);
        final int _tmpCntyCode;
        _tmpCntyCode = _cursor.getInt(_cursorIndexOfCntyCode);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final String _tmpMergeName;
        if (_cursor.isNull(_cursorIndexOfMergeName)) {
          _tmpMergeName = null;
        } else {
          _tmpMergeName = _cursor.getString(_cursorIndexOfMergeName);
        }
        final String _tmpNameCn;
        if (_cursor.isNull(_cursorIndexOfNameCn)) {
          _tmpNameCn = null;
        } else {
          _tmpNameCn = _cursor.getString(_cursorIndexOfNameCn);
        }
        final int _tmpProvCode;
        _tmpProvCode = _cursor.getInt(_cursorIndexOfProvCode);
        final String _tmpProvince_cn;
        if (_cursor.isNull(_cursorIndexOfProvinceCn)) {
          _tmpProvince_cn = null;
        } else {
          _tmpProvince_cn = _cursor.getString(_cursorIndexOfProvinceCn);
        }
        final String _tmpTem;
        if (_cursor.isNull(_cursorIndexOfTem)) {
          _tmpTem = null;
        } else {
          _tmpTem = _cursor.getString(_cursorIndexOfTem);
        }
        final String _tmpWp;
        if (_cursor.isNull(_cursorIndexOfWp)) {
          _tmpWp = null;
        } else {
          _tmpWp = _cursor.getString(_cursorIndexOfWp);
        }
        // The constructor arguments are positional and must stay in the same order as the
        // SearchHotCity constructor parameters. Swapping two same-typed values, such as latitude
        // and longitude, would compile but silently misplace data.
        _item = new SearchHotCity(_tmpCityCn,_tmpCityCode,_tmpCntyCode,_tmpId,_tmpLatitude,_tmpLongitude,_tmpMergeName,_tmpNameCn,_tmpProvCode,_tmpProvince_cn,_tmpTem,_tmpWp);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool, and both happen even when
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Same row mapping as get(String) but with no filter. There is no ORDER BY, so SQLite does not
  // guarantee any row order. An empty table gives an empty list.
  @Override
  public List<SearchHotCity> get() {
    final String _sql = "SELECT * FROM tab_city";
    // No placeholders, so the pooled statement is acquired with zero arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCityCn = CursorUtil.getColumnIndexOrThrow(_cursor, "cityCn");
      final int _cursorIndexOfCityCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cityCode");
      final int _cursorIndexOfCntyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cntyCode");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfMergeName = CursorUtil.getColumnIndexOrThrow(_cursor, "mergeName");
      final int _cursorIndexOfNameCn = CursorUtil.getColumnIndexOrThrow(_cursor, "nameCn");
      final int _cursorIndexOfProvCode = CursorUtil.getColumnIndexOrThrow(_cursor, "provCode");
      final int _cursorIndexOfProvinceCn = CursorUtil.getColumnIndexOrThrow(_cursor, "province_cn");
      final int _cursorIndexOfTem = CursorUtil.getColumnIndexOrThrow(_cursor, "tem");
      final int _cursorIndexOfWp = CursorUtil.getColumnIndexOrThrow(_cursor, "wp");
      final List<SearchHotCity> _result = new ArrayList<SearchHotCity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SearchHotCity _item;
        final String _tmpCityCn;
        if (_cursor.isNull(_cursorIndexOfCityCn)) {
          _tmpCityCn = null;
        } else {
          _tmpCityCn = _cursor.getString(_cursorIndexOfCityCn);
        }
        final int _tmpCityCode;
        _tmpCityCode = _cursor.getInt(_cursorIndexOfCityCode);
        final int _tmpCntyCode;
        _tmpCntyCode = _cursor.getInt(_cursorIndexOfCntyCode);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final String _tmpMergeName;
        if (_cursor.isNull(_cursorIndexOfMergeName)) {
          _tmpMergeName = null;
        } else {
          _tmpMergeName = _cursor.getString(_cursorIndexOfMergeName);
        }
        final String _tmpNameCn;
        if (_cursor.isNull(_cursorIndexOfNameCn)) {
          _tmpNameCn = null;
        } else {
          _tmpNameCn = _cursor.getString(_cursorIndexOfNameCn);
        }
        final int _tmpProvCode;
        _tmpProvCode = _cursor.getInt(_cursorIndexOfProvCode);
        final String _tmpProvince_cn;
        if (_cursor.isNull(_cursorIndexOfProvinceCn)) {
          _tmpProvince_cn = null;
        } else {
          _tmpProvince_cn = _cursor.getString(_cursorIndexOfProvinceCn);
        }
        final String _tmpTem;
        if (_cursor.isNull(_cursorIndexOfTem)) {
          _tmpTem = null;
        } else {
          _tmpTem = _cursor.getString(_cursorIndexOfTem);
        }
        final String _tmpWp;
        if (_cursor.isNull(_cursorIndexOfWp)) {
          _tmpWp = null;
        } else {
          _tmpWp = _cursor.getString(_cursorIndexOfWp);
        }
        _item = new SearchHotCity(_tmpCityCn,_tmpCityCode,_tmpCntyCode,_tmpId,_tmpLatitude,_tmpLongitude,_tmpMergeName,_tmpNameCn,_tmpProvCode,_tmpProvince_cn,_tmpTem,_tmpWp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs a query built by the caller and returns column 0 of its first row as an Integer. For
  // example, a query returning the single row (5) yields 5. It runs outside any transaction, and
  // the caller keeps ownership of the query object, so nothing is released here.
  @Override
  public Integer doDeleteAll(final SimpleSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      Integer _result = null;
      // moveToFirst returns false when there are no rows, and the method then returns null. Rows
      // after the first are ignored.
      if(_cursor.moveToFirst()) {
        final Integer _tmp;
        // A NULL in the first column also gives null, so callers cannot tell it apart from an
        // empty result.
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        _result = _tmp;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // The body lives in the interface's DefaultImpls helper, which is given this DAO instance as its
  // receiver.
  @Override
  public void deleteAll() {
    SearchHotCityDao.DefaultImpls.deleteAll(this);
  }

  // Reports that no Room type converters are needed for this DAO's columns. The returned list is
  // empty and immutable.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
