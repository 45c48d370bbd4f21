package com.fentelor.manage.model.bean

/**
 * @description 拓展中心获取下级列表数据
 */
data class GetAllSubListResponseBean(
    /*联系人手机号*/
    val contactUser:String,
    /*商户ID*/
    val mchId:String,
    /*商户名称*/
    val mchName:String,
    /*商户类型*/
    val mchType:Int,
    /*云POS的ID*/
    val posId:String,
    /*云POS的名称*/
    val posName:String,
    /*商户定位*/
    val mchLocator:String
)
