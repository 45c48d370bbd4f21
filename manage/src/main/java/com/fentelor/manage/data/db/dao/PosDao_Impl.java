/*
 * Maps PosBean objects to and from the `pos` table. insert writes or replaces a full row, delete
 * removes the row with the bean's id, and findPosById reads one row back into a new PosBean. Both
 * adapters are built once in the constructor and reused; each write runs inside its own
 * transaction, while the lookup runs without one. Nullable Boolean fields are stored as 1, 0 or
 * NULL and read back as true for any non-zero value, so the write and read sides must keep the
 * same column order and null handling.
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

import com.fentelor.manage.model.bean.PosBean;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PosDao_Impl implements PosDao {
  private final RoomDatabase __db;

  // Holds the prepared insert-or-replace statement for the 17 columns; used only by insert.
  private final EntityInsertionAdapter __insertionAdapterOfPosBean;

  // Used only by delete; it matches rows on `id` alone.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfPosBean;

  public PosDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPosBean = new EntityInsertionAdapter<PosBean>(__db) {
      @Override
      public String createQuery() {
        // Placeholder positions 1 to 17 follow this column list, and bind must use the same
        // numbers; an insert that conflicts with an existing key replaces that row.
        return "INSERT OR REPLACE INTO `pos`(`id`,`createTime`,`delState`,`mchId`,`modifyTime`,`posId`,`posName`,`shopperUserId`,`province`,`area`,`city`,`detailAddr`,`latitude`,`longitude`,`addrComplete`,`userInPos`,`posAssistantAmount`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PosBean value) {
        // id is a primitive int and is always bound; the other fields are checked for null so a
        // Java null is written as SQL NULL.
        stmt.bindLong(1, value.getId());
        if (value.getCreateTime() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCreateTime());
        }
        if (value.getDelState() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getDelState());
        }
        if (value.getMchId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMchId());
        }
        if (value.getModifyTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getModifyTime());
        }
        if (value.getPosId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPosId());
        }
        if (value.getPosName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPosName());
        }
        if (value.getShopperUserId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getShopperUserId());
        }
        if (value.getProvince() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getProvince());
        }
        if (value.getArea() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getArea());
        }
        if (value.getCity() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCity());
        }
        if (value.getDetailAddr() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDetailAddr());
        }
        // latitude and longitude are boxed Doubles bound with bindDouble, which keeps NULL
        // distinct from 0.0.
        if (value.getLatitude() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindDouble(13, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindDouble(14, value.getLongitude());
        }
        // Boolean fields have no SQL type of their own, so they go through an Integer: true gives
        // 1, false gives 0, and null stays null and is bound as NULL.
        final Integer _tmp;
        if (value.getAddrComplete() == null) {
          _tmp = null;
        } else {
          _tmp = value.getAddrComplete() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp);
        }
        final Integer _tmp_1;
        if (value.getUserInPos() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getUserInPos() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_1);
        }
        // posAssistantAmount is a boxed Integer widened to long for bindLong.
        if (value.getPosAssistantAmount() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getPosAssistantAmount());
        }
      }
    };
    this.__deletionAdapterOfPosBean = new EntityDeletionOrUpdateAdapter<PosBean>(__db) {
      @Override
      public String createQuery() {
        // Only id identifies the row to delete; the bean's other fields are ignored, so a bean
        // whose id matches no row deletes nothing.
        return "DELETE FROM `pos` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PosBean value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public void insert(final PosBean pos) {
    // The write is committed only when setTransactionSuccessful is reached; if the insert throws,
    // endTransaction rolls it back. delete below follows the same pattern.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPosBean.insert(pos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PosBean pos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the bean's id into the DELETE statement and runs it.
      __deletionAdapterOfPosBean.handle(pos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public PosBean findPosById(final Integer id) {
    // Looks up by id and reads at most the first matching row.
    final String _sql = "SELECT * FROM pos WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL; `id = NULL` is never true in SQL, so the method then returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // getColumnIndexOrThrow fails at once if the table lacks an expected column, so a schema
      // mismatch shows up here rather than as a wrong value.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfDelState = CursorUtil.getColumnIndexOrThrow(_cursor, "delState");
      final int _cursorIndexOfMchId = CursorUtil.getColumnIndexOrThrow(_cursor, "mchId");
      final int _cursorIndexOfModifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifyTime");
      final int _cursorIndexOfPosId = CursorUtil.getColumnIndexOrThrow(_cursor, "posId");
      final int _cursorIndexOfPosName = CursorUtil.getColumnIndexOrThrow(_cursor, "posName");
      final int _cursorIndexOfShopperUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "shopperUserId");
      final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
      final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfDetailAddr = CursorUtil.getColumnIndexOrThrow(_cursor, "detailAddr");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfAddrComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "addrComplete");
      final int _cursorIndexOfUserInPos = CursorUtil.getColumnIndexOrThrow(_cursor, "userInPos");
      final int _cursorIndexOfPosAssistantAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "posAssistantAmount");
      final PosBean _result;
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpCreateTime;
        _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        final Integer _tmpDelState;
        // Each nullable column is tested with isNull before reading, so NULL becomes a null
        // wrapper instead of the value getInt or getDouble would return.
        if (_cursor.isNull(_cursorIndexOfDelState)) {
          _tmpDelState = null;
        } else {
          _tmpDelState = _cursor.getInt(_cursorIndexOfDelState);
        }
        final String _tmpMchId;
        _tmpMchId = _cursor.getString(_cursorIndexOfMchId);
        final String _tmpModifyTime;
        _tmpModifyTime = _cursor.getString(_cursorIndexOfModifyTime);
        final String _tmpPosId;
        _tmpPosId = _cursor.getString(_cursorIndexOfPosId);
        final String _tmpPosName;
        _tmpPosName = _cursor.getString(_cursorIndexOfPosName);
        final String _tmpShopperUserId;
        _tmpShopperUserId = _cursor.getString(_cursorIndexOfShopperUserId);
        final String _tmpProvince;
        _tmpProvince = _cursor.getString(_cursorIndexOfProvince);
        final String _tmpArea;
        _tmpArea = _cursor.getString(_cursorIndexOfArea);
        final String _tmpCity;
        _tmpCity = _cursor.getString(_cursorIndexOfCity);
        final String _tmpDetailAddr;
        _tmpDetailAddr = _cursor.getString(_cursorIndexOfDetailAddr);
        final Double _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        }
        final Double _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        }
        final Boolean _tmpAddrComplete;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfAddrComplete)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfAddrComplete);
        }
        if (_tmp == null) {
          _tmpAddrComplete = null;
        } else {
          // Any non-zero stored value reads back as true, e.g. 1 or 2 both give true, while 0
          // gives false and NULL gives null.
          _tmpAddrComplete = _tmp != 0;
        }
        final Boolean _tmpUserInPos;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfUserInPos)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfUserInPos);
        }
        if (_tmp_1 == null) {
          _tmpUserInPos = null;
        } else {
          _tmpUserInPos = _tmp_1 != 0;
        }
        final Integer _tmpPosAssistantAmount;
        if (_cursor.isNull(_cursorIndexOfPosAssistantAmount)) {
          _tmpPosAssistantAmount = null;
        } else {
          _tmpPosAssistantAmount = _cursor.getInt(_cursorIndexOfPosAssistantAmount);
        }
        _result = new PosBean(_tmpId,_tmpCreateTime,_tmpDelState,_tmpMchId,_tmpModifyTime,_tmpPosId,_tmpPosName,_tmpShopperUserId,_tmpProvince,_tmpArea,_tmpCity,_tmpDetailAddr,_tmpLatitude,_tmpLongitude,_tmpAddrComplete,_tmpUserInPos,_tmpPosAssistantAmount);
      } else {
        // No matching row gives null rather than an empty bean.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released even if reading a column throws.
      _cursor.close();
      _statement.release();
    }
  }
}
