/*
 * Drives the order detail screens by sending order, delivery, refund and upload requests through
 * dataManager.httpService. Each response becomes either a call on the attached OrderDetailCB or a
 * new value on one of the LiveData fields. Every request method builds the same chain: compose
 * XNet.singleTransformer, apply performOnBackOutOnMain(scheduler), subscribe with an
 * ApiSubscriber, and add the subscription to compositeDisposable. ApiSubscriber splits the outcome
 * into onFail for a NetError and success for a parsed BaseModel, whose success flag then picks the
 * positive or negative result. Callback results use mCallback?, so they are dropped when no
 * callback is attached.
 */
package com.fentelor.manage.vm.order

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import cn.cyvivo.mvvm.extensions.addTo
import cn.cyvivo.mvvm.extensions.performOnBackOutOnMain
import cn.cyvivo.mvvm.net.ApiSubscriber
import cn.cyvivo.mvvm.net.NetError
import cn.cyvivo.mvvm.net.XNet
import com.fentelor.manage.model.bean.BaseModel
import com.fentelor.manage.model.bean.ConfirmReceiptRequestBean
import com.fentelor.manage.model.bean.CreateGoodsDeliveryRequest
import com.fentelor.manage.model.bean.CreateGoodsDeliveryResponse
import com.fentelor.manage.model.bean.DeliverDetailDeleteReq
import com.fentelor.manage.model.bean.DeliverDetailDeleteResp
import com.fentelor.manage.model.bean.DeliveryRequestBean
import com.fentelor.manage.model.bean.DeliverySubmitWithDraftRequest
import com.fentelor.manage.model.bean.GetRefundPriceResponse
import com.fentelor.manage.model.bean.ModifyBatchOrderRequest
import com.fentelor.manage.model.bean.PayReviewRequestBean
import com.fentelor.manage.model.bean.PurchaseOrderDetailResponse
import com.fentelor.manage.model.bean.RefundRetailRequestBean
import com.fentelor.manage.model.bean.RetailOrderDetailResponseBean
import com.fentelor.manage.model.bean.WaitedDeliveryProData
import com.fentelor.manage.vm.CommonPresenter
import com.fentelor.manage.vm.cb.order.OrderDetailCB
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Holds no order data of its own beyond the LiveData fields. Each public method starts one
 * independent request, so calling a method twice starts two requests whose results arrive in
 * whatever order they complete.
 */
class OrderDetailVM : CommonPresenter<OrderDetailCB>() {

    var mPerformanceListLiveData = MutableLiveData<List<String>>()
    /**
     * Receives the infoId from the request passed to delDeliveryFromSet, not a value from the
     * response, and only after the server reports success.
     */
    val mInfoIdDeleted = MutableLiveData<String>()  //删除deliveryDetails的某一项
    /**
     * Receives the infoId from the request passed to deliveryDetailDeleteAll, again only on a
     * successful response.
     */
    val mInfoIdDeletedAll = MutableLiveData<String>()  //删除deliveryDetails的全部
    /**
     * Shared message sink for modifyOrder, uploadIdPic, delDeliveryFromSet and
     * deliveryDetailDeleteAll when the server answers with success false. Observers cannot tell
     * which of those calls produced the text.
     */
    var mFailStringLD = MutableLiveData<String>()

    /**
     * Created on first access and set only inside the success branch of modifyOrder, so the value
     * it receives is always true.
     */
    val modifyOrderResult by lazy { MutableLiveData<Boolean>() }
    /**
     * Receives the raw NetError from transport failures in modifyOrder and uploadIdPic. The
     * callback-based methods report through handleError instead.
     */
    var mErrorLD = MutableLiveData<NetError>()

    /**
     * Obtained from getInstance() rather than constructed here. createGoodsDelivery writes the
     * returned CreateGoodsDeliveryResponse into its value.
     */
    var mWaitedDeliveryProData = WaitedDeliveryProData.getInstance()

    /**
     * Set by uploadIdPic to a list whose first element is the photoType as text and whose second
     * element, when present, is the data string from the upload response.
     */
    var mUploadPicLD = MutableLiveData<List<String>>()



    //零售单详情
    fun getRetailOrderDetail(orderId: String) {
        // Cleared again in both onFail and success, so every path through the subscriber ends the
        // loading state.
        isLoading = true
        // The subscription is added to compositeDisposable at the end of the chain, so disposing
        // that composite also drops this pending response.
        dataManager.httpService.getRetailOrderDetail(orderId)
            .compose(XNet.singleTransformer)
            .performOnBackOutOnMain(scheduler)
            .doAfterSuccess {

            }.subscribeWith(object : ApiSubscriber<BaseModel<RetailOrderDetailResponseBean>>() {
                override fun onFail(error: NetError?) {
                    isLoading = false
                    // Transport or parsing failures go to handleError with the NetError's
                    // exception, or with null when the NetError itself is null.
                    mCallback?.handleError(error?.exception)
                }

                override fun success(t: BaseModel<RetailOrderDetailResponseBean>) {
                    isLoading = false
                    if (t.success) {
                        // When the server reports success but data is null, neither the success
                        // nor the fail callback fires; only isLoading is reset.
                        t.data?.let {
                            mCallback?.getRetailOrderDetailSuccess(it)
                        }
                    } else {
                        // The string template turns a null msg into the text "null", so the
                        // callback always gets a non-null String.
                        mCallback?.getRetailOrderDetailFail("${t.msg}")
                    }
                }
            }).addTo(compositeDisposable)
    }


    //求购订单详情
    fun getPurchaseOrderDetail(purchaseId: String) {
        isLoading = true
        // Same flow as getRetailOrderDetail, but keyed by purchaseId and reporting through the
        // purchase-specific callbacks, including the silent case when data is null.
        dataManager.httpService.getPurchaseOrderDetail(purchaseId)
            .compose(XNet.singleTransformer)
            .performOnBackOutOnMain(scheduler)
            .subscribeWith(object : ApiSubscriber<BaseModel<PurchaseOrderDetailResponse>>() {
                override fun onFail(error: NetError?) {
                    isLoading = false
                    mCallback?.handleError(error?.exception)
                }

                override fun success(t: BaseModel<PurchaseOrderDetailResponse>) {
                    isLoading = false
                    if (t.success) {
                        t.data?.let {
                            mCallback?.getPurchaseOrderDetailSuccess(it)
                        }
                    } else {
                        mCallback?.getPurchaseOrderDetailFail("${t.msg}")
                    }
                }
            }).addTo(compositeDisposable)
    }

    //零售详情取消按钮
    fun cancelRetailOrder(orderId: String) {
        isLoading = true
        dataManager.httpService.cancelRetailOrder(orderId)
            .compose(XNet.singleTransformer)
            .performOnBackOutOnMain(scheduler)
            .doAfterSuccess {

            }.subscribeWith(object : ApiSubscriber<BaseModel<String>>() {
                override fun onFail(error: NetError?) {
                    isLoading = false
                    mCallback?.handleError(error?.exception)
                }

                override fun success(t: BaseModel<String>) {
                    isLoading = false
                    if (t.success) {
                        // The server message is passed on success as well as on failure, so the
                        // callback can show it either way.
                        mCallback?.cancelRetailOrderSuccess("${t.msg}")
                    } else {
                        mCallback?.cancelRetailOrderFail("${t.msg}")
                    }
                }
            }).addTo(compositeDisposable)
    }

    //求购调货详情修改出货中订单状态
    fun cancelReplenishOrder(id: Int) {
        isLoading = true
        // Reports through cancelOrderSuccess and cancelOrderFail, the same pair cancelOrder uses,
        // so a callback receiving them cannot tell which cancel request finished.
        dataManager.httpService.cancelReplenishOrder(id)
            .compose(XNet.singleTransformer)
            .performOnBackOutOnMain(scheduler)
            .doAfterSuccess {

            }.subscribeWith(object : ApiSubscriber<BaseModel<String>>() {
                override fun onFail(error: NetError?) {
                    isLoading = false
                    mCallback?.handleError(error?.exception)
                }

                override fun success(t: BaseModel<String>) {
                    isLoading = false
                    if (t.success) {
                        mCallback?.cancelOrderSuccess("${t.msg}")
                    } else {
                        mCallback?.cancelOrderFail("${t.msg}")
                    }
                }
            }).addTo(compositeDisposable)
    }

    //取消求购订单
    fun cancelOrder(id: Int) {
        isLoading = true
        // Takes an Int id, unlike cancelRetailOrder, which takes a String orderId; both still
        // route transport failures to handleError.
        dataManager.httpService.cancelOrder(id)
            .compose(XNet.singleTransformer)
            .performOnBackOutOnMain(scheduler)
            .doAfterSuccess {

            }.subscribeWith(object : ApiSubscriber<BaseModel<String>>() {
                override fun onFail(error: NetError?) {
                    isLoading = false
                    mCallback?.handleError(error?.exception)
                }

                override fun success(t: BaseModel<String>) {
                    isLoading = false
                    if (t.success) {
                        mCallback?.cancelOrderSuccess("${t.msg}")
                    } else {
                        mCallback?.cancelOrderFail("${t.msg}")
                    }
                }
            }).addTo(compositeDisposable)
    }


    //修改订单
    fun modifyOrder(order: ModifyBatchOrderRequest) {
        isLoading = true
        // Unlike most methods here, results go to LiveData rather than mCallback, so an observer
        // sees them even with no callback attached.
        dataManager.httpService.modifyBatchOrder(order)
            .compose(XNet.singleTransformer)
            .performOnBackOutOnMain(scheduler)
            .subscribeWith(object : ApiSubscriber<BaseModel<Any>>() {
                override fun onFail(error: NetError?) {
                    isLoading = false
                    // The whole NetError is posted, not just its exception, so observers can read
                    // whatever else it carries.
                    mErrorLD.value = error
                }

                override fun success(t: BaseModel<Any>) {
                    isLoading = false
                    if (t.success) {
                        modifyOrderResult.value = t.success
                    } else {
                        mFailStringLD.value = t.msg
                    }
                }
            }).addTo(compositeDisposable)
    }

    //上传图片
    fun uploadIdPic(filePath: String?, photoType: Int?) {
        // TextUtils.isEmpty is true for both null and an empty string, so either case returns
        // before any File or request is built.
        if (TextUtils.isEmpty(filePath)) return
        val file = File(filePath)
        // The file is sent as application/octet-stream whatever its real type.
        val requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file)
        // The multipart field is named file and carries the file's last path segment as its file
        // name; for example, /sdcard/a/id.jpg is sent as id.jpg.
        val body = MultipartBody.Part.createFormData("file", file.name, requestBody)
        // Several uploads share mUploadPicLD and mFailStringLD, so the photoType in the first list
        // element is what tells successful results apart.
        dataManager.httpService.uploadPriFile(body).compose(XNet.singleTransformer)
            .performOnBackOutOnMain(scheduler)
            .doAfterSuccess {}
            .subscribeWith(object : ApiSubscriber<BaseModel<String>>() {
                override fun onFail(error: NetError?) {
                    isLoading = false
                    mErrorLD.value = error
                }

                override fun success(bean: BaseModel<String>) {
                    if (bean.success) {
                        // For photoType 2 and data "x" this yields ["2", "x"]. A null photoType
                        // becomes the text "null" and is still kept, while a null data is dropped,
                        // leaving a one-element list.
                        mUploadPicLD.value = listOfNotNull("$photoType",bean.data)
                    } else {
                        mFailStringLD.value = bean.msg
                    }
                }
            }).addTo(compositeDisposable)
    }

    //重新审核修改
    fun payReview(bean: PayReviewRequestBean) {
        isLoading = true
        // Re-submits the payment review from the bean. Success and failure both hand the server
        // message to the matching payReview callback.
        dataManager.httpService.payReview(bean)
            .compose(XNet.singleTransformer)
            .performOnBackOutOnMain(scheduler)
            .doAfterSuccess {

            }.subscribeWith(object : ApiSubscriber<BaseModel<String>>() {
                override fun onFail(error: NetError?) {
                    isLoading = false
                    mCallback?.handleError(error?.exception)
                }

                override fun success(t: BaseModel<String>) {
                    isLoading = false
                    if (t.success) {
                        mCallback?.payReviewSuccess("${t.msg}")
                    } else {
                        mCallback?.payReviewFail("${t.msg}")
                    }
                }
            }).addTo(compositeDisposable)
    }

    //发货申请
    fun delivery(model: DeliveryRequestBean) {
        isLoading = true
        // Sends the delivery request in one call. The server message goes to deliverySuccess or
        // deliveryFail, and transport errors go to handleError.
        dataManager.httpService.delivery(model)
            .compose(XNet.singleTransformer)
            .performOnBackOutOnMain(scheduler)
            .doAfterSuccess {

            }.subscribeWith(object : ApiSubscriber<BaseModel<String>>() {
                override fun onFail(error: NetError?) {
                    isLoading = false
                    mCallback?.handleError(error?.exception)
                }

                override fun success(t: BaseModel<String>) {
                    isLoading = false
                    if (t.success) {
                        mCallback?.deliverySuccess("${t.msg}")
                    } else {
                        mCallback?.deliveryFail("${t.msg}")
                    }
                }
            }).addTo(compositeDisposable)
    }

    //拒绝发货
    fun rejectDelivery(id: Int) {
        isLoading = true
        // The response is typed BaseModel<Any>, so only the success flag and msg are used and the
        // body is ignored.
        dataManager.httpService.rejectDelivery(id)
            .compose(XNet.singleTransformer)
            .performOnBackOutOnMain(scheduler)
            .doAfterSuccess {

            }.subscribeWith(object : ApiSubscriber<BaseModel<Any>>() {
                override fun onFail(error: NetError?) {
                    isLoading = false
                    mCallback?.handleError(error?.exception)
                }

                override fun success(t: BaseModel<Any>) {
                    isLoading = false
                    if (t.success) {
                        mCallback?.rejectDeliverySuccess("${t.msg}")
                    } else {
                        mCallback?.rejectDeliveryFail("${t.msg}")
                    }
                }
            }).addTo(compositeDisposable)
    }

    //确认收货
    fun confirmReceipt(model: ConfirmReceiptRequestBean) {
        isLoading = true
        // Confirms receipt with the given bean. The outcome is reported only through the
        // confirmReceipt callbacks and handleError.
        dataManager.httpService.confirmReceipt(model)
            .compose(XNet.singleTransformer)
            .performOnBackOutOnMain(scheduler)
            .doAfterSuccess {

            }.subscribeWith(object : ApiSubscriber<BaseModel<String>>() {
                override fun onFail(error: NetError?) {
                    isLoading = false
                    mCallback?.handleError(error?.exception)
                }

                override fun success(t: BaseModel<String>) {
                    isLoading = false
                    if (t.success) {
                        mCallback?.confirmReceiptSuccess("${t.msg}")
                    } else {
                        mCallback?.confirmReceiptFail("${t.msg}")
                    }
                }
            }).addTo(compositeDisposable)
    }

    //退款
    fun refundRetailOrder(bean: RefundRetailRequestBean) {
        isLoading = true
        // Submits the refund itself. The amount can be asked for first with getRefundPrice, which
        // takes the same request type.
        dataManager.httpService.refundRetailOrder(bean)
            .compose(XNet.singleTransformer)
            .performOnBackOutOnMain(scheduler)
            .doAfterSuccess {

            }.subscribeWith(object : ApiSubscriber<BaseModel<String>>() {
                override fun onFail(error: NetError?) {
                    isLoading = false
                    mCallback?.handleError(error?.exception)
                }

                override fun success(t: BaseModel<String>) {
                    isLoading = false
                    if (t.success) {
                        mCallback?.refundRetailOrderSuccess("${t.msg}")
                    } else {
                        mCallback?.refundRetailOrderFail("${t.msg}")
                    }
                }
            }).addTo(compositeDisposable)
    }

    //查询零售单是否可退款
    fun checkRefund(orderId: String) {
        isLoading = true
        // Asks whether the retail order can be refunded. The Boolean answer comes back inside
        // BaseModel.data.
        dataManager.httpService.checkRefund(orderId)
            .compose(XNet.singleTransformer)
            .performOnBackOutOnMain(scheduler)
            .doAfterSuccess {

            }.subscribeWith(object : ApiSubscriber<BaseModel<Boolean>>() {
                override fun onFail(error: NetError?) {
                    isLoading = false
                    // Transport failures go to checkRefundFail as the NetError's string form, or
                    // the text "null", instead of handleError. This method therefore reports every
                    // failure through one callback.
                    mCallback?.checkRefundFail("$error")
                }

                override fun success(t: BaseModel<Boolean>) {
                    isLoading = false
                    if (t.success) {
                        // The Boolean is delivered only when data is non-null; a successful
                        // response without data produces no callback.
                        t.data?.let { mCallback?.checkRefundSuccess(it) }
                    } else {
                        mCallback?.checkRefundFail("${t.msg}")
                    }
                }
            }).addTo(compositeDisposable)
    }

    //获取退款金额
    fun getRefundPrice(bean: RefundRetailRequestBean) {
        isLoading = true
        // Takes the same RefundRetailRequestBean type as refundRetailOrder, so one bean can serve
        // both the price query and the refund.
        dataManager.httpService.getRefundPrice(bean)
            .compose(XNet.singleTransformer)
            .performOnBackOutOnMain(scheduler)
            .doAfterSuccess {

            }.subscribeWith(object : ApiSubscriber<BaseModel<GetRefundPriceResponse>>() {
                override fun onFail(error: NetError?) {
                    isLoading = false
                    mCallback?.handleError(error?.exception)
                }

                override fun success(t: BaseModel<GetRefundPriceResponse>) {
                    isLoading = false
                    if (t.success) {
                        // A null data on success is skipped silently, as in the detail requests.
                        t.data?.let { mCallback?.getRefundPriceSuccess(it) }
                    } else {
                        mCallback?.getRefundPriceFail("${t.msg}")
                    }
                }
            }).addTo(compositeDisposable)

 }
    /**
     * 把item项添加进发货清单
     */
    fun createGoodsDelivery(bean: CreateGoodsDeliveryRequest) {
        // The request result is not sent to the callback on success. It goes to the instance held
        // in mWaitedDeliveryProData.
        isLoading = true
        dataManager.httpService.createGoodsDelivery(bean)
            .compose(XNet.singleTransformer)
            .performOnBackOutOnMain(scheduler)
            .doAfterSuccess {

            }.subscribeWith(object : ApiSubscriber<BaseModel<CreateGoodsDeliveryResponse>>() {
                override fun onFail(error: NetError?) {
                    isLoading = false
                    mCallback?.handleError(error?.exception)
                }

                override fun success(t: BaseModel<CreateGoodsDeliveryResponse>) {
                    isLoading = false
                    if (t.success) {
                        t.data?.let {
                            // Success is published through mWaitedDeliveryProData while failures
                            // still go to the callback, so a screen needs both to see every
                            // outcome.
                            mWaitedDeliveryProData.value = it
                        }
                    } else {
                        mCallback?.createGoodsDeliveryFail("${t.msg}")
                    }
                }
            }).addTo(compositeDisposable)
    }

    /**
     * 删除出货清单中的某一项
     */
    fun delDeliveryFromSet(item: DeliverDetailDeleteReq) {
        // Removes one entry from the delivery list on the server. Observers learn which entry from
        // mInfoIdDeleted.
        isLoading = true
        dataManager.httpService.deliveryDetailDelete(item)
                .compose(XNet.singleTransformer)
                .performOnBackOutOnMain(scheduler)
                .subscribeWith(object : ApiSubscriber<BaseModel<DeliverDetailDeleteResp>>() {
                    override fun onFail(error: NetError?) {
                        // A transport failure only clears the loading state; nothing is posted to
                        // mFailStringLD, mErrorLD or the callback.
                        isLoading = false
                    }

                    override fun success(t: BaseModel<DeliverDetailDeleteResp>) {
                        isLoading = false
                        if (t.success) {
                            // Posting the request's own infoId lets observers remove the matching
                            // row locally without reading DeliverDetailDeleteResp.
                            mInfoIdDeleted.value = item.infoId
                        } else {
                            mFailStringLD.value = t.msg
                        }
                    }
                }).addTo(compositeDisposable)
    }



    /**
     * Removes the whole delivery list identified by the request. On success, mInfoIdDeletedAll
     * carries the request's infoId, and failures behave as in delDeliveryFromSet.
     */
    fun deliveryDetailDeleteAll(item: DeliverDetailDeleteReq) {
        isLoading = true
        dataManager.httpService.deliveryDetailDeleteAll(item)
                .compose(XNet.singleTransformer)
                .performOnBackOutOnMain(scheduler)
                .subscribeWith(object : ApiSubscriber<BaseModel<String>>() {
                    override fun onFail(error: NetError?) {
                        // As in delDeliveryFromSet, a transport failure produces no message on any
                        // channel.
                        isLoading = false
                    }

                    override fun success(t: BaseModel<String>) {
                        isLoading = false
                        if (t.success) {
                            // Uses the same request type as the single-item delete; only the
                            // endpoint and the LiveData that receives the infoId differ.
                            mInfoIdDeletedAll.value = item.infoId
                        } else {
                            mFailStringLD.value = t.msg
                        }
                    }
                }).addTo(compositeDisposable)
    }


   

    /**
     * Submits the delivery together with its draft. Outcomes go to deliverySubmitWithDraftSuccess
     * or deliverySubmitWithDraftFail with the server message, and transport errors go to
     * handleError.
     */
    fun deliverySubmitWithDraft(bean: DeliverySubmitWithDraftRequest) {
        isLoading = true
        dataManager.httpService.deliverySubmitWithDraft(bean)
            .compose(XNet.singleTransformer)
            .performOnBackOutOnMain(scheduler)
            .doAfterSuccess {

            }.subscribeWith(object : ApiSubscriber<BaseModel<String>>() {
                override fun onFail(error: NetError?) {
                    isLoading = false
                    mCallback?.handleError(error?.exception)
                }

                override fun success(t: BaseModel<String>) {
                    isLoading = false
                    if (t.success) {
                        // As elsewhere, a null msg arrives as the text "null" rather than as null.
                        mCallback?.deliverySubmitWithDraftSuccess("${t.msg}")
                    } else {
                        mCallback?.deliverySubmitWithDraftFail("${t.msg}")
                    }
                }
            }).addTo(compositeDisposable)
    }
}
