/*
 * Groups a promotion's rules, model, merchant name and region names.
 */
package com.fentelor.manage.model.bean

/**
 * Only promotionTemplateName may be null.
 */
data class PromotionDetailReq(
    val lstPromotionRule: List<LstPromotionRule>,
    val mchName: String,
    val promotionModel: PromotionModel,
    val promotionTemplateName: String?,
    val regionName: List<String>
){
}
