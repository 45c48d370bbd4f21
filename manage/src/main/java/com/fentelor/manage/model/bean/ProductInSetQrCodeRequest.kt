/*
 * Carries an Int codeId plus non-null infoId and posId strings.
 */
package com.fentelor.manage.model.bean

data class ProductInSetQrCodeRequest(
    val codeId: Int,
    val infoId: String,
    val posId: String
)
