/*
 * All five hooks are abstract, so implementers must define each; handleError here accepts a null
 * Throwable.
 */
package com.fentelor.manage.vm.cb.agent

import com.fentelor.manage.model.bean.AgentBean

interface AgentManageDetailCB {
    fun requestSuccess(bean: AgentBean)

    fun requestFail(msg: String)

    fun deleteSuccess(msg: String)

    fun deleteFail(msg: String)

    fun handleError(throwable: Throwable?)
}
