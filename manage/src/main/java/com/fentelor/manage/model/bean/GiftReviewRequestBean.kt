/*
 * Pairs a record id with a check state as an immutable value.
 */
package com.fentelor.manage.model.bean

data class GiftReviewRequestBean(
    val id: Int,
    val checkState: Int
)
