package com.fentelor.manage.model.bean

/**
 * All fields are required and non-null; id, timestamps, delState, userId and mchId are read-only.
 */
data class AddressBean(
    var area: String, //区
    var city: String, //市
    var contactPhone: String, //联系电话
    var contactUser: String, //联系人
    val createTime: String, //创建时间
    var defaultFlag: Int, //默认地址标志
    val delState: Int, //删除状态
    var detailAddr: String, //详细地址
    val id: Int, //地址id
    val modifyTime: String, //修改时间
    var province: String, //省
    val userId: String,//用户id
    val mchId: String//商户id
)
