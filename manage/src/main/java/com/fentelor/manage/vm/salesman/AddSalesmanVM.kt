/*
 * Creates salesmen and store managers and modifies salesmen on the server, reporting each result
 * to the attached AddSalesmanCB. Every method follows the same pattern: it raises the loading flag
 * and sends the request through dataManager's httpService with XNet's transformer and the
 * scheduler. It then clears the flag and calls a success, failure or handleError callback. Each
 * subscription is added to compositeDisposable, alongside the view model's other subscriptions.
 */
package com.fentelor.manage.vm.salesman

import cn.cyvivo.mvvm.extensions.addTo
import cn.cyvivo.mvvm.extensions.performOnBackOutOnMain
import cn.cyvivo.mvvm.net.ApiSubscriber
import cn.cyvivo.mvvm.net.NetError
import cn.cyvivo.mvvm.net.XNet
import com.fentelor.manage.base.BasePresenter
import com.fentelor.manage.model.bean.AddSalesmanRequestBean
import com.fentelor.manage.model.bean.AddSalesmanRespondBean
import com.fentelor.manage.model.bean.BaseModel
import com.fentelor.manage.model.bean.ModSalesmanRequestBean
import com.fentelor.manage.vm.cb.salesman.AddSalesmanCB

class AddSalesmanVM : BasePresenter<AddSalesmanCB>(){
    fun addSalesMan(bean: AddSalesmanRequestBean){
        setIsLoading(true)
        val checkDis = dataManager
                .httpService
                .addSalesman(bean)
                .compose(XNet.getSingleTransformer())
                .performOnBackOutOnMain(scheduler)
                .subscribeWith(object : ApiSubscriber<BaseModel<AddSalesmanRespondBean>>(){
                    override fun success(t: BaseModel<AddSalesmanRespondBean>) {
                        setIsLoading(false)
                        if (t.success) {
                            // When the server reports success but data is null, no callback fires.
                            t.data?.let {
                                mCallback?.addSalesmanSuccess(it)
                            }
                        } else {
                            // If msg is null, toString() gives the text null rather than an empty
                            // string.
                            mCallback?.addSalesmanFail(t.msg.toString())
                        }
                    }

                    override fun onFail(error: NetError?) {
                        setIsLoading(false)
                        // A network failure reaches only handleError, with the exception taken
                        // from NetError, or null when error itself is null.
                        mCallback?.handleError(error?.exception)
                    }
                })
        checkDis.addTo(compositeDisposable)
    }

    /**
     * Uses a different endpoint from addSalesMan but reports through the same addSalesmanSuccess
     * and addSalesmanFail callbacks, so the callback cannot tell which kind of account was
     * created.
     */
    fun addStoreManager(bean: AddSalesmanRequestBean){
        setIsLoading(true)
        val checkDis = dataManager
                .httpService
                .addStoreManager(bean)
                .compose(XNet.getSingleTransformer())
                .performOnBackOutOnMain(scheduler)
                .subscribeWith(object : ApiSubscriber<BaseModel<AddSalesmanRespondBean>>(){
                    override fun success(t: BaseModel<AddSalesmanRespondBean>) {
                        setIsLoading(false)
                        if (t.success) {
                            t.data?.let {
                                mCallback?.addSalesmanSuccess(it)
                            }
                        } else {
                            mCallback?.addSalesmanFail(t.msg.toString())
                        }
                    }

                    override fun onFail(error: NetError?) {
                        setIsLoading(false)
                        mCallback?.handleError(error?.exception)
                    }
                })
        checkDis.addTo(compositeDisposable)
    }

    /**
     * Unlike the add methods, a success forwards the server's msg to modSalesmanSuccess; the
     * String data in the response is not read.
     */
    fun modeSalesMan(bean: ModSalesmanRequestBean){
        setIsLoading(true)
        val checkDis = dataManager
                .httpService
                .modSalesman(bean)
                .compose(XNet.getSingleTransformer())
                .performOnBackOutOnMain(scheduler)
                .subscribeWith(object : ApiSubscriber<BaseModel<String>>(){
                    override fun success(t: BaseModel<String>) {
                        setIsLoading(false)
                        if (t.success) {
                            mCallback?.modSalesmanSuccess(t.msg.toString())
                        } else {
                            // Failure goes to modeSalesmanFail, a separate callback method from
                            // modSalesmanSuccess.
                            mCallback?.modeSalesmanFail(t.msg.toString())
                        }
                    }

                    override fun onFail(error: NetError?) {
                        setIsLoading(false)
                        mCallback?.handleError(error?.exception)
                    }
                })
        checkDis.addTo(compositeDisposable)
    }
}
