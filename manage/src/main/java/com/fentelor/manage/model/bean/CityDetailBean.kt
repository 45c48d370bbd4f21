/*
 * Holds one city_name and city_code pair, both non-null Strings.
 */
package com.fentelor.manage.model.bean

data class CityDetailBean(
    val city_name: String,
    val city_code: String
)
