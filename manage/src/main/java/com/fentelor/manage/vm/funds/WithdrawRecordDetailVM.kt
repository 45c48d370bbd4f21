/*
 * Holds the fields of one withdrawal record as LiveData for a detail screen, filled either
 * synchronously from a record already in hand via initData or asynchronously by id via
 * getWithdrawRecordDetail. The request runs on the background scheduler and its callbacks write
 * the fields on the main thread. Money values are converted from pennies to yuan strings, and the
 * raw state is folded into one of the three STATE_ codes. A rejected response goes to
 * mFailStringLD and a transport error to mErrorLD.
 */
package com.fentelor.manage.vm.funds

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import cn.cyvivo.mvvm.extensions.addTo
import cn.cyvivo.mvvm.extensions.performOnBackOutOnMain
import cn.cyvivo.mvvm.net.ApiSubscriber
import cn.cyvivo.mvvm.net.NetError
import cn.cyvivo.mvvm.net.XNet

import com.fentelor.manage.base.BaseViewModel
import com.fentelor.manage.model.bean.BaseModel
import com.fentelor.manage.model.bean.WithdrawRecordDetail1
import com.fentelor.manage.utils.TimeUtils
import com.fentelor.manage.utils.formatDataTime
import com.fentelor.manage.utils.parseWithdrawStateDesc
import com.fentelor.manage.utils.pennyToYuanString

class WithdrawRecordDetailVM : BaseViewModel() {
    companion object {
        const val STATE_WITHDRAWING = 1
        const val STATE_WITHDRAW_SUCCESS = 2
        const val STATE_WITHDRAW_FAIL = 3
    }

    val state by lazy { MutableLiveData<Int>() }
    val actualArrivalMoney by lazy { MutableLiveData<String>() }
    val failureReason by lazy { MutableLiveData<String>() }
    val realName by lazy { MutableLiveData<String>() }
    val phone by lazy { MutableLiveData<String>() }
    val cashOutAmount by lazy { MutableLiveData<String>() }
    val serviceFee by lazy { MutableLiveData<String>() }
    val taxFee by lazy { MutableLiveData<String>() }
    /**
     * Created on first access; the source callback runs only while stateDesc has an active
     * observer, so it need not track state when nothing watches it.
     */
    val stateDesc by lazy {
        MediatorLiveData<String>().apply {
            addSource(state) {
                value = when (it) {
                    STATE_WITHDRAWING -> "提现中"
                    STATE_WITHDRAW_SUCCESS -> "提现成功"
                    STATE_WITHDRAW_FAIL -> "提现失败"
                    else -> "未知状态"
                }
            }
        }
    }
    val accountName by lazy { MutableLiveData<String>() }
    val bankCardNo by lazy { MutableLiveData<String>() }
    val time by lazy { MutableLiveData<String>() }
    val applyTime by lazy { MutableLiveData<String>() }
    val bankPayDate by lazy { MutableLiveData<String>() }
    val contactPhone by lazy { MutableLiveData<String>() }
    var mSuccessStringLD = MutableLiveData<String>()
    var mFailStringLD = MutableLiveData<String>()
    var mErrorLD = MutableLiveData<NetError>()
    fun initData(infoBean: WithdrawRecordDetail1?) {
        if (infoBean != null) {
            // Folds any other value into STATE_WITHDRAWING, so a withdrawState of 0 or null shows
            // as 提现中 rather than 未知状态.
            state.value = if (infoBean.withdrawState == STATE_WITHDRAW_FAIL) {
                STATE_WITHDRAW_FAIL
            } else if (infoBean.withdrawState == STATE_WITHDRAW_SUCCESS) {
                STATE_WITHDRAW_SUCCESS
            } else {
                STATE_WITHDRAWING
            }
            // Amounts arrive in pennies; pennyToYuanString turns each one into a yuan string.
            actualArrivalMoney.value =
                pennyToYuanString(infoBean.withdrawMoney,true)
            failureReason.value = infoBean.failedMsg
            realName.value = infoBean.accountName
            // This path fills phone and taxFee from the record, while the fetch path fills
            // contactPhone instead and leaves these two untouched.
            phone.value = infoBean.contactPhone
            cashOutAmount.value = pennyToYuanString(infoBean.totalMoney,true)
            serviceFee.value = pennyToYuanString(infoBean.auxiliaryExpenses,true)
            taxFee.value = pennyToYuanString(infoBean.taxMoney,true)
            accountName.value = infoBean.accountName
            bankCardNo.value = infoBean.bankId
            // Formats to minutes via TimeUtils, while the fetch path formats createTime with the
            // formatDataTime extension.
            time.value = TimeUtils.formatDataTimeEndWithMin(infoBean.createTime)
            applyTime.value = TimeUtils.formatDataTime(infoBean.payDate)
            bankPayDate.value = TimeUtils.formatDataTime(infoBean.bankPayDate)
        }
    }

    /**
     * 获取提现详情
     */
    fun getWithdrawRecordDetail(id:Int) {
        // Cleared in both success and onFail, so the indicator stops whichever way the request
        // ends.
        setIsLoading(true)
        // The subscription is added to compositeDisposable, which ties the request to the view
        // model's disposables.
        dataManager.httpService.getWithdrawRecordDetail(id)
            .compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler)
            .subscribeWith(object : ApiSubscriber<BaseModel<WithdrawRecordDetail1>>() {
                override fun success(t: BaseModel<WithdrawRecordDetail1>) {
                    setIsLoading(false)
                    // When success is false, only mFailStringLD changes and the fields keep their
                    // previous values.
                    if (t.success) {
                    // If data is null, every safe call yields null and the state falls through to
                    // STATE_WITHDRAWING.
                    state.value = if (t.data?.withdrawState == STATE_WITHDRAW_FAIL) {
                        STATE_WITHDRAW_FAIL
                    } else if (t.data?.withdrawState == STATE_WITHDRAW_SUCCESS) {
                        STATE_WITHDRAW_SUCCESS
                    } else {
                        STATE_WITHDRAWING
                    }
                    // Assigned after state, so it overrides the text the mediator's state source
                    // has just produced.
                    stateDesc.value = parseWithdrawStateDesc(t.data?.withdrawState)
                    actualArrivalMoney.value =
                        pennyToYuanString(t.data?.withdrawMoney,true)
                    failureReason.value = t.data?.failedMsg
                    cashOutAmount.value = pennyToYuanString(t.data?.totalMoney,true)
                    serviceFee.value = pennyToYuanString(t.data?.auxiliaryExpenses,true)
                    accountName.value = t.data?.accountName
                    realName.value = t.data?.accountName
                    bankCardNo.value = t.data?.bankId
                    time.value = t.data?.createTime.formatDataTime()
                    applyTime.value=TimeUtils.formatDataTime(t.data?.payDate)
                    // A missing bank payment date shows as "-"; initData passes null straight to
                    // the formatter instead.
                    bankPayDate.value=if (t.data?.bankPayDate==null) "-" else TimeUtils.formatDataTime(t.data?.bankPayDate)
                    contactPhone.value=t.data?.contactPhone
                    } else
                    {
                        mFailStringLD.value = t.msg
                    }
                }
                override fun onFail(error: NetError) {
                    setIsLoading(false)
                    // The transport error is handed to observers as is; no fields are changed.
                    mErrorLD.value = error
                }
            }).addTo(compositeDisposable)
    }
}
