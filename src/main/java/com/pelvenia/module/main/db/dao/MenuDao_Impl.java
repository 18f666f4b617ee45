/*
 * Stores and loads MenuDto objects in the SQLite table tab_menu through a Room RoomDatabase. The
 * constructor builds four statement adapters: an abort-on-conflict insert, a replace insert, a
 * delete keyed on autoId and an update keyed on autoId. The two inserts and the update bind the
 * same twenty columns in the same order. Each write method wraps one adapter call in its own
 * transaction. The two get methods run a SELECT, find each column's index by name, and rebuild
 * MenuDto objects row by row, using one shared MenuConverts to turn the menus text back into a
 * child list. doDeleteAll runs whatever query it is given and returns the first column of the
 * first row.
 */
package com.pelvenia.module.main.db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelvenia.module.main.db.convert.MenuConverts;
import com.pelvenia.module.main.dto.MenuDto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MenuDao_Impl implements MenuDao {
  // Every statement and query in this class runs against this database, and every write opens and
  // ends its transaction on it.
  private final RoomDatabase __db;

  // Used only by insertMenu; with OR ABORT, a row that breaks a constraint makes the insert throw
  // instead of overwriting.
  private final EntityInsertionAdapter<MenuDto> __insertionAdapterOfMenuDto;

  // Used only by insert(List); with OR REPLACE, a conflicting existing row is removed and the new
  // one is written in its place.
  private final EntityInsertionAdapter<MenuDto> __insertionAdapterOfMenuDtoReplace;

  // Matches rows on autoId alone, so the object passed to delete only needs a correct autoId; its
  // other fields are ignored.
  private final EntityDeletionOrUpdateAdapter<MenuDto> __deletionAdapterOfMenuDto;

  // Rewrites every column of the row whose autoId matches the object's autoId.
  private final EntityDeletionOrUpdateAdapter<MenuDto> __updateAdapterOfMenuDto;

  // One converter instance is shared by all three full binds and both reads. It turns the children
  // list into the String stored in menus, and turns that String back into a list.
  private final MenuConverts __menuConverts = new MenuConverts();

  public MenuDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Binds a MenuDto to the twenty placeholders of the INSERT OR ABORT statement below.
    this.__insertionAdapterOfMenuDto = new EntityInsertionAdapter<MenuDto>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) stores an autoId of 0 as NULL, which SQLite replaces with a fresh key when
        // the column is an INTEGER PRIMARY KEY. For example, a new MenuDto left at autoId 0 gets a
        // database-chosen key, while autoId 7 is inserted as 7.
        return "INSERT OR ABORT INTO `tab_menu` (`autoId`,`id`,`action`,`action_name`,`alias`,`category`,`category_name`,`code`,`has_children`,`is_deleted`,`is_open`,`is_open_name`,`name`,`parent_id`,`parent_name`,`path`,`remark`,`sort`,`source`,`menus`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final MenuDto value) {
        // Placeholder numbers start at 1 and follow the column list in createQuery. Adding,
        // removing or reordering a column means changing the query and every bind in this class
        // together.
        statement.bindLong(1, value.getAutoId());
        // Nullable strings go through bindNull, because Android's bindString throws
        // IllegalArgumentException when given null.
        if (value.getId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getId());
        }
        statement.bindLong(3, value.getAction());
        if (value.getActionName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getActionName());
        }
        if (value.getAlias() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getAlias());
        }
        statement.bindLong(6, value.getCategory());
        if (value.getCategoryName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getCategoryName());
        }
        if (value.getCode() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getCode());
        }
        final int _tmp;
        // SQLite has no boolean type, so hasChildren is stored as 1 or 0. The read methods turn
        // any nonzero value back into true.
        _tmp = value.getHasChildren() ? 1 : 0;
        statement.bindLong(9, _tmp);
        // isDeleted() and isOpen() return int values, which are stored unchanged; they are not
        // converted the way hasChildren is.
        statement.bindLong(10, value.isDeleted());
        statement.bindLong(11, value.isOpen());
        if (value.isOpenName() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.isOpenName());
        }
        if (value.getName() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getName());
        }
        if (value.getParentId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getParentId());
        }
        if (value.getParentName() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, value.getParentName());
        }
        if (value.getPath() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, value.getPath());
        }
        if (value.getRemark() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, value.getRemark());
        }
        statement.bindLong(18, value.getSort());
        if (value.getSource() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, value.getSource());
        }
        final String _tmp_1;
        // The children list is flattened to a single String column. When the converter returns
        // null, menus is stored as NULL.
        _tmp_1 = __menuConverts.objectToString(value.getChildren());
        if (_tmp_1 == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, _tmp_1);
        }
      }
    };
    // Its binding is the same as the abort insert; only the conflict clause in the query differs,
    // so any bind change must be copied here too.
    this.__insertionAdapterOfMenuDtoReplace = new EntityInsertionAdapter<MenuDto>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // REPLACE deletes the conflicting row before inserting. With a nonzero autoId that already
        // exists, the old row is fully overwritten, including its menus text.
        return "INSERT OR REPLACE INTO `tab_menu` (`autoId`,`id`,`action`,`action_name`,`alias`,`category`,`category_name`,`code`,`has_children`,`is_deleted`,`is_open`,`is_open_name`,`name`,`parent_id`,`parent_name`,`path`,`remark`,`sort`,`source`,`menus`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final MenuDto value) {
        statement.bindLong(1, value.getAutoId());
        if (value.getId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getId());
        }
        statement.bindLong(3, value.getAction());
        if (value.getActionName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getActionName());
        }
        if (value.getAlias() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getAlias());
        }
        statement.bindLong(6, value.getCategory());
        if (value.getCategoryName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getCategoryName());
        }
        if (value.getCode() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getCode());
        }
        final int _tmp;
        _tmp = value.getHasChildren() ? 1 : 0;
        statement.bindLong(9, _tmp);
        statement.bindLong(10, value.isDeleted());
        statement.bindLong(11, value.isOpen());
        if (value.isOpenName() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.isOpenName());
        }
        if (value.getName() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getName());
        }
        if (value.getParentId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getParentId());
        }
        if (value.getParentName() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, value.getParentName());
        }
        if (value.getPath() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, value.getPath());
        }
        if (value.getRemark() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, value.getRemark());
        }
        statement.bindLong(18, value.getSort());
        if (value.getSource() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, value.getSource());
        }
        final String _tmp_1;
        _tmp_1 = __menuConverts.objectToString(value.getChildren());
        if (_tmp_1 == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, _tmp_1);
        }
      }
    };
    this.__deletionAdapterOfMenuDto = new EntityDeletionOrUpdateAdapter<MenuDto>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Deletes at most one row per object, because autoId is the only condition.
        return "DELETE FROM `tab_menu` WHERE `autoId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final MenuDto value) {
        // No nullif is applied here, so an object still at autoId 0 only matches a row whose
        // stored key really is 0.
        statement.bindLong(1, value.getAutoId());
      }
    };
    this.__updateAdapterOfMenuDto = new EntityDeletionOrUpdateAdapter<MenuDto>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT makes a constraint violation throw. If no row has the given autoId, nothing
        // changes and no error is raised.
        return "UPDATE OR ABORT `tab_menu` SET `autoId` = ?,`id` = ?,`action` = ?,`action_name` = ?,`alias` = ?,`category` = ?,`category_name` = ?,`code` = ?,`has_children` = ?,`is_deleted` = ?,`is_open` = ?,`is_open_name` = ?,`name` = ?,`parent_id` = ?,`parent_name` = ?,`path` = ?,`remark` = ?,`sort` = ?,`source` = ?,`menus` = ? WHERE `autoId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final MenuDto value) {
        // autoId is bound both as the value to write (1) and as the WHERE key (21), so the key
        // column is set to the value it already has.
        statement.bindLong(1, value.getAutoId());
        if (value.getId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getId());
        }
        statement.bindLong(3, value.getAction());
        if (value.getActionName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getActionName());
        }
        if (value.getAlias() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getAlias());
        }
        statement.bindLong(6, value.getCategory());
        if (value.getCategoryName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getCategoryName());
        }
        if (value.getCode() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getCode());
        }
        final int _tmp;
        _tmp = value.getHasChildren() ? 1 : 0;
        statement.bindLong(9, _tmp);
        statement.bindLong(10, value.isDeleted());
        statement.bindLong(11, value.isOpen());
        if (value.isOpenName() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.isOpenName());
        }
        if (value.getName() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getName());
        }
        if (value.getParentId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getParentId());
        }
        if (value.getParentName() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, value.getParentName());
        }
        if (value.getPath() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, value.getPath());
        }
        if (value.getRemark() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, value.getRemark());
        }
        statement.bindLong(18, value.getSort());
        if (value.getSource() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, value.getSource());
        }
        final String _tmp_1;
        _tmp_1 = __menuConverts.objectToString(value.getChildren());
        if (_tmp_1 == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, _tmp_1);
        }
        // Placeholder 21 is the WHERE autoId. Leaving it out would make the statement fail,
        // because it has 21 placeholders.
        statement.bindLong(21, value.getAutoId());
      }
    };
  }

  @Override
  public void insertMenu(final MenuDto... menu) {
    // Room throws here if a suspending (coroutine) transaction is open, because a blocking call
    // made inside one can deadlock.
    __db.assertNotSuspendingTransaction();
    // The whole vararg batch shares one transaction. If three menus are passed and the second
    // conflicts, ABORT throws, setTransactionSuccessful is skipped, and endTransaction rolls back
    // the first one too.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMenuDto.insert(menu);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction runs in finally so the transaction is always closed. It commits only if
      // setTransactionSuccessful was reached.
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<MenuDto> menus) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is replace-inserted inside one transaction, so a failure partway through
      // leaves none of the list written. An empty list commits an empty transaction.
      __insertionAdapterOfMenuDtoReplace.insert(menus);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final MenuDto menu) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the count of deleted rows, but this method discards it, so callers cannot
      // tell whether a row matched.
      __deletionAdapterOfMenuDto.handle(menu);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final MenuDto menu) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with delete, the count of updated rows is dropped; a missing autoId simply changes
      // nothing.
      __updateAdapterOfMenuDto.handle(menu);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<MenuDto> get(final String menuId) {
    // Under SQL rules, id = NULL is never true, so a null menuId binds NULL and always returns an
    // empty list. A missing id also returns an empty list rather than null.
    final String _sql = "SELECT * FROM tab_menu WHERE id=?";
    // The statement comes from Room's pool, sized for one argument. It is released in finally so
    // it can be reused, and must not be touched after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (menuId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, menuId);
    }
    __db.assertNotSuspendingTransaction();
    // false asks Room not to copy the cursor, and null means the query has no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are looked up by column name once, before the loop, so the column order of SELECT
      // * does not matter. A column missing from the table makes getColumnIndexOrThrow throw at
      // this point.
      final int _cursorIndexOfAutoId = CursorUtil.getColumnIndexOrThrow(_cursor, "autoId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
      final int _cursorIndexOfActionName = CursorUtil.getColumnIndexOrThrow(_cursor, "action_name");
      final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfHasChildren = CursorUtil.getColumnIndexOrThrow(_cursor, "has_children");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
      final int _cursorIndexOfIsOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "is_open");
      final int _cursorIndexOfIsOpenName = CursorUtil.getColumnIndexOrThrow(_cursor, "is_open_name");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
      final int _cursorIndexOfParentName = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_name");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      // The children field is filled from the column named menus, not from a column named after
      // the field.
      final int _cursorIndexOfChildren = CursorUtil.getColumnIndexOrThrow(_cursor, "menus");
      // The list is presized to the row count; with no rows, the loop is skipped and an empty list
      // is returned.
      final List<MenuDto> _result = new ArrayList<MenuDto>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MenuDto _item;
        final int autoId;
        // Int columns are read without a null check; Android's cursor yields 0 for a stored NULL.
        autoId = _cursor.getInt(_cursorIndexOfAutoId);
        final String id;
        if (_cursor.isNull(_cursorIndexOfId)) {
          id = null;
        } else {
          id = _cursor.getString(_cursorIndexOfId);
        }
        final int action;
        action = _cursor.getInt(_cursorIndexOfAction);
        final String actionName;
        if (_cursor.isNull(_cursorIndexOfActionName)) {
          actionName = null;
        } else {
          actionName = _cursor.getString(_cursorIndexOfActionName);
        }
        final String alias;
        if (_cursor.isNull(_cursorIndexOfAlias)) {
          alias = null;
        } else {
          alias = _cursor.getString(_cursorIndexOfAlias);
        }
        final int category;
        category = _cursor.getInt(_cursorIndexOfCategory);
        final String categoryName;
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          categoryName = null;
        } else {
          categoryName = _cursor.getString(_cursorIndexOfCategoryName);
        }
        final String code;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          code = null;
        } else {
          code = _cursor.getString(_cursorIndexOfCode);
        }
        final boolean hasChildren;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasChildren);
        // Any nonzero stored value counts as true. For example, 1 and 2 both become true, and only
        // 0 becomes false.
        hasChildren = _tmp != 0;
        final int isDeleted;
        isDeleted = _cursor.getInt(_cursorIndexOfIsDeleted);
        final int isOpen;
        isOpen = _cursor.getInt(_cursorIndexOfIsOpen);
        final String isOpenName;
        if (_cursor.isNull(_cursorIndexOfIsOpenName)) {
          isOpenName = null;
        } else {
          isOpenName = _cursor.getString(_cursorIndexOfIsOpenName);
        }
        final String name;
        if (_cursor.isNull(_cursorIndexOfName)) {
          name = null;
        } else {
          name = _cursor.getString(_cursorIndexOfName);
        }
        final String parentId;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          parentId = null;
        } else {
          parentId = _cursor.getString(_cursorIndexOfParentId);
        }
        final String parentName;
        if (_cursor.isNull(_cursorIndexOfParentName)) {
          parentName = null;
        } else {
          parentName = _cursor.getString(_cursorIndexOfParentName);
        }
        final String path;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          path = null;
        } else {
          path = _cursor.getString(_cursorIndexOfPath);
        }
        final String remark;
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          remark = null;
        } else {
          remark = _cursor.getString(_cursorIndexOfRemark);
        }
        final int sort;
        sort = _cursor.getInt(_cursorIndexOfSort);
        final String source;
        if (_cursor.isNull(_cursorIndexOfSource)) {
          source = null;
        } else {
          source = _cursor.getString(_cursorIndexOfSource);
        }
        final List<MenuDto> children;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfChildren)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfChildren);
        }
        // A NULL menus column passes null to stringToObject, so what children holds for such a row
        // depends on MenuConverts.
        children = __menuConverts.stringToObject(_tmp_1);
        // Arguments are passed by position and must follow the MenuDto constructor's parameter
        // order. Swapping two String values here would compile but mix up fields.
        _item = new MenuDto(autoId,id,action,actionName,alias,category,categoryName,code,hasChildren,isDeleted,isOpen,isOpenName,name,parentId,parentName,path,remark,sort,source,children);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled statement happen even when mapping a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MenuDto> get() {
    // There is no WHERE or ORDER BY, so every row is returned in whatever order SQLite produces.
    // An empty table gives an empty list.
    final String _sql = "SELECT * FROM tab_menu";
    // No arguments are bound, so the pooled statement is acquired with a count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The column lookups and row mapping below repeat get(String) exactly. Any change to columns
      // or to the MenuDto constructor must be made in both methods.
      final int _cursorIndexOfAutoId = CursorUtil.getColumnIndexOrThrow(_cursor, "autoId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
      final int _cursorIndexOfActionName = CursorUtil.getColumnIndexOrThrow(_cursor, "action_name");
      final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfHasChildren = CursorUtil.getColumnIndexOrThrow(_cursor, "has_children");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
      final int _cursorIndexOfIsOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "is_open");
      final int _cursorIndexOfIsOpenName = CursorUtil.getColumnIndexOrThrow(_cursor, "is_open_name");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
      final int _cursorIndexOfParentName = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_name");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfChildren = CursorUtil.getColumnIndexOrThrow(_cursor, "menus");
      final List<MenuDto> _result = new ArrayList<MenuDto>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MenuDto _item;
        final int autoId;
        autoId = _cursor.getInt(_cursorIndexOfAutoId);
        final String id;
        if (_cursor.isNull(_cursorIndexOfId)) {
          id = null;
        } else {
          id = _cursor.getString(_cursorIndexOfId);
        }
        final int action;
        action = _cursor.getInt(_cursorIndexOfAction);
        final String actionName;
        if (_cursor.isNull(_cursorIndexOfActionName)) {
          actionName = null;
        } else {
          actionName = _cursor.getString(_cursorIndexOfActionName);
        }
        final String alias;
        if (_cursor.isNull(_cursorIndexOfAlias)) {
          alias = null;
        } else {
          alias = _cursor.getString(_cursorIndexOfAlias);
        }
        final int category;
        category = _cursor.getInt(_cursorIndexOfCategory);
        final String categoryName;
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          categoryName = null;
        } else {
          categoryName = _cursor.getString(_cursorIndexOfCategoryName);
        }
        final String code;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          code = null;
        } else {
          code = _cursor.getString(_cursorIndexOfCode);
        }
        final boolean hasChildren;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasChildren);
        // The same nonzero-means-true rule as in get(String) keeps both reads consistent with the
        // 1/0 written by the binds.
        hasChildren = _tmp != 0;
        final int isDeleted;
        isDeleted = _cursor.getInt(_cursorIndexOfIsDeleted);
        final int isOpen;
        isOpen = _cursor.getInt(_cursorIndexOfIsOpen);
        final String isOpenName;
        if (_cursor.isNull(_cursorIndexOfIsOpenName)) {
          isOpenName = null;
        } else {
          isOpenName = _cursor.getString(_cursorIndexOfIsOpenName);
        }
        final String name;
        if (_cursor.isNull(_cursorIndexOfName)) {
          name = null;
        } else {
          name = _cursor.getString(_cursorIndexOfName);
        }
        final String parentId;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          parentId = null;
        } else {
          parentId = _cursor.getString(_cursorIndexOfParentId);
        }
        final String parentName;
        if (_cursor.isNull(_cursorIndexOfParentName)) {
          parentName = null;
        } else {
          parentName = _cursor.getString(_cursorIndexOfParentName);
        }
        final String path;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          path = null;
        } else {
          path = _cursor.getString(_cursorIndexOfPath);
        }
        final String remark;
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          remark = null;
        } else {
          remark = _cursor.getString(_cursorIndexOfRemark);
        }
        final int sort;
        sort = _cursor.getInt(_cursorIndexOfSort);
        final String source;
        if (_cursor.isNull(_cursorIndexOfSource)) {
          source = null;
        } else {
          source = _cursor.getString(_cursorIndexOfSource);
        }
        final List<MenuDto> children;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfChildren)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfChildren);
        }
        // As in get(String), a NULL menus value is passed to stringToObject as null.
        children = __menuConverts.stringToObject(_tmp_1);
        _item = new MenuDto(autoId,id,action,actionName,alias,category,categoryName,code,hasChildren,isDeleted,isOpen,isOpenName,name,parentId,parentName,path,remark,sort,source,children);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup matches get(String): the cursor is closed and the statement released whatever
      // happens.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Integer doDeleteAll(final SimpleSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The query object is supplied by the caller, so it is not pooled and is not released here;
    // only the cursor is closed.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final Integer _result;
      // moveToFirst returns false when the result has no rows, and that case returns null, the
      // same as a stored NULL.
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          // Only the first row is read; any further rows in the result are ignored.
          _result = _cursor.getInt(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public void deleteAll() {
    // The body lives in MenuDao.DefaultImpls, which receives this DAO so that it can call the
    // other methods on it.
    MenuDao.DefaultImpls.deleteAll(this);
  }

  // MenuConverts is created inside this class rather than supplied from outside, so the list of
  // converters the database must provide is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
