/*
 * Request body for a group-buy promotion with coupon details, threshold, duration, name and
 * description.
 */
package com.fentelor.manage.model.bean

import java.util.ArrayList

data class AddModGroupBuyReq(
    val details: ArrayList<AddGroupBuyCouponDetail>,
    val threshold: Int,
    val duration: Int,
    val promotionName: String,
    val promotionDesc:String,
    val participant:Int? = null,
    val id:Int? = null,
)
