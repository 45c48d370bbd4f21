package com.fentelor.manage.model.bean

import com.fentelor.manage.constants.Constants
import com.google.gson.annotations.SerializedName

/**
 * Every filter defaults to null; only currentPage (sent as page) must be passed, and size defaults to
 * Constants.MAX_PAGE_SIZE.
 */
data class PartnerInfoRequestBean(
    @SerializedName("applyState") val depositStatus: Int? = null,
    val inviterUserId: String? = null,
    val mobile: String? = null,
    val name: String? = null,
    val parentMchId: String? = null,
    val partnerLevel: Int? = null,
    @SerializedName("registerEndTime") val endTime: String? = null,
    @SerializedName("registerStartTime") val startTime: String? = null,
    val salesId: String? = null,
    @SerializedName("page") val currentPage: Int,
    val size: Int = Constants.MAX_PAGE_SIZE
)
