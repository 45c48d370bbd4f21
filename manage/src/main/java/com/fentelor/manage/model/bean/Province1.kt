/*
 * Holds a province's name and id with a nullable list of City1 children.
 */
package com.fentelor.manage.model.bean

data class Province1(
        val child: List<City1>?,
        val name: String,
        val id: String
)
