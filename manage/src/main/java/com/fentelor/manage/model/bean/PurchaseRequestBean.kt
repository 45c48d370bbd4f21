/*
 * Unless given, posId takes UserModel.posBean's posId when built, or null without one.
 */
package com.fentelor.manage.model.bean

import com.fentelor.manage.model.UserModel

data class PurchaseRequestBean(
    val bbatchStore: Boolean = true,
    val infoId: String,
    val posId: String? = UserModel.posBean?.posId
)
