/*
 * Paged query: page is required, size defaults to 10, and every other filter defaults to null.
 */
package com.fentelor.manage.model.bean

data class QuerySubCreditAmountRequest(
    val childMchId: String? = null,
    val childMchName: String? = null,
    val mchType: Int? = null,
    val page: Int,
    val salesId: String? = null,
    val size: Int = 10
)
