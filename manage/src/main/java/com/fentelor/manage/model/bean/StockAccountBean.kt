/*
 * Holds the paging totals totalCount, pageCount and pageSize as immutable Ints.
 */
package com.fentelor.manage.model.bean

data class StockAccountBean(
    val totalCount: Int,
    val pageCount: Int,
    val pageSize: Int
)
