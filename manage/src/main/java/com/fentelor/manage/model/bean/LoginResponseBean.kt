/*
 * Groups authToken, a BusinessUser, a Mch and roleIdSet, which alone may be null.
 */
package com.fentelor.manage.model.bean

data class LoginResponseBean(
    val authToken: String,
    val businessUser: BusinessUser,
    val roleIdSet: List<Int>?,
    val mch: Mch
)
