package com.fentelor.manage.model.bean

/**
 * regionText is mutable, and changing it alters equals and hashCode, so avoid using this as a map
 * key.
 */
data class CommissionDetailResp(
    @get:JvmName("regionTextValue") var regionText: String?,
    val salesRewardModel: SalesRewardModel,
    val spuList: List<CommissionSpu>
) {
    /** The detail screen reads it by the getter call. */
    fun getRegionText(): String? = regionText
}
