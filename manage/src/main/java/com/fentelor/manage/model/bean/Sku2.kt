/*
 * Immutable value holding a count, an integer sku id and SnReqVo entries.
 */
package com.fentelor.manage.model.bean

data class Sku2(
    val count: Int,
    val skuId: Int,
    val snReqVoList: List<SnReqVo>
)
