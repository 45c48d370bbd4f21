/*
 * Holds deposit and credit figures; every field is a required Int with no default.
 */
package com.fentelor.manage.model.bean

data class DepositAndCreditRespVo(
    val avaliable: Int,
    val creditId: Int,
    val creditLimit: Int, //信用额度
    val creditState: Int,
    val creditUsed: Int, //已使用信用额度
    val depositAmount: Int, //保证金额度
    val payDepositAmount: Int,
    val payState: Int //保证金支付状态
)
