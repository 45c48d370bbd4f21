/*
 * Receives a retail-order refund outcome: returned data, a failure message, or a thrown error.
 */
package com.fentelor.manage.vm.cb.result

interface StateCB {
    fun handleError(throwable: Throwable?)

    fun refundRetailOrderSuccess(data: String) {}

    fun refundRetailOrderFail(msg: String?) {}
}
