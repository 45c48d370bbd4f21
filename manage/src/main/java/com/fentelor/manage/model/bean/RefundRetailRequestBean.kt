/*
 * Refund request body in which two properties use different JSON names.
 */
package com.fentelor.manage.model.bean

import com.google.gson.annotations.SerializedName

/**
 * skuRefundList is written as detailList and refundReasonDict as reason, and every field defaults
 * to null.
 */
data class RefundRetailRequestBean(
    val amount: Int? = null,
    @SerializedName("detailList") val skuRefundList: List<RefundRetail>? = null,
    val orderId: String? = null,
    @SerializedName("reason") val refundReasonDict: String? = null,
    val remark: String? = null,
    /** the reason typed when "other" is picked */
    val refundReason: String? = null
)
