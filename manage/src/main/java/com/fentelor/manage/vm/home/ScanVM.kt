/*
 * Wraps a set of scan-related backend requests (purchase and recycle storage, serial and package
 * lookups, gift and write-off state queries, gift transfer, delivery entry, product-set QR codes
 * and order binding) as view-model calls. Every method follows the same path: set isLoading, call
 * one dataManager.httpService endpoint, pass the result through XNet's single transformer and
 * performOnBackOutOnMain with the inherited scheduler, then subscribe with an ApiSubscriber. That
 * subscriber clears isLoading and routes the outcome to mCallback, except queryToWriteState, whose
 * successful data goes to a LiveData instead. Each subscription is added to compositeDisposable,
 * so the inherited lifecycle that clears that container cancels pending requests. Calls are
 * independent and share only isLoading, so overlapping requests let the first one to finish clear
 * the flag while others are still running.
 */
package com.fentelor.manage.vm.home

import androidx.lifecycle.MutableLiveData

import cn.cyvivo.mvvm.extensions.addTo
import cn.cyvivo.mvvm.extensions.performOnBackOutOnMain
import cn.cyvivo.mvvm.net.ApiSubscriber
import cn.cyvivo.mvvm.net.NetError
import cn.cyvivo.mvvm.net.XNet

import com.fentelor.manage.model.bean.AddProductToSetQrCodeResponse
import com.fentelor.manage.model.bean.BaseModel
import com.fentelor.manage.model.bean.DeliveryDetailInputRequest
import com.fentelor.manage.model.bean.DeliveryDetailInputResponse
import com.fentelor.manage.model.bean.GoodsDestructionByInfoReq
import com.fentelor.manage.model.bean.OrderResponseBean
import com.fentelor.manage.model.bean.ProductInSetQrCodeRequest
import com.fentelor.manage.model.bean.ProductSetQrCode
import com.fentelor.manage.model.bean.PurchaseRequestBean
import com.fentelor.manage.model.bean.PurchaseResponseBean
import com.fentelor.manage.model.bean.QueryGoodsDestructionByInfo
import com.fentelor.manage.model.bean.QueryToGiftStateResponseBean
import com.fentelor.manage.model.bean.RecycleStorageRequest
import com.fentelor.manage.model.bean.RecycleStorageResponse
import com.fentelor.manage.model.bean.SnDetailInfo
import com.fentelor.manage.model.bean.SnListRequestBean
import com.fentelor.manage.model.bean.ToGiftRequestBean

/**
 * isLoading, dataManager, scheduler, mCallback and compositeDisposable all come from
 * AbstractScanQrVM. Every method here sets isLoading to true before subscribing, and each terminal
 * branch, success or failure, sets it back to false.
 */
class ScanVM : AbstractScanQrVM() {


    /**
     * Holds only the result of queryToWriteState. Observers must subscribe to this field, because
     * that request never reports its data through mCallback.
     */
    var mQueryGoodsDestructionByInfoLD : MutableLiveData<QueryGoodsDestructionByInfo> = MutableLiveData()


    /**
     * Sends the purchase request bean unchanged. The outcome goes to purchaseStorageSuccess,
     * purchaseStorageFail, or handleError for transport failures.
     */
    fun purchaseStorage(bean: PurchaseRequestBean) {
        // Set before the request starts, so a UI bound to the flag shows progress for the whole
        // round trip.
        isLoading = true
        dataManager.httpService.purchaseAddGoodsByInfoId(bean)
            .compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler)
            .subscribeWith(object : ApiSubscriber<BaseModel<PurchaseResponseBean>>() {
                // Called for transport or parsing failures, not for a server reply with success
                // false. A null NetError passes null to handleError.
                override fun onFail(error: NetError?) {
                    isLoading = false
                    mCallback?.handleError(error?.exception)
                }

                override fun success(t: BaseModel<PurchaseResponseBean>) {
                    isLoading = false
                    // A reply flagged successful with null data fires no callback at all. Only
                    // isLoading changes, so the screen gets no result.
                    if (t.success) {
                        t.data?.let { mCallback?.purchaseStorageSuccess(it) }
                    } else {
                        // Kotlin's nullable toString turns a null msg into the text "null", so the
                        // fail callback always receives a non-null string.
                        mCallback?.purchaseStorageFail(t.msg.toString())
                    }

                }
            }).addTo(compositeDisposable)
    }

    /**
     * Wraps the bare infoId in a RecycleStorageRequest before sending. Callers pass only the id,
     * not a request object.
     */
    fun recycleStorage(infoId: String) {
        isLoading = true
        dataManager.httpService.recycleStorage(RecycleStorageRequest(infoId))
            .compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler)
            .subscribeWith(object : ApiSubscriber<BaseModel<RecycleStorageResponse>>() {
                override fun onFail(error: NetError?) {
                    isLoading = false
                    mCallback?.handleError(error?.exception)
                }

                override fun success(t: BaseModel<RecycleStorageResponse>) {
                    isLoading = false
                    if (t.success) {
                        t.data?.let { mCallback?.recycleStorageSuccess(it) }
                    } else {
                        mCallback?.recycleStorageFail(t.msg.toString())
                    }
                }
            }).addTo(compositeDisposable)
    }

    /**
     * Sends the serial number as given. Detail data reaches getSnDetailInfoSuccess only when the
     * server flags success and returns a body.
     */
    fun getSnDetailInfo(sn: String) {
        isLoading = true
        dataManager.httpService.getSnDetailInfo(sn)
            .compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler)
            .subscribeWith(object : ApiSubscriber<BaseModel<SnDetailInfo>>() {
                override fun onFail(error: NetError?) {
                    isLoading = false
                    mCallback?.handleError(error?.exception)
                }

                override fun success(t: BaseModel<SnDetailInfo>) {
                    isLoading = false
                    if (t.success) {
                        t.data?.let { mCallback?.getSnDetailInfoSuccess(it) }
                    } else {
                        mCallback?.getSnDetailInfoFail(t.msg.toString())
                    }
                }
            }).addTo(compositeDisposable)
    }

    /**
     * The server answers with a list of serial strings for the package described by the request
     * bean.
     */
    fun getSnsByPackageId(bean: SnListRequestBean) {
        isLoading = true
        dataManager.httpService.getSnsByPackageId(bean)
            .compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler)
            .doAfterSuccess {

            }
            .subscribeWith(object : ApiSubscriber<BaseModel<List<String>>>() {
                override fun onFail(error: NetError?) {
                    isLoading = false
                    mCallback?.handleError(error?.exception)
                }

                override fun success(t: BaseModel<List<String>>) {
                    isLoading = false
                    if (t.success) {

                        // An empty list is still non-null, so getSnListSuccess fires with zero
                        // items. Only a missing list skips the callback.
                        t.data?.let { mCallback?.getSnListSuccess(it) }
                    } else {
                        mCallback?.getSnListFail(t.msg.toString())
                    }

                }
            }).addTo(compositeDisposable)
    }

    /**
     * The parameter may be a serial or a package code. It is forwarded as a plain string, and the
     * server decides which it is.
     */
    fun queryToGiftState(snOrPkg: String) {
        isLoading = true
        dataManager.httpService.queryToGiftState(snOrPkg)
            .compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler)
            .doAfterSuccess {
            }
            .subscribeWith(object : ApiSubscriber<BaseModel<QueryToGiftStateResponseBean>>() {
                override fun onFail(error: NetError?) {
                    isLoading = false
                    mCallback?.handleError(error?.exception)
                }

                override fun success(t: BaseModel<QueryToGiftStateResponseBean>) {
                    isLoading = false
                    if (t.success) {

                        t.data?.let { mCallback?.getQueryToGiftStateSuccess(it) }
                    } else {
                        mCallback?.getQueryToGiftStateFail(t.msg.toString())
                    }

                }
            }).addTo(compositeDisposable)
    }

    /**
     * Wraps the serial or package code in a GoodsDestructionByInfoReq. Unlike the other methods, a
     * successful answer is published to mQueryGoodsDestructionByInfoLD rather than sent to
     * mCallback.
     */
    fun queryToWriteState(snOrPkg: String) {
        isLoading = true
        dataManager.httpService.queryToWriteState(GoodsDestructionByInfoReq(snOrPkg))
            .compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler)
            .doAfterSuccess {
            }
            .subscribeWith(object : ApiSubscriber<BaseModel<QueryGoodsDestructionByInfo>>() {
                override fun onFail(error: NetError?) {
                    isLoading = false
                    mCallback?.handleError(error?.exception)
                }

                override fun success(t: BaseModel<QueryGoodsDestructionByInfo>) {
                    isLoading = false
                    if (t.success) {
                        // A null body publishes nothing, so observers keep whatever value the
                        // LiveData held from an earlier query.
                        if(t.data != null){
                            // LiveData.setValue is only allowed on the main thread, so this
                            // assignment depends on the subscriber being invoked there.
                            mQueryGoodsDestructionByInfoLD.value = t.data
                        }
                    } else {
                        // A server-side refusal is reported through the same fail callback that
                        // queryToGiftState uses, so the screen cannot tell the two failures apart
                        // from the callback alone.
                        mCallback?.getQueryToGiftStateFail(t.msg.toString())
                    }

                }
            }).addTo(compositeDisposable)
    }

    /**
     * Submits the gift transfer and returns an OrderResponseBean to transferToGiftSuccess when the
     * server accepts it.
     */
    fun transferToGift(bean: ToGiftRequestBean) {
        isLoading = true
        dataManager.httpService.transferToGift(bean)
            .compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler)
            .doAfterSuccess {

            }
            .subscribeWith(object : ApiSubscriber<BaseModel<OrderResponseBean>>() {
                override fun onFail(error: NetError?) {
                    isLoading = false
                    mCallback?.handleError(error?.exception)
                }

                override fun success(t: BaseModel<OrderResponseBean>) {
                    isLoading = false
                    if (t.success) {

                        t.data?.let { mCallback?.transferToGiftSuccess(it) }
                    } else {
                        mCallback?.transferToGiftFail(t.msg.toString())
                    }

                }
            }).addTo(compositeDisposable)
    }

    /**
     * Posts the delivery details and hands the server's DeliveryDetailInputResponse to
     * deliveryDetailInputSuccess. A refusal sends the stringified message to
     * deliveryDetailInputFail.
     */
    fun deliveryDetailInput(bean: DeliveryDetailInputRequest) {
        isLoading = true
        dataManager.httpService.deliveryDetailInput(bean)
            .compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler)
            .doAfterSuccess {

            }
            .subscribeWith(object :
                ApiSubscriber<BaseModel<DeliveryDetailInputResponse>>() {
                override fun onFail(error: NetError?) {
                    isLoading = false
                    mCallback?.handleError(error?.exception)
                }

                override fun success(t: BaseModel<DeliveryDetailInputResponse>) {
                    isLoading = false
                    if (t.success) {

                        t.data?.let {
                            mCallback?.deliveryDetailInputSuccess(it)
                        }
                    } else {
                        mCallback?.deliveryDetailInputFail(t.msg.toString())
                    }

                }
            }).addTo(compositeDisposable)
    }

    /**
     * Adds a product to a set QR code described by the request bean. The response goes to
     * addProductSetQrCodeSuccess, or its message to addProductSetQrCodeFail.
     */
    fun addProductToSetQrCode(bean: ProductInSetQrCodeRequest) {
        isLoading = true
        dataManager.httpService.addProductToSetQrCode(bean)
            .compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler)
            .doAfterSuccess {
            }
            .subscribeWith(object :
                ApiSubscriber<BaseModel<AddProductToSetQrCodeResponse>>() {
                override fun onFail(error: NetError?) {
                    isLoading = false
                    mCallback?.handleError(error?.exception)
                }

                override fun success(t: BaseModel<AddProductToSetQrCodeResponse>) {
                    isLoading = false
                    if (t.success) {

                        t.data?.let { mCallback?.addProductSetQrCodeSuccess(it) }
                    } else {
                        mCallback?.addProductSetQrCodeFail(t.msg.toString())
                    }

                }
            }).addTo(compositeDisposable)
    }

    /**
     * Takes the numeric set QR code id rather than a request bean and asks the server to generate
     * that set's QR code, returned as ProductSetQrCode.
     */
    fun generateProductSetQrCode(setQrCodeId: Int) {
        isLoading = true
        dataManager.httpService.generateProductSetQrCode(setQrCodeId)
            .compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler)
            .doAfterSuccess {
            }
            .subscribeWith(object :
                ApiSubscriber<BaseModel<ProductSetQrCode>>() {
                override fun onFail(error: NetError?) {
                    isLoading = false
                    mCallback?.handleError(error?.exception)
                }

                override fun success(t: BaseModel<ProductSetQrCode>) {
                    isLoading = false
                    if (t.success) {
                        t.data?.let {
                            mCallback?.generateProductSetQrCodeSuccess(it)
                        }
                    } else {
                        mCallback?.generateProductSetQrCodeFail(t.msg.toString())
                    }

                }
            }).addTo(compositeDisposable)
    }

    /**
     * The reply body is typed as a String but never read. Both outcomes report only the server's
     * msg.
     */
    fun bindOrder(sn: String) {
        isLoading = true
        dataManager.httpService.bindOrder(sn)
            .compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler)
            .doAfterSuccess {
            }
            .subscribeWith(object :
                ApiSubscriber<BaseModel<String>>() {
                // A network failure clears the loading flag and is reported through handleError;
                // no bindOrder callback fires.
                override fun onFail(error: NetError?) {
                    isLoading = false
                    mCallback?.handleError(error?.exception)
                }

                override fun success(t: BaseModel<String>) {
                    isLoading = false
                    if (t.success) {
                        // msg is forwarded as is, without toString, on both branches, so these
                        // callbacks receive whatever type and nullability msg has.
                        mCallback?.bindOrderSuccess(t.msg)
                    } else {
                        mCallback?.bindOrderFail(t.msg)
                    }

                }
            }).addTo(compositeDisposable)
    }

}
