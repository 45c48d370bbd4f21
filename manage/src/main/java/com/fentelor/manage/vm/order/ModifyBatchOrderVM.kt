/*
 * Sends a batch order modification through dataManager.httpService and reports the outcome through
 * LiveData. isLoading is raised before the call and cleared in both callbacks. A NetError goes to
 * mErrorLD, and a reply with success false sends its message to mFailStringLD.
 */
package com.fentelor.manage.vm.order

import androidx.lifecycle.MutableLiveData
import cn.cyvivo.mvvm.extensions.addTo
import cn.cyvivo.mvvm.extensions.performOnBackOutOnMain
import cn.cyvivo.mvvm.net.ApiSubscriber
import cn.cyvivo.mvvm.net.NetError
import cn.cyvivo.mvvm.net.XNet
import com.fentelor.manage.base.BaseViewModel
import com.fentelor.manage.model.bean.BaseModel
import com.fentelor.manage.model.bean.ModifyBatchOrderRequest

class ModifyBatchOrderVM : BaseViewModel() {

    var mSuccessStringLD = MutableLiveData<String>()
    var mFailStringLD = MutableLiveData<String>()

    var mErrorLD = MutableLiveData<NetError>()

    /**
     * Created on first access; it only ever receives true, because it is written only when the
     * reply reports success.
     */
    val modifyOrderResult: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    fun modifyOrder(order: ModifyBatchOrderRequest) {
        isLoading = true
        dataManager.httpService
            .modifyBatchOrder(order)
            .compose(XNet.singleTransformer)
            .performOnBackOutOnMain(scheduler)

            .subscribeWith(object : ApiSubscriber<BaseModel<Any>>() {
                override fun onFail(error: NetError) {
                    isLoading = false
                    mErrorLD.value = error
                }

                override fun success(t: BaseModel<Any>) {
                    // isLoading is cleared before branching, so the loading state ends whether the
                    // server accepted or refused the change.
                    isLoading = false
                    if (t.success) {
                        modifyOrderResult.value = t.success
                    } else {
                        mFailStringLD.value = t.msg
                    }
                }

            })
            .addTo(compositeDisposable)
    }
}
