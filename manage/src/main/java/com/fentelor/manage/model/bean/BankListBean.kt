/*
 * Wraps a list of Bank entries with a TblUserUnionid that may be null.
 */
package com.fentelor.manage.model.bean

data class BankListBean(
    val banks: List<Bank>,
    val tblUserUnionid: TblUserUnionid?
)
