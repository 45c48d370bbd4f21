/*
 * Declares BusinessUser storage; findByUserId is overloaded for a String id and a nullable Int id.
 */
package com.fentelor.manage.data.db.dao

import com.fentelor.manage.model.bean.BusinessUser

interface UserDao {

    fun findByUserId(id: String): BusinessUser

    fun findByUserId(id: Int?): BusinessUser

    fun insert(user: BusinessUser)

    fun delete(user: BusinessUser)
}
