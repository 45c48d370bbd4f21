/*
 * Query parameters for a paged coupon list; every filter is nullable and defaults to null, so
 * callers set only the criteria they need.
 */
package com.fentelor.manage.model.bean

import com.fentelor.manage.constants.Constants

/**
 * Only page has no default, so it must be supplied; size falls back to Constants.MAX_PAGE_SIZE.
 */
data class CouponListReq(
    val couponName: String? = null,
    val couponType: Int? = null,
    val createEndTime: String? = null,
    val createStartTime: String? = null,
    val expenseType: Int? = null,
    val inCouponTypeList: List<Int>? = null,
    val mchId: String? = null,
    val mchLocator: String? = null,
    val page: Int,
    val size: Int = Constants.MAX_PAGE_SIZE,
    val state: Int? = null,
    val templateType: Int? = null,
    val validityType: Int? = null
)
