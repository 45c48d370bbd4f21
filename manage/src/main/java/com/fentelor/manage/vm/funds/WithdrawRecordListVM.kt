/*
 * Loads a page of withdrawal records and the withdrawal totals through dataManager.httpService,
 * and publishes each outcome through LiveData fields for observers. Both request methods follow
 * one path: set isLoading, pass the call through XNet.getSingleTransformer and
 * performOnBackOutOnMain, then clear isLoading in the callbacks and route the result. A response
 * with success true fills the data fields, one with success false sends its msg to mFailStringLD,
 * and a NetError goes to mErrorLD, so observers of all three fields see every outcome.
 */
package com.fentelor.manage.vm.funds

import androidx.lifecycle.MutableLiveData

import cn.cyvivo.mvvm.extensions.addTo
import cn.cyvivo.mvvm.extensions.performOnBackOutOnMain
import cn.cyvivo.mvvm.net.ApiSubscriber
import cn.cyvivo.mvvm.net.NetError
import cn.cyvivo.mvvm.net.XNet

import com.fentelor.manage.base.BaseViewModel
import com.fentelor.manage.model.bean.BaseModel
import com.fentelor.manage.model.bean.PageBean
import com.fentelor.manage.model.bean.WithdrawRecordDetail1
import com.fentelor.manage.model.bean.WithdrawRecordListRequest
import com.fentelor.manage.utils.pennyToYuanString

class WithdrawRecordListVM : BaseViewModel() {

    var mSuccessStringLD: MutableLiveData<String> = MutableLiveData()
    var mFailStringLD: MutableLiveData<String> = MutableLiveData()
    /**
     * Both requests share this field, and it receives the error of whichever call fails; the value
     * may be null because onFail accepts a nullable NetError.
     */
    var mErrorLD: MutableLiveData<NetError> = MutableLiveData()

    var records: MutableLiveData<PageBean<WithdrawRecordDetail1>> = MutableLiveData()
    /**
     * Both count fields are created on first access and hold strings already produced by
     * pennyToYuanString in getWithdrawCount, not raw numbers.
     */
    val mCountTotalWithdraw by lazy { MutableLiveData<String>() }
    val mCountWithdraw by lazy { MutableLiveData<String>() }
    fun getWithdrawRecordList(request: WithdrawRecordListRequest) {
        isLoading = true
        dataManager
            .httpService
            .getWithdrawRecordList(request)
            .compose(
                XNet.getSingleTransformer()
            )
            .performOnBackOutOnMain(scheduler)
            .subscribeWith(object : ApiSubscriber<BaseModel<PageBean<WithdrawRecordDetail1>>?>() {
                override fun onFail(error: NetError?) {
                    isLoading = false
                    mErrorLD.value = error
                }

                override fun success(t: BaseModel<PageBean<WithdrawRecordDetail1>>) {
                    isLoading = false
                    if (t.success) {
                        // The field may be set to null if a successful response carries no data.
                        records.value = t.data
                    } else {
                        mFailStringLD.value = t.msg
                    }
                }
            })
            .addTo(compositeDisposable)
    }

    /**
     * 获取统计
     */
    fun getWithdrawCount(request: WithdrawRecordListRequest) {
        isLoading = true
        dataManager
            .httpService
            .getWithdrawCount(request)
            .compose(
                XNet.getSingleTransformer()
            )
            .performOnBackOutOnMain(scheduler)
            .subscribeWith(object : ApiSubscriber<BaseModel<WithdrawRecordDetail1>?>() {
                override fun onFail(error: NetError?) {
                    isLoading = false
                    mErrorLD.value = error
                }

                override fun success(t: BaseModel<WithdrawRecordDetail1>) {
                    isLoading = false
                    if (t.success) {
                        // Because data is nullable, the safe call may hand pennyToYuanString a
                        // null value, and each total is converted separately from the same
                        // response.
                        mCountTotalWithdraw.value = t.data?.totalMoney.pennyToYuanString(false)
                        mCountWithdraw.value = t.data?.withdrawMoney.pennyToYuanString(false)
                    } else {
                        mFailStringLD.value = t.msg
                    }
                }
            })
            .addTo(compositeDisposable)
    }
}
