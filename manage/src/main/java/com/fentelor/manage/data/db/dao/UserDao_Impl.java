/*
 * Reads and writes BusinessUser rows in the users table. The operations are insert-or-replace,
 * delete by the numeric id, and lookup either by the userId text column or by id. The role list
 * passes through RoomConverters both ways: listToString when writing and stringToList when
 * reading. Both lookups pass their bound statement to query, which reads at most one row and
 * returns null when none matches. The two writes each run in a transaction that endTransaction
 * commits only after setTransactionSuccessful.
 */
package com.fentelor.manage.data.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fentelor.manage.data.db.RoomConverters;
import com.fentelor.manage.model.bean.BusinessUser;

import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
  private final RoomDatabase __db;

  // One converter instance serves both the write path and the read path.
  private final RoomConverters __roomConverters = new RoomConverters();

  private final EntityInsertionAdapter __insertionAdapterOfBusinessUser;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfBusinessUser;

  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBusinessUser = new EntityInsertionAdapter<BusinessUser>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes insert overwrite a row that conflicts on a key, so insert also acts as
        // a save.
        return "INSERT OR REPLACE INTO `users`(`id`,`createTime`,`creid`,`cretype`,`delState`,`isFirst`,`mchId`,`mobile`,`modifyTime`,`name`,`password`,`userId`,`roleIdSet`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BusinessUser value) {
        // The bind positions 1 to 13 must follow the column list of the INSERT above.
        stmt.bindLong(1, value.getId());
        bindString(stmt, 2, value.getCreateTime());
        bindString(stmt, 3, value.getCreid());
        stmt.bindLong(4, value.getCretype());
        stmt.bindLong(5, value.getDelState());
        // isFirst is stored as a number and read back with getInt.
        stmt.bindLong(6, value.isFirst());
        bindString(stmt, 7, value.getMchId());
        bindString(stmt, 8, value.getMobile());
        bindString(stmt, 9, value.getModifyTime());
        bindString(stmt, 10, value.getName());
        bindString(stmt, 11, value.getPassword());
        bindString(stmt, 12, value.getUserId());
        // The role ids are stored as JSON text through the database's type converter.
        bindString(stmt, 13, __roomConverters.listToString(value.getRoleIdSet()));
      }
    };
    this.__deletionAdapterOfBusinessUser = new EntityDeletionOrUpdateAdapter<BusinessUser>(__db) {
      @Override
      public String createQuery() {
        // The delete matches on id alone. The other fields of the passed user play no part.
        return "DELETE FROM `users` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BusinessUser value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  // A null string is bound as SQL NULL, since bindString itself rejects null.
  private static void bindString(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  @Override
  public void insert(final BusinessUser user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBusinessUser.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final BusinessUser user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // This runs the DELETE for the user's id. The count of removed rows is not returned.
      __deletionAdapterOfBusinessUser.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public BusinessUser findByUserId(final String id) {
    // This matches the userId text column, not id. For example, findByUserId("42") finds userId
    // '42' but not a row whose id is 42.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM users WHERE userId=?", 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    return query(_statement);
  }

  @Override
  public BusinessUser findByUserId(final Integer id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM users WHERE id=?", 1);
    // A null id binds NULL, which matches no row, so the result is null.
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, id);
    }
    return query(_statement);
  }

  private BusinessUser query(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfCreid = CursorUtil.getColumnIndexOrThrow(_cursor, "creid");
      final int _cursorIndexOfCretype = CursorUtil.getColumnIndexOrThrow(_cursor, "cretype");
      final int _cursorIndexOfDelState = CursorUtil.getColumnIndexOrThrow(_cursor, "delState");
      final int _cursorIndexOfIsFirst = CursorUtil.getColumnIndexOrThrow(_cursor, "isFirst");
      final int _cursorIndexOfMchId = CursorUtil.getColumnIndexOrThrow(_cursor, "mchId");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfModifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifyTime");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfRoleIdSet = CursorUtil.getColumnIndexOrThrow(_cursor, "roleIdSet");
      final BusinessUser _result;
      // Only the first row is read, so any further matches on userId are ignored.
      if (_cursor.moveToFirst()) {
        // The stored role text is parsed back into a list before the constructor call.
        final List<Integer> _tmpRoleIdSet = __roomConverters.stringToList(_cursor.getString(_cursorIndexOfRoleIdSet));
        // The arguments follow the entity constructor's order. getInt reads a NULL in an int
        // column as 0.
        _result = new BusinessUser(_cursor.getInt(_cursorIndexOfId), _cursor.getString(_cursorIndexOfCreateTime),
            _cursor.getString(_cursorIndexOfCreid), _cursor.getInt(_cursorIndexOfCretype),
            _cursor.getInt(_cursorIndexOfDelState), _cursor.getInt(_cursorIndexOfIsFirst),
            _cursor.getString(_cursorIndexOfMchId), _cursor.getString(_cursorIndexOfMobile),
            _cursor.getString(_cursorIndexOfModifyTime), _cursor.getString(_cursorIndexOfName),
            _cursor.getString(_cursorIndexOfPassword), _cursor.getString(_cursorIndexOfUserId), _tmpRoleIdSet);
      } else {
        // No matching row gives null, which callers must check for.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The query object goes back to Room's pool after the cursor is closed.
      _statement.release();
    }
  }
}
