/*
 * Immutable modification order record with its amounts, string timestamps, owning user and a list
 * of Detail entries.
 */
package com.fentelor.manage.model.bean

data class ModificationOrderRecord(
    val amount: Int,
    val createTime: String,
    val detailList: List<Detail>,
    val id: Int,
    val mchId: String,
    val modifyTime: String,
    val purchaseId: String,
    val totalMoney: Int,
    val userId: String,
    val userName: String
)
