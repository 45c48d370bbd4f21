/*
 * Holds the same QR code fields as ProductSetQRCodeResponse, as immutable values.
 */
package com.fentelor.manage.model.bean

/**
 * Only codeUrl may be null here, so readers must handle a missing URL.
 */
data class ProductSetQrCode(
    val codeGenerateTime: String,
    val codeType: Int,
    val codeUrl: String?,
    val createTime: String,
    val delState: Int,
    val id: Int,
    val mchId: String,
    val modifyTime: String,
    val posId: String,
    val successCount: Int
){
}
