/*
 * Submits a refund for a retail order and reports the outcome to the attached StateCB callback.
 * refundRetailOrder raises the loading flag and sends the request through dataManager's
 * httpService. When the request completes, it clears the flag and calls one of three callback
 * methods: success with data, a failure message from the server, or handleError for a network
 * error.
 */
package com.fentelor.manage.vm.result

import cn.cyvivo.mvvm.extensions.addTo
import cn.cyvivo.mvvm.extensions.performOnBackOutOnMain
import cn.cyvivo.mvvm.net.ApiSubscriber
import cn.cyvivo.mvvm.net.NetError
import cn.cyvivo.mvvm.net.XNet
import com.fentelor.manage.base.BasePresenter
import com.fentelor.manage.model.bean.BaseModel
import com.fentelor.manage.model.bean.RefundRetailRequestBean
import com.fentelor.manage.vm.cb.result.StateCB

class StateVM : BasePresenter<StateCB>() {

    fun refundRetailOrder(bean: RefundRetailRequestBean){
        setIsLoading(true)
        val refundDisposable = dataManager
                .httpService
                .refundRetailOrder(bean)
                .compose(XNet.getSingleTransformer())
                .performOnBackOutOnMain(scheduler)
                .doAfterSuccess {  }
                .subscribeWith(object : ApiSubscriber<BaseModel<String>>(){
                    override fun success(t: BaseModel<String>) {
                        setIsLoading(false)
                        // A successful response with null data reaches no callback at all, though
                        // the loading flag has already been cleared.
                        if (t.success) {
                            t.data?.let {
                                mCallback?.refundRetailOrderSuccess(it)
                            }
                        } else {
                            // If msg is null, toString() gives the text null rather than an empty
                            // string.
                            mCallback?.refundRetailOrderFail(t.msg.toString())
                        }
                    }

                    override fun onFail(error: NetError?) {
                        setIsLoading(false)
                        // error may be null, and then handleError receives null.
                        mCallback?.handleError(error?.exception)
                    }
                })
        refundDisposable.addTo(compositeDisposable)
    }
}
