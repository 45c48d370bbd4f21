package com.fentelor.manage.model.bean

/**
 * 合伙人信息的响应数据类 [PartnerInfo]
 *
 *@ClassName: PartnerInfoResponseBean
 */
data class PartnerInfoResponseBean(
    val id: Int,
    var name: String,
    var province: String,
    var city: String ,
    var area: String ,
    var detailAddr: String,
    val applyState: Int,
    val bonus: Int,
    val childMchId: String,
    val createTime: String,
    val creditLimit: Long,
    val delState: Int,
    val depositAmount: Long,
    val inviteType: Int,
    val inviteUserMobile: String,
    val inviteUserName: String,
    val inviterUserId: String,
    var mobile: String,
    val modifyTime: String,
    val headImg:String,
    val openId: String,
    val parentMchId: String,
    val partnerInfoList: List<PartnerInfo>,
    var partnerLevel: Int,
    var partnerType: Int,
    var salesId: String?,
    val salesName: String,
    val unionId: String,
    val mchFreezeMoney:Long?,
    val latitude: Double? = null,
    val longitude: Double? = null
)
