/*
 * Holds bank details as nullable Strings; only bank is a var, the others are read-only.
 */
package com.fentelor.manage.model.bean

data class CompanyBankBean(
    var bank: String?,
    val bankBranch: String?,
    val bankId: String?,
    val name: String?
)
