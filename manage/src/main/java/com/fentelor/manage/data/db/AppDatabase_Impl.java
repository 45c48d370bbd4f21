/*
 * Room implementation of AppDatabase over four tables: users, pos, mch and saved_account, where
 * each saved_account row points at one row of each of the other three through foreign keys.
 * createOpenHelper gives SQLite an open callback that creates the schema at version 7, checks it
 * after migrations and turns on foreign-key enforcement on every open. createInvalidationTracker
 * watches the same four tables. clearAllTables empties them in dependency order, and each of the
 * four DAO accessors lazily builds a single DAO bound to this database.
 */
package com.fentelor.manage.data.db;

import android.os.Build;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.fentelor.manage.data.db.dao.MchDao;
import com.fentelor.manage.data.db.dao.MchDao_Impl;
import com.fentelor.manage.data.db.dao.PosDao;
import com.fentelor.manage.data.db.dao.PosDao_Impl;
import com.fentelor.manage.data.db.dao.SavedAccountDao;
import com.fentelor.manage.data.db.dao.SavedAccountDao_Impl;
import com.fentelor.manage.data.db.dao.UserDao;
import com.fentelor.manage.data.db.dao.UserDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Each DAO is created at most once per database instance; volatile lets the unlocked null check
   * in the accessors see a DAO fully built by another thread.
   */
  private volatile UserDao _userDao;

  private volatile PosDao _posDao;

  private volatile MchDao _mchDao;

  private volatile SavedAccountDao _savedAccountDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's 7 is the schema version, and the first string after the delegate is the same
    // identity hash that createAllTables writes into room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(7) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // NOT NULL columns here mirror notNull true in validateMigration; changing one without the
        // other makes validation throw after the next migration.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `users` (`id` INTEGER NOT NULL, `createTime` TEXT NOT NULL, `creid` TEXT, `cretype` INTEGER NOT NULL, `delState` INTEGER NOT NULL, `isFirst` INTEGER NOT NULL, `mchId` TEXT NOT NULL, `mobile` TEXT, `modifyTime` TEXT NOT NULL, `name` TEXT NOT NULL, `password` TEXT, `userId` TEXT NOT NULL, `roleIdSet` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `pos` (`id` INTEGER NOT NULL, `createTime` TEXT, `delState` INTEGER, `mchId` TEXT, `modifyTime` TEXT, `posId` TEXT, `posName` TEXT, `shopperUserId` TEXT, `province` TEXT, `area` TEXT, `city` TEXT, `detailAddr` TEXT, `latitude` REAL, `longitude` REAL, `addrComplete` INTEGER, `userInPos` INTEGER, `posAssistantAmount` INTEGER, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mch` (`mchId` TEXT NOT NULL, `mchLocator` TEXT, `mchType` INTEGER NOT NULL, `parentMchId` TEXT, `supportService` TEXT, `partnerLevel` INTEGER, `partnerInviteType` INTEGER, PRIMARY KEY(`mchId`))");
        // saved_account references users.id, mch.mchId and pos.id with NO ACTION, so once
        // enforcement is on, deleting or rekeying a referenced row fails while a saved_account row
        // still uses it; clearAllTables therefore deletes saved_account before the others.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `saved_account` (`user_id` INTEGER NOT NULL, `token` TEXT, `mchId` TEXT, `pos_id` INTEGER, PRIMARY KEY(`user_id`), FOREIGN KEY(`user_id`) REFERENCES `users`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`mchId`) REFERENCES `mch`(`mchId`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`pos_id`) REFERENCES `pos`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps a single row, so running the creation again
        // updates the stored hash instead of adding a second row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ca586ad6191b168686608e62dba7fdba')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the four entity tables are dropped; room_master_table stays and is overwritten when
        // createAllTables runs again.
        _db.execSQL("DROP TABLE IF EXISTS `users`");
        _db.execSQL("DROP TABLE IF EXISTS `pos`");
        _db.execSQL("DROP TABLE IF EXISTS `mch`");
        _db.execSQL("DROP TABLE IF EXISTS `saved_account`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Registered callbacks are notified in list order; a null list means none were added.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Keeps the opened connection as the database's current one before the tracker and the
        // callbacks run.
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes the triggers that keep FTS tables in sync before the migration steps run.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Each table is rebuilt in memory from the expected schema and compared with
        // TableInfo.read of the live table, and the first mismatch throws, so later tables are not
        // checked. Column arguments are name, SQLite type, notNull and primary-key position, which
        // is 1 for the single key column and 0 otherwise.
        final HashMap<String, TableInfo.Column> _columnsUsers = new HashMap<String, TableInfo.Column>(13);
        _columnsUsers.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsUsers.put("createTime", new TableInfo.Column("createTime", "TEXT", true, 0));
        _columnsUsers.put("creid", new TableInfo.Column("creid", "TEXT", false, 0));
        _columnsUsers.put("cretype", new TableInfo.Column("cretype", "INTEGER", true, 0));
        _columnsUsers.put("delState", new TableInfo.Column("delState", "INTEGER", true, 0));
        _columnsUsers.put("isFirst", new TableInfo.Column("isFirst", "INTEGER", true, 0));
        _columnsUsers.put("mchId", new TableInfo.Column("mchId", "TEXT", true, 0));
        _columnsUsers.put("mobile", new TableInfo.Column("mobile", "TEXT", false, 0));
        _columnsUsers.put("modifyTime", new TableInfo.Column("modifyTime", "TEXT", true, 0));
        _columnsUsers.put("name", new TableInfo.Column("name", "TEXT", true, 0));
        _columnsUsers.put("password", new TableInfo.Column("password", "TEXT", false, 0));
        _columnsUsers.put("userId", new TableInfo.Column("userId", "TEXT", true, 0));
        _columnsUsers.put("roleIdSet", new TableInfo.Column("roleIdSet", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUsers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUsers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUsers = new TableInfo("users", _columnsUsers, _foreignKeysUsers, _indicesUsers);
        final TableInfo _existingUsers = TableInfo.read(_db, "users");
        // Example: a migration that made users.mobile NOT NULL reads back with notNull true while
        // the expected column says false, so equals fails and the exception prints both
        // descriptions.
        if (!_infoUsers.equals(_existingUsers)) {
          throw new IllegalStateException("Migration didn't properly handle users(com.fentelor.manage.model.bean.BusinessUser).\n"
                  + " Expected:\n" + _infoUsers + "\n"
                  + " Found:\n" + _existingUsers);
        }
        final HashMap<String, TableInfo.Column> _columnsPos = new HashMap<String, TableInfo.Column>(17);
        _columnsPos.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPos.put("createTime", new TableInfo.Column("createTime", "TEXT", false, 0));
        _columnsPos.put("delState", new TableInfo.Column("delState", "INTEGER", false, 0));
        _columnsPos.put("mchId", new TableInfo.Column("mchId", "TEXT", false, 0));
        _columnsPos.put("modifyTime", new TableInfo.Column("modifyTime", "TEXT", false, 0));
        _columnsPos.put("posId", new TableInfo.Column("posId", "TEXT", false, 0));
        _columnsPos.put("posName", new TableInfo.Column("posName", "TEXT", false, 0));
        _columnsPos.put("shopperUserId", new TableInfo.Column("shopperUserId", "TEXT", false, 0));
        _columnsPos.put("province", new TableInfo.Column("province", "TEXT", false, 0));
        _columnsPos.put("area", new TableInfo.Column("area", "TEXT", false, 0));
        _columnsPos.put("city", new TableInfo.Column("city", "TEXT", false, 0));
        _columnsPos.put("detailAddr", new TableInfo.Column("detailAddr", "TEXT", false, 0));
        _columnsPos.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0));
        _columnsPos.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0));
        _columnsPos.put("addrComplete", new TableInfo.Column("addrComplete", "INTEGER", false, 0));
        _columnsPos.put("userInPos", new TableInfo.Column("userInPos", "INTEGER", false, 0));
        _columnsPos.put("posAssistantAmount", new TableInfo.Column("posAssistantAmount", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPos = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPos = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPos = new TableInfo("pos", _columnsPos, _foreignKeysPos, _indicesPos);
        final TableInfo _existingPos = TableInfo.read(_db, "pos");
        if (!_infoPos.equals(_existingPos)) {
          throw new IllegalStateException("Migration didn't properly handle pos(com.fentelor.manage.model.bean.PosBean).\n"
                  + " Expected:\n" + _infoPos + "\n"
                  + " Found:\n" + _existingPos);
        }
        final HashMap<String, TableInfo.Column> _columnsMch = new HashMap<String, TableInfo.Column>(7);
        _columnsMch.put("mchId", new TableInfo.Column("mchId", "TEXT", true, 1));
        _columnsMch.put("mchLocator", new TableInfo.Column("mchLocator", "TEXT", false, 0));
        _columnsMch.put("mchType", new TableInfo.Column("mchType", "INTEGER", true, 0));
        _columnsMch.put("parentMchId", new TableInfo.Column("parentMchId", "TEXT", false, 0));
        _columnsMch.put("supportService", new TableInfo.Column("supportService", "TEXT", false, 0));
        _columnsMch.put("partnerLevel", new TableInfo.Column("partnerLevel", "INTEGER", false, 0));
        _columnsMch.put("partnerInviteType", new TableInfo.Column("partnerInviteType", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMch = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMch = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMch = new TableInfo("mch", _columnsMch, _foreignKeysMch, _indicesMch);
        final TableInfo _existingMch = TableInfo.read(_db, "mch");
        if (!_infoMch.equals(_existingMch)) {
          throw new IllegalStateException("Migration didn't properly handle mch(com.fentelor.manage.model.bean.Mch).\n"
                  + " Expected:\n" + _infoMch + "\n"
                  + " Found:\n" + _existingMch);
        }
        final HashMap<String, TableInfo.Column> _columnsSavedAccount = new HashMap<String, TableInfo.Column>(4);
        _columnsSavedAccount.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 1));
        _columnsSavedAccount.put("token", new TableInfo.Column("token", "TEXT", false, 0));
        _columnsSavedAccount.put("mchId", new TableInfo.Column("mchId", "TEXT", false, 0));
        _columnsSavedAccount.put("pos_id", new TableInfo.Column("pos_id", "INTEGER", false, 0));
        // Unlike the other three tables, saved_account must also match on its three foreign keys,
        // each compared by target table, update and delete actions and the column pairs.
        final HashSet<TableInfo.ForeignKey> _foreignKeysSavedAccount = new HashSet<TableInfo.ForeignKey>(3);
        _foreignKeysSavedAccount.add(new TableInfo.ForeignKey("users", "NO ACTION", "NO ACTION", Arrays.asList("user_id"), Arrays.asList("id")));
        _foreignKeysSavedAccount.add(new TableInfo.ForeignKey("mch", "NO ACTION", "NO ACTION", Arrays.asList("mchId"), Arrays.asList("mchId")));
        _foreignKeysSavedAccount.add(new TableInfo.ForeignKey("pos", "NO ACTION", "NO ACTION", Arrays.asList("pos_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesSavedAccount = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSavedAccount = new TableInfo("saved_account", _columnsSavedAccount, _foreignKeysSavedAccount, _indicesSavedAccount);
        final TableInfo _existingSavedAccount = TableInfo.read(_db, "saved_account");
        if (!_infoSavedAccount.equals(_existingSavedAccount)) {
          throw new IllegalStateException("Migration didn't properly handle saved_account(com.fentelor.manage.model.bean.SavedAccount).\n"
                  + " Expected:\n" + _infoSavedAccount + "\n"
                  + " Found:\n" + _existingSavedAccount);
        }
      }
    }, "ca586ad6191b168686608e62dba7fdba", "2e5c9314e7c2de5cc4272fc4dfdcc0b0");
    // The helper configuration carries only the context, the database name and the callback above;
    // the concrete helper comes from the factory held in the Room configuration.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables or views, so only changes to
    // the four listed tables notify observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "users","pos","mch","saved_account");
  }

  @Override
  public void clearAllTables() {
    // Rejects calls from the main thread, because the deletes, the checkpoint and VACUUM below
    // block on disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // saved_account goes first because it references the other three tables, and no foreign keys
      // link those three to each other.
      _db.execSQL("DELETE FROM `saved_account`");
      _db.execSQL("DELETE FROM `users`");
      _db.execSQL("DELETE FROM `pos`");
      _db.execSQL("DELETE FROM `mch`");
      super.setTransactionSuccessful();
    } finally {
      // The finally block always ends the transaction, which rolls back if
      // setTransactionSuccessful was not reached, and it restores enforcement on older APIs even
      // when a delete throws.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // A full WAL checkpoint writes the log back into the main file before VACUUM rebuilds it to
      // reclaim the freed pages. VACUUM is skipped while an outer transaction is still open,
      // because SQLite refuses it inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public UserDao userDao() {
    // Double-checked locking: once the DAO exists the fast path skips the lock, and the second
    // check inside the lock stops two racing threads from each creating a DAO.
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  @Override
  public PosDao posDao() {
    // Same lazy pattern as userDao, locking on this database instance.
    if (_posDao != null) {
      return _posDao;
    } else {
      synchronized(this) {
        if(_posDao == null) {
          _posDao = new PosDao_Impl(this);
        }
        return _posDao;
      }
    }
  }

  @Override
  public MchDao mchDao() {
    if (_mchDao != null) {
      return _mchDao;
    } else {
      synchronized(this) {
        if(_mchDao == null) {
          _mchDao = new MchDao_Impl(this);
        }
        return _mchDao;
      }
    }
  }

  @Override
  public SavedAccountDao savedAccountDao() {
    if (_savedAccountDao != null) {
      return _savedAccountDao;
    } else {
      synchronized(this) {
        if(_savedAccountDao == null) {
          _savedAccountDao = new SavedAccountDao_Impl(this);
        }
        return _savedAccountDao;
      }
    }
  }
}
