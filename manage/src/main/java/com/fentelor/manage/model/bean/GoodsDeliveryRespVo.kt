/*
 * Holds one goods delivery record: the receiving address, delivered SKUs with their total count,
 * courier details, attached file URLs and integer state codes.
 */
package com.fentelor.manage.model.bean

/**
 * Only createTime has a default, and only createTime and fullFileUrl may be null.
 */
data class GoodsDeliveryRespVo(
    val addressInfo: AddressInfo,
    val checkoutId: String,
    val createTime: Long? = null,
    val delState: Int,
    val deliveryDetail: String,
    val deliveryUserName: String,
    val expressId: String,
    val fileUrl: String,
    val fullFileUrl:String?,
    val id: String,
    val mchId: String,
    val mchIdReceiver: String,
    val modifyTime: Long,
    val purchaseId: String,
    val remark: String,
    val serviceState: Int,
    val skuInfoList: List<SkuInfo>,
    val totalCount: Int,
    val transportCompany: String,
    val userId: String
)
