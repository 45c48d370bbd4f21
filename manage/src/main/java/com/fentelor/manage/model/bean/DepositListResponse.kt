/*
 * One row of a deposit list, with payMoney held as a Long.
 */
package com.fentelor.manage.model.bean

data class DepositListResponse(
    val creditState: Int,
    val mchId: String,
    val mchName: String,
    val payMoney: Long,
    val payState: Int
)
