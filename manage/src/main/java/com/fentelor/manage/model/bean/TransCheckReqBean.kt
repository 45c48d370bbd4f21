package com.fentelor.manage.model.bean

import com.google.gson.annotations.SerializedName

/**
 * Nullable fields can be left null; serviceType defaults to null when a caller omits it.
 */
data class TransCheckReqBean(
    val checkState: String?,//审核状态：10已拒绝（需要填写原因） 20审核通过(等待转币、还未转币) 30待审核
    val endTime: String?,
    val mchIdPay: String,//商户号
    val mchName: String,//商户名称
    val page: Int,//	页码
    val serviceType: Int? = null,//业务类型 20转币代发 30一键提币
    val size: Int = 10,//	每页大小
    @SerializedName("startTime") val startDate: String?,//开始结束时间
    val transId: String = ""//订单号
)
