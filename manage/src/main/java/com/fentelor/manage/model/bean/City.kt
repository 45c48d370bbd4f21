/*
 * Holds a city's name and code plus a districts list that may be null, distinct from empty.
 */
package com.fentelor.manage.model.bean

data class City(
    val districts: List<Area>?,  //区列表
    val name: String,           //市名称
    val code:String       //市编码
)
