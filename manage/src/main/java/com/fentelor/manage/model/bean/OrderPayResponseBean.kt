/*
 * Immutable pay result holding a string-to-string result map plus an integer result type.
 */
package com.fentelor.manage.model.bean

data class OrderPayResponseBean(
    val mapResult: Map<String, String>,
    val resultType: Int
    )
