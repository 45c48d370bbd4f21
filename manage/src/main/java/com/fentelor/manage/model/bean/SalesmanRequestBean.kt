/*
 * Requires merchant id, page, size and role id, with no defaults.
 */
package com.fentelor.manage.model.bean

data class SalesmanRequestBean(
    val mchId: String,
    val page: Int,
    val size: Int,
    val roleId: Int
)
