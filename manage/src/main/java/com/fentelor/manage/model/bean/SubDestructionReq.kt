/*
 * Every field is nullable; destructionType is 0 unless given, and priceTotal is a Long.
 */
package com.fentelor.manage.model.bean

data class SubDestructionReq(
    val addressId: Int?,
    val amount: Int?,
    val destructionDetailModelList:List<DestructionDetailModel>?,
    val destructionType:Int?=0,
    val priceTotal: Long?,
)
