/*
 * Holds one record's id, gift state, mobile, sku, sn and spu name as immutable non-null
 * properties.
 */
package com.fentelor.manage.model.bean

data class GiftReviewListResponseBean(
    val id: Int,
    val attribute: String,
    val createTime: String,
    val giftState: Int,
    val mobile: String,
    val skuId: Int,
    val sn: String,
    val spuName: String
)
