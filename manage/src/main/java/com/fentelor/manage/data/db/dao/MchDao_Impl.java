/*
 * Maps Mch objects to and from the `mch` table and attaches to each one the BusinessUser rows from
 * `users` whose mchId matches. insertMch writes through an insert-or-replace adapter built in the
 * constructor, and findMch reads one row by id. getMchsWithBusinessUsers reads every row and
 * collects their mchId values into a map of empty lists. The private relationship fetcher then
 * fills those lists with a batched IN query, and each Mch is paired with its list. The parent read
 * and the child read run inside one transaction, and the shared converter turns the stored
 * roleIdSet text into a list of integers.
 */
package com.fentelor.manage.data.db.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fentelor.manage.data.db.RoomConverters;
import com.fentelor.manage.model.bean.BusinessUser;
import com.fentelor.manage.model.bean.Mch;
import com.fentelor.manage.model.bean.MchWithBusinessUsers;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MchDao_Impl implements MchDao {
  private final RoomDatabase __db;

  // Converter instance used only when reading users, to turn the roleIdSet column text into a
  // List<Integer>.
  private final RoomConverters __roomConverters = new RoomConverters();

  // Built once in the constructor and reused for every insertMch call; it prepares the statement
  // from createQuery and fills it through bind.
  private final EntityInsertionAdapter __insertionAdapterOfMch;

  public MchDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMch = new EntityInsertionAdapter<Mch>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes placeholder positions 1 to 7 that bind uses; a row that
        // conflicts with an existing row on a key or unique constraint is replaced rather than
        // causing an error.
        return "INSERT OR REPLACE INTO `mch`(`mchId`,`mchLocator`,`mchType`,`parentMchId`,`supportService`,`partnerLevel`,`partnerInviteType`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Mch value) {
        // Each nullable getter is checked so that a Java null is stored as SQL NULL.
        if (value.getMchId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMchId());
        }
        if (value.getMchLocator() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMchLocator());
        }
        stmt.bindLong(3, value.getMchType());
        if (value.getParentMchId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getParentMchId());
        }
        if (value.getSupportService() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSupportService());
        }
        // partnerLevel and partnerInviteType are boxed Integers; a non-null value is widened to
        // long for bindLong.
        if (value.getPartnerLevel() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getPartnerLevel());
        }
        if (value.getPartnerInviteType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getPartnerInviteType());
        }
      }
    };
  }

  @Override
  public void insertMch(final Mch mch) {
    // Room's check that this blocking call is not made from within a suspending transaction, done
    // before opening the transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMch.insert(mch);
      // Marks the transaction to commit; if insert throws, this line is skipped and endTransaction
      // in finally rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<MchWithBusinessUsers> getMchsWithBusinessUsers() {
    // There is no WHERE and no ORDER BY, so every row is returned in whatever order SQLite
    // produces.
    final String _sql = "SELECT * FROM MCH";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The transaction keeps the `mch` read and the later `users` read consistent with each other,
    // so users are attached to the same set of rows that was listed.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true);
      try {
        // getColumnIndexOrThrow fails at once if an expected column is missing, so a schema
        // mismatch surfaces here rather than as a wrong read.
        final int _cursorIndexOfMchId = CursorUtil.getColumnIndexOrThrow(_cursor, "mchId");
        final int _cursorIndexOfMchLocator = CursorUtil.getColumnIndexOrThrow(_cursor, "mchLocator");
        final int _cursorIndexOfMchType = CursorUtil.getColumnIndexOrThrow(_cursor, "mchType");
        final int _cursorIndexOfParentMchId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentMchId");
        final int _cursorIndexOfSupportService = CursorUtil.getColumnIndexOrThrow(_cursor, "supportService");
        final int _cursorIndexOfPartnerLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerLevel");
        final int _cursorIndexOfPartnerInviteType = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerInviteType");
        // Keyed by mchId; each value is the list that ends up inside the result for that id, so
        // the lists exist before the users query and are filled in place by it.
        final ArrayMap<String, ArrayList<BusinessUser>> _collectionUsers = new ArrayMap<String, ArrayList<BusinessUser>>();
        // This first pass only collects keys; rows with the same mchId share one list, and a NULL
        // mchId becomes a null key.
        while(_cursor.moveToNext()) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfMchId);
          ArrayList<BusinessUser> _tmpUsersItem = _collectionUsers.get(_tmpKey);
          if (_tmpUsersItem == null) {
            _tmpUsersItem = new ArrayList<BusinessUser>();
            _collectionUsers.put(_tmpKey, _tmpUsersItem);
          }
        }
        // Rewinds to before the first row so the second loop starts again at row one; without it
        // the cursor would already be past the end and the result would be empty.
        _cursor.moveToPosition(-1);
        // Fills the lists in _collectionUsers in place; nothing is returned.
        __fetchRelationshipusersAscomFentelorManageModelBeanBusinessUser(_collectionUsers);
        final List<MchWithBusinessUsers> _result = new ArrayList<MchWithBusinessUsers>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final Mch _tmpMch;
          // A row whose columns are all NULL yields a null Mch rather than an object of nulls; the
          // item is still added with its user list.
          if (_cursor.isNull(_cursorIndexOfMchId) && _cursor.isNull(_cursorIndexOfMchLocator) && _cursor.isNull(_cursorIndexOfMchType) && _cursor.isNull(_cursorIndexOfParentMchId) && _cursor.isNull(_cursorIndexOfSupportService) && _cursor.isNull(_cursorIndexOfPartnerLevel) && _cursor.isNull(_cursorIndexOfPartnerInviteType)) {
            _tmpMch = null;
          } else {
            final String _tmpMchId;
            _tmpMchId = _cursor.getString(_cursorIndexOfMchId);
            final String _tmpMchLocator;
            _tmpMchLocator = _cursor.getString(_cursorIndexOfMchLocator);
            final int _tmpMchType;
            _tmpMchType = _cursor.getInt(_cursorIndexOfMchType);
            final String _tmpParentMchId;
            _tmpParentMchId = _cursor.getString(_cursorIndexOfParentMchId);
            final String _tmpSupportService;
            _tmpSupportService = _cursor.getString(_cursorIndexOfSupportService);
            final Integer _tmpPartnerLevel;
            // isNull is checked first so a NULL column becomes a null Integer instead of the
            // number getInt would return.
            if (_cursor.isNull(_cursorIndexOfPartnerLevel)) {
              _tmpPartnerLevel = null;
            } else {
              _tmpPartnerLevel = _cursor.getInt(_cursorIndexOfPartnerLevel);
            }
            final Integer _tmpPartnerInviteType;
            if (_cursor.isNull(_cursorIndexOfPartnerInviteType)) {
              _tmpPartnerInviteType = null;
            } else {
              _tmpPartnerInviteType = _cursor.getInt(_cursorIndexOfPartnerInviteType);
            }
            _tmpMch = new Mch(_tmpMchId,_tmpMchLocator,_tmpMchType,_tmpParentMchId,_tmpSupportService,_tmpPartnerLevel,_tmpPartnerInviteType);
          }
          final ArrayList<BusinessUser> _tmpUsersCollection;
          final String _tmpKey_1;
          // The same mchId is read again to find the list filled earlier; a NULL mchId looks up
          // the null key, whose list stays empty because `IN (NULL)` matches nothing in SQL.
          _tmpKey_1 = _cursor.getString(_cursorIndexOfMchId);
          _tmpUsersCollection = _collectionUsers.get(_tmpKey_1);
          final MchWithBusinessUsers _item;
          // The fallback empty list covers a missing key, so each item carries a non-null list.
          _item = new MchWithBusinessUsers(_tmpMch,_tmpUsersCollection == null ? new ArrayList<BusinessUser>() : _tmpUsersCollection);
          _result.add(_item);
        }
        // Marked successful only after the whole result is built; an exception before this makes
        // endTransaction roll back instead.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor and the pooled statement are released whether or not mapping threw.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Mch findMch(final String mchId) {
    // Filters on mchId; only the first matching row is read.
    final String _sql = "SELECT * FROM MCH WHERE mchId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds NULL, and since `mchId = NULL` is never true in SQL the method then
    // returns null.
    if (mchId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mchId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfMchId = CursorUtil.getColumnIndexOrThrow(_cursor, "mchId");
      final int _cursorIndexOfMchLocator = CursorUtil.getColumnIndexOrThrow(_cursor, "mchLocator");
      final int _cursorIndexOfMchType = CursorUtil.getColumnIndexOrThrow(_cursor, "mchType");
      final int _cursorIndexOfParentMchId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentMchId");
      final int _cursorIndexOfSupportService = CursorUtil.getColumnIndexOrThrow(_cursor, "supportService");
      final int _cursorIndexOfPartnerLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerLevel");
      final int _cursorIndexOfPartnerInviteType = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerInviteType");
      final Mch _result;
      // moveToFirst is false on an empty result, which gives null; any further matching rows are
      // ignored.
      if(_cursor.moveToFirst()) {
        final String _tmpMchId;
        _tmpMchId = _cursor.getString(_cursorIndexOfMchId);
        final String _tmpMchLocator;
        _tmpMchLocator = _cursor.getString(_cursorIndexOfMchLocator);
        final int _tmpMchType;
        _tmpMchType = _cursor.getInt(_cursorIndexOfMchType);
        final String _tmpParentMchId;
        _tmpParentMchId = _cursor.getString(_cursorIndexOfParentMchId);
        final String _tmpSupportService;
        _tmpSupportService = _cursor.getString(_cursorIndexOfSupportService);
        final Integer _tmpPartnerLevel;
        if (_cursor.isNull(_cursorIndexOfPartnerLevel)) {
          _tmpPartnerLevel = null;
        } else {
          _tmpPartnerLevel = _cursor.getInt(_cursorIndexOfPartnerLevel);
        }
        final Integer _tmpPartnerInviteType;
        if (_cursor.isNull(_cursorIndexOfPartnerInviteType)) {
          _tmpPartnerInviteType = null;
        } else {
          _tmpPartnerInviteType = _cursor.getInt(_cursorIndexOfPartnerInviteType);
        }
        _result = new Mch(_tmpMchId,_tmpMchLocator,_tmpMchType,_tmpParentMchId,_tmpSupportService,_tmpPartnerLevel,_tmpPartnerInviteType);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Appends to each list in _map the users whose mchId equals its key; the keys become bind
  // arguments of an IN query, and the map's lists are mutated rather than replaced.
  private void __fetchRelationshipusersAscomFentelorManageModelBeanBusinessUser(
      final ArrayMap<String, ArrayList<BusinessUser>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // No keys means no query at all; this also ends the recursion below on an empty chunk.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite caps the number of bind arguments in one statement, so a larger key set is cut into
    // chunks of at most MAX_BIND_PARAMETER_CNT, and each chunk is run through this method again.
    // If the cap were 999, 2500 keys would go as 999, 999 and 502.
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<BusinessUser>> _tmpInnerMap = new ArrayMap<String, ArrayList<BusinessUser>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The chunk holds the same list objects as _map, so users added during the recursive call
        // land in the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipusersAscomFentelorManageModelBeanBusinessUser(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<BusinessUser>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial chunk; with an exact multiple of the cap it is empty and skipped.
      if(_tmpIndex > 0) {
        __fetchRelationshipusersAscomFentelorManageModelBeanBusinessUser(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The selected columns cover every field the BusinessUser constructor needs; mchId is among
    // them so each row can be matched back to its key.
    _stringBuilder.append("SELECT `id`,`createTime`,`creid`,`cretype`,`delState`,`isFirst`,`mchId`,`mobile`,`modifyTime`,`name`,`password`,`userId`,`roleIdSet` FROM `users` WHERE `mchId` IN (");
    final int _inputSize = __mapKeySet.size();
    // Adds one comma-separated placeholder per key, e.g. three keys give `?,?,?`, and the argument
    // count below matches it.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Arguments are bound in key-set iteration order starting at index 1; a null key binds NULL,
    // which matches no row.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // No transaction is opened here; when called from getMchsWithBusinessUsers this query runs
    // inside that method's transaction.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "mchId");
      // Without a mchId column no row could be matched to a list, so nothing is attached.
      if (_itemKeyIndex == -1) {
        return;
      }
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
      while(_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // A row whose mchId is not a key in this map is skipped; otherwise the built user is
        // appended to that key's list.
        final ArrayList<BusinessUser> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final BusinessUser _item_1;
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final String _tmpCreateTime;
          _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
          final String _tmpCreid;
          _tmpCreid = _cursor.getString(_cursorIndexOfCreid);
          final int _tmpCretype;
          _tmpCretype = _cursor.getInt(_cursorIndexOfCretype);
          final int _tmpDelState;
          _tmpDelState = _cursor.getInt(_cursorIndexOfDelState);
          final int _tmpIsFirst;
          _tmpIsFirst = _cursor.getInt(_cursorIndexOfIsFirst);
          final String _tmpMchId;
          _tmpMchId = _cursor.getString(_cursorIndexOfMchId);
          final String _tmpMobile;
          _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
          final String _tmpModifyTime;
          _tmpModifyTime = _cursor.getString(_cursorIndexOfModifyTime);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final String _tmpPassword;
          _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
          final String _tmpUserId;
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
          final List<Integer> _tmpRoleIdSet;
          final String _tmp;
          // roleIdSet is stored as text and turned into a List<Integer> by the shared converter;
          // what a NULL or malformed value yields depends on stringToList.
          _tmp = _cursor.getString(_cursorIndexOfRoleIdSet);
          _tmpRoleIdSet = __roomConverters.stringToList(_tmp);
          _item_1 = new BusinessUser(_tmpId,_tmpCreateTime,_tmpCreid,_tmpCretype,_tmpDelState,_tmpIsFirst,_tmpMchId,_tmpMobile,_tmpModifyTime,_tmpName,_tmpPassword,_tmpUserId,_tmpRoleIdSet);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
