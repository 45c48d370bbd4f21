/*
 * Declares storage operations for saved login accounts, looked up, updated and deleted by nullable
 * user id.
 */
package com.fentelor.manage.data.db.dao

import com.fentelor.manage.model.bean.SavedAccount

/**
 * 已保存的登录账号dao
 */
interface SavedAccountDao {

    fun findAllSavedAccount(): List<SavedAccount>

    fun insert(savedAccount: SavedAccount)

    fun findSavedAccountByUserId(user_id: Int?): SavedAccount

    fun updateSavedAccountById(user_id: Int?, pos_id: Int?): Int

    fun deleteSavedAccountByUserId(user_id: Int?)
}
