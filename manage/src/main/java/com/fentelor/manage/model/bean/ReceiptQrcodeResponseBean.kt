/*
 * Response that pairs a MapResult with an integer resultType code.
 */
package com.fentelor.manage.model.bean

data class ReceiptQrcodeResponseBean(
    val mapResult: MapResult,
    val resultType: Int,
)
