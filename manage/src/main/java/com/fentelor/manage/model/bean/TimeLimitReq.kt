/*
 * Carries a time range as strings; positional calls must pass endTime before startTime.
 */
package com.fentelor.manage.model.bean

data class TimeLimitReq(val endTime: String, val startTime: String)
