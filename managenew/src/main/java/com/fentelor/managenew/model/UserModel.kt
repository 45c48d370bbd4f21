/*
 * Singleton for user name, nick name, phone number and gold-coin and deposit balances; each getter
 * loads its SpAction key through SM with App.context. The string setters update private in-memory
 * fields, while the balance setters save through SM.
 */
package com.fentelor.managenew.model

import com.fentelor.managenew.App
import com.fentelor.managenew.utils.SM
import com.fentelor.managenew.utils.SpAction

object UserModel {
    private var userName: String? = null

    fun setUserName(userName: String?) {
        this.userName = userName
    }

    // Values are read back from shared preferences, not from the cached field
    fun getUserName(): String? {
        return SM.spLoadString(App.context, SpAction.UserName)
    }


    private var nickName: String? = null

    fun setNickName(nickName: String?) {
        this.nickName = nickName
    }

    fun getNickName(): String? {
        return SM.spLoadString(App.context, SpAction.NickName)
    }

    private var phoneNumber: String? = null

    fun setPhoneNumber(phoneNumber: String?) {
        this.phoneNumber = phoneNumber
    }

    fun getPhoneNumber(): String? {
        return SM.spLoadString(App.context, SpAction.phoneNumber)
    }

    fun getGoldcoinRemain(): Float? {
        return SM.spLoadFloat(App.context, SpAction.goldcoinRemain)
    }

    fun setGoldcoinRemain(value: Float?) {
        // Requires a non-null value: the !! throws NullPointerException before anything is saved.
        SM.spSaveFloat(App.context, SpAction.goldcoinRemain, value!!)
    }

    fun getDepositRemain(): Float? {
        return SM.spLoadFloat(App.context, SpAction.depositRemain)
    }

    fun setDepositRemain(value: Float?) {
        // Same non-null requirement as setGoldcoinRemain.
        SM.spSaveFloat(App.context, SpAction.depositRemain, value!!)
    }
}
