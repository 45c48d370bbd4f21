/*
 * Immutable line item that ties a SKU and an SPU to an amount, a price and a revision.
 */
package com.fentelor.manage.model.bean

data class Detail (
    val amount: Int,
    val createTime: String,
    val id: Int,
    val modifyTime: String,
    val price: Int,
    val revisionId: Int,
    val skuAttribute: String,
    val skuId: Int,
    val spuId: Int,
    val spuName: String
)
