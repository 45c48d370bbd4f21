/*
 * Carries filters, sorting and paging for a stock gift query, and unset filters stay null.
 */
package com.fentelor.manage.model.bean

import com.fentelor.manage.constants.Constants
import com.fentelor.manage.model.UserModel

/**
 * Defaults are read for each new instance: posId comes from UserModel.posBean, or is null when
 * that is absent, and size is Constants.MAX_PAGE_SIZE.
 */
data class StockGiftRequestBean(
    val direction: String? = null,
    val giftState: Int? = null,
    val posId:String? = UserModel.posBean?.posId,
    val page: Int = 1,
    val size: Int = Constants.MAX_PAGE_SIZE,
    val skuId: Int? = null,
    val sn: String? = null,
    val sortField: String? = null,
    val spuId: Int? = null,
    val spuName: String? = null,
    val gift:Boolean = true,

    )
