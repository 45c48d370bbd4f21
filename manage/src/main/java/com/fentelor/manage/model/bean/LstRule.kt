/*
 * Couples one CouponBrackets with a non-null list of LstRuleTmp entries.
 */
package com.fentelor.manage.model.bean

data class LstRule(
    val couponBrackets: CouponBrackets,
    val lstRuleTmp: List<LstRuleTmp>
)
