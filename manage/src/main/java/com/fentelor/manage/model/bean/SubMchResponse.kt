/*
 * Immutable record of one sub-merchant and its store; data-class equality compares all seven
 * fields.
 */
package com.fentelor.manage.model.bean

data class SubMchResponse(
    val contactUser: String,
    val mchId: String,
    val mchLocator: String,
    val mchName: String,
    val mchType: Int,
    val posId: String, //门店号
    val posName: String //门店名
)
