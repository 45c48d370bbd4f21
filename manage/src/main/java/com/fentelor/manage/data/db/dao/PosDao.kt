package com.fentelor.manage.data.db.dao

import com.fentelor.manage.model.bean.PosBean

/**
 * 当前登录的机具dao
 */
interface PosDao {

    /**
     * The id may be null, but the result is non-null, so an implementation must return a PosBean
     * even for a null id.
     */
    fun findPosById(id: Int?): PosBean

    fun insert(pos: PosBean)

    fun delete(pos: PosBean)
}
