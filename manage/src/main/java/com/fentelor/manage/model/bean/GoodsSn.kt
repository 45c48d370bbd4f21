/*
 * Carries a non-null snBegin and snEnd string pair as one immutable value.
 */
package com.fentelor.manage.model.bean

data class GoodsSn(
    val snBegin: String,
    val snEnd: String
)
