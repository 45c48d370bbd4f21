/*
 * Response giving the success and failure counts plus a map of string lists.
 */
package com.fentelor.manage.model.bean

data class RecycleStorageResponse(
    val failedCount: Int,/*失败数量*/
    val mapResult: Map<String,List<String>>,
    val okCount: Int,/*成功数量*/
)
