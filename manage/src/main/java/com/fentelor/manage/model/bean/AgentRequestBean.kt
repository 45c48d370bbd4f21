/*
 * Mutable request parameters where only mchType must be passed; page defaults to 1, size to 100,
 * and every other filter to null.
 */
package com.fentelor.manage.model.bean

data class AgentRequestBean(
    val mchType: Int?,
    var page:Int=1,
    var buyoutState:Int?=null,
    var size:Int=100,
    var startTime:String?=null,
    var endTime:String?=null,
    var parentMchId:String?=null,
    var keyWord:String?=null
)
