/*
 * Groups an spu's id and name with its mutable SkuDeliveryInfo list.
 */
package com.fentelor.manage.model.bean

data class SpuDraft(
    val skuDeliveryInfos: MutableList<SkuDeliveryInfo>,
    val spuId: Int,
    val spuName: String
)
