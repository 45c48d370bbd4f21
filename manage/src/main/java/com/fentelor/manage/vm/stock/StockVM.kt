/*
 * Sends stock requests through dataManager.httpService and reports each outcome to the StockCB
 * held in mCallback. Every method takes the same path: it calls setIsLoading(true), builds a
 * Single from the service, and applies XNet.getSingleTransformer() and
 * performOnBackOutOnMain(scheduler). It then subscribes with an ApiSubscriber whose success and
 * onFail both call setIsLoading(false) before reporting. Each subscription is added to the
 * inherited compositeDisposable. Requests do not track each other, so any one of them finishing
 * clears the loading flag even while another is still pending.
 */
package com.fentelor.manage.vm.stock

import cn.cyvivo.mvvm.extensions.addTo
import cn.cyvivo.mvvm.extensions.performOnBackOutOnMain
import cn.cyvivo.mvvm.net.ApiSubscriber
import cn.cyvivo.mvvm.net.NetError
import cn.cyvivo.mvvm.net.XNet

import com.fentelor.manage.base.BasePresenter
import com.fentelor.manage.model.bean.BaseModel
import com.fentelor.manage.model.bean.GetAllSubListResponseBean
import com.fentelor.manage.model.bean.PageBean
import com.fentelor.manage.model.bean.StockAccountDetailResponseBean
import com.fentelor.manage.model.bean.StockAccountListResponseBean
import com.fentelor.manage.model.bean.StockAccountRequestBean
import com.fentelor.manage.model.bean.StockSpuDetailResponseBean
import com.fentelor.manage.model.bean.StockSpuListResponseBean
import com.fentelor.manage.model.bean.StockSpuRequestBean
import com.fentelor.manage.vm.cb.stock.StockCB

import me.cyvivo.treeview.TreeNode

/**
 * StockVM
 */
class StockVM: BasePresenter<StockCB>() {

    /**
     * Fetches one page of the SPU stock list. If the reply has success true but null data, loading
     * is cleared but neither getStockSpuListSuccess nor getStockSpuListFail is called, so the view
     * receives no result callback.
     */
    fun getStockSpuList(bean: StockSpuRequestBean) {

        setIsLoading(true)

        val single = dataManager.httpService.getStockSpuList(bean)
            .compose(XNet.getSingleTransformer())

        single.performOnBackOutOnMain(scheduler)
            .doAfterSuccess { }
            .subscribeWith(object : ApiSubscriber<BaseModel<PageBean<StockSpuListResponseBean>>>() {
                override fun success(t: BaseModel<PageBean<StockSpuListResponseBean>>) {
                    setIsLoading(false)
                    // The success flag in the response body picks the branch, so a call that
                    // completes but carries success false goes to the Fail callback rather than to
                    // onFail.
                    if (t.success) {
                        t.data?.let {
                            mCallback?.getStockSpuListSuccess(it)
                        }
                    } else {
                        // The string template turns a null msg into the text "null" instead of
                        // passing null.
                        mCallback?.getStockSpuListFail("${t.msg}")
                    }
                }
                // Errors that the ApiSubscriber reports as a NetError end here; a null error
                // passes null on to handleError.
                override fun onFail(error: NetError?) {
                    setIsLoading(false)
                    mCallback?.handleError(error?.exception)
                }
            }).addTo(compositeDisposable)
    }

    /**
     * Works like getStockSpuList but calls the detail endpoint and the detail callbacks; the
     * detail result is also wrapped in a PageBean.
     */
    fun getStockSpuDetail(bean: StockSpuRequestBean) {
        setIsLoading(true)

        val single = dataManager.httpService.getStockSpuDetail(bean)
            .compose(XNet.getSingleTransformer())

        single.performOnBackOutOnMain(scheduler)
            .doAfterSuccess { }
            .subscribeWith(object : ApiSubscriber<BaseModel<PageBean<StockSpuDetailResponseBean>>>() {
                override fun success(t: BaseModel<PageBean<StockSpuDetailResponseBean>>) {
                    setIsLoading(false)
                    if (t.success) {
                        t.data?.let {
                            mCallback?.getStockSpuDetailSuccess(it)
                        }
                    } else {
                        mCallback?.getStockSpuDetailFail("${t.msg}")
                    }
                }
                override fun onFail(error: NetError?) {
                    setIsLoading(false)
                    mCallback?.handleError(error?.exception)
                }
            }).addTo(compositeDisposable)
    }

    /**
     * Fetches the account list; when a successful reply has data, the whole PageBean is passed to
     * getStockAccountListSuccess.
     */
    fun getStockAccountList(bean: StockAccountRequestBean) {
        setIsLoading(true)

        val single = dataManager.httpService.getStockAccountList(bean)
            .compose(XNet.getSingleTransformer())

        single.performOnBackOutOnMain(scheduler)
            .doAfterSuccess { }
            .subscribeWith(object : ApiSubscriber<BaseModel<PageBean<StockAccountListResponseBean>>>() {
                override fun success(t: BaseModel<PageBean<StockAccountListResponseBean>>) {
                    setIsLoading(false)
                    if (t.success) {
                        t.data?.let {
                            mCallback?.getStockAccountListSuccess(it)
                        }
                    } else {
                        mCallback?.getStockAccountListFail("${t.msg}")
                    }
                }
                override fun onFail(error: NetError?) {
                    setIsLoading(false)
                    mCallback?.handleError(error?.exception)
                }
            }).addTo(compositeDisposable)
    }

    /**
     * Reports the account detail through mCallback; StockVM2 sends the same request but publishes
     * the result to LiveData instead.
     */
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
                        t.data?.let {
                            mCallback?.getStockAccountDetailSuccess(it)
                        }
                    } else {
                        mCallback?.getStockAccountDetailFail("${t.msg}")
                    }
                }
                override fun onFail(error: NetError?) {
                    setIsLoading(false)
                    mCallback?.handleError(error?.exception)
                }
            }).addTo(compositeDisposable)
    }

    /**
     * Loads the children of a merchant node. subMchType and isSkipLevel default to null and go to
     * the service as given. parentTreeNode is not sent with the request; it is handed back with
     * the result so that the callback receives it alongside the list.
     */
    fun getAllSubList(subMchId: String, subMchType:Int? = null,
                      parentTreeNode: TreeNode<*>, isSkipLevel:Boolean?= null) {
        setIsLoading(true)
        val single = dataManager.httpService.getAllSubList(subMchId, subMchType, isSkipLevel)
            .compose(XNet.getSingleTransformer())
        single.performOnBackOutOnMain(scheduler)
            .subscribeWith(object : ApiSubscriber<BaseModel<List<GetAllSubListResponseBean>>>() {
                override fun success(t: BaseModel<List<GetAllSubListResponseBean>>) {
                    setIsLoading(false)
                    if (t.success) {
                        // Unlike the other methods, this passes t.data even when it is null, so
                        // getAllSubListSuccess must accept a null list.
                        mCallback?.getAllSubListSuccess(parentTreeNode, t.data)
                    } else {
                        mCallback?.getAllSubListFail("${t.msg}")
                    }
                }
                // A network failure clears loading and is reported through getAllSubListFail.
                override fun onFail(error: NetError?) {
                    setIsLoading(false)
                    // Passes error?.message, so the callback receives null when either the error
                    // or its message is null.
                    mCallback?.getAllSubListFail(error?.message)
                }
            }).addTo(compositeDisposable)
    }

}
