/*
 * Carries a bank code and a bank name, and either may be null.
 */
package com.fentelor.manage.model.bean

data class CardInfoResp(
    val bankCode: String?,
    val bankName: String?
)
