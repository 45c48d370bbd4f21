/*
 * Receives the outcomes of adding or modifying a salesman: the add response bean, a failure
 * message for either action, or a thrown error.
 */
package com.fentelor.manage.vm.cb.salesman

import com.fentelor.manage.model.bean.AddSalesmanRespondBean

interface AddSalesmanCB {
    fun handleError(throwable: Throwable?)

    fun addSalesmanSuccess(bean: AddSalesmanRespondBean)

    fun addSalesmanFail(msg: String?)

    fun modeSalesmanFail(msg: String?)

    fun modSalesmanSuccess(msg: String?)
}
