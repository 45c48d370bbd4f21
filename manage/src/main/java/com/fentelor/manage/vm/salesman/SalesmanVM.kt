/*
 * Issues the salesman network requests: a paged salesman list, a salesman's direct stores, one
 * salesman's detail, and deletion of a salesman. Each method first sets isLoading. It then builds
 * a request through dataManager.httpService, applies XNet's single transformer and
 * performOnBackOutOnMain with scheduler, and subscribes with an ApiSubscriber. Both onFail and
 * success clear isLoading before reporting the outcome to mCallback, a SalesmanCB. Results travel
 * only through mCallback, and no LiveData is written by the shown methods.
 */
package com.fentelor.manage.vm.salesman

import androidx.lifecycle.MutableLiveData

import cn.cyvivo.mvvm.extensions.addTo
import cn.cyvivo.mvvm.extensions.performOnBackOutOnMain
import cn.cyvivo.mvvm.net.ApiSubscriber
import cn.cyvivo.mvvm.net.NetError
import cn.cyvivo.mvvm.net.XNet

import com.fentelor.manage.base.BasePresenter
import com.fentelor.manage.model.bean.BaseModel
import com.fentelor.manage.model.bean.DirectStore
import com.fentelor.manage.model.bean.IdRequestBean
import com.fentelor.manage.model.bean.PageBean
import com.fentelor.manage.model.bean.SalesmanListRequestBean
import com.fentelor.manage.model.bean.SalesmanListResponseBean
import com.fentelor.manage.vm.cb.salesman.SalesmanCB

class SalesmanVM : BasePresenter<SalesmanCB>() {

    var mPerformanceListLiveData = MutableLiveData<List<String>>()

    /**
     * A reply with success true and non-null data passes the whole PageBean to getDataSuccess. A
     * reply with success true but null data fires no callback at all, so the only visible effect
     * is that isLoading is cleared.
     */
    fun querySalesmanList(bean: SalesmanListRequestBean) {
        isLoading = true
        val observer = dataManager.httpService.querySalesmanList(bean)
            .compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler)
            .subscribeWith(object : ApiSubscriber<BaseModel<PageBean<SalesmanListResponseBean>>>() {
                // Failures that never produced a parsed reply arrive here. error may be null, and
                // in that case handleError receives null.
                override fun onFail(error: NetError?) {
                    isLoading = false
                    mCallback?.handleError(error?.exception)
                }

                override fun success(t: BaseModel<PageBean<SalesmanListResponseBean>>) {
                    isLoading = false
                    if (t.success) {
                        t.data?.let {
                            mCallback?.getDataSuccess(it)
                        }
                    } else {
                        // A reply with success false is a rejection from the server, and its msg
                        // is turned into a String and handed to getDataFail.
                        mCallback?.getDataFail(t.msg.toString())
                    }
                }
            })
            // The subscription is added to compositeDisposable, the same container that every
            // request in this class uses.
            observer.addTo(compositeDisposable)
    }

    /**
     * This follows the same flow as querySalesmanList but is keyed by userId. An empty DirectStore
     * list still reaches getDirectStoreListSuccess, because only null data is skipped.
     */
    fun queryDirectStoreList(userId: String) {
        isLoading = true
        val observer = dataManager.httpService.queryDirectStoreList(userId)
            .compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler)
            .subscribeWith(object : ApiSubscriber<BaseModel<List<DirectStore>>>() {
                override fun onFail(error: NetError?) {
                    isLoading = false
                    mCallback?.handleError(error?.exception)
                }

                override fun success(t: BaseModel<List<DirectStore>>) {
                    isLoading = false
                    if (t.success) {
                        t.data?.let {
                            mCallback?.getDirectStoreListSuccess(it)
                        }
                    } else {
                        mCallback?.getDirectStoreListFail(t.msg.toString())
                    }
                }
            })
        observer.addTo(compositeDisposable)
    }

    /**
     * The detail reply reuses SalesmanListResponseBean, the same type used for each row of the
     * paged list.
     */
    fun querySalesmanDetail(userId: String) {
        isLoading = true
        val observer = dataManager.httpService.querySalesmanDetail(userId)
            .compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler)
            .subscribeWith(object : ApiSubscriber<BaseModel<SalesmanListResponseBean>>() {
                override fun onFail(error: NetError?) {
                    isLoading = false
                    mCallback?.handleError(error?.exception)
                }

                override fun success(t: BaseModel<SalesmanListResponseBean>) {
                    isLoading = false
                    if (t.success) {
                        t.data?.let {
                            mCallback?.getDetailSuccess(it)
                        }
                    } else {
                        mCallback?.getDetailFail(t.msg.toString())
                    }
                }
            })
        observer.addTo(compositeDisposable)
    }


    /**
     * Although the reply type carries a String payload, both branches report t.msg rather than
     * t.data, so delDetailSuccess receives the server's message.
     */
    fun deleteSalesman(bean: IdRequestBean) {
        isLoading = true
        val observer = dataManager.httpService.deleteSalesman(bean)
            .compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler)
            .subscribeWith(object : ApiSubscriber<BaseModel<String>>() {
                override fun onFail(error: NetError?) {
                    isLoading = false
                    mCallback?.handleError(error?.exception)
                }

                override fun success(t: BaseModel<String>) {
                    isLoading = false
                    if (t.success) {
                        mCallback?.delDetailSuccess(t.msg.toString())
                    } else {
                        mCallback?.delDetailFail(t.msg.toString())
                    }
                }
            })
        observer.addTo(compositeDisposable)
    }
}
