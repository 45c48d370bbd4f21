/*
 * Holds nullable Long max and min, so either bound may be absent.
 */
package com.fentelor.manage.model.bean

data class LimitBean(
    val max: Long?,
    val min: Long?
)
