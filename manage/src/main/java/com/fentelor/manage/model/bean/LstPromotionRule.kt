/*
 * Joins a non-null list of LstRuleCoupon with one PromotionRuleModel.
 */
package com.fentelor.manage.model.bean

data class LstPromotionRule(
    val lstRuleCoupon: List<LstRuleCoupon>,
    val promotionRuleModel: PromotionRuleModel
)
