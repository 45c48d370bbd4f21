/*
 * Bank entry with a string id and code; only bank_name may be null.
 */
package com.fentelor.manage.model.bean

data class BankItemBean(
    val id:String,
    val bank_name:String?,
    val bank_code:String
)
