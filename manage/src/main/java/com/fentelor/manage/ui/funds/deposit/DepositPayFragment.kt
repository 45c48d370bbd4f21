/*
 * Pays a deposit through the payment flow of AbstractPayOrderFragment, filling in its
 * deposit-specific hooks. newInstance stores the deposit, its payMoney as mPrice, and a success
 * callback. If no deposit was passed, getFunds fetches one, and subObserveData updates the bean
 * and the displayed price. payOrder sends the user id, deposit id, pay map and sub type; the
 * third-party result either triggers a refresh and the callback, or opens a state screen.
 */
package com.fentelor.manage.ui.funds.deposit

import android.view.View

import androidx.lifecycle.Observer

import cn.cyvivo.mvvm.event.BusProvider

import com.fentelor.manage.R
import com.fentelor.manage.constants.EventKey
import com.fentelor.manage.model.EventMessage
import com.fentelor.manage.model.UserModel
import com.fentelor.manage.model.bean.DepositResponseBean
import com.fentelor.manage.model.bean.OrderPayRequestBean
import com.fentelor.manage.ui.abstract1.AbstractPayOrderFragment
import com.fentelor.manage.ui.result.StateFragment
import com.fentelor.manage.utils.pennyToYuanString

import kotlinx.android.synthetic.main.fragment_deposit_pay.view.*

/**
 * 充值保证金界面。
 */
class DepositPayFragment : AbstractPayOrderFragment(){
    var mDepositBean: DepositResponseBean? = null

    // Set by the caller; DepositFragment passes a callback that pops back to itself.
    var mActionAfterThirdPartyPaymentSuccess: (()->Unit)? = null

    override fun refreshData() {
    }

    companion object {
        fun newInstance(deposit: DepositResponseBean?, actionAfterThirdPartyPaymentSuccess: () -> Unit): DepositPayFragment =
                DepositPayFragment().apply {
                    mDepositBean = deposit
                    mPrice = mDepositBean?.payMoney
                    mActionAfterThirdPartyPaymentSuccess = actionAfterThirdPartyPaymentSuccess
                }
    }

    override fun getLayoutId(): Int = R.layout.fragment_deposit_pay

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        requireView().title.text = getString(R.string.title_pay_deposit)
        setBalanceTV(0)
        requireView().tv_price.text = pennyToYuanString(mPrice)
    }

    override fun getFunds() {
        // A deposit passed to newInstance is used as is; only a missing one is fetched.
        if (mDepositBean == null) {
            getViewModel().getDeposit()
        }
    }

    override fun paymentType(): Int = -1

    override fun payOrder() {
        // A missing user gives an empty userId, and a missing deposit gives a null depositId.
        getViewModel().depositPay(OrderPayRequestBean(UserModel.getUserBean()?.userId?:"", depositId = mDepositBean?.depositId,
                payMap = mPayMap, payType =  mPaySubType))
    }


    override fun subObserveData() {
        getViewModel().mDepositResponseBean.observe(this, Observer {
            mDepositBean = it
            mPrice = mDepositBean?.payMoney
            requireView().tv_price.text = pennyToYuanString(mPrice)
        })

    }

    override fun thirdPartyPayResult(success: Boolean, result: String?) {
        if (success) {
            // The refresh event is posted before the callback, so DepositFragment, which listens
            // for this key, fetches the deposit again.
            BusProvider.getBus()?.post(EventMessage(EventKey.REFRESH_DEPOSIT, false))
            mActionAfterThirdPartyPaymentSuccess?.invoke()
        } else {
            // On failure StateFragment opens with 1 and the result message, or an empty string
            // when the message is null.
            start(StateFragment.newInstance(1, result?: ""))
        }
    }

}
