/*
 * Immutable bank account record: account name, account number, bank name, default flag and id.
 */
package com.fentelor.managenew.model

data class BDData(
    val accountName: String,
    val bankAccount: String,
    val bankName: String,
    val defaultAccount: Boolean,
    val id: Int
)
