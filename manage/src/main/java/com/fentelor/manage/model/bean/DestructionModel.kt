/*
 * Holds one destruction record as immutable values: merchant and user identifiers, counts, totals,
 * and receiver contact and address fields.
 */
package com.fentelor.manage.model.bean

/**
 * Timestamps are kept as strings, and state and type are kept as bare Int codes.
 */
data class DestructionModel (
    val amount: Int,
    val createTime: String,
    val destructionId: String,
    val destructionState: Int,
    val destructionType: Int,
    val id: Int,
    val mchId: String,
    val mchLocator: String,
    val modifyTime: String,
    val posId: String,
    val priceTotal: Int,
    val receiverArea: String,
    val receiverCity: String,
    val receiverDetailAddr: String,
    val receiverMobile: String,
    val receiverName: String,
    val receiverProvince: String,
    val userId: String
)
