package com.fentelor.manage.social.entities

/**
 * The user a WeChat sign-in hands back: the authorisation code WeChat gave.
 */
data class ThirdInfoEntity(val code: String? = null)
