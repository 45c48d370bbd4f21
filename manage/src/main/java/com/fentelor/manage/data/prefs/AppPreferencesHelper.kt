/*
 * Keeps the current user's ids, token, login details and two on/off flags in one private
 * preferences file, named by the injected @PreferenceInfo string. Strings and flags are written
 * through putString and putBoolean, so storing null deletes the key. getBoolean checks contains
 * first, so a flag that was never set reads as null rather than false. Every write uses apply, so
 * reads see the new value at once while the disk write happens later.
 */
package com.fentelor.manage.data.prefs

import android.content.Context
import com.fentelor.manage.di.PreferenceInfo
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The stored settings, in one SharedPreferences file. A null value removes its key.
 */
@Singleton
class AppPreferencesHelper @Inject constructor(context: Context,
                                               @PreferenceInfo prefFileName: String) : PreferencesHelper {

    /**
     * The file is opened once, in the constructor, and shared by every getter and setter.
     */
    private val mPrefs = context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE)

    private fun putString(key: String, value: String?) {
        // apply updates memory at once and writes to disk in the background, so a read right after
        // sees the new value.
        if (value == null) mPrefs.edit().remove(key).apply() else mPrefs.edit().putString(key, value).apply()
    }

    /**
     * The contains check is needed because getBoolean alone cannot tell a stored false from a
     * missing key. A missing key gives null here.
     */
    private fun getBoolean(key: String): Boolean? =
            if (mPrefs.contains(key)) mPrefs.getBoolean(key, false) else null

    private fun putBoolean(key: String, value: Boolean?) {
        if (value == null) mPrefs.edit().remove(key).apply() else mPrefs.edit().putBoolean(key, value).apply()
    }

    /**
     * The result is -1 when nothing has been stored yet, for example before the first
     * setCurrentUserId.
     */
    override fun getCurrentUserId(): Int = mPrefs.getInt(PREF_KEY_CURRENT_USER_ID, -1)

    /**
     * The Int is stored directly. There is no null case, unlike the string and flag setters.
     */
    override fun setCurrentUserId(userId: Int) = mPrefs.edit().putInt(PREF_KEY_CURRENT_USER_ID, userId).apply()

    override fun getAccessToken(): String? = mPrefs.getString(PREF_KEY_ACCESS_TOKEN, null)

    override fun setAccessToken(token: String?) = putString(PREF_KEY_ACCESS_TOKEN, token)

    override fun getUserId(): String? = mPrefs.getString(PREF_KEY_USER_ID, null)

    override fun setUserId(userId: String?) = putString(PREF_KEY_USER_ID, userId)

    override fun getMchId(): String? = mPrefs.getString(PREF_KEY_MCH_ID, null)

    override fun setMchId(mchId: String?) = putString(PREF_KEY_MCH_ID, mchId)

    /**
     * The position id is kept as text here, while saved_account stores pos_id as an integer.
     */
    override fun getPosId(): String? = mPrefs.getString(PREF_KEY_POS_ID, null)

    override fun setPosId(posId: String?) = putString(PREF_KEY_POS_ID, posId)

    override fun getNewMessageTag(): Boolean? = getBoolean(PREF_KEY_NEW_MESSAGE_TAG)

    override fun setNewMessageTag(flag: Boolean?) = putBoolean(PREF_KEY_NEW_MESSAGE_TAG, flag)

    override fun getReceiveMoneySwitch(): Boolean? = getBoolean(PREF_KEY_RECEIVE_MONEY_SWITCH)

    override fun setReceiveMoneySwitch(flag: Boolean?) = putBoolean(PREF_KEY_RECEIVE_MONEY_SWITCH, flag)

    override fun getCurrentAccount(): String? = mPrefs.getString(PREF_KEY_CURRENT_ACCOUNT, null)

    override fun setCurrentAccount(account: String?) = putString(PREF_KEY_CURRENT_ACCOUNT, account)

    override fun getCurrentPassword(): String? = mPrefs.getString(PREF_KEY_CURRENT_PASSWORD, null)

    override fun setCurrentPassword(psw: String?) = putString(PREF_KEY_CURRENT_PASSWORD, psw)

    override fun getCurrentUserProfilePicUrl(): String? = mPrefs.getString(PREF_KEY_PROFILE_PIC_URL, null)

    override fun setCurrentUserProfilePicUrl(profilePicUrl: String?) = putString(PREF_KEY_PROFILE_PIC_URL, profilePicUrl)

    /**
     * These are the key names. Renaming one leaves values stored under the old name unread.
     */
    companion object {
        private const val PREF_KEY_CURRENT_USER_ID = "current_user_id"
        private const val PREF_KEY_ACCESS_TOKEN = "access_token"
        private const val PREF_KEY_USER_ID = "user_id"
        private const val PREF_KEY_MCH_ID = "mch_id"
        private const val PREF_KEY_POS_ID = "pos_id"
        private const val PREF_KEY_NEW_MESSAGE_TAG = "new_message_tag"
        private const val PREF_KEY_RECEIVE_MONEY_SWITCH = "receive_money_switch"
        private const val PREF_KEY_CURRENT_ACCOUNT = "current_account"
        private const val PREF_KEY_CURRENT_PASSWORD = "current_password"
        private const val PREF_KEY_PROFILE_PIC_URL = "profile_pic_url"
    }
}
