/*
 * Immutable record of two Int amounts plus headUrl, mchId and name strings.
 */
package com.fentelor.manage.model.bean

data class InviteesBuyRewardResponseBean(
    val deliveryMoney: Int,
    val deliveryMonthMoney: Int,
    val headUrl: String,
    val mchId: String,
    val name: String
)
