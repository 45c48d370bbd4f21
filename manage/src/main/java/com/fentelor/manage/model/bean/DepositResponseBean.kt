/*
 * Immutable deposit summary where only depositType must be given; every other field is nullable
 * and defaults to null.
 */
package com.fentelor.manage.model.bean

data class DepositResponseBean(
    val creditLimit: Long? = null,
    val depositAmount: Long? = null,
    val depositAvailable: Long? = null,
    val depositExtra: Long? = null,
    val depositExtraUsed: Long? = null,
    val depositId: String? = null,
    val payMoney: Long? = null,
    val payState: Int? = null,
    val depositType: Int
)
