/*
 * Pairs one Mch with a list of BusinessUser entries, and neither field may be null.
 */
package com.fentelor.manage.model.bean

data class MchWithBusinessUsers(
    val mch: Mch,
    val businessUser: List<BusinessUser>
)
