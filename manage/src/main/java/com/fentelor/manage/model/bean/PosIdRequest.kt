/*
 * Request body carrying only a posId string, which cannot be null.
 */
package com.fentelor.manage.model.bean

data class PosIdRequest(
    val posId: String
)
