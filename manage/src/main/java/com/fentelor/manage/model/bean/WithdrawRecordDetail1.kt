/*
 * Holds the details of one withdrawal record as an immutable value. Every property is nullable and
 * defaults to null, so an instance can be built from any subset of named arguments. Equality,
 * hashing, copy and toString cover every property.
 */
package com.fentelor.manage.model.bean

/**
 * Money fields are whole numbers, but taxMoney and totalMoney are Long while withdrawMoney and
 * auxiliaryExpenses are Int. createTime is a Long, while modifyTime, payDate and bankPayDate are
 * strings, so each field must be read by its own type.
 */
data class WithdrawRecordDetail1(
    val accountName: String? = null,
    val alarmCheckMessage: String? = null,
    val auxiliaryExpenses: Int? = null,
    val bankBranch: String? = null,
    val bankCode: String? = null,
    val bankId: String? = null,
    val bankName: String? = null,
    val bankOrderid: String? = null,
    val bankPayDate: String? = null,
    val channel: Int? = null,
    val cityCode: String? = null,
    val confirmCode: String? = null,
    val contactPhone: String? = null,
    val contactUser: String? = null,
    val createTime: Long? = null,
    val failedCode: String? = null,
    val failedMsg: String? = null,
    val id: Int? = null,
    val infoOrder: String? = null,
    val isPublic: Int? = null,
    val mchId: String? = null,
    val mchName: String? = null,
    val modifyTime: String? = null,
    val payDate: String? = null,
    val saleCity: String? = null,
    val saleProvince: String? = null,
    val taxMoney: Long? = null,
    val totalMoney: Long? = null,
    val withdrawId: String? = null,
    val withdrawMoney: Int? = null,
    val withdrawState: Int? = null,
    val withdrawType: Int? = null
)
