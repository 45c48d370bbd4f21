/*
 * Holds a name and String id plus a child list of Area1 that callers must null-check.
 */
package com.fentelor.manage.model.bean

data class City1(
    val child: List<Area1>?,
    val name: String,
    val id: String
)
