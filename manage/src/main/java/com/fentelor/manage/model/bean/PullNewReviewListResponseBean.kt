/*
 * Immutable record of one pull-new review entry, with the same field names and types as
 * PullNewListResponseBean but as a separate type.
 */
package com.fentelor.manage.model.bean

data class PullNewReviewListResponseBean(
    val attribute: String,
    val createTime: String,
    val id: Int,
    val mchId: String,
    val mobile: String,
    val modifyTime: String,
    val posId: String,
    val posName: String,
    val skuIdBind: Int,
    val sn: String,
    val spuIdBind: Int,
    val spuName: String,
    val userId: Int,
    val validFlag: Int
)
