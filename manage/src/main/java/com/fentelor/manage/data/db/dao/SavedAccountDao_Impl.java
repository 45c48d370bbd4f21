/*
 * Reads and writes the saved_account table through Room's statement and cursor helpers. Insert,
 * update and delete each run inside their own transaction. Update and delete borrow a shared
 * compiled statement and return it in finally. Both finders pass their bound query to query, which
 * maps every row to a SavedAccount, then closes the cursor and releases the query.
 */
package com.fentelor.manage.data.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fentelor.manage.model.bean.SavedAccount;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SavedAccountDao_Impl implements SavedAccountDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfSavedAccount;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSavedAccountById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSavedAccountByUserId;

  public SavedAccountDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSavedAccount = new EntityInsertionAdapter<SavedAccount>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that conflicts on a key or unique column is overwritten instead
        // of failing the insert.
        return "INSERT OR REPLACE INTO `saved_account`(`user_id`,`token`,`mchId`,`pos_id`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SavedAccount value) {
        // user_id has no null branch. The other three columns are bound as SQL NULL when their
        // value is null.
        stmt.bindLong(1, value.getUser_id());
        if (value.getToken() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getToken());
        }
        if (value.getMchId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMchId());
        }
        if (value.getPos_id() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getPos_id());
        }
      }
    };
    this.__preparedStmtOfUpdateSavedAccountById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only pos_id changes; token and mchId keep their stored values.
        return "UPDATE saved_account SET pos_id=? WHERE user_id=?";
      }
    };
    this.__preparedStmtOfDeleteSavedAccountByUserId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM saved_account WHERE user_id=?";
      }
    };
  }

  // A null id binds NULL. Since user_id=NULL is never true in SQL, such an update or delete
  // matches no rows.
  private static void bindInteger(SupportSQLiteStatement stmt, int index, Integer value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindLong(index, value);
    }
  }

  @Override
  public void insert(final SavedAccount savedAccount) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSavedAccount.insert(savedAccount);
      // Without this call, endTransaction rolls the insert back. An exception from insert skips
      // it, so nothing is written.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateSavedAccountById(final Integer user_id, final Integer pos_id) {
    __db.assertNotSuspendingTransaction();
    // The statement is borrowed here and released in finally, even when the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSavedAccountById.acquire();
    // Parameter 1 is pos_id and parameter 2 is user_id, following the SET-then-WHERE order of the
    // SQL rather than the argument order.
    bindInteger(_stmt, 1, pos_id);
    bindInteger(_stmt, 2, user_id);
    __db.beginTransaction();
    try {
      // This is the count of changed rows. For example, updating user 7 when only user 3 is stored
      // returns 0.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSavedAccountById.release(_stmt);
    }
  }

  @Override
  public void deleteSavedAccountByUserId(final Integer user_id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSavedAccountByUserId.acquire();
    bindInteger(_stmt, 1, user_id);
    __db.beginTransaction();
    try {
      // The deleted-row count is discarded, so deleting a user_id that is not stored passes
      // unnoticed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSavedAccountByUserId.release(_stmt);
    }
  }

  @Override
  public List<SavedAccount> findAllSavedAccount() {
    // The query has no parameters, so it is acquired with 0. An empty table gives an empty list,
    // not null.
    return query(RoomSQLiteQuery.acquire("SELECT * FROM saved_account", 0));
  }

  @Override
  public SavedAccount findSavedAccountByUserId(final Integer user_id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM saved_account WHERE user_id=?", 1);
    if (user_id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, user_id);
    }
    final List<SavedAccount> _list = query(_statement);
    // No match gives null. If several rows share the user_id, the first one the cursor returns is
    // used.
    return _list.isEmpty() ? null : _list.get(0);
  }

  private List<SavedAccount> query(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column indexes are looked up by name once, before the loop. A missing column throws
      // IllegalArgumentException.
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfMchId = CursorUtil.getColumnIndexOrThrow(_cursor, "mchId");
      final int _cursorIndexOfPosId = CursorUtil.getColumnIndexOrThrow(_cursor, "pos_id");
      final List<SavedAccount> _result = new ArrayList<SavedAccount>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // isNull is checked because getInt would read NULL as 0. user_id gets no such check, so a
        // NULL there reads as 0.
        final Integer _tmpPosId = _cursor.isNull(_cursorIndexOfPosId) ? null : _cursor.getInt(_cursorIndexOfPosId);
        _result.add(new SavedAccount(_cursor.getInt(_cursorIndexOfUserId), _cursor.getString(_cursorIndexOfToken),
            _cursor.getString(_cursorIndexOfMchId), _tmpPosId));
      }
      return _result;
    } finally {
      _cursor.close();
      // This returns the query object to Room's pool, and it must not be used afterward.
      _statement.release();
    }
  }
}
