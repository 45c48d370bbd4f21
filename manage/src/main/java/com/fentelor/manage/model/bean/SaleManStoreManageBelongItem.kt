/*
 * Holds one store record as a value object; Kotlin generates equals, hashCode, toString, copy and
 * componentN functions from its constructor properties, and every property except userInPos is
 * read-only.
 */
package com.fentelor.manage.model.bean

/**
 * userInPos is the only var, so changing it after construction also changes equals and hashCode.
 * The fields typed Any accept values of any non-null type.
 */
data class SaleManStoreManageBelongItem(
    val addrComplete: Boolean,
    val area: String,
    val city: String,
    val contactPhone: String,
    val createTime: Long,
    val delState: Int,
    val detailAddr: String,
    val franchiseAuditRemark: String,
    val franchiseAuditTime: Any,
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
    val modifyTime: Long,
    val moneyTotal: Int,
    val openDate: Any,
    val posId: String,
    val posAssistantAmount: Int,
    val posName: String,
    val posType: Int,
    val province: String,
    val remark: String,
    val roomNo: String,
    val shopperUserId: String,
    val showInNearby: Int,
    val storeArea: Any,
    val storeRental: Any,
    var userInPos: Boolean
)
