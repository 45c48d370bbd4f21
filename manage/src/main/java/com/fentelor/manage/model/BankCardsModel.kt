package com.fentelor.manage.model

import androidx.lifecycle.MutableLiveData
import com.fentelor.manage.model.bean.BankBean
import com.fentelor.manage.model.bean.WechatChangeAccount

/**
 * The user's receiving accounts as last loaded, shared by the screens: the personal card, the
 * public (company) card, the WeChat receive-money QR and the WeChat change account. The two bank
 * cards hold [NOT_SET] until the list has been loaded (the screens that open the card pages tell
 * "not loaded" from "none" by it); any account is null when the user has none of that kind.
 */
object BankCardsModel {

    @JvmField
    val NOT_SET = BankBean()

    val personalBankCardLiveData = MutableLiveData<BankBean>(NOT_SET)
    val publicBankCardLiveData = MutableLiveData<BankBean>(NOT_SET)
    val wechatReceiveQRLiveData = MutableLiveData<BankBean>(null)
    val wechatChangeAccountLiveData = MutableLiveData<WechatChangeAccount>()

    @JvmName("personalBankCard")
    fun getPersonalBankCardLiveData() = personalBankCardLiveData

    @JvmName("publicBankCard")
    fun getPublicBankCardLiveData() = publicBankCardLiveData

    @JvmName("wechatReceiveQR")
    fun getWechatReceiveQRLiveData() = wechatReceiveQRLiveData
}
