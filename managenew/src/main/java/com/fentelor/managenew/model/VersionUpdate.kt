/*
 * A response holding a list of UpdateData plus a message, a status and a success flag.
 */
package com.fentelor.managenew.model

data class VersionUpdate(
    val `data`: List<UpdateData>,
    val msg: String,
    val status: String,
    val success: Boolean
)
