/*
 * Immutable value holding an amount with checkout, info, sku and spu ids and timestamps.
 */
package com.fentelor.manage.model.bean

data class InputDraft(
    val amount: Int,
    val checkoutId: String,
    val createTime: String,
    val id: Int,
    val infoId: String,
    val modifyTime: String,
    val skuId: Int,
    val snType: Int,
    val spuId: Int
)
