/*
 * Implements DbHelper on top of the Room database. Inserts, the update and the delete run
 * immediately on the calling thread. Each lookup is wrapped in Flowable.fromCallable, so its query
 * runs only when subscribed, on whichever scheduler the subscriber chooses, and emits a single
 * item before completing. Under RxJava 2, fromCallable reports a null result as a
 * NullPointerException error instead of emitting it. For that reason findPosById swaps a missing
 * row for a placeholder object.
 */
package com.fentelor.manage.data.db

import com.fentelor.manage.model.bean.BusinessUser
import com.fentelor.manage.model.bean.Mch
import com.fentelor.manage.model.bean.PosBean
import com.fentelor.manage.model.bean.SavedAccount

import io.reactivex.Flowable

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppDbHelper @Inject constructor(private val mRoomDB: AppDatabase) : DbHelper {

    /**
     * Returns true once the DAO call returns. A failing insert throws rather than producing false.
     */
    override fun insertUser(user: BusinessUser): Boolean {
        mRoomDB.userDao().insert(user)
        return true
    }

    override fun insertPos(pos: PosBean): Boolean {
        mRoomDB.posDao().insert(pos)
        return true
    }

    override fun insertMch(mch: Mch): Boolean {
        mRoomDB.mchDao().insertMch(mch)
        return true
    }

    override fun insertSavedAccount(account: SavedAccount): Boolean {
        mRoomDB.savedAccountDao().insert(account)
        return true
    }

    override fun findUserBeanByUserId(userId: String): Flowable<BusinessUser> {
        return Flowable.fromCallable {
            mRoomDB.userDao().findByUserId(userId)
        }
    }

    /**
     * The Int? id is passed to the DAO's findByUserId overload that takes that type, not to the
     * String variant used above.
     */
    override fun findUserBeanById(user_id: Int?): Flowable<BusinessUser> {
        return Flowable.fromCallable {
            mRoomDB.userDao().findByUserId(user_id)
        }
    }

    override fun findPosById(pos_id: Int?): Flowable<PosBean?> {

        return Flowable.fromCallable {
            val pos = mRoomDB.posDao().findPosById(pos_id)
            // A missing POS row becomes PosBean(-1), so subscribers receive an object instead of
            // the NullPointerException error that a null callable result would cause.
            if (pos == null) PosBean(-1) else pos
        }
    }

    override fun findMchByMchId(mchId: String): Flowable<Mch> {
        return Flowable.fromCallable {
            mRoomDB.mchDao().findMch(mchId)
        }
    }

    /**
     * Although the return type allows null, a null from the DAO still ends this stream with an
     * error rather than emitting null.
     */
    override fun findSavedAccountByUserId(user_id: Int?): Flowable<SavedAccount?> {
        return Flowable.fromCallable {
            mRoomDB.savedAccountDao().findSavedAccountByUserId(user_id)
        }
    }

    /**
     * Unlike the finders, this update runs at call time and returns the DAO's Int result directly.
     */
    override fun updateSavedAccountById(user_id: Int?, pos_id: Int?): Int =
            mRoomDB.savedAccountDao().updateSavedAccountById(user_id, pos_id)

    override fun findAllSavedAccount(): Flowable<List<SavedAccount>> {
        return Flowable.fromCallable {
            mRoomDB.savedAccountDao().findAllSavedAccount()
        }
    }

    override fun deleteSavedAccountByUserId(user_id: Int?) =
            mRoomDB.savedAccountDao().deleteSavedAccountByUserId(user_id)
}
