/*
 * Fetches three paged lists from the HTTP service (the gift list, the gift account list and the
 * gift account detail) and publishes each to its own LiveData. Every fetch follows the same steps:
 * it sets isLoading, subscribes to the service call through the XNet transformer and the shared
 * scheduler, and clears isLoading in both callbacks. Transport errors go to mErrorLD, and server
 * replies whose success flag is false send their msg to mFailStringLD. Each subscription is added
 * to compositeDisposable.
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
import com.fentelor.manage.model.bean.StockAccountListResponseBean
import com.fentelor.manage.model.bean.StockAccountRequestBean
import com.fentelor.manage.model.bean.StockGiftListResponseBean
import com.fentelor.manage.model.bean.StockGiftRequestBean
import com.fentelor.manage.vm.CommonVM

//样品相关接口
class StockGiftVM : CommonVM() {
    /**
     * Set only when a reply succeeds with non-null data, and each fetch replaces the whole page.
     */
    var mStockGiftListLD: MutableLiveData<PageBean<StockGiftListResponseBean>> = MutableLiveData()
    var mStockAccountGiftListLD: MutableLiveData<PageBean<StockAccountListResponseBean>> = MutableLiveData()
    /**
     * Fed by getStockAccountDetail, which also forces gift to true.
     */
    var mStockAccountGiftDetailLD: MutableLiveData<PageBean<StockAccountDetailResponseBean>> = MutableLiveData()
    /**
     * 获取样品列表
     */
    fun getStockGfitList(request: StockGiftRequestBean) {
        // Both callbacks reset this flag, so a finished request never leaves it stuck at true.
        isLoading = true
        dataManager.httpService
            .getStockGiftList(request)
            .compose(XNet.getSingleTransformer<BaseModel<PageBean<StockGiftListResponseBean>>>())
            .performOnBackOutOnMain(scheduler)
            .doAfterSuccess {
            }
            .subscribeWith(object : ApiSubscriber<BaseModel<PageBean<StockGiftListResponseBean>>>() {
                // Holds transport-level failures, kept apart from replies the server rejected,
                // which success handles.
                override fun onFail(error: NetError) {
                    isLoading = false
                    // Assigning value directly needs the main thread, which performOnBackOutOnMain
                    // is relied on to provide for these callbacks.
                    mErrorLD.value = error
                }

                override fun success(t: BaseModel<PageBean<StockGiftListResponseBean>>) {
                    isLoading = false
                    // A reply can arrive yet report failure, in which case its msg is shown
                    // instead of data.
                    if (t.success) {
                        // On a successful reply with null data, neither LiveData changes, so
                        // observers receive nothing.
                        t.data?.let {
                            mStockGiftListLD.value = it
                        }
                    } else {
                        mFailStringLD.value = t.msg
                    }
                }
            }).addTo(compositeDisposable)
    }

    fun getStockAccountGiftList(bean: StockAccountRequestBean) {
        isLoading = true
        // Changes the caller's bean before sending, so gift is always sent as true and stays true
        // on that object after the call.
        bean.gift = true;
        dataManager.httpService
            .getStockAccountList(bean)
            .compose(XNet.getSingleTransformer<BaseModel<PageBean<StockAccountListResponseBean>>>())
            .performOnBackOutOnMain(scheduler)
            .doAfterSuccess {
            }
            .subscribeWith(object : ApiSubscriber<BaseModel<PageBean<StockAccountListResponseBean>>>() {
                override fun onFail(error: NetError) {
                    isLoading = false
                    mErrorLD.value = error
                }

                override fun success(t: BaseModel<PageBean<StockAccountListResponseBean>>) {
                    isLoading = false
                    if (t.success) {
                        t.data?.let {
                            mStockAccountGiftListLD.value = it
                        }
                    } else {
                        mFailStringLD.value = t.msg
                    }
                }
            }).addTo(compositeDisposable)
    }

    fun getStockAccountDetail(bean: StockAccountRequestBean) {
        isLoading = true
        // Same forced flag as in getStockAccountGiftList, and again it changes the caller's bean.
        bean.gift = true;
        dataManager.httpService
            .getStockAccountDetail(bean)
            .compose(XNet.getSingleTransformer<BaseModel<PageBean<StockAccountDetailResponseBean>>>())
            .performOnBackOutOnMain(scheduler)
            .doAfterSuccess {
            }
            .subscribeWith(object : ApiSubscriber<BaseModel<PageBean<StockAccountDetailResponseBean>>>() {
                override fun onFail(error: NetError) {
                    isLoading = false
                    mErrorLD.value = error
                }

                override fun success(t: BaseModel<PageBean<StockAccountDetailResponseBean>>) {
                    isLoading = false
                    if (t.success) {
                        t.data?.let {
                            mStockAccountGiftDetailLD.value = it
                        }
                    } else {
                        mFailStringLD.value = t.msg
                    }
                }
            }).addTo(compositeDisposable)
    }
}
