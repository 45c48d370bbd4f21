/*
 * Immutable record of a settlement bank account; codes such as account type, channel, delete state
 * and default flag stay as plain Int values.
 */
package com.fentelor.manage.model.bean

data class SettlementInfoModel(
    val bankAccountType: Int,
    val bankCardNo: String,
    val bankCode: String,
    val bankName: String,
    val channel: Int,
    val createTime: String,
    val delState: Int,
    val id: Int,
    val isDefault: Int,
    val mchId: String,
    val modifyTime: String
)
