/*
 * Describes a paged commission detail query between startTime and endTime.
 */
package com.fentelor.manage.model.bean

import com.google.gson.annotations.SerializedName

/**
 * Under Gson, allosTate maps to allotState and current maps to page; size defaults to 10.
 */
data class SalesCommissionDetailsReq(
    @SerializedName("allotState") val allosTate: Int? = null,
    val endTime: String,
    @SerializedName("page") val current: Int? = null,
    val size: Int? = 10,
    val startTime: String
)
