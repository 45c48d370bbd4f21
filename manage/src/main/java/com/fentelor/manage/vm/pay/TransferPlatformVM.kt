/*
 * Fetches one page of gift-list entries from the HTTP service and publishes the outcome through
 * LiveData. getGiftList sets the shared loading flag and runs the request off the main thread. On
 * completion it clears the flag and sends data to mGiftListLD, the server message to
 * mFailStringLD, or a network error to mErrorLD.
 */
package com.fentelor.manage.vm.pay

import androidx.lifecycle.MutableLiveData

import cn.cyvivo.mvvm.extensions.addTo
import cn.cyvivo.mvvm.extensions.performOnBackOutOnMain
import cn.cyvivo.mvvm.net.ApiSubscriber
import cn.cyvivo.mvvm.net.NetError
import cn.cyvivo.mvvm.net.XNet

import com.fentelor.manage.model.bean.BaseModel
import com.fentelor.manage.model.bean.GiftListRequestBean
import com.fentelor.manage.model.bean.GiftListResponseBean
import com.fentelor.manage.model.bean.PageBean
import com.fentelor.manage.vm.CommonVM

class TransferPlatformVM : CommonVM() {

    /**
     * Holds the latest page, replaced only when the server reports success.
     */
    var mGiftListLD: MutableLiveData<PageBean<GiftListResponseBean>> = MutableLiveData()

    /**
     * 获取转给平台的订单列表
     */
    fun getGiftList(bean: GiftListRequestBean) {
        // Both callbacks clear this, so loading ends whether the call fails or succeeds.
        isLoading = true
        val single = dataManager.httpService.getToGiftList(bean)
            .compose(XNet.getSingleTransformer())
        single.performOnBackOutOnMain(scheduler)
            .doAfterSuccess {  }
            .subscribeWith(object : ApiSubscriber<BaseModel<PageBean<GiftListResponseBean>>>(){
                override fun onFail(error: NetError) {
                    isLoading = false
                    mErrorLD.value = error
                }

                override fun success(t: BaseModel<PageBean<GiftListResponseBean>>) {
                    isLoading = false
                    // A reply can arrive without a network error yet carry success false; then
                    // only the message is published and the previous page stays.
                    if (t.success) {
                        mGiftListLD.value = t.data
                    } else {
                        mFailStringLD.value = t.msg
                    }
                }
            }).addTo(compositeDisposable)
    }
}
