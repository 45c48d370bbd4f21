/*
 * Bundles the optional filter, search and paging values for a help-sale order list request; a
 * caller passes only the fields it needs as named arguments and leaves the rest at their defaults.
 */
package com.fentelor.manage.model.bean

import com.fentelor.manage.constants.Constants

/**
 * Every field except size defaults to null, so an unset filter stays null; size instead falls back
 * to Constants.MAX_PAGE_SIZE unless a caller passes another value.
 */
data class HelpSaleOrderListReq (
    val currentPosId: String? = null,
    val mchId: String? = null,
    val mchName: String? = null,
    val moneyId: String? = null,
    val orderId: String? = null,
    val orderState: Int? = null,
    val orderType: Int? = null,
    val posFlag: Int? = null,
    val posId: String? = null,
    val posName: String? = null,
    val salesUserEndBindTime: String? = null,
    val salesUserId: String? = null,
    val salesUserMobile: String? = null,
    val salesUserName: String? = null,
    val salesUserOrder: Int? = null,
    val salesUserStartBindTime: String? = null,

    val page: Int? = null,

    val size: Int = Constants.MAX_PAGE_SIZE,
    val sn: String? = null,
    val skuList: List<String>?=null,
    val spuList: List<String>?=null,
    val startTime: String? = null,
    val endTime: String? = null,
    val subId: String? = null,
    val userId: String? = null,
    val userName: String? = null,
    // the help-sale order list sends its page and state under these names
    val pageCurrent: Int? = null,
    val orderStatus: Int? = null
)
