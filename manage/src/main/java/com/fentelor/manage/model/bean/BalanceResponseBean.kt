/*
 * Balance figures held as non-null Long amounts beside an Int id and String times; every field is
 * an immutable val.
 */
package com.fentelor.manage.model.bean

data class BalanceResponseBean(
    val canWithdrawNum: Long,
    val createTime: String,
    val freezeMoney: Long,
    val id: Int,
    val mchId: String,
    val modifyTime: String,
    val moneyTotal: Long,
    val yeepayTotal:Long,
    val waitSettlement: Long,
    val mchFreezeMoney:Long,
    val actualCanWithdrawNum:Long,
    val platWaitSettlement:Long
)
