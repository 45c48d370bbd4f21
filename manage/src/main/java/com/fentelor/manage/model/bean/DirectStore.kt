package com.fentelor.manage.model.bean

/**
 * direct store
 */
data class DirectStore(val area: String,
                       val city: String,
                       val createTime: String,
                       val delState: Int,
                       val detailAddr: String,
                       val id: Int,
                       val mchId: String,
                       val modifyTime: String,
                       val posId: String,
                       val posName: String,
                       val province: String,
                       val shopperUserId: String)
