/*
 * Declares the storage contract for users, POS records, merchants and saved accounts. There are
 * four inserts that return a Boolean, six lookups that return a Flowable, and an update and a
 * delete for saved accounts that run synchronously.
 */
package com.fentelor.manage.data.db

import com.fentelor.manage.model.bean.BusinessUser
import com.fentelor.manage.model.bean.Mch
import com.fentelor.manage.model.bean.PosBean
import com.fentelor.manage.model.bean.SavedAccount

import io.reactivex.Flowable

interface DbHelper {

    fun insertUser(user: BusinessUser):Boolean

    fun insertPos(pos: PosBean):Boolean

    fun insertMch(mch: Mch):Boolean

    fun insertSavedAccount(account: SavedAccount):Boolean

    fun findUserBeanByUserId(userId: String): Flowable<BusinessUser>

    fun findUserBeanById(user_id: Int?): Flowable<BusinessUser>

    /**
     * The element type is nullable here and for saved accounts, while the other lookups declare a
     * non-null element.
     */
    fun findPosById(pos_id: Int?): Flowable<PosBean?>

    fun findMchByMchId(mchId: String): Flowable<Mch>

    fun findSavedAccountByUserId(user_id: Int?): Flowable<SavedAccount?>

    /**
     * The Int result comes from the saved-account update in the implementation.
     */
    fun updateSavedAccountById(user_id: Int?, pos_id: Int?): Int

    fun findAllSavedAccount(): Flowable<List<SavedAccount>>

    fun deleteSavedAccountByUserId(user_id: Int?)
}
