/*
 * Carries the merchant ID and POS ID for a banner request.
 */
package com.fentelor.manage.model.bean

data class ActBannerRequest(
    val mchId: String,
    val posId: String
)
