/*
 * Describes a retailer through URLs of ID, business licence, storefront, interior and goods
 * photos, plus its industry and merchant data.
 */
package com.fentelor.manage.model.bean

/**
 * Every field is non-null.
 */
data class RetailRespVo(
    val backUrl: String, // 个人背面
    val businessLicenseUrl: String, // 营业执照
    val createTime: String,
    val delState: Int,
    val doorHeadUrl: String, // 门头
    val doorInsideUrl: String, // 门店内部
    val goodsPhotoUrl: String, // 商品
    val headUrl: String, // 个人正面
    val id: Int,
    val industryCode: Int,
    val industryName: String,
    val mchId: String,
    val modifyTime: String,
    val retailType: Int
)
