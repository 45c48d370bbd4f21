/*
 * Holds just one value, a non-null destructionId string.
 */
package com.fentelor.manage.model.bean

data class SubDestructionResp(
    val destructionId: String
)
