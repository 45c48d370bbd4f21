package com.fentelor.manage.model.bean

/**
 * The defaults ask for page 1 with 15 records. The fields are nullable, so a caller can still pass
 * null explicitly.
 */
data class SearchWriteOffRecordReq(
    val endTime: String? = null,
    val mchId: String? = null,
    val page: Int? = 1,
    val size: Int? = 15,
    val startTime: String? = null,
    /** the record kind the write-off list asks for */
    val type: Int? = null
)
