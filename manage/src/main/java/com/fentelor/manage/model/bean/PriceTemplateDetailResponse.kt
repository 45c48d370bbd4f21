/*
 * Pairs one MchPriceTemplateVo with its list of SpuPriceResponseBean price entries.
 */
package com.fentelor.manage.model.bean

class PriceTemplateDetailResponse(
    val mchPriceTemplateVo: MchPriceTemplateVo,
    val priceConfigList: List<SpuPriceResponseBean>
)
