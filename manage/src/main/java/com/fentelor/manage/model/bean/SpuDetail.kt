/*
 * Pairs an integer spuId with a price that may be null.
 */
package com.fentelor.manage.model.bean

data class SpuDetail(
    val price: Int?,
    val spuId: Int
)
