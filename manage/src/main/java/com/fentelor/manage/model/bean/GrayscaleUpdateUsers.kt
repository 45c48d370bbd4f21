package com.fentelor.manage.model.bean

/**
 * users:非热更后的更新的组织机构
 * hotFixUsers:热更后的更新的组织机构
 *
 */
data class GrayscaleUpdateUsers(
    val users: List<String>,
    val hotFixUsers: List<String>?
)
