/*
 * Holds one store or location record as immutable values: address parts, coordinates, contact and
 * merchant ids, franchise audit details, state flags and money figures.
 */
package com.fentelor.manage.model.bean

/**
 * Every property is a non-null val with no default, so each instance needs all thirty-two values.
 * The generated copy method is the way to get a changed record.
 */
data class RegionPo(
    val addrComplete: Boolean,
    val area: String,
    val city: String,
    val contactPhone: String,
    val createTime: String,
    val delState: Int,
    val detailAddr: String,
    val franchiseAuditRemark: String,
    val franchiseAuditTime: String,
    val franchiseAuditUserId: String,
    val franchiseStoreLevel: Int,
    val franchiseStoreState: Int,
    val franchiseStoreType: Int,
    val id: Int,
    val industryCode: Int,
    val latitude: Double,
    val locationType: Int,
    val lockState: Int,
    val longitude: Double,
    val mchId: String,
    val modifyTime: String,
    val moneyTotal: Int,
    val posId: String,
    val posName: String,
    val posType: Int,
    val province: String,
    val remark: String,
    val roomNo: String,
    val shopperUserId: String,
    val showInNearby: Int,
    val storeArea: Int,
    val storeRental: Long
)
