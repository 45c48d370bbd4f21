/*
 * Carries checkState, picUrl, reason and transId; only checkState has a default (0), so the other
 * three must be passed, even if null.
 */
package com.fentelor.manage.model.bean

data class TransCheckSubmitReqBean(
    val checkState: Int? =0,
    val picUrl: String?,
    val reason: String?,
    val transId: String?)
