/*
 * Holds one Mch record: only mchId and mchType must be given, and the other five fields default to
 * null.
 */
package com.fentelor.manage.model.bean

data class Mch(
    val mchId: String,
    val mchLocator: String? = null,
    val mchType:Int,
    val parentMchId: String? = null,
    val supportService: String? = null,
    val partnerLevel: Int? = null,
    val partnerInviteType: Int? = null
)
