/*
 * Loads a page of delivery orders for the current point of sale and submits a purchase request
 * built from an express number, publishing each outcome through LiveData. Both calls set
 * isLoading, pass through XNet's single transformer, run on a background thread with callbacks on
 * the main thread, and are added to compositeDisposable. Network errors go to mErrorLD, rejected
 * replies to mFailStringLD, and accepted data to mListLD or mPurchaseByExpressNoLD. Because the
 * two calls share mErrorLD and mFailStringLD, an observer of those cannot tell which request
 * produced a given failure.
 */
package com.fentelor.manage.vm.purchase

import androidx.lifecycle.MutableLiveData

import cn.cyvivo.mvvm.extensions.addTo
import cn.cyvivo.mvvm.extensions.performOnBackOutOnMain
import cn.cyvivo.mvvm.net.ApiSubscriber
import cn.cyvivo.mvvm.net.NetError
import cn.cyvivo.mvvm.net.XNet

import com.fentelor.manage.base.BaseViewModel
import com.fentelor.manage.model.UserModel
import com.fentelor.manage.model.bean.BaseModel
import com.fentelor.manage.model.bean.DeliveryOrderInfo
import com.fentelor.manage.model.bean.DeliveryOrderListReq
import com.fentelor.manage.model.bean.ExpressNoPurchaseRequest
import com.fentelor.manage.model.bean.PageBean

class StorageByInvoiceVM : BaseViewModel() {

    var mSuccessStringLD: MutableLiveData<String> = MutableLiveData()
    var mFailStringLD: MutableLiveData<String> = MutableLiveData()
    var mErrorLD: MutableLiveData<NetError> = MutableLiveData()
    /**
     * Each successful load replaces the previous value with that single page rather than appending
     * to it, so any merging of pages is left to the observer.
     */
    var mListLD: MutableLiveData<PageBean<DeliveryOrderInfo>> = MutableLiveData()

    // 获取发货单列表
    fun getDeliveryOrderList(pageId: Int) {
        isLoading = true
        // The safe call makes posId null when UserModel.posBean is null, and the request is still
        // sent with that null id.
        dataManager.httpService.getMyDeliveryOrderList(
            DeliveryOrderListReq(page = pageId, posId = UserModel.posBean?.posId)
        ).compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler)
            .subscribeWith(object : ApiSubscriber<BaseModel<PageBean<DeliveryOrderInfo>>>() {
                override fun onFail(error: NetError) {
                    isLoading = false
                    mErrorLD.value = error
                }

                // success = false is a rejection inside a delivered reply: its msg goes to
                // mFailStringLD, while mErrorLD receives only onFail errors.
                override fun success(t: BaseModel<PageBean<DeliveryOrderInfo>>) {
                    isLoading = false
                    if (t.success) {
                        mListLD.value = t.data
                    } else {
                        mFailStringLD.value = t.msg
                    }
                }
            })
            .addTo(compositeDisposable)
    }

    var mPurchaseByExpressNoLD: MutableLiveData<String> = MutableLiveData()

    /** 根据 快递单号 发起采购*/
    fun purchaseAddGoodsByDeliveryId(bean: ExpressNoPurchaseRequest) {
        // Both callbacks reset this, so loading ends on failure as well as on a reply.
        isLoading = true
        // Building the Single does not start the request; the call goes out only when it is
        // subscribed below.
        val single = dataManager.httpService.purchaseAddGoodsByDeliveryId(bean)
            .compose(XNet.getSingleTransformer())
        single.performOnBackOutOnMain(scheduler)
            .doAfterSuccess {  }
            .subscribeWith(object : ApiSubscriber<BaseModel<String>>(){
                override fun onFail(error: NetError) {
                    isLoading = false
                    mErrorLD.value = error
                }

                override fun success(t: BaseModel<String>) {
                    isLoading = false
                    if (t.success) {
                        // Observers of mPurchaseByExpressNoLD are notified only when the reply
                        // reports success.
                        mPurchaseByExpressNoLD.value = t.data
                    } else {
                        mFailStringLD.value = t.msg.toString()
                    }
                }
            }).addTo(compositeDisposable)
    }
}
