/*
 * Holds a remark string together with a non-null list of Rule entries.
 */
package com.fentelor.manage.model.bean

data class CoinRuleResp(
    val remark: String,
    val rules: List<Rule>
)
