/*
 * Immutable value holder whose five fields without defaults must be supplied; the rest are
 * nullable and default to null when omitted.
 */
package com.fentelor.manage.model.bean

data class DepositRecord (
    val createTime: Long,
    val depositId: String? = null,
    val id: Int? = null,
    val mchId: String? = null,
    val modifyTime: Long,
    val parentMchId: String? = null,
    val optKey: String? = null,
    val optType: Int,
    val payMoney: Long,
    val payState: Int,
    val direction:Int?=null,
    val serviceId: String? = null
)
