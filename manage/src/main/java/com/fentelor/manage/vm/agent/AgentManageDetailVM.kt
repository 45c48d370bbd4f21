/*
 * Loads and deletes an agent by mchId through the HTTP service and reports each outcome to the
 * attached callback. Both methods raise isLoading, run the request off the main thread with
 * results on the main thread, and clear isLoading in both the success and the failure branch.
 * Subscriptions are collected in compositeDisposable.
 */
package com.fentelor.manage.vm.agent

import cn.cyvivo.mvvm.extensions.addTo
import cn.cyvivo.mvvm.extensions.performOnBackOutOnMain
import cn.cyvivo.mvvm.net.ApiSubscriber
import cn.cyvivo.mvvm.net.NetError
import cn.cyvivo.mvvm.net.XNet

import com.fentelor.manage.base.BasePresenter
import com.fentelor.manage.model.bean.AgentBean
import com.fentelor.manage.model.bean.BaseModel
import com.fentelor.manage.vm.cb.agent.AgentManageDetailCB

class AgentManageDetailVM : BasePresenter<AgentManageDetailCB>() {
    fun queryAgentDetail(mchId: String) {
        isLoading = true
        dataManager.httpService
            .queryAgentDetail(mchId)
            .compose(XNet.singleTransformer)
            .performOnBackOutOnMain(scheduler)
            .subscribeWith(object : ApiSubscriber<BaseModel<AgentBean>>() {
                override fun success(t: BaseModel<AgentBean>) {
                    isLoading = false
                    // A successful reply whose data is null triggers no callback at all, so the
                    // view gets neither requestSuccess nor requestFail.
                    if (t.success) {
                        t.data?.let {
                            mCallback?.requestSuccess(it)
                        }
                    } else {
                        // If msg is null, toString turns it into the text "null" before it reaches
                        // the callback.
                        mCallback?.requestFail(t.msg.toString())
                    }
                }

                override fun onFail(error: NetError?) {
                    isLoading = false
                    // Transport errors go to handleError rather than requestFail, and a null error
                    // passes a null exception through.
                    mCallback?.handleError(error?.exception)
                }
            })
            .addTo(compositeDisposable)
    }

    fun deleteAgent(mchId: String) {
        isLoading = true
        dataManager.httpService
            .deleteAgent(mchId)
            .compose(XNet.singleTransformer)
            .performOnBackOutOnMain(scheduler)
            .subscribeWith(object : ApiSubscriber<BaseModel<String>>() {
                override fun success(t: BaseModel<String>) {
                    isLoading = false
                    if (t.success) {
                        // The server's msg is forwarded in both branches, so the callback receives
                        // text rather than the returned data.
                        mCallback?.deleteSuccess(t.msg.toString())
                    } else {
                        mCallback?.deleteFail(t.msg.toString())
                    }
                }

                override fun onFail(error: NetError?) {
                    isLoading = false
                    mCallback?.handleError(error?.exception)
                }
            })
            .addTo(compositeDisposable)
    }

}
