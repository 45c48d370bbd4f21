/*
 * Bank account record with BDData's fields plus a defaultAccountText string beside the
 * defaultAccount flag.
 */
package com.fentelor.managenew.model

data class BData(
    val accountName: String,
    val bankAccount: String,
    val bankName: String,
    val defaultAccount: Boolean,
    val defaultAccountText: String,
    val id: Int
)
