/*
 * Query body that needs startTime and endTime; other filters default to null, size defaults to 10,
 * and Gson writes pageId under the key page.
 */
package com.fentelor.manage.model.bean

import com.google.gson.annotations.SerializedName

data class QueryFlowRequest(
    val accountType: Int? = null,
    val endTime: String,
    val flowDirection: Int? = null,
    val optType: Int? = null,
    val optkey: String? = null,
    @SerializedName("page") val pageId: Int? = null,
    val size: Int? = 10,
    val startTime: String
)
