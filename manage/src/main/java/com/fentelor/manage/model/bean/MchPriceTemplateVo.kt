/*
 * Carries one named price template linking a mchId to a subMchId, with its create and modify times
 * held as strings.
 */
package com.fentelor.manage.model.bean

data class MchPriceTemplateVo (
    val createTime: String,
    val id: Int,
    val mchId: String,
    val modifyTime: String,
    val subMchId: String,
    val subMchName: String,
    val subMchType: Int,
    val templateName: String
)
