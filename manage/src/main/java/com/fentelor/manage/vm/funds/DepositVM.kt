/*
 * Loads the deposit summary, cancels a deposit and fetches paged deposit records, each as a Single
 * from dataManager.httpService run through XNet's transformer and performOnBackOutOnMain before
 * being added to compositeDisposable. Every request sets loading first, and both of its callbacks
 * clear it. Network errors from all three go to the shared mErrorLD, and replies with success
 * false go to the shared mFailStringLD, so observers of these two cannot tell which request
 * failed. Successful data goes to a LiveData for each call.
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
import com.fentelor.manage.model.bean.DepositListRequest
import com.fentelor.manage.model.bean.DepositListResponse
import com.fentelor.manage.model.bean.DepositResponseBean
import com.fentelor.manage.model.bean.PageBean
import com.fentelor.manage.utils.pennyToYuanString

class DepositVM : BaseViewModel() {
    /**
     * Holds the raw depositAvailable, the same value that unfreezeDeposit shows formatted. It
     * stays null until getDeposit succeeds, and is set back to null when a successful reply has no
     * data.
     */
    var maxAmountDepositEnforceWithdraw: Long? = null       // 保证金可提最大金额
    var mSuccessStringLD = MutableLiveData<String>()
    var mFailStringLD = MutableLiveData<String>()
    var mErrorLD = MutableLiveData<NetError>()

    // 当前缴纳保证金
    val contractDeposit by lazy {
        // Shows "-" until the first successful getDeposit. It keeps its last value when a request
        // fails.
        MutableLiveData<String>().apply {
            value = "-"
        }
    }

    // 冻结保证金
    val freezeDeposit by lazy {
        MutableLiveData<String>().apply {
            value = "-"
        }
    }

    // 可解冻保证金
    val unfreezeDeposit by lazy {
        MutableLiveData<String>().apply {
            value = "-"
        }
    }
    var mDepositResponseBean = MutableLiveData<DepositResponseBean>()        // 保证金响应bean
    var mCancelDepositLD = MutableLiveData<String>()   //取消保证金
    var mGetDepositListSuccessLD = MutableLiveData<PageBean<DepositListResponse>>() //保证金流水记录

    // 保证金
    fun getDeposit() {
        // Only the callbacks clear this flag, so it stays set until the Single reaches onFail or
        // success.
        setIsLoading(true)
        dataManager.httpService
            .getDeposit()
            .compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler)
            .subscribeWith(object : ApiSubscriber<BaseModel<DepositResponseBean>>() {
                override fun onFail(error: NetError?) {
                    setIsLoading(false)
                    mErrorLD.value = error
                }

                override fun success(t: BaseModel<DepositResponseBean>) {
                    setIsLoading(false)
                    if (t.success) {
                        // If t.data is null, each of the targets below receives the result of
                        // pennyToYuanString called on null, and mDepositResponseBean receives
                        // null.
                        this@DepositVM.maxAmountDepositEnforceWithdraw= t.data?.depositAvailable
                        contractDeposit.value = t.data?.payMoney.pennyToYuanString()
                        freezeDeposit.value = t.data?.depositExtraUsed.pennyToYuanString()
                        unfreezeDeposit.value = t.data?.depositAvailable.pennyToYuanString()
                        mDepositResponseBean.value = t.data
                    } else {
                        // Posted as is, while cancelDeposit and getDepositList post
                        // msg.toString(). In Kotlin, toString() turns a null msg into the text
                        // "null".
                        mFailStringLD.value = t.msg
                    }

                }

            })
            .addTo(compositeDisposable)
    }


    // 取消保证金
    fun cancelDeposit(depositId: String?) {
        setIsLoading(true)
        dataManager.httpService
            .cancelDeposit(depositId)
            .compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler)
            .doAfterSuccess {
            }
            .subscribeWith(object : ApiSubscriber<BaseModel<String>>() {
                // On network failure loading is cleared and the error is posted to mErrorLD.
                override fun onFail(error: NetError?) {
                    setIsLoading(false)
                    mErrorLD.value = error
                }

                override fun success(t: BaseModel<String>) {
                    setIsLoading(false)
                    if (t.success) {
                        // t.data is posted even when it is null. getDepositList, by contrast,
                        // skips a null page.
                        mCancelDepositLD.value = t.data
                    } else {
                        mFailStringLD.value = t.msg.toString()
                    }
                }

            })
            .addTo(compositeDisposable)
    }

    /**
     * Forwards bean to the service unchanged. A successful page is posted whole to
     * mGetDepositListSuccessLD, so observers receive the PageBean rather than just its records.
     */
    fun getDepositList(bean: DepositListRequest) {
        setIsLoading(true)
        dataManager.httpService
            .getDepositList(bean)
            .compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler)
            .doAfterSuccess {
            }
            .subscribeWith(object : ApiSubscriber<BaseModel<PageBean<DepositListResponse>>>() {
                override fun onFail(error: NetError?) {
                    setIsLoading(false)
                    mErrorLD.value = error
                }

                override fun success(t: BaseModel<PageBean<DepositListResponse>>) {
                    setIsLoading(false)
                    if (t.success) {
                        // A successful reply with null data clears loading but leaves
                        // mGetDepositListSuccessLD without an update.
                        t.data?.apply {
                            mGetDepositListSuccessLD.value = this
                        }
                    } else {
                        mFailStringLD.value = t.msg.toString()
                    }
                }

            })
            .addTo(compositeDisposable)
    }
}
