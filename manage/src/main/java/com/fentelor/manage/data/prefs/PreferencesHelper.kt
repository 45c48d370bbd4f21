package com.fentelor.manage.data.prefs

interface PreferencesHelper {

    fun getCurrentUserId(): Int

    fun setCurrentUserId(userId: Int)

    fun getAccessToken(): String

    fun setAccessToken(token: String)

    /**
     * This is separate from getCurrentUserId, which holds an Int. The two values are set
     * independently.
     */
    fun getUserId(): String

    fun setUserId(userId: String)

    fun getMchId(): String

    fun setMchId(mchId: String)

    fun getPosId(): String

    fun setPosId(posId: String)

    /**
     * Returns Boolean?, so callers must handle null as well as true and false.
     */
    fun getNewMessageTag(): Boolean?

    fun setNewMessageTag(flag: Boolean?)

    fun getReceiveMoneySwitch(): Boolean?

    fun setReceiveMoneySwitch(flag: Boolean?)

    fun getCurrentAccount(): String

    fun setCurrentAccount(account: String)

    fun getCurrentPassword(): String

    fun setCurrentPassword(psw: String)

    fun getCurrentUserProfilePicUrl(): String

    fun setCurrentUserProfilePicUrl(profilePicUrl: String)
}
