/*
 * Bank account record read from JSON through Gson, with every field nullable and defaulting to
 * null.
 */
package com.fentelor.manage.model.bean

import com.google.gson.annotations.SerializedName

/**
 * JSON key bankId fills accountNumber; accountType is the only field that can be reassigned after
 * creation.
 */
data class SimpleBank (
        @SerializedName("bankId") val accountNumber: String? = null,  //银行卡号
        val bankName: String? = null, //银行名称 例如：交通银行
        val bankCode: String? = null, //银行卡号
        var accountType: Int? = null, //0 对私 1 对公
        val receivingCodeUrl: String? = null //二维码网址
    )
