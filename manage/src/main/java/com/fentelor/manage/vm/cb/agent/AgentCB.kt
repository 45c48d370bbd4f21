/*
 * Only handleError has no default body, so implementers must define it; the paged hooks are
 * optional.
 */
package com.fentelor.manage.vm.cb.agent

import com.fentelor.manage.model.bean.AgentBean
import com.fentelor.manage.model.bean.PageBean

interface AgentCB {
    fun getDataSuccess(data: PageBean<AgentBean>) {}

    fun getDataFail(msg: String?) {}
    fun handleError(throwable: Throwable)

}
