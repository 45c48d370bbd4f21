/*
 * Holds bank card details; card number and bank name are required.
 */
package com.fentelor.manage.model.bean

data class ModYeePayCardReq(
        val bankAccountType: Int?,
        val bankCardNo: String,
        val bankCode: String?,
        val bankName: String
)
