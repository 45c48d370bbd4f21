/*
 * Runs the network calls behind the sales screens and turns each reply into a LiveData value for
 * the views to observe. Every method follows the same path: set isLoading, call
 * dataManager.httpService, pass the Single through XNet.getSingleTransformer() and
 * performOnBackOutOnMain(scheduler), then subscribe with an ApiSubscriber that is added to
 * compositeDisposable. A reply with its success flag set posts its data to that method's own
 * LiveData, and otherwise its msg goes to a failure LiveData. A NetError goes to mErrorLD, except
 * in addProductSetCode and getCredit. The calls need no particular order, but they share one
 * isLoading flag, so when calls overlap the first one to finish already sets it back to false.
 */
package com.fentelor.manage.vm.abstract1

import androidx.lifecycle.MutableLiveData

import cn.cyvivo.mvvm.extensions.addTo
import cn.cyvivo.mvvm.extensions.performOnBackOutOnMain
import cn.cyvivo.mvvm.net.ApiSubscriber
import cn.cyvivo.mvvm.net.NetError
import cn.cyvivo.mvvm.net.XNet

import com.fentelor.manage.constants.Constants
import com.fentelor.manage.model.UserModel
import com.fentelor.manage.model.bean.AddReplenishmentReq
import com.fentelor.manage.model.bean.AddReplenishmentResp
import com.fentelor.manage.model.bean.AddressBean
import com.fentelor.manage.model.bean.BaseModel
import com.fentelor.manage.model.bean.CreditAmount
import com.fentelor.manage.model.bean.GoodsPurchaseReq
import com.fentelor.manage.model.bean.PurchaseOrderResponseBean
import com.fentelor.manage.model.bean.QueryWriteOffSnlistReq
import com.fentelor.manage.model.bean.QueryWriteOffSnlistResp
import com.fentelor.manage.model.bean.ReceiptQrCodeRequestBean
import com.fentelor.manage.model.bean.ReceiptQrcodeResponseBean
import com.fentelor.manage.model.bean.SpuAndSkuResponseBean
import com.fentelor.manage.model.bean.SubDestructionReq
import com.fentelor.manage.model.bean.SubDestructionResp
import com.fentelor.manage.vm.CommonVM

/**
 * @Description:释终VM
 */
class SellVM : CommonVM() {

    //获取勾选商品信息成功
    var mGetProductListSuccessLD = MutableLiveData<List<SpuAndSkuResponseBean>>()

    //获取勾选商品信息失败
    var mGetProductListFailLD = MutableLiveData<String>()

    //获取二维码成功
    var mGetReceiptQRcodeSuccessLD = MutableLiveData<ReceiptQrcodeResponseBean>()

    //添加套组
    var mAddProductSetLD = MutableLiveData<Int>()

    //获取默认地址成功
    var mGetDefaultAddrSuccessLD = MutableLiveData<AddressBean>()

    //获取额度成功
    var mCreditLD = MutableLiveData<CreditAmount>()

    //采购上级成功
    var mPurchaseSuperiorSuccessLD = MutableLiveData<PurchaseOrderResponseBean>()

    //提交零售品补单
    var mSubmitRetailSupplementOrderSuccessLD = MutableLiveData<String>()

    //app端补货
    var mAppReplenishLD = MutableLiveData<AddReplenishmentResp>()

    //app直售
    var mAppDirectSalehLD = MutableLiveData<AddReplenishmentResp>()

    //返回扫描的商品信息
    var mQueryWriteOffSnlistRespLD = MutableLiveData<QueryWriteOffSnlistResp>()

    //返回扫描销毁
    var mSubDestructionRespLD = MutableLiveData<SubDestructionResp>()

    /**
     * Loads the product list for posId. The endpoint depends on the flags, and the reply goes to
     * mGetProductListSuccessLD or mGetProductListFailLD. getOrderProductFilter writes to the same
     * two LiveData, so an observer can't tell which call produced a value.
     */
    fun getProductList(
        posId: String? = null,
        retailSupplement: Boolean = false,
        directSale: Boolean = false,
        isgetPack: Boolean = false, // the direct-sale screens' names: no pack list is asked for apart
        isgetSku: Boolean = false, // the direct-sale (buy-out) SKU list
        isQueryStock: Boolean = false // the write-off screen: the same list
    ) {
        // Both callbacks set this back to false, so it stays true only while the request is
        // pending.
        isLoading = true
        // retailSupplement is checked first and wins over the other flags. For example,
        // retailSupplement = true with directSale = true still calls
        // getProductListRetailSupplement.
        val single = if (retailSupplement) {
            dataManager.httpService.getProductListRetailSupplement(posId)
        } else if (directSale || isgetSku || isQueryStock) {
            dataManager.httpService.getSpuWithSkuList(posId)
        } else {
            dataManager.httpService.getProductList(posId, posId)
        }
        // The explicit type argument on compose fixes the reply type for the shared transformer,
        // because the if-expression alone leaves it to inference.
        single
            .compose<BaseModel<List<SpuAndSkuResponseBean>>>(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler)
            .subscribeWith(object : ApiSubscriber<BaseModel<List<SpuAndSkuResponseBean>>>() {
                // Assigning .value is LiveData's main-thread setter, so this callback must be
                // delivered on the main thread.
                override fun success(t: BaseModel<List<SpuAndSkuResponseBean>>) {
                    isLoading = false
                    // A reply can arrive normally and still be rejected. A false success flag
                    // routes msg to the failure LiveData, not to mErrorLD.
                    if (t.success) {
                        mGetProductListSuccessLD.value = t.data
                    } else {
                        mGetProductListFailLD.value = t.msg
                    }
                }

                // Transport failures go to the shared mErrorLD from CommonVM, not to
                // mGetProductListFailLD.
                override fun onFail(error: NetError) {
                    isLoading = false
                    mErrorLD.value = error
                }

            })
            .addTo(compositeDisposable)
    }

    /**
     * Requests a receipt QR code built from bean. An accepted reply posts its data to
     * mGetReceiptQRcodeSuccessLD, and a rejected one posts msg to the shared mFailStringLD.
     */
    fun getReceiptQRcode(bean: ReceiptQrCodeRequestBean) {
        isLoading = true
        dataManager.httpService.getReceiptQRcode(bean)
            .compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler)
            .doAfterSuccess {
            }
            .subscribeWith(object:ApiSubscriber<BaseModel<ReceiptQrcodeResponseBean>>() {
                override fun onFail(error: NetError) {
                    isLoading = false
                    mErrorLD.value = error
                }

                override fun success(t: BaseModel<ReceiptQrcodeResponseBean>) {
                    isLoading = false
                    if (t.success) {
                        mGetReceiptQRcodeSuccessLD.value = t.data
                    } else {
                        mFailStringLD.value = t.msg
                    }
                }
            })
            .addTo(compositeDisposable)
    }

    /**
     * Adds a product set for posId and posts the Int returned by the server to mAddProductSetLD.
     */
    fun addProductSetCode(posId:String){
        isLoading = true
        dataManager.httpService.addProductSetCode(posId)
            .compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler)
            .doAfterSuccess {
            }
            .subscribeWith(object : ApiSubscriber<BaseModel<Int>>(){
                override fun success(t: BaseModel<Int>) {
                    isLoading = false
                    if (t.success){
                        mAddProductSetLD.value = t.data
                    }else{
                        // toString() on a null msg gives the text "null", so observers of
                        // mFailStringLD then receive that four-letter string, not a null.
                        mFailStringLD.value = t.msg.toString()
                    }
                }

                // Only the loading flag is reset here. No LiveData is posted, so observers get no
                // value when this request fails on the network.
                override fun onFail(error: NetError) {
                    isLoading = false
                }
            })
            .addTo(compositeDisposable)
    }

    /**
     * Fetches the default address and posts it to mGetDefaultAddrSuccessLD. Rejections go to
     * mFailStringLD and network errors go to mErrorLD.
     */
    fun getDefaultAddress() {
        isLoading = true
        // A posId is sent only when UserModel.roleType equals Constants.ROLE_AGENT_STORE, and it
        // can still be null if posBean is null. Every other role sends null.
        dataManager.httpService.getDefaultAddress(if (UserModel.roleType == Constants.ROLE_AGENT_STORE) UserModel.posBean?.posId else null).compose(
            XNet.getSingleTransformer()
        ).performOnBackOutOnMain(scheduler).doAfterSuccess {
        }.subscribeWith(object : ApiSubscriber<BaseModel<AddressBean>>() {
            override fun success(t: BaseModel<AddressBean>) {
                isLoading = false
                if (t.success) {
                    mGetDefaultAddrSuccessLD.value = t.data
                } else {
                    mFailStringLD.value = t.msg
                }

            }

            override fun onFail(error: NetError) {
                isLoading = false
                mErrorLD.value = error
            }
        }).addTo(compositeDisposable)
    }

    /**
     * Fetches the credit amount into mCreditLD.
     */
    fun getCredit() {
        isLoading = true
        dataManager.httpService.getCredit().compose(
            XNet.getSingleTransformer()
        ).performOnBackOutOnMain(scheduler).doAfterSuccess {
        }.subscribeWith(object : ApiSubscriber<BaseModel<CreditAmount>>() {
            override fun success(t: BaseModel<CreditAmount>) {
                isLoading = false
                if (t.success) {
                    // An accepted reply with null data posts nothing, so mCreditLD keeps its
                    // previous value and observers are not called.
                    t.data?.let {
                        mCreditLD.value = it
                    }
                } else {
                    // As in addProductSetCode, a null msg arrives as the string "null".
                    mFailStringLD.value = t.msg.toString()
                }

            }

            // Like addProductSetCode, a network failure only clears isLoading and posts no error.
            override fun onFail(error: NetError) {
                isLoading = false
            }
        }).addTo(compositeDisposable)
    }

    /**
     * Submits a purchase to the superior from bean and posts the returned order to
     * mPurchaseSuperiorSuccessLD. Rejections post msg to mFailStringLD.
     */
    fun purchaseSuperior(bean:GoodsPurchaseReq) {
        isLoading = true
        dataManager.httpService.purchaseSuperior(bean)
            .compose(
                XNet.getSingleTransformer()
            ).performOnBackOutOnMain(scheduler)
            .doAfterSuccess {
        }.subscribeWith(object : ApiSubscriber<BaseModel<PurchaseOrderResponseBean>>() {
            override fun success(t: BaseModel<PurchaseOrderResponseBean>) {
                isLoading = false
                if (t.success) {
                    mPurchaseSuperiorSuccessLD.value = t.data
                } else {
                    mFailStringLD.value = t.msg
                }

            }

            override fun onFail(error: NetError) {
                isLoading = false
                mErrorLD.value = error
            }
        }).addTo(compositeDisposable)
    }

    /**
     * Takes the same request type as getReceiptQRcode but calls a different endpoint. An accepted
     * reply's String data goes to mSubmitRetailSupplementOrderSuccessLD.
     */
    fun submitRetailSupplementOrder(bean: ReceiptQrCodeRequestBean) {
        isLoading = true
        dataManager.httpService.submitRetailSupplementOrder(bean)
            .compose(
                XNet.getSingleTransformer()
            ).performOnBackOutOnMain(scheduler)
            .doAfterSuccess {
            }
            .subscribeWith(object : ApiSubscriber<BaseModel<String>>() {
            override fun success(t: BaseModel<String>) {
                isLoading = false
                if (t.success) {
                    mSubmitRetailSupplementOrderSuccessLD.value = t.data
                } else {
                    mFailStringLD.value = t.msg
                }

            }

            override fun onFail(error: NetError) {
                isLoading = false
                mErrorLD.value = error
            }
        }).addTo(compositeDisposable)
    }

    /**
     * Loads the order product filter list without a posId. Its results go through the same success
     * and failure LiveData that getProductList uses.
     */
    fun getOrderProductFilter() {
        isLoading = true
        dataManager.httpService.getOrderProductFilter()
            .compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler)
            .doAfterSuccess {
            }
            .subscribeWith(object : ApiSubscriber<BaseModel<List<SpuAndSkuResponseBean>>>() {
                override fun success(t: BaseModel<List<SpuAndSkuResponseBean>>) {
                    isLoading = false
                    if (t.success) {
                        mGetProductListSuccessLD.value = t.data
                    } else {
                        mGetProductListFailLD.value = t.msg
                    }
                }

                // A network failure clears the loading flag and posts to mErrorLD;
                // mGetProductListFailLD stays untouched.
                override fun onFail(error: NetError) {
                    isLoading = false
                    mErrorLD.value = error
                }

            })
            .addTo(compositeDisposable)
    }

    /**
     * Sends a replenishment request. bean may be null and is passed to the service unchanged.
     */
    fun addReplenishment(bean: AddReplenishmentReq?) {
        isLoading = true
        dataManager.httpService.addReplenishment(bean)
            .compose(
                XNet.getSingleTransformer()
            ).performOnBackOutOnMain(scheduler)
            .doAfterSuccess {
            }.subscribeWith(object : ApiSubscriber<BaseModel<AddReplenishmentResp>>() {
                override fun success(t: BaseModel<AddReplenishmentResp>) {
                    isLoading = false
                    if (t.success) {
                        // Null data on an accepted reply posts nothing to mAppReplenishLD.
                        t.data?.apply {
                            mAppReplenishLD.value = this
                        }
                    } else {
                        // A null msg is delivered as the string "null".
                        mFailStringLD.value = t.msg.toString()
                    }

                }

                // A network failure clears the loading flag and posts to mErrorLD.
                override fun onFail(error: NetError) {
                    isLoading = false
                    mErrorLD.value = error
                }
            }).addTo(compositeDisposable)
    }

    /**
     * Uses the same request and response types as addReplenishment, but calls addBuyOutOrder and
     * posts to mAppDirectSalehLD. Observers of each LiveData therefore see only their own call.
     */
    fun addBuyOutOrder(bean: AddReplenishmentReq?) {
        isLoading = true
        dataManager.httpService.addBuyOutOrder(bean)
            .compose(
                XNet.getSingleTransformer()
            ).performOnBackOutOnMain(scheduler)
            .doAfterSuccess {
            }.subscribeWith(object : ApiSubscriber<BaseModel<AddReplenishmentResp>>() {
                override fun success(t: BaseModel<AddReplenishmentResp>) {
                    isLoading = false
                    if (t.success) {
                        // As in addReplenishment, accepted replies without data leave
                        // mAppDirectSalehLD unchanged.
                        t.data?.apply {
                            mAppDirectSalehLD.value = this
                        }
                    } else {
                        mFailStringLD.value = t.msg.toString()
                    }

                }

                // A network failure clears the loading flag and posts to mErrorLD.
                override fun onFail(error: NetError) {
                    isLoading = false
                    mErrorLD.value = error
                }
            }).addTo(compositeDisposable)
    }

    /**
     * Looks up the items to write off for the serial numbers or packages in snOrPkg, and posts the
     * result to mQueryWriteOffSnlistRespLD.
     */
    fun queryToWritebySnList(snOrPkg: QueryWriteOffSnlistReq){
        isLoading = true
        dataManager.httpService.queryToWritebySnList(snOrPkg)
            .compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler)
            .doAfterSuccess {
            }
            .subscribeWith(object : ApiSubscriber<BaseModel<QueryWriteOffSnlistResp>>() {
                override fun success(t: BaseModel<QueryWriteOffSnlistResp>) {
                    isLoading = false
                    if (t.success) {
                        // Only non-null data is posted, so an accepted empty reply produces no
                        // update.
                        t.data?.let {
                            mQueryWriteOffSnlistRespLD.value = it
                        }
                    } else {
                        mFailStringLD.value = t.msg
                    }
                }

                // Transport failures go to mErrorLD, separate from the rejected-reply path through
                // mFailStringLD.
                override fun onFail(error: NetError) {
                    isLoading = false
                    mErrorLD.value = error
                }

            })
            .addTo(compositeDisposable)
    }

    /**
     * Submits a destruction request and posts the server's response to mSubDestructionRespLD.
     */
    fun submitDestruction(bean: SubDestructionReq){
        isLoading = true
        dataManager.httpService.submitDestruction(bean)
            .compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler)
            .doAfterSuccess {
            }
            .subscribeWith(object : ApiSubscriber<BaseModel<SubDestructionResp>>() {
                override fun success(t: BaseModel<SubDestructionResp>) {
                    isLoading = false
                    if (t.success) {
                        // Null data on an accepted reply is dropped without posting.
                        t.data?.let {
                            mSubDestructionRespLD.value = it
                        }
                    } else {
                        mFailStringLD.value = t.msg
                    }
                }

                // Clears the loading flag and reports the NetError through mErrorLD, the same way
                // the other calls with error reporting do.
                override fun onFail(error: NetError) {
                    isLoading = false
                    mErrorLD.value = error
                }

            })
            .addTo(compositeDisposable)
    }

}
