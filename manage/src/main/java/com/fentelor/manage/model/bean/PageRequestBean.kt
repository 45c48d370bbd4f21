/*
 * Open, mutable paging request that defaults to current 1, size 100, an empty sortField and an
 * empty, nullable direction.
 */
package com.fentelor.manage.model.bean

open class PageRequestBean(var direction: String? = "", var current: Int =1, var size: Int= 100, var sortField: String = "" )
