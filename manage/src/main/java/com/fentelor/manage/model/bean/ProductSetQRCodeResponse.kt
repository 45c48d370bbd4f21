/*
 * Holds one QR code record as immutable values.
 */
package com.fentelor.manage.model.bean

/**
 * Unlike ProductSetQrCode, codeUrl here can never be null.
 */
data class ProductSetQRCodeResponse(
    val codeGenerateTime: String,
    val codeType: Int,
    val codeUrl: String,
    val createTime: String,
    val delState: Int,
    val id: Int,
    val mchId: String,
    val modifyTime: String,
    val posId: String,
    val successCount: Int
) {
}
