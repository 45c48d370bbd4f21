/*
 * Immutable contact record of names, company, phone and ids; merchantId is typed Any, so readers
 * must cast it.
 */
package com.fentelor.managenew.model

data class CData(
    val companyName: String,
    val customerName: String,
    val id: Int,
    val merchantId: Any,
    val nickName: String,
    val phoneNumber: String,
    val weiXinNo: String
)
