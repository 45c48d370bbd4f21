/*
 * Carries an integer buyout state to set for the given mchId.
 */
package com.fentelor.manage.model.bean

data class modBuyoutStateReq(
    val buyoutState: Int,
    val mchId: String
)
