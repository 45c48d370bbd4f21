/*
 * Immutable holder; all five fields are nullable and default to null.
 */
package com.fentelor.manage.model.bean

data class DestructionDetailModel(
    val amount: Int? = null,
    val infoId: String? = null,
    val price: Long? = null,
    val skuId: String? = null,
    val spuId: String? = null
)
