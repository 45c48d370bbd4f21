package com.fentelor.manage.model.bean

// 终端商、代理的基本信息

data class AgentBean(
    val accountName: Any,
    val area: String,
    val bankId: Any,
    val bankName: Any,
    val bid: Any,
    val city: String,
    val contactPhone: String,
    val contactUser: String,
    val creid: Any,
    val detailAddr: String,
    val id: Int,
    var buyoutState: Int, // 终端商：0 不是回购商户，1 是回购商户，2 回购商户状态未知
    val mchId: String,
    val mchName: String,
    val parentMchId: String,
    val province: String,
    val saleCity: String,
    val saleProvince: String,
    val salesName: String,
    val salesId: String, // 业务员id
    val industryName: String?,
    val industryCode: Int?,
    val mchFreezeMoney: Long?,

    val depositAndCreditRespVo: AgentDepositAndCreditBean,

    var latitude: Double? = null, // 纬度
    var longitude: Double? = null, // 经度

    // 0 新商户
    // 1 已交押金，未签约
    // 2 已交押金，已签约，未生效
    // 3 已生效，可使用
    val payState: Int? = null,

    val yeepayState: Int? = null,

    val mchType: Int? = null, // 商户类型：10、线下零售-有实体店，20、线下零售-挂靠在总店名下需要总店审核，30、线上零售-提交营业执照审核

    val retailType: Int? = null, // 零售类型：0、非零售，1、有实体店，2、挂靠在总店名下需要总店审核，3、提交营业执照审核
    var retailLicenseInfoRespVo: RetailRespVo
)
