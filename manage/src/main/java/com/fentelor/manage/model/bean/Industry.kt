/*
 * Holds an industry name, an integer code and a delState value, all immutable.
 */
package com.fentelor.manage.model.bean

data class Industry(
    val industryName:String,
    val industryCode:Int,
    val delState:Int
)
