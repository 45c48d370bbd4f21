/*
 * Only id is read-only; name, type and mchLocator can be reassigned, and only mchLocator has a
 * default.
 */
package com.fentelor.manage.model.bean

data class SelectSubBean(
        var name: String?,
        val id: String?,
        var type: Int?,
        var mchLocator: String? = null
)
