/*
 * Declares the Room database for four entity tables and exposes one DAO per table. Room generates
 * the implementation of the abstract class and of each DAO accessor. RoomConverters is registered
 * so that List<Int> fields are stored as JSON strings.
 */
package com.fentelor.manage.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.fentelor.manage.data.db.dao.MchDao
import com.fentelor.manage.data.db.dao.PosDao
import com.fentelor.manage.data.db.dao.SavedAccountDao
import com.fentelor.manage.data.db.dao.UserDao
import com.fentelor.manage.model.bean.BusinessUser
import com.fentelor.manage.model.bean.Mch
import com.fentelor.manage.model.bean.PosBean
import com.fentelor.manage.model.bean.SavedAccount

/**
 * Changing any entity requires raising this version, and Room then needs a migration or a
 * destructive fallback on the builder. With exportSchema off, no schema file is written at build
 * time.
 */
@Database(entities = [SavedAccount::class,
    BusinessUser::class,
    PosBean::class,
    Mch::class],
        version = 2, exportSchema = false)
@TypeConverters(RoomConverters::class)
abstract class AppDatabase : RoomDatabase() {

    abstract fun userDao(): UserDao

    abstract fun savedAccountDao(): SavedAccountDao

    abstract fun posDao(): PosDao

    abstract fun mchDao(): MchDao
}
