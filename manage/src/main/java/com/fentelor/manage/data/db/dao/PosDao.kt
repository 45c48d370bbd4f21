package com.fentelor.manage.data.db.dao

import com.fentelor.manage.model.bean.PosBean

/**
 * 当前登录的机具dao
 */
interface PosDao {

    /**
     * The id may be null; with no stored row for it the result is null.
     */
    fun findPosById(id: Int?): PosBean?

    fun insert(pos: PosBean)

    fun delete(pos: PosBean)
}
