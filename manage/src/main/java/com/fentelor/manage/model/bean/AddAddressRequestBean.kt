package com.fentelor.manage.model.bean

/**
 * Passing null id adds an address, a set id edits it; defaultFlag is 10 no, 20 yes.
 */
data class AddAddressRequestBean(
    // 收货人
            val contactUser: String,
    // 手机号
            val contactPhone: String,
    // 所属省份
            val province: String,
    // 所属市
            val city: String,
    // 所属区
            val area: String,
    // 详细地址
            val detailAddr: String,
    // 是否设置默认 10-否 20-是
            val defaultFlag: Int,
    // 传了是修改 不传是新增
            val id: Int?,
    val mchId: String?
)
