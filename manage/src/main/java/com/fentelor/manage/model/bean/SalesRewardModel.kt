package com.fentelor.manage.model.bean

/**
 * startTime and endTime may be null, unlike createTime and modifyTime, which are strings.
 */
data class SalesRewardModel(
    val createTime: String,
    //启用禁用
    val delState: Int,
    val endTime: Long? = null,
    val id: Int,
    //商户id
    val mchId: String,
    //门店
    val mchLocator: String,
    val modifyTime: String,
    val region: String,
    //区域模式， 1-国家， 2-国家下省份， 3-国家下的城市
    val regionType: Int,
    //分润统计周期
    val settlementPeriod: Int,
    val startTime: Long? = null,
    //时间模式,1-自然月,2-自然年,3-年月
    val timeType: Int
)
