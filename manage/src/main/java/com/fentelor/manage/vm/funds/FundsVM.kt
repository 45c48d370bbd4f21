/*
 * Fetches the account-opening state for a channel through the same Single pipeline that DepositVM
 * uses. Loading, mFailStringLD and compositeDisposable are not declared here and come from
 * CommonVM's side of the hierarchy. A successful reply with data goes to mOpenAccountStateLD.
 */
package com.fentelor.manage.vm.funds

import androidx.lifecycle.MutableLiveData
import cn.cyvivo.mvvm.extensions.addTo
import cn.cyvivo.mvvm.extensions.performOnBackOutOnMain
import cn.cyvivo.mvvm.net.ApiSubscriber
import cn.cyvivo.mvvm.net.NetError
import cn.cyvivo.mvvm.net.XNet
import com.fentelor.manage.model.bean.BaseModel
import com.fentelor.manage.model.bean.OpenAccountStateResp
import com.fentelor.manage.vm.CommonVM

/**
 * 资金 VM
 */
class FundsVM : CommonVM() {

    var mOpenAccountStateLD = MutableLiveData<OpenAccountStateResp>()               //获取开户状态

    /**
     * 获取开户状态
     * channel：渠道号，默认 1
     */
    fun getOpenAccountState(channel:Int = 1) {
        // Set before the request. Both callbacks clear it.
        setIsLoading(true)
        dataManager.httpService.getOpenAccountState(channel).compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler)
            .subscribeWith(object : ApiSubscriber<BaseModel<OpenAccountStateResp>>() {
                // A network failure only clears loading. No LiveData is set here, unlike
                // DepositVM, which posts to mErrorLD.
                override fun onFail(error: NetError?) {
                    setIsLoading(false)
                }

                override fun success(t: BaseModel<OpenAccountStateResp>) {
                    setIsLoading(false)
                    if (t.success) {
                        // A successful reply with null data leaves mOpenAccountStateLD at its
                        // previous value.
                        t.data?.apply {
                            mOpenAccountStateLD.value = this
                        }
                    } else {
                        mFailStringLD.value = t.msg.toString()
                    }
                }
            }).addTo(compositeDisposable)
    }


}
