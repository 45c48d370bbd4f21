/*
 * Carries a withdrawal request, where Gson sends withdrawMoney as money and type as withdrawType.
 */
package com.fentelor.manage.model.bean

import com.google.gson.annotations.SerializedName

data class WithdrawRequest(
    val mchId: String? = null,
    @SerializedName("money") val withdrawMoney: Long,
    @SerializedName("withdrawType") val type: Int? = null,
    val isPublic: Int?
)
