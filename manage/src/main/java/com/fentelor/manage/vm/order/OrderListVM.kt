/*
 * Sends order-related requests through dataManager.httpService and publishes each outcome to
 * LiveData for observers. Every public method follows the same sequence: it sets the loading flag,
 * picks a service call (sometimes by an integer selector), then applies XNet.getSingleTransformer
 * and performOnBackOutOnMain(scheduler). It subscribes with an ApiSubscriber that is registered in
 * compositeDisposable. Each subscriber routes a NetError to mErrorLD, a response whose success
 * flag is false to mFailStringLD with its msg, and a successful response to the LiveData that
 * belongs to that method. Every method shares the single loading flag, so any request that
 * finishes clears it even while other requests from this class are still running.
 */
package com.fentelor.manage.vm.order

import androidx.lifecycle.MutableLiveData

import cn.cyvivo.mvvm.extensions.addTo
import cn.cyvivo.mvvm.extensions.performOnBackOutOnMain
import cn.cyvivo.mvvm.net.ApiSubscriber
import cn.cyvivo.mvvm.net.NetError
import cn.cyvivo.mvvm.net.XNet

import com.fentelor.manage.model.bean.BaseModel
import com.fentelor.manage.model.bean.BatchOrderRequestBean
import com.fentelor.manage.model.bean.BatchOrderResponseBean
import com.fentelor.manage.model.bean.OrderStatisticRequest
import com.fentelor.manage.model.bean.OrderStatisticResponse
import com.fentelor.manage.model.bean.PageBean
import com.fentelor.manage.model.bean.RetailOrderRequestBean
import com.fentelor.manage.model.bean.RetailOrderResponseBean
import com.fentelor.manage.model.bean.RetailOrderStatisticResponseBean
import com.fentelor.manage.model.bean.SearchWriteOffRecordReq
import com.fentelor.manage.model.bean.SearchWriteOffRecordResp
import com.fentelor.manage.model.bean.TranCheckResponseBean
import com.fentelor.manage.model.bean.TransCheckReqBean
import com.fentelor.manage.model.bean.TransCheckSubmitReqBean
import com.fentelor.manage.model.bean.WriteOffStatisticResponse
import com.fentelor.manage.vm.CommonVM

class OrderListVM : CommonVM() {

    /**
     * Set by getBatchBuyOrderList with the page it gets back, whichever list endpoint the tag
     * selected.
     */
    var mGetBatchBuyOrderListSuccessLD = MutableLiveData<PageBean<BatchOrderResponseBean>>()
    /**
     * Set only by getTransCheckList with the page of reconciliation entries.
     */
    var mGetReceiveMoneyRespondBeanSuccLD = MutableLiveData<PageBean<TranCheckResponseBean>>()
    /**
     * Set only by getSearchWriteOffRecordList.
     */
    var mSearchWriteOffRecordRespLD = MutableLiveData<PageBean<SearchWriteOffRecordResp>>()
    /**
     * Two methods write this field: getBatchBuyOrderStatistic and getPurchaseOrderStatistic. An
     * observer cannot tell which request produced a value, so screens that call both will see both
     * results here.
     */
    var mGetBatchBuyOrderStatisticSuccessLD = MutableLiveData<OrderStatisticResponse>()
    /**
     * Set only by getDestructionStatis.
     */
    var mGetDestructionStatisSuccessLD = MutableLiveData<WriteOffStatisticResponse>()
    /**
     * getOrderList writes this field for both the retail and the repeat endpoints.
     */
    var mGetRetailOrderSuccessLD = MutableLiveData<PageBean<RetailOrderResponseBean>>()
    /**
     * getOrderStatistic writes this field for both the retail and the repeat statistic endpoints.
     */
    var mGetRetailOrderStatisticSuccessLD = MutableLiveData<RetailOrderStatisticResponseBean>()
    /**
     * Holds the server message from a successful checkTrans call, not a data payload.
     */
    var mCheckTrans = MutableLiveData<String>()
    /**
     * Set only by getTransCheckByTransId with the single record the server returns.
     */
    var mTranCheckResponseBean = MutableLiveData<TranCheckResponseBean>()

    /**
     * 采购,批发订单
     */
    fun getBatchBuyOrderList(model: BatchOrderRequestBean, tag: Int) {
        // The loading flag is raised before the request is built; both subscriber callbacks lower
        // it, so every completed request clears it.
        setIsLoading(true)
        // Only tag 1 selects getBatchSellOrderList. Tag 0 and any other value, for example 2 or
        // -1, fall through to getBatchBuyOrderList.
        when (tag) {
            0 -> dataManager.httpService.getBatchBuyOrderList(
                model
            )
            1 -> dataManager.httpService.getBatchSellOrderList(
                model
            )
            else -> dataManager.httpService.getBatchBuyOrderList(
                model
            )
        }
            .compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler)
            .subscribeWith(object : ApiSubscriber<BaseModel<PageBean<BatchOrderResponseBean>>>() {
                // Called for errors that ApiSubscriber reports as NetError. The error object is
                // forwarded unchanged so the shared error handling in CommonVM observers can show
                // it.
                override fun onFail(error: NetError) {
                    setIsLoading(false)
                    mErrorLD.setValue(error)
                }

                // Called when a response body arrives. The body can still report a server-side
                // failure through its success flag.
                override fun success(t: BaseModel<PageBean<BatchOrderResponseBean>>) {
                    setIsLoading(false)
                    // When success is false, t.data is ignored and only t.msg is passed on, so the
                    // page LiveData keeps its previous value.
                    if (t.success) {
                        // Assigning .value directly relies on this callback running on the main
                        // thread, which the performOnBackOutOnMain(scheduler) step in the chain is
                        // used for.
                        mGetBatchBuyOrderListSuccessLD.value = t.data
                    } else {
                        mFailStringLD.value = t.msg
                    }
                }

            }).addTo(compositeDisposable)
    }

    //获取对账单条目
    fun getTransCheckList(model: TransCheckReqBean) {
        setIsLoading(true)
        // Sends a single request with no selector. A successful page goes to
        // mGetReceiveMoneyRespondBeanSuccLD.
        dataManager.httpService.getTransCheckList(model)
            .compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler)
            .subscribeWith(object : ApiSubscriber<BaseModel<PageBean<TranCheckResponseBean>>>() {
                override fun onFail(error: NetError) {
                    setIsLoading(false)
                    mErrorLD.setValue(error)
                }

                // Uses the same success and msg branching as the other methods. Only the target
                // LiveData differs.
                override fun success(t: BaseModel<PageBean<TranCheckResponseBean>>) {
                    setIsLoading(false)
                    if (t.success) {
                        mGetReceiveMoneyRespondBeanSuccLD.value = t.data
                    } else {
                        mFailStringLD.value = t.msg
                    }
                }

            }).addTo(compositeDisposable)
    }

    //获取销毁记录

    fun getSearchWriteOffRecordList(model: SearchWriteOffRecordReq) {
        setIsLoading(true)
        // Sends the write-off record query. The same SearchWriteOffRecordReq type is also accepted
        // by getDestructionStatis, which calls the statistics endpoint.
        dataManager.httpService.getSearchWriteOffRecordList(model)
            .compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler)
            .subscribeWith(object : ApiSubscriber<BaseModel<PageBean<SearchWriteOffRecordResp>>>() {
                override fun onFail(error: NetError) {
                    setIsLoading(false)
                    mErrorLD.setValue(error)
                }

                override fun success(t: BaseModel<PageBean<SearchWriteOffRecordResp>>) {
                    setIsLoading(false)
                    if (t.success) {
                        // Delivers the page of SearchWriteOffRecordResp as returned, with no
                        // merging into earlier pages.
                        mSearchWriteOffRecordRespLD.value = t.data
                    } else {
                        mFailStringLD.value = t.msg
                    }
                }

            }).addTo(compositeDisposable)
    }

    /**
     * 采购,批发订单统计
     */
    fun getBatchBuyOrderStatistic(model: OrderStatisticRequest, tag: Int) {
        setIsLoading(true)
        // Tags 1 and 5 select getWholesaleOrderStatistic. Tags 0 and 6 and any other value, for
        // example 3, select getPurchaseOrderStatistic. Both endpoints return
        // OrderStatisticResponse, so one subscriber handles either.
        when (tag) {
            0 -> dataManager.httpService.getPurchaseOrderStatistic(
                model
            )
            1 -> dataManager.httpService.getWholesaleOrderStatistic(
                model
            )
            5 -> dataManager.httpService.getWholesaleOrderStatistic(
                model
            )
            6 -> dataManager.httpService.getPurchaseOrderStatistic(
                model
            )
            else -> dataManager.httpService.getPurchaseOrderStatistic(
                model
            )
        }
            .compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler)
            .subscribeWith(object : ApiSubscriber<BaseModel<OrderStatisticResponse>>() {
                override fun onFail(error: NetError) {
                    setIsLoading(false)
                    mErrorLD.setValue(error)
                }

                override fun success(t: BaseModel<OrderStatisticResponse>) {
                    setIsLoading(false)
                    if (t.success) {
                        // This field is also written by getPurchaseOrderStatistic. The value
                        // observed last reflects whichever of the two requests completed last.
                        mGetBatchBuyOrderStatisticSuccessLD.value = t.data
                    } else {
                        mFailStringLD.value = t.msg
                    }
                }

            }).addTo(compositeDisposable)
    }

    /**
     * 对账统计
     */
    fun getPurchaseOrderStatistic(model: TransCheckReqBean) {
        setIsLoading(true)
        // This method calls getTransCheckQueryStatis with a TransCheckReqBean rather than a
        // purchase statistic endpoint. Its result shares mGetBatchBuyOrderStatisticSuccessLD with
        // getBatchBuyOrderStatistic.
        dataManager.httpService.getTransCheckQueryStatis(
            model
        )
            .compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler)
            .subscribeWith(object : ApiSubscriber<BaseModel<OrderStatisticResponse>>() {
                override fun onFail(error: NetError) {
                    setIsLoading(false)
                    mErrorLD.setValue(error)
                }

                override fun success(t: BaseModel<OrderStatisticResponse>) {
                    setIsLoading(false)
                    if (t.success) {
                        mGetBatchBuyOrderStatisticSuccessLD.value = t.data
                    } else {
                        mFailStringLD.value = t.msg
                    }
                }

            }).addTo(compositeDisposable)
    }

    /**
     * 销毁记录统计
     */
    fun getDestructionStatis(model: SearchWriteOffRecordReq) {
        setIsLoading(true)
        // Statistics for write-off records. The result type WriteOffStatisticResponse differs from
        // the order statistics, so it goes to its own LiveData.
        dataManager.httpService.getDestructionStatis(
            model
        )
            .compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler)
            .subscribeWith(object : ApiSubscriber<BaseModel<WriteOffStatisticResponse>>() {
                override fun onFail(error: NetError) {
                    setIsLoading(false)
                    mErrorLD.setValue(error)
                }

                override fun success(t: BaseModel<WriteOffStatisticResponse>) {
                    setIsLoading(false)
                    if (t.success) {
                        // Only a successful response replaces the statistic. A server failure
                        // leaves the previous value in place.
                        mGetDestructionStatisSuccessLD.value = t.data
                    } else {
                        mFailStringLD.value = t.msg
                    }
                }

            }).addTo(compositeDisposable)
    }

    /**
     * 零售,回头客订单
     */
    fun getOrderList(model: RetailOrderRequestBean, type: Int) {
        setIsLoading(true)
        // Types 1, 3 and 4 select getRetailOrder. Type 2 and any unmatched value, for example 0 or
        // 5, select getRepeatOrder.
        when (type) {
            1 -> {
                dataManager.httpService.getRetailOrder(
                    model
                )
            }
            2 -> dataManager.httpService.getRepeatOrder(
                model
            )
            3 -> {
                dataManager.httpService.getRetailOrder(
                    model
                )
            }
            4 -> {
                dataManager.httpService.getRetailOrder(
                    model
                )
            }
            else -> dataManager.httpService.getRepeatOrder(
                model
            )
        }
            .compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler)
            .subscribeWith(object : ApiSubscriber<BaseModel<PageBean<RetailOrderResponseBean>>>() {
                override fun onFail(error: NetError) {
                    setIsLoading(false)
                    mErrorLD.setValue(error)
                }

                override fun success(t: BaseModel<PageBean<RetailOrderResponseBean>>) {
                    setIsLoading(false)
                    if (t.success) {
                        // Both retail and repeat pages land here, so an observer relies on the
                        // type it passed in to interpret the page.
                        mGetRetailOrderSuccessLD.value = t.data
                    } else {
                        mFailStringLD.value = t.msg
                    }
                }
            }).addTo(compositeDisposable)
    }

    /**
     * 零售,回头客订单统计
     */
    fun getOrderStatistic(model: RetailOrderRequestBean, type: Int) {
        setIsLoading(true)
        // Only type 2 selects getRepeatOrderStatistic. Types 1, 3 and 4 and any unmatched value
        // select getRetailOrderStatistic. For example, type 0 sends a retail statistic request
        // here, while the same type 0 in getOrderList sends a repeat order request.
        when (type) {
            1 -> {
                dataManager.httpService.getRetailOrderStatistic(
                    model
                )
            }
            2 -> dataManager.httpService.getRepeatOrderStatistic(
                model
            )
            3 -> {
                dataManager.httpService.getRetailOrderStatistic(
                    model
                )
            }
            4 -> {
                dataManager.httpService.getRetailOrderStatistic(
                    model
                )
            }
            else -> dataManager.httpService.getRetailOrderStatistic(
                model
            )
        }
            .compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler)
            .subscribeWith(object : ApiSubscriber<BaseModel<RetailOrderStatisticResponseBean>>() {
                override fun onFail(error: NetError) {
                    setIsLoading(false)
                    mErrorLD.setValue(error)
                }

                override fun success(t: BaseModel<RetailOrderStatisticResponseBean>) {
                    setIsLoading(false)
                    if (t.success) {
                        // Both statistic endpoints return RetailOrderStatisticResponseBean, so one
                        // LiveData serves both.
                        mGetRetailOrderStatisticSuccessLD.value = t.data
                    } else {
                        mFailStringLD.value = t.msg
                    }
                }

            }).addTo(compositeDisposable)
    }


    /**
     * 对账
     */
    fun checkTrans(bean: TransCheckSubmitReqBean) {
        setIsLoading(true)
        // Submits the reconciliation bean. The response type is BaseModel<String>, and only its
        // message is used afterwards.
        dataManager.httpService.checkTrans(
            bean
        )
            .compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler)
            .doAfterSuccess {
            }
            .subscribeWith(object : ApiSubscriber<BaseModel<String>>() {
                override fun onFail(error: NetError) {
                    setIsLoading(false)
                    mErrorLD.setValue(error)
                }

                override fun success(t: BaseModel<String>) {
                    setIsLoading(false)
                    if (t.success) {
                        // On success the message is converted with toString and posted to
                        // mCheckTrans. The data field of the response is not read.
                        mCheckTrans.value = t.msg.toString()
                    } else {
                        // A failure message goes to the shared mFailStringLD instead of
                        // mCheckTrans. Observers of mCheckTrans therefore see only successful
                        // submissions.
                        mFailStringLD.value = t.msg
                    }
                }

            }).addTo(compositeDisposable)
    }

    /**
     * 对账
     */
    fun getTransCheckByTransId(transId: String?) {
        setIsLoading(true)
        // The nullable transId is passed to the service as given, with no null or empty check in
        // this method.
        dataManager.httpService.getTransCheckByTransId(
            transId
        )
            .compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler)
            .doAfterSuccess {
            }
            .subscribeWith(object : ApiSubscriber<BaseModel<TranCheckResponseBean>>() {
                override fun onFail(error: NetError) {
                    setIsLoading(false)
                    mErrorLD.setValue(error)
                }

                override fun success(t: BaseModel<TranCheckResponseBean>) {
                    setIsLoading(false)
                    if (t.success) {
                        // Delivers the single TranCheckResponseBean. A failed response leaves the
                        // last fetched record in place.
                        mTranCheckResponseBean.value = t.data
                    } else {
                        mFailStringLD.value = t.msg
                    }
                }

            }).addTo(compositeDisposable)
    }


}
