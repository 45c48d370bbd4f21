/*
 * Pairs a city_name with a non-null list of CityDetailBean children.
 */
package com.fentelor.manage.model.bean

data class CityBean(
    val city_name: String,
    val children: List<CityDetailBean>
)
