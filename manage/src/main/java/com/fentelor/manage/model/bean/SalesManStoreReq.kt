/*
 * Request holding an optional roleId and userId, both null by default.
 */
package com.fentelor.manage.model.bean

data class SalesManStoreReq(
    val roleId: Int? = null,
    val userId: String? = null
)
