/*
 * Every field has a default, so this can be built with no arguments; verifyState then starts at 0.
 */
package com.fentelor.manage.model.bean

data class UpdateRealNameReq(
    val mchId: String? = null,
    val mobile: String? = null,
    val realName: String? = null,
    val verifyState: Int? = 0
)
