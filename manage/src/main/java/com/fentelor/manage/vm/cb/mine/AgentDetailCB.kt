/*
 * A single required error handler, with no success or failure callbacks.
 */
package com.fentelor.manage.vm.cb.mine

interface AgentDetailCB {
    fun handleError(throwable: Throwable?)
}
