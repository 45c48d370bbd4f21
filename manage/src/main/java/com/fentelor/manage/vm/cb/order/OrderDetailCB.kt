/*
 * Callbacks for order detail queries and for order actions such as cancel, refund, payment review,
 * delivery and receipt, mostly as success and failure pairs. It extends CommonCb, and every method
 * has an empty default body, so an implementer overrides only the results it reacts to.
 */
package com.fentelor.manage.vm.cb.order

import com.fentelor.manage.model.bean.CreateGoodsDeliveryResponse
import com.fentelor.manage.model.bean.GetRefundPriceResponse
import com.fentelor.manage.model.bean.PurchaseOrderDetailResponse
import com.fentelor.manage.model.bean.RetailOrderDetailResponseBean
import com.fentelor.manage.vm.cb.CommonCb

interface OrderDetailCB : CommonCb {
    /**
     * Detail queries deliver typed response beans, while most action successes deliver a non-null
     * String.
     */
    fun getRetailOrderDetailSuccess(data: RetailOrderDetailResponseBean) {}
    fun getRetailOrderDetailFail(msg: String?) {}

    fun getPurchaseOrderDetailSuccess(data: PurchaseOrderDetailResponse) {}
    fun getPurchaseOrderDetailFail(msg: String?) {}

    fun cancelOrderSuccess(data: String) {}
    fun cancelOrderFail(msg: String?) {}

    fun cancelRetailOrderSuccess(data: String) {}
    fun cancelRetailOrderFail(msg: String?) {}

    fun refundRetailOrderSuccess(data: String) {}
    fun refundRetailOrderFail(msg: String?) {}

    /**
     * The refund check reports its success as a Boolean rather than a String.
     */
    fun checkRefundSuccess(data: Boolean) {}
    fun checkRefundFail(msg: String?) {}

    fun payReviewSuccess(data: String) {}
    fun payReviewFail(msg: String?) {}

    fun deliverySuccess(data: String) {}
    fun deliveryFail(msg: String?) {}

    fun deliverySubmitWithDraftSuccess(data: String) {}
    fun deliverySubmitWithDraftFail(msg: String?) {}

    fun confirmReceiptSuccess(data: String) {}
    fun confirmReceiptFail(msg: String?) {}

    fun rejectDeliverySuccess(data: String) {}
    fun rejectDeliveryFail(msg: String?) {}

    /**
     * Only a success callback is declared for deleting all deliveries; there is no matching fail
     * method.
     */
    fun deliveryDeleteAllSuccess(data: String) {}

    fun getRefundPriceSuccess(data: GetRefundPriceResponse) {}
    fun getRefundPriceFail(msg: String?) {}

    fun createGoodsDeliverySuccess(data: CreateGoodsDeliveryResponse) {}
    fun createGoodsDeliveryFail(msg: String?) {}

}
