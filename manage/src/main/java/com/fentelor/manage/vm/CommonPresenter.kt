/*
 * Fetches configuration entries for one or two keys through the HTTP service and reports the
 * result to the callback of type T. isLoading stays true from the request until either outcome
 * arrives. The subscription is added to compositeDisposable.
 */
package com.fentelor.manage.vm

import cn.cyvivo.mvvm.extensions.performOnBackOutOnMain
import cn.cyvivo.mvvm.extensions.addTo
import cn.cyvivo.mvvm.net.ApiSubscriber
import cn.cyvivo.mvvm.net.NetError
import cn.cyvivo.mvvm.net.XNet

import com.fentelor.manage.base.BasePresenter
import com.fentelor.manage.model.bean.BaseModel
import com.fentelor.manage.model.bean.CfgRequestBean
import com.fentelor.manage.model.bean.CfgResponseBean
import com.fentelor.manage.vm.cb.CommonCb

open class CommonPresenter<T : CommonCb> : BasePresenter<T>() {
    /**
     * When key1 is omitted, the request carries key0 with a null key1.
     */
    fun getConfig(key0: String, key1: String? = null) {
        isLoading = true
        dataManager.httpService.getCfg(CfgRequestBean(key0, key1))
                .compose(XNet.getSingleTransformer())
                .performOnBackOutOnMain(scheduler)
                .subscribeWith(object : ApiSubscriber<BaseModel<List<CfgResponseBean>>>() {
                    override fun onFail(error: NetError?) {
                        isLoading = false
                        // A null NetError passes a null exception to handleError.
                        mCallback?.handleError(error?.exception)
                    }

                    override fun success(t: BaseModel<List<CfgResponseBean>>) {
                        isLoading = false
                        // A delivered response can still report failure through its success flag;
                        // then msg goes to getConfigFail instead of data.
                        if (t.success) {
                            mCallback?.getConfigSuccess(t.data)
                        } else {
                            mCallback?.getConfigFail(t.msg)
                        }
                    }
                })
                .addTo(compositeDisposable)
    }
}
