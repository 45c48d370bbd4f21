/*
 * Bundles bank details with withdraw config; either may be null, so readers must check both.
 */
package com.fentelor.manage.model.bean

data class WithdrawPageData(
        val bankBean: BankBean?,
        val withdrawConfig: WithdrawConfig?
)
