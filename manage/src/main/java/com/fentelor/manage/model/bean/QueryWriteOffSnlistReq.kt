/*
 * Request body that wraps a single snList, which is declared var and so can be reassigned.
 */
package com.fentelor.manage.model.bean

data class QueryWriteOffSnlistReq(
    var snList: List<String>
)
