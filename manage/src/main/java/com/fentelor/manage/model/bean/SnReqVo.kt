/*
 * Holds an amount and SKU id with a serial range given as snStart and snEnd strings.
 */
package com.fentelor.manage.model.bean

data class SnReqVo(
    val amount: Int,
    val skuId: Int,
    val snEnd: String,
    val snStart: String
)
