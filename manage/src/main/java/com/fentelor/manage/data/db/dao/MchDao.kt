/*
 * Declares data-access operations for Mch records, including lists paired with their business
 * users.
 */
package com.fentelor.manage.data.db.dao

import com.fentelor.manage.model.bean.Mch
import com.fentelor.manage.model.bean.MchWithBusinessUsers

interface MchDao {
    fun getMchsWithBusinessUsers(): List<MchWithBusinessUsers>

    fun findMch(mchId: String): Mch

    fun insertMch(mch: Mch)
}
