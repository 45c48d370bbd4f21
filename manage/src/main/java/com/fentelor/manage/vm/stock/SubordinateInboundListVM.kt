/*
 * Loads the subordinate waiting-inbound list and spreads the outcome over separate LiveData
 * fields. The page goes to mSubInboundListLD when the reply succeeds, the server message goes to
 * mFailStringLD when the reply is rejected, and the NetError goes to mErrorLD when the call fails.
 * Loading is set before the request and cleared on either outcome.
 */
package com.fentelor.manage.vm.stock

import androidx.lifecycle.MutableLiveData

import cn.cyvivo.mvvm.extensions.addTo
import cn.cyvivo.mvvm.extensions.performOnBackOutOnMain
import cn.cyvivo.mvvm.net.ApiSubscriber
import cn.cyvivo.mvvm.net.NetError
import cn.cyvivo.mvvm.net.XNet

import com.fentelor.manage.base.BaseViewModel
import com.fentelor.manage.model.bean.BaseModel
import com.fentelor.manage.model.bean.PageBean
import com.fentelor.manage.model.bean.SubordinateInboundRequestBean
import com.fentelor.manage.model.bean.SubordinateInboundResponseBean

class SubordinateInboundListVM: BaseViewModel() {

    var mSuccessStringLD = MutableLiveData<String>()
    var mFailStringLD = MutableLiveData<String>()
    var mErrorLD = MutableLiveData<NetError>()
    /**
     * Filled by getWaitingInboundList; it is assigned even when a successful reply carries null
     * data.
     */
    var mSubInboundListLD = MutableLiveData<PageBean<SubordinateInboundResponseBean>>()

    fun getWaitingInboundList(bean: SubordinateInboundRequestBean) {
        setIsLoading(true)
        val single = dataManager.httpService.getWaitingInboundList(bean)
                .compose(XNet.getSingleTransformer())

        single.performOnBackOutOnMain(scheduler)
                .subscribeWith(object : ApiSubscriber<BaseModel<PageBean<SubordinateInboundResponseBean>>>() {
                    // Each branch writes with value, so these callbacks have to run on the main
                    // thread.
                    override fun success(t: BaseModel<PageBean<SubordinateInboundResponseBean>>) {
                        setIsLoading(false)
                        if (t.success) {
                            mSubInboundListLD.value = t.data
                        } else {
                            // A rejected reply stores t.msg, which may be null, and leaves
                            // mSubInboundListLD unchanged.
                            mFailStringLD.value = t.msg
                        }
                    }

                    override fun onFail(error: NetError?) {
                        setIsLoading(false)
                        // The NetError object itself is published, so observers get null if the
                        // subscriber passes a null error.
                        mErrorLD.value = error
                    }
                }).addTo(compositeDisposable)
    }
}
