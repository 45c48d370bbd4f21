/*
 * Pairs a template id with a url as one immutable value.
 */
package com.fentelor.manage.model.bean

data class SharedTemplate(
    val templateId: String,
    val url: String
)
