/*
 * Declares outcome hooks for many device, order and product requests as success and failure pairs,
 * each with an empty default body. Only startScanningAgain and handleError are abstract, so every
 * implementer must define those two and may override any pair it needs. Failure messages are
 * nullable in some pairs and non-null in others, so callers must match each signature.
 */
package com.fentelor.manage.vm.cb.home

import com.fentelor.manage.model.bean.AddProductToSetQrCodeResponse
import com.fentelor.manage.model.bean.CreateGoodsDeliveryResponse
import com.fentelor.manage.model.bean.DeliveryDetailInputResponse
import com.fentelor.manage.model.bean.OrderResponseBean
import com.fentelor.manage.model.bean.ProductInfo
import com.fentelor.manage.model.bean.ProductSetQrCode
import com.fentelor.manage.model.bean.PurchaseResponseBean
import com.fentelor.manage.model.bean.QueryToGiftStateResponseBean
import com.fentelor.manage.model.bean.RecycleStorageResponse
import com.fentelor.manage.model.bean.SnDetailInfo

interface AbstractScanQrCB {
    fun startScanningAgain()
    /**
     * Accepts a null Throwable, so an implementation must not dereference it unchecked.
     */
    fun handleError(throwable: Throwable?)
    fun activateDeviceSuccess(sn: String) {
    }

    fun activateDeviceFail(msg: String) {

    }


    /**
     * The success result is nullable here, whereas resetSuccess, unbindDeviceSuccess and
     * confirmResetSuccess require a non-null String.
     */
    fun bindOrderSuccess(result: String?) {

    }

    fun bindOrderFail(msg: String?) {

    }

    /**
     * This success hook carries no data; being called is the whole signal.
     */
    fun checkMerchantSuccess() {

    }

    fun checkMerchantFail(msg: String) {

    }


    fun queryProductInfoSuccess(bean: ProductInfo) {

    }

    fun queryProductInfoFail(msg: String?) {

    }

    fun resetSuccess(result: String) {

    }

    fun resetFail(msg: String) {

    }

    fun unbindDeviceSuccess(result: String) {

    }

    fun unbindDeviceFail(msg: String) {

    }


    fun confirmResetSuccess(result: String) {

    }

    fun confirmResetFail(msg: String) {

    }

    fun getSnDetailInfoSuccess(bean: SnDetailInfo) {

    }

    fun getSnDetailInfoFail(msg: String?) {

    }


    /**
     * The list is non-null, so a caller with nothing to report passes an empty list or uses
     * getSnListFail instead.
     */
    fun getSnListSuccess(data: List<String>) {

    }

    fun getSnListFail(msg: String?) {

    }


    fun purchaseStorageSuccess(bean: PurchaseResponseBean) {

    }

    fun purchaseStorageFail(msg: String) {

    }


    fun recycleStorageSuccess(bean: RecycleStorageResponse) {

    }

    fun recycleStorageFail(msg: String?) {

    }


    fun generateProductSetQrCodeSuccess(bean: ProductSetQrCode) {

    }



    fun generateProductSetQrCodeFail(msg: String?) {

    }


    fun addProductSetQrCodeSuccess(bean: AddProductToSetQrCodeResponse) {

    }

    fun addProductSetQrCodeFail(msg: String?) {

    }

    /**
     * Mirrors activateDeviceSuccess, also taking a non-null String.
     */
    fun taxiActivateDeviceSuccess(sn: String) {

    }


    fun taxiActivateDeviceFail(msg: String) {

    }

    fun deliveryDetailInputSuccess(bean: DeliveryDetailInputResponse){}


    fun deliveryDetailInputFail(msg: String?) {

    }

    fun createGoodsDeliverySuccess(it: CreateGoodsDeliveryResponse) {
    }

    fun createGoodsDeliveryFail(toString: String){

    }

    fun transferToGiftSuccess(data: OrderResponseBean) {
    }

    fun transferToGiftFail(msg: String?) {
    }


    fun getQueryToGiftStateFail(msg: String?) {
    }

    fun getQueryToGiftStateSuccess(data: QueryToGiftStateResponseBean) {

    }



}
