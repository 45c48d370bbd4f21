package com.fentelor.manage.model.bean

import com.fentelor.manage.constants.Constants
import com.google.gson.annotations.SerializedName

/**
 * Filters default to null; pageId (sent as page) and franchiseeMchId (sent as subMchId) have no
 * default, so callers must always pass them, franchiseeMchId possibly null.
 */
data class SpecialtyStoreListReq (
    @SerializedName("franchiseStoreLevel") val flagshipOrShopInShopStatus: Int? = null, //特产店等级  1/2/3
    val franchiseStoreState: Int? = null, // 审核状态，卡券状态，发布状态 1/2
    @SerializedName("franchiseStoreType") val type: Int? = null, //业务类型:   1 旧_销售特产 2 旧_代销商家 3 旧_渠道商,4,大码中心:5,加盟店:6 代销商家  7 渠道商
    val lockState: Int? = null,  //锁定状态 1/2
    val posId: String? = null, //网点编号
    val posName: String? = null,  //网点名称
    @SerializedName("page") val pageId: Int,
    val size: Int = Constants.MAX_PAGE_SIZE,
    @SerializedName("startTime") val startDate: String? = null,
    @SerializedName("endTime") val endDate: String? = null,
    @SerializedName("subMchId") val franchiseeMchId: String?,
    val userName: String? = null, //负责人
)
