/*
 * Gives the rest of the app one injected object for local storage, preferences and the HTTP
 * service, implementing DataManager by forwarding each call to one of three collaborators.
 * Database reads and writes go to DbHelper, the preference getters and setters go to
 * PreferencesHelper, and getHttpService goes to ApiHelper. The class keeps no state beyond those
 * three references. The only logic of its own is in setUserAsLoggedOut and updateUserInfo, which
 * chain several preference setters so that a session is saved or wiped in one call.
 */
package com.fentelor.manage.data

import com.fentelor.manage.data.db.DbHelper
import com.fentelor.manage.data.prefs.PreferencesHelper
import com.fentelor.manage.data.remote.ApiHelper
import com.fentelor.manage.model.bean.BusinessUser
import com.fentelor.manage.model.bean.Mch
import com.fentelor.manage.model.bean.PosBean
import com.fentelor.manage.model.bean.SavedAccount
import com.fentelor.manage.net.HttpService

import io.reactivex.Flowable

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton scope means every injection site shares this instance and, through it, the same three
 * helpers.
 */
@Singleton
class AppDataManager @Inject constructor(private val mDbHelper: DbHelper,
                                         private val mPreferencesHelper: PreferencesHelper,
                                         private val mApiHelper: ApiHelper) : DataManager {

    override fun insertUser(user: BusinessUser): Boolean {
        return mDbHelper.insertUser(user)
    }

    override fun insertPos(pos: PosBean): Boolean {
        return mDbHelper.insertPos(pos)
    }

    override fun insertMch(mch: Mch): Boolean {
        return mDbHelper.insertMch(mch)
    }

    override fun insertSavedAccount(account: SavedAccount): Boolean {
        return mDbHelper.insertSavedAccount(account)
    }

    /**
     * Lookups return the helper's Flowable unchanged, so when the query runs and how a missing row
     * is reported are both decided in DbHelper.
     */
    override fun findUserBeanByUserId(userId: String): Flowable<BusinessUser> {
        return mDbHelper.findUserBeanByUserId(userId)
    }

    override fun findUserBeanById(user_id: Int?): Flowable<BusinessUser> {
        return mDbHelper.findUserBeanById(user_id)
    }

    override fun findPosById(pos_id: Int?): Flowable<PosBean?> {
        return mDbHelper.findPosById(pos_id)
    }

    override fun findMchByMchId(mchId: String): Flowable<Mch> {
        return mDbHelper.findMchByMchId(mchId)
    }

    override fun findSavedAccountByUserId(user_id: Int?): Flowable<SavedAccount?> {
        return mDbHelper.findSavedAccountByUserId(user_id)
    }

    /**
     * The Int result is passed back untouched from the database helper.
     */
    override fun updateSavedAccountById(user_id: Int?, pos_id: Int?): Int {
        return mDbHelper.updateSavedAccountById(user_id, pos_id)
    }

    override fun findAllSavedAccount(): Flowable<List<SavedAccount>> {
        return mDbHelper.findAllSavedAccount()
    }

    /**
     * Deletion runs at call time and reports nothing back.
     */
    override fun deleteSavedAccountByUserId(user_id: Int?) {
        mDbHelper.deleteSavedAccountByUserId(user_id)
    }

    override fun getHttpService(): HttpService = mApiHelper.getHttpService()

    /**
     * Token and session values are read fresh from preferences on every call; nothing is cached
     * here.
     */
    override fun getAccessToken(): String? = mPreferencesHelper.getAccessToken()

    override fun setAccessToken(accessToken: String?) =
            mPreferencesHelper.setAccessToken(accessToken)

    override fun getNewMessageTag(): Boolean? =
            mPreferencesHelper.getNewMessageTag()

    override fun setNewMessageTag(value: Boolean?) =
            mPreferencesHelper.setNewMessageTag(value)

    override fun getReceiveMoneySwitch(): Boolean? =
            mPreferencesHelper.getReceiveMoneySwitch()

    override fun setReceiveMoneySwitch(value: Boolean?) =
            mPreferencesHelper.setReceiveMoneySwitch(value)

    override fun getCurrentUserId(): Int = mPreferencesHelper.getCurrentUserId()

    override fun setCurrentUserId(id: Int) = mPreferencesHelper.setCurrentUserId(id)

    override fun getCurrentAccount(): String? = mPreferencesHelper.getCurrentAccount()

    override fun setCurrentAccount(account: String?) = mPreferencesHelper.setCurrentAccount(account)

    override fun getCurrentPassword(): String? = mPreferencesHelper.getCurrentPassword()

    override fun setCurrentPassword(value: String?) =
            mPreferencesHelper.setCurrentPassword(value)

    override fun getMchId(): String? = mPreferencesHelper.getMchId()

    override fun setMchId(value: String?) = mPreferencesHelper.setMchId(value)

    override fun getUserId(): String? = mPreferencesHelper.getUserId()

    override fun setUserId(value: String?) = mPreferencesHelper.setUserId(value)

    override fun getPosId(): String? = mPreferencesHelper.getPosId()

    override fun setPosId(value: String?) = mPreferencesHelper.setPosId(value)

    override fun getCurrentUserProfilePicUrl(): String? =
            mPreferencesHelper.getCurrentUserProfilePicUrl()

    override fun setCurrentUserProfilePicUrl(profilePicUrl: String?) =
            mPreferencesHelper.setCurrentUserProfilePicUrl(profilePicUrl)

    /**
     * Only four arguments are passed, so profilePicPath takes the null default declared on
     * DataManager and the stored picture URL is cleared as well.
     */
    override fun setUserAsLoggedOut() {
        updateUserInfo(
                null,
                null,
                null,
                null)
        // The current user id has to be reset separately because updateUserInfo never writes it.
        // Without this call the previous user's id would stay stored after logout.
        setCurrentUserId(-1)
    }

    override fun updateUserInfo(
            accessToken: String?,
            mchId: String?,
            userId: String?,
            posId: String?,
            profilePicPath: String?) {

        // A null argument is forwarded as-is, so what a null does to the stored value depends on
        // PreferencesHelper. Each setter is an independent write, and the order only matters if a
        // later one throws part-way.
        setAccessToken(accessToken)
        setMchId(mchId)
        setUserId(userId)
        setPosId(posId)
        setCurrentUserProfilePicUrl(profilePicPath)
    }
}
