/*
 * Groups LimitBean limits and hint text lists for bank and WeChat withdrawals, plus hints shared
 * by both.
 */
package com.fentelor.manage.model.bean

data class WithdrawAllHintBean(
    val bank: LimitBean,
    val bankHint: List<String>,
    val commonHint: List<String>,
    val wechat: LimitBean,
    val wechatHint: List<String>
)
