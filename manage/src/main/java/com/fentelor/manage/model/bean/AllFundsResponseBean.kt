/*
 * Immutable holder for a funds summary: balance, credit, deposit, prepayment and settlement
 * figures as Long values, plus string identifiers and integer status fields.
 */
package com.fentelor.manage.model.bean

/**
 * As a data class, instances with equal fields compare equal, and copy() can change one field
 * while keeping the rest.
 */
data class AllFundsResponseBean (
    val canWithdrawNum: Long,
    val freezeMoney: Long,
    val waitSettlement: Long,
    val moneyTotal: Long,
    val creditAvailable: Long,
    val creditLimit: Long,
    val depositType: Int,
    val depositAmount: Long,
    val depositAvailable: Long,
    val depositExtra: Long,
    val depositExtraUsed: Long,
    val depositId: String,
    val mchId: String,
    val payMoney: Long,
    val payState: Int,
    val waitTopUp: Int,
    val prepaymentCanWithdrawNum: Long,
    val prepaymentFreezeMoney: Long,
    val prepaymentMoneyTotal: Long,
    val subMchFreezeMoney: Long,
    val yeepayIncome: Long,
    val yeepayunsettled: Long,
    val yeepayRefund: Long,
    val yeepaySettle: Long,
    val yeepayTotal: Long
)
