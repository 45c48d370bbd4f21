/*
 * One entry of a group promotion, pairing a coupon and amount with RegionPo regions.
 */
package com.fentelor.manage.model.bean

data class GroupDetail(
    val amount: Int,
    val couponId: Int,
    val couponModel: CouponResp,
    val createTime: String,
    val groupPromotionId: Int,
    val id: Int,
    val modifyTime: String,
    val regionPos: List<RegionPo>
)
