/*
 * Pairs a non-null numeric id with its string value.
 */
package com.fentelor.manage.model.bean

data class RefundRetailReasonBean(
    val id: Int,
    val value: String
)
