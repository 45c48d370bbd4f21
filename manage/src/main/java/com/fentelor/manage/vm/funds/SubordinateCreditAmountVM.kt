/*
 * Loads a page of subordinate credit amounts from the HTTP service and reports the outcome through
 * LiveData. getSubCreditAmount raises the loading flag, runs the request on the scheduler's
 * background side, and delivers results on the main thread. Both outcome callbacks clear the flag
 * before posting the page, a server message or a NetError.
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
import com.fentelor.manage.model.bean.CreditAmount
import com.fentelor.manage.model.bean.PageBean
import com.fentelor.manage.model.bean.QuerySubCreditAmountRequest

class SubordinateCreditAmountVM : BaseViewModel() {
    var mSuccessStringLD: MutableLiveData<String> = MutableLiveData()
    var mFailStringLD: MutableLiveData<String> = MutableLiveData()
    var mErrorLD: MutableLiveData<NetError> = MutableLiveData()
    var mListLD: MutableLiveData<PageBean<CreditAmount>> = MutableLiveData()

    fun getSubCreditAmount(request: QuerySubCreditAmountRequest) {
        setIsLoading(true)
        dataManager.httpService
                .getSubCreditAmount(request)
                .compose(XNet.getSingleTransformer())
                .performOnBackOutOnMain(scheduler)
                .subscribeWith(object : ApiSubscriber<BaseModel<PageBean<CreditAmount>>>() {
                    override fun onFail(error: NetError?) {
                        setIsLoading(false)
                        mErrorLD.setValue(error)
                    }

                    // Reaching success means a response arrived; t.success then decides between
                    // posting the page data and posting the server's msg.
                    override fun success(t: BaseModel<PageBean<CreditAmount>>) {
                        setIsLoading(false)
                        if (t.success) {
                            mListLD.setValue(t.data)
                        } else {
                            mFailStringLD.setValue(t.msg)
                        }
                    }
                }).addTo(compositeDisposable)
    }
}
