/*
 * Holds mchId, mchLocator and posId, all nullable, with type defaulting to 2.
 */
package com.fentelor.manage.model.bean

data class Region(
    val mchId: String? = null,
    val mchLocator: String? = null,
    val posId: String? = null,
    val type: Int = 2
)
