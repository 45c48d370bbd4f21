/*
 * Holds a purchase order's full detail as one immutable value; only checkoutId is optional, so
 * every other field must be supplied when it is built.
 */
package com.fentelor.manage.model.bean

data class PurchaseOrderDetailResponse(
    val checkoutId: String? = null,
    val goodsDeliveryRespVoList: List<GoodsDeliveryRespVo>,
    val goodsPurchaseRevisionRespVoList: List<ModificationOrderRecord>,
    val inputDrafts: List<InputDraft>,
    val model: Model,
    val spuWithSkuInfoVoList: List<SpuAndSkuResponseBean>,
    val times: String,
    val transactionInfoList: List<TransactionInfo>,
    val transCheckInfo: TransCheckInfo
)
