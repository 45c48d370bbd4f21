/*
 * Holds one salesman record: account, role, lock and delete states and three amount counts; only
 * name is var, so it alone can be reassigned.
 */
package com.fentelor.manage.model.bean

data class SalesmanListResponseBean(
    val agentAmount: Int,
    val createTime: String,
    val creid: String,
    val cretype: Int,
    val delState: Int,
    val id: Int,
    val isFirst: Int,
    val lockState: Int,
    val mchId: String,
    val mobile: String,
    val modifyTime: String,
    var name: String,
    val password: String,
    val posAmount: Int,
    val retailAmount: Int,
    val roleId: Int,
    val roleName: String,
    val userId: String
)
