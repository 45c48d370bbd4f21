/*
 * Generic response envelope holding status, msg, nullable data and success, and answering the
 * NetModel checks. Those checks read private flags that start false and an errorMsg fixed at an
 * empty string.
 */
package com.fentelor.manage.model.bean

import cn.cyvivo.mvvm.net.NetModel

data class BaseModel<T>(
        var status: Int,
        var msg: String?,
        var data: T?,
        var success: Boolean
) : NetModel {

    private var isNull = false
    private var isAuthError = false
    private var isBizError = false
    private val errorMsg: String? = ""

    override fun isNull(): Boolean {
        return isNull
    }

    override fun isAuthError(): Boolean {
        return isAuthError
    }

    override fun isBizError(): Boolean {
        return isBizError
    }

    override fun getErrorMsg(): String? {
        return errorMsg
    }

    /**
     * Prints status under the label code and wraps msg in single quotes.
     */
    override fun toString(): String {
        return "BaseModel{" +
                "code=" + status +
                ", msg='" + msg + '\''.toString() +
                ", data=" + data +
                ", success=" + success +
                '}'.toString()
    }
}
