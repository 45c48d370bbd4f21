/*
 * Loads and edits the product list behind a product-set QR code. getProductSet fetches a map from
 * strings to string lists and posts it to mMapBySpuLD. delProductFromSet asks the server to remove
 * one product and, once it succeeds, posts that product's infoId to mSnDeletedLD. Both calls share
 * the loading flag. They report server refusals through mFailStringLD and transport errors through
 * mErrorLD.
 */
package com.fentelor.manage.vm.mine.tool

import androidx.lifecycle.MutableLiveData
import cn.cyvivo.mvvm.extensions.addTo
import cn.cyvivo.mvvm.extensions.performOnBackOutOnMain
import cn.cyvivo.mvvm.net.ApiSubscriber
import cn.cyvivo.mvvm.net.NetError
import cn.cyvivo.mvvm.net.XNet
import com.fentelor.manage.base.BaseViewModel
import com.fentelor.manage.model.bean.BaseModel
import com.fentelor.manage.model.bean.ProductInSetQrCodeRequest

class ProductSetDetailVM : BaseViewModel() {
    var mSuccessStringLD: MutableLiveData<String> = MutableLiveData()
    var mFailStringLD: MutableLiveData<String> = MutableLiveData()
    var mErrorLD: MutableLiveData<NetError> = MutableLiveData()
    var mMapBySpuLD: MutableLiveData<Map<String, List<String>>> = MutableLiveData()
    // sn delete ok
    val mSnDeletedLD: MutableLiveData<String> = MutableLiveData()

    /**
     * id selects the set on the server. The call runs off the main thread and delivers its result
     * on the main thread, tied to compositeDisposable. A reply with success false leaves
     * mMapBySpuLD unchanged.
     */
    fun getProductSet(id: Int) {
        setIsLoading(true)
        dataManager.httpService
            .getProductSetQrCodeDetail(id)
            .compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler)
            .subscribeWith(object : ApiSubscriber<BaseModel<Map<String, List<String>>>>() {
                override fun success(t: BaseModel<Map<String, List<String>>>) {
                    setIsLoading(false)
                    if (t.success) {
                        mMapBySpuLD.value = t.data
                    } else {
                        mFailStringLD.value = t.msg
                    }
                }

                override fun onFail(error: NetError?) {
                    setIsLoading(false)
                    mErrorLD.value = error
                }
            })
            .addTo(compositeDisposable)
    }

    fun delProductFromSet(product: ProductInSetQrCodeRequest) {
        setIsLoading(true)
        dataManager.httpService
            .delProductFromSetQrCode(product)
            .compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler)
            .subscribeWith(object : ApiSubscriber<BaseModel<Any>>() {
                override fun success(t: BaseModel<Any>) {
                    setIsLoading(false)
                    if (t.success) {
                        // The posted value comes from the request, not the reply, because the
                        // reply body is typed Any and never read. Observers get the removed infoId
                        // only after the server confirms.
                        mSnDeletedLD.value = product.infoId
                    } else {
                        mFailStringLD.value = t.msg
                    }
                }

                override fun onFail(error: NetError?) {
                    setIsLoading(false)
                    mErrorLD.value = error
                }
            })
            .addTo(compositeDisposable)
    }
}
