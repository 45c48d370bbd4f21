package com.fentelor.manage.model.bean

/**
 * 修改sku价格请求
 * @param subMchId 商户号
 * @param subMchType 商户类型
 * @param skuPriceList 套装价格集合
 */
data class SkuPriceRequestBean(var subMchId: String, var subMchType:Int, var skuPriceList: List<SkuPrice>)
