/*
 * Loads paged retail supplement orders and the merchant's direct store list, and publishes the
 * results through LiveData instead of a callback. Each request sets the loading flag and runs
 * through XNet's transformer and the scheduler. When it completes, it clears the flag and writes
 * exactly one LiveData: the data holder on success, mFailStringLD when the server reports failure,
 * or mErrorLD on a network error. Both requests share the loading flag and the failure and error
 * LiveData.
 */
package com.fentelor.manage.vm.retail

import androidx.lifecycle.MutableLiveData
import cn.cyvivo.mvvm.extensions.addTo
import cn.cyvivo.mvvm.extensions.performOnBackOutOnMain
import cn.cyvivo.mvvm.net.ApiSubscriber
import cn.cyvivo.mvvm.net.NetError
import cn.cyvivo.mvvm.net.XNet
import com.fentelor.manage.base.BaseViewModel
import com.fentelor.manage.model.bean.BaseModel
import com.fentelor.manage.model.bean.PageBean
import com.fentelor.manage.model.bean.PosBean
import com.fentelor.manage.model.bean.RetailOrderDetailResponseBean
import com.fentelor.manage.model.bean.RetailSupplementOrderListRequest

class RetailSupplementVM: BaseViewModel() {

    var mSuccessStringLD = MutableLiveData<String>()

    /**
     * Both requests write here, so an observer cannot tell which call a server message belongs to.
     */
    var mFailStringLD = MutableLiveData<String>()

    var mErrorLD = MutableLiveData<NetError>()

    var mListLD = MutableLiveData<PageBean<RetailOrderDetailResponseBean>>()

    var mPosListLD = MutableLiveData<List<PosBean>>()

    /**
     * posId is sent as directStoreId, so leaving it out sends null; pageId is passed through
     * unchanged.
     */
    fun getRetailSupplementOrderList(pageId: Int, posId: String? = null){
        setIsLoading(true)
        val shopsDisposable = dataManager
                .httpService
                .getRetailSupplementOrderList(RetailSupplementOrderListRequest(pageId = pageId, directStoreId = posId))
                .compose(XNet.getSingleTransformer())
                .performOnBackOutOnMain(scheduler)
                .subscribeWith(object : ApiSubscriber<BaseModel<PageBean<RetailOrderDetailResponseBean>>>(){
                    override fun success(t: BaseModel<PageBean<RetailOrderDetailResponseBean>>) {
                        setIsLoading(false)
                        if (t.success) {
                            // Set through value rather than postValue, so this callback has to run
                            // on the main thread; a successful response with null data publishes
                            // null.
                            mListLD.value = t.data
                        } else {
                            mFailStringLD.value = t.msg
                        }
                    }

                    override fun onFail(error: NetError?) {
                        // Because both methods use the same flag, whichever request finishes first
                        // clears it while the other may still be pending.
                        setIsLoading(false)
                        mErrorLD.value = error
                    }
                })
        shopsDisposable.addTo(compositeDisposable)
    }

    fun requestMchPosIds(){
        setIsLoading(true)
        val disposeShops = dataManager
                .httpService
                .queryDirectStoreListOfMch()
                .compose(XNet.getSingleTransformer())
                .performOnBackOutOnMain(scheduler)
                .doAfterSuccess {  }
                .subscribeWith(object : ApiSubscriber<BaseModel<List<PosBean>>>(){
                    override fun success(t: BaseModel<List<PosBean>>) {
                        setIsLoading(false)
                        if (t.success) {
                            // Same rule as the order list: on success the store list is published
                            // as is, including null.
                            mPosListLD.value = t.data
                        } else {
                            mFailStringLD.value = t.msg
                        }
                    }

                    override fun onFail(error: NetError?) {
                        setIsLoading(false)
                        mErrorLD.value = error
                    }
                })
        disposeShops.addTo(compositeDisposable)
    }
}
