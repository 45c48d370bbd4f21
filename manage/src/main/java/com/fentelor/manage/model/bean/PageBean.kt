/*
 * Holds one page of T records with paging counters and sort orders; totalIn and totalOut are
 * mutable and default to null.
 */
package com.fentelor.manage.model.bean

data class PageBean<T>(
    val current: Int,
    val orders: List<Order>,
    val pages: Int,
    val records: List<T>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int,
    var totalIn:Long?=null,
    var totalOut:Long?=null
)
