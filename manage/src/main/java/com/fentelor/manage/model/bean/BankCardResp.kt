/*
 * Pairs a bank code with its bank name; both are non-null strings.
 */
package com.fentelor.manage.model.bean

data class BankCardResp(
    val bankCode: String,
    val bankName: String
)
