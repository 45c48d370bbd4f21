/*
 * Immutable record linking a spuId and skuId to a posId, with a count and a createTime timestamp.
 */
package com.fentelor.manage.model.bean

data class OrderBindBean(
    val attribute: String,
    val count: Int,
    val createTime: Long,
    val mchId: String,
    val posId: String,
    val posName: String,
    val skuId: Int,
    val spuId: Int,
    val spuName: String
)
