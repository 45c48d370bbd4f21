/*
 * A stateless singleton, so one instance serves every caller of this selection callback.
 */
package com.fentelor.manage.ui.home

import com.fentelor.manage.model.bean.BankBean

/**
 * 收款账户选择回调，选中后不做处理
 */
internal object ReceivePaymentAccountSelected: (BankBean) -> Unit {
    override fun invoke(bank: BankBean) {

    }
}
