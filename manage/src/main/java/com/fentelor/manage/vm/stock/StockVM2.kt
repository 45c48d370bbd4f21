/*
 * Requests the stock account detail through dataManager.httpService and, on a successful reply,
 * writes the PageBean into mStockAccountDetailResponseLD for observers, with loading toggled
 * around the call.
 */
package com.fentelor.manage.vm.stock

import androidx.lifecycle.MutableLiveData

import cn.cyvivo.mvvm.extensions.addTo
import cn.cyvivo.mvvm.extensions.performOnBackOutOnMain
import cn.cyvivo.mvvm.net.ApiSubscriber
import cn.cyvivo.mvvm.net.NetError
import cn.cyvivo.mvvm.net.XNet

import com.fentelor.manage.model.bean.BaseModel
import com.fentelor.manage.model.bean.PageBean
import com.fentelor.manage.model.bean.StockAccountDetailResponseBean
import com.fentelor.manage.model.bean.StockAccountRequestBean
import com.fentelor.manage.vm.CommonVM

class StockVM2 : CommonVM() {

    /**
     * Holds the latest detail page; it keeps its earlier value when a call fails or the server
     * returns success false.
     */
    var mStockAccountDetailResponseLD = MutableLiveData<PageBean<StockAccountDetailResponseBean>>()

    fun getStockAccountDetail(bean: StockAccountRequestBean) {
        setIsLoading(true)
        val single = dataManager.httpService.getStockAccountDetail(bean)
                .compose(XNet.getSingleTransformer())
        single.performOnBackOutOnMain(scheduler)
                .doAfterSuccess { }
                .subscribeWith(object : ApiSubscriber<BaseModel<PageBean<StockAccountDetailResponseBean>>>() {
                    override fun success(t: BaseModel<PageBean<StockAccountDetailResponseBean>>) {
                        setIsLoading(false)
                        if (t.success) {
                            // Assigning value rather than calling postValue is only allowed on the
                            // main thread; null data is published as null.
                            mStockAccountDetailResponseLD.value = t.data
                        }
                    }

                    // A failure only clears loading; no error reaches observers.
                    override fun onFail(error: NetError?) {
                        setIsLoading(false)
                    }
                }).addTo(compositeDisposable)
    }
}
