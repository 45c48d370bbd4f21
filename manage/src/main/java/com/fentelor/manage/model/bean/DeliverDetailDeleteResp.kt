/*
 * Carries count, skuTotalCount and a MapResult; none of the three may be null.
 */
package com.fentelor.manage.model.bean

data class DeliverDetailDeleteResp(
    val count: Int,//送货单总skuId数量
    val mapResult: MapResult,
    val skuTotalCount: Int
)
