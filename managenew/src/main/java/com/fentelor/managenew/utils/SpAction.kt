/*
 * Names the keys used with SM's preference helpers; SM.uploadFile reads UserName and Token and
 * writes uploadpic, so reads and writes must use the same constant.
 */
package com.fentelor.managenew.utils

/**
 * Keys of the saved preferences.
 */
object SpAction {
    const val UserName = "UserName"
    const val Token = "Token"
    const val NickName = "NickName"
    const val RoleName = "RoleName"
    const val protocol = "protocol"
    const val uploadpic = "uploadpic"
    const val phoneNumber = "phoneNumber"
    const val goldcoinRemain = "goldcoinRemain"
    const val depositRemain = "depositRemain"
}
