/*
 * Builds the next order state when a state's changeState invokes it.
 */
package com.fentelor.manage.ui.order.status

interface ChangeStateCb {
    fun changeStateCb(): OrderStateCb
}
