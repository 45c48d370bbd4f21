/*
 * Paged deposit-list query; size is 100 unless the caller passes another value.
 */
package com.fentelor.manage.model.bean

data class DepositListRequest(
    val mchType: Int,
    val page:Int,
    val size: Int =100,
)
