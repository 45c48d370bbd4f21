/*
 * Pairs a checkout id string with a list of SpuDraft values.
 */
package com.fentelor.manage.model.bean

data class CreateGoodsDeliveryResponse(
    val checkoutId: String,
    val spuDrafts: List<SpuDraft>
)
