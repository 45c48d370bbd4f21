/*
 * Drives the withdrawal screen: it quotes the fee and tax for an amount, submits the withdrawal,
 * loads bank cards and the WeChat change account, updates the real name and fetches withdrawal
 * hints, publishing each outcome through LiveData. Every request takes the same path: a Single
 * from dataManager.httpService, composed with XNet.singleTransformer, run in the background with
 * results delivered on the main thread, and added to compositeDisposable. Most methods set
 * isLoading before the call and clear it in both callbacks; getWithdrawTax leaves it alone.
 * cashOut reads amountForCashOut when it is called, so the amount must be set before then.
 */
package com.fentelor.manage.vm.funds

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import cn.cyvivo.mvvm.extensions.addTo
import cn.cyvivo.mvvm.extensions.performOnBackOutOnMain
import cn.cyvivo.mvvm.net.ApiSubscriber
import cn.cyvivo.mvvm.net.NetError
import cn.cyvivo.mvvm.net.XNet
import com.fentelor.manage.model.BankCardsModel
import com.fentelor.manage.model.bean.BankBean
import com.fentelor.manage.model.bean.BaseModel
import com.fentelor.manage.model.bean.UpdateRealNameReq
import com.fentelor.manage.model.bean.WechatChangeAccount
import com.fentelor.manage.model.bean.WithdrawAllHintBean
import com.fentelor.manage.model.bean.WithdrawInfo
import com.fentelor.manage.model.bean.WithdrawRecordDetail1
import com.fentelor.manage.model.bean.WithdrawRequest
import com.fentelor.manage.utils.pennyToYuanString
import com.fentelor.manage.utils.yuanToPenny
import com.fentelor.manage.vm.CommonVM

class WithdrawVM : CommonVM() {

    /**
     * Set only by a successful cashOut, to result.data, which may be null.
     */
    val cashOutResult: MutableLiveData<WithdrawRecordDetail1> by lazy {
        MutableLiveData<WithdrawRecordDetail1>()
    }

    val bankType: MutableLiveData<String> by lazy {
        MutableLiveData<String>().apply { value = "-" }
    }
    val bankNo: MutableLiveData<String> by lazy {
        MutableLiveData<String>().apply { value = "-" }
    }

    /**
     * 提现规则
     */
    val cashOutRule: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    /**
     * 提现数量
     */
    val amountForCashOut: MutableLiveData<String> by lazy {
        // Treated as a yuan amount in text form: cashOut converts it with yuanToPenny, and
        // serviceFeeVisibility observes it.
        MutableLiveData<String>()
    }

    /**
     * Starts GONE, becomes VISIBLE while amountForCashOut holds non-empty text, and goes back to
     * GONE for null or "". The source is added on first access because of lazy, and the mediator
     * relays changes only while something observes it.
     */
    val serviceFeeVisibility: MediatorLiveData<Int> by lazy {
        MediatorLiveData<Int>().let {
            it.value = View.GONE
            it.addSource(amountForCashOut, Observer { value ->
                it.value = if (TextUtils.isEmpty(value)) View.GONE else View.VISIBLE
            })
            it
        }
    }

    /**
     * Filled by getWithdrawTax with either the fee breakdown or the server's failure message.
     */
    val serviceFeePrompt: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    /**
     * Starts false. getWithdrawTax sets it to the quote's success flag, and to false on a network
     * failure, so the button is enabled only after a successful quote.
     */
    val cashBtnEnable: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>().apply { value = false }
    }

    val noBankCard: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    /**
     * Holds the full card list from a successful getBankCardList.
     */
    val mBankListLD: MutableLiveData<List<BankBean>> by lazy {
        MutableLiveData<List<BankBean>>()
    }

    /**
     * Type 1 asks the deposit endpoint for a quote. Type 0 and any other value ask the balance
     * endpoint. money fills withdrawMoney, the same field that cashOut fills with a penny value.
     */
    fun getWithdrawTax(type: Int, money: Long, isPublic: Int?) {
        val single = when (type) {
            0 -> dataManager.httpService.getWithdrawInfoAboutBalance(
                    WithdrawRequest(
                            withdrawMoney = money,
                            isPublic = isPublic
                    )
            )
            1 -> dataManager.httpService.getWithdrawInfoAboutDeposit(
                    WithdrawRequest(
                            withdrawMoney = money,
                            isPublic = isPublic
                    )
            )
            else -> dataManager.httpService.getWithdrawInfoAboutBalance(
                    WithdrawRequest(
                            withdrawMoney = money,
                            isPublic = isPublic
                    )
            )
        }
        single.compose(XNet.singleTransformer).performOnBackOutOnMain(scheduler).doAfterSuccess {
        }.subscribeWith(object : ApiSubscriber<BaseModel<WithdrawInfo>>() {
            override fun onFail(error: NetError) {
                // A failed quote keeps the button disabled; no error is published.
                cashBtnEnable.value = false
            }

            override fun success(result: BaseModel<WithdrawInfo>) {
                if (result.success) {
                    // Builds "提现手续费F，" followed by "代扣税T," only when taxMoney is non-zero, then
                    // "实际到账Y". With taxMoney 0 the prompt is fee plus final amount. If data is
                    // null, taxMoney is null, so null == 0L is false and the tax part is still
                    // added.
                    val serviceFee = "提现手续费${pennyToYuanString(
                            result.data?.auxiliaryExpenses, true
                    )}"
                    val tax = if (result.data?.taxMoney == 0L) {
                        ""
                    } else {
                        "代扣税${pennyToYuanString(result.data?.taxMoney, true)}"
                    }
                    val finalAmount =
                            "实际到账${pennyToYuanString(result.data?.withdrawMoney, true)}"
                    serviceFeePrompt.value = "$serviceFee，${
                        if (tax.isEmpty()) {
                            ""
                        } else {
                            "$tax,"
                        }
                    }$finalAmount"
                } else {
                    // A business failure replaces the prompt with the server message and also
                    // reports it through mFailStringLD.
                    serviceFeePrompt.value = result.msg.toString()
                    mFailStringLD.value = result.msg.toString()
                }
                cashBtnEnable.value = result.success
            }
        }).addTo(compositeDisposable)
    }

    /**
     * Type 1 calls withdrawDeposit with request type 1. Type 2 calls withdrawWechatBalance, and
     * type 0 and any other value call withdrawBalance; both of these send request type 0. The
     * amount is read from amountForCashOut at call time.
     */
    fun cashOut(type: Int, isPublic: Int?) {
        isLoading = true
        val single = when (type) {
            0 -> dataManager.httpService.withdrawBalance(WithdrawRequest(withdrawMoney = amountForCashOut.value.yuanToPenny(), type = 0, isPublic = isPublic))
            1 -> dataManager.httpService.withdrawDeposit(
                    WithdrawRequest(
                            withdrawMoney = amountForCashOut.value.yuanToPenny(),
                            type = 1,
                            isPublic = isPublic
                    )
            )
            2 -> dataManager.httpService.withdrawWechatBalance(
                    WithdrawRequest(
                            withdrawMoney = amountForCashOut.value.yuanToPenny(),
                            type = 0,
                            isPublic = isPublic
                    )
            )
            else -> dataManager.httpService.withdrawBalance(
                    WithdrawRequest(
                            withdrawMoney = amountForCashOut.value.yuanToPenny(),
                            type = 0,
                            isPublic = isPublic
                    )
            )
        }
        single.compose(XNet.singleTransformer).performOnBackOutOnMain(scheduler).doAfterSuccess {
        }.subscribeWith(object : ApiSubscriber<BaseModel<WithdrawRecordDetail1>>() {
            override fun onFail(error: NetError) {
                isLoading = false
                // Network failures go to mErrorLD; server-side failures go to mFailStringLD as the
                // raw msg.
                mErrorLD.value = error
            }

            override fun success(result: BaseModel<WithdrawRecordDetail1>) {
                isLoading = false
                if (result.success) {
                    cashOutResult.value = result.data
                } else {
                    mFailStringLD.value = result.msg
                }
            }
        }).addTo(compositeDisposable)
    }

    /**
     * On success, writes the returned account both here and into the BankCardsModel holder, so
     * observers of either one get the update.
     */
    fun updateRealName(bean: UpdateRealNameReq) {
        isLoading = true
        val single = dataManager.httpService.updateRealName(bean)
        single.compose(XNet.singleTransformer).performOnBackOutOnMain(scheduler)
            .subscribeWith(object : ApiSubscriber<BaseModel<WechatChangeAccount>>() {
                override fun onFail(error: NetError) {
                    isLoading = false
                    mErrorLD.value = error
                }

                override fun success(result: BaseModel<WechatChangeAccount>) {
                    isLoading = false
                    if (result.success) {
                        wechatChangeAccountLiveData.value = result.data
                        BankCardsModel.wechatChangeAccountLiveData.value = result.data

                    } else {
                        mFailStringLD.value = result.msg
                    }
                }

            }).addTo(compositeDisposable)
    }

    /**
     * getChangeAccount sets this to "" for status 100141. Observers react to the emission itself,
     * not to its content.
     */
    var mFailNameLD = MutableLiveData<String>()

    /**
     * Written by updateRealName and by the status-0 branch of getChangeAccount.
     */
    var wechatChangeAccountLiveData = MutableLiveData<WechatChangeAccount>()

    /**
     * On success, publishes the list and fills the BankCardsModel holders with the first card
     * whose isPublic is 0 (personal) and the first whose isPublic is 1 (public). For example, with
     * [public, personal A, personal B] the personal holder gets A and the public holder gets the
     * first card. When no card matches, find returns null and that holder is cleared.
     */
    fun getBankCardList() {
        isLoading = true
        val single = dataManager.httpService.getBankCardList()
        single.compose(XNet.singleTransformer).performOnBackOutOnMain(scheduler)
            .subscribeWith(object : ApiSubscriber<BaseModel<List<BankBean>>>() {
                override fun onFail(error: NetError) {
                    isLoading = false
                    mErrorLD.value = error
                }

                override fun success(result: BaseModel<List<BankBean>>) {
                    isLoading = false
                    if (result.success) {
                        mBankListLD.value = result.data
                        BankCardsModel.personalBankCardLiveData.value = result.data?.find {
                            it.isPublic == 0
                        }
                        BankCardsModel.publicBankCardLiveData.value = result.data?.find {
                            it.isPublic == 1
                        }
                        // noBankCard is only ever set to true here, when the list is null or
                        // empty.
                        if (result.data == null || result.data.isNullOrEmpty()) noBankCard.value = true
                    } else {
                        // An unsuccessful response leaves the list, the shared holders and
                        // noBankCard unchanged.
                        mFailStringLD.value = result.msg.toString()
                    }
                }
            }).addTo(compositeDisposable)

    }


    /**
     * On success, a status of 100141 only signals mFailNameLD, and status 0 publishes the account
     * here and in BankCardsModel. A successful response with any other status changes nothing
     * besides isLoading.
     */
    fun getChangeAccount() {
        isLoading = true
        val single = dataManager.httpService.getChangeAccount()
        single.compose(XNet.singleTransformer).performOnBackOutOnMain(scheduler)
            .subscribeWith(object : ApiSubscriber<BaseModel<WechatChangeAccount>>() {
                override fun onFail(error: NetError) {
                    isLoading = false
                    mErrorLD.value = error
                }

                override fun success(result: BaseModel<WechatChangeAccount>) {
                    isLoading = false
                    if (result.success) {
                        if (result.status == 100141) {
                            mFailNameLD.value = ""
                        } else if (result.status == 0) {
                            wechatChangeAccountLiveData.value = result.data
                            BankCardsModel.wechatChangeAccountLiveData.value = result.data
                        }
                    } else {
                        mFailStringLD.value = result.msg
                    }
                }

            }).addTo(compositeDisposable)
    }

    /**
     * Last hint received from getBankWithdrawHint; a new one replaces it.
     */
    var mBankWithdrawHintLD = MutableLiveData<WithdrawAllHintBean>()

    /**
     * withdrawType and isPublic are passed straight to the service as named parameters.
     */
    fun getBankWithdrawHint(withdrawType: Int, isPublic: Int) {
        isLoading = true
        val single = dataManager.httpService.getBankWithdrawHint(withdrawType = withdrawType, isPublic = isPublic)
        single.compose(XNet.singleTransformer).performOnBackOutOnMain(scheduler).doAfterSuccess {
        }.subscribeWith(object : ApiSubscriber<BaseModel<WithdrawAllHintBean>>() {
            override fun success(result: BaseModel<WithdrawAllHintBean>) {
                isLoading = false
                if (result.success) {
                    // A successful response with null data keeps the previous hint in place.
                    result.data?.let {
                        mBankWithdrawHintLD.value = it
                    }

                } else {
                    mFailStringLD.value = result.msg.toString()
                }
            }

            // A network failure only clears isLoading, so no error reaches the UI from this call.
            override fun onFail(error: NetError) {
                isLoading = false
            }
        }).addTo(compositeDisposable)
    }
}
