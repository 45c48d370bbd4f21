/*
 * Read-only data holder for one check record, grouping check state and reason, merchant fields,
 * pay amount and type, image URLs, user details and a nested TransOrderVo.
 */
package com.fentelor.manage.model.bean

data class TranCheckResponseBean(
    val checkState: Int,
    val createTime: String,
    val mchIdPay: String,
    val mchName: String,
    val modifyTime: String,
    val payMoney: Int,
    val payType: Int,
    val picUrl: String,//审核时候的截图
    val reason: String,
    val remark: String,
    val serviceType : Int,
    val transId: String,
    val transOrderVo: TransOrderVo,
    val transferPicUrl: String,
    val userMobile: String,
    val userName: String
)
