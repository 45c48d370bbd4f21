package com.fentelor.manage.model.bean

/**
 * regionText is mutable, and changing it alters equals and hashCode, so avoid using this as a map
 * key.
 */
data class CommissionDetailResp(
    var regionText: String?,
    val salesRewardModel: SalesRewardModel,
    val spuList: List<CommissionSpu>
)
