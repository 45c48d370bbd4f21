/*
 * Immutable record of an agent's credit limit and state, deposit and paid deposit amounts, and
 * payment state.
 */
package com.fentelor.manage.model.bean

data class AgentDepositAndCreditBean(
    val avaliable: Long,
    val creditId: Int,
    val creditLimit: Double  ,
    val creditState: Int,
    val depositAmount: Double ,
    val payDepositAmount: Double ,
    val payState: Int
)
