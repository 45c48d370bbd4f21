/*
 * Pairs a nullable key with a nullable list of strings; both default to null.
 */
package com.fentelor.manage.model.bean

data class ScanErrorSn(var key: String? = null,

                       var listSn: List<String>? = null)
