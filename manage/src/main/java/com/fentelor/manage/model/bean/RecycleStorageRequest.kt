/*
 * Request body carrying a single infoId string, which is non-null.
 */
package com.fentelor.manage.model.bean

data class RecycleStorageRequest(
    val infoId: String,
)
