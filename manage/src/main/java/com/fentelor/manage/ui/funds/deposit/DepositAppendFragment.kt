/*
 * Lets the user top up a deposit by a typed amount. createDepositOrder turns the amount into a
 * whole number and hands off to the base class's pay(). payOrder requests a deposit record through
 * raiseDeposit. When mDepositIdLD emits an id, the observer submits the payment with the chosen
 * pay way and channel. After the third-party payment, success posts a deposit refresh event and
 * runs the caller's callback, and failure opens a state screen.
 */
package com.fentelor.manage.ui.funds.deposit

import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.lifecycle.Observer

import cn.cyvivo.mvvm.event.BusProvider

import com.fentelor.manage.R
import com.fentelor.manage.constants.EventKey
import com.fentelor.manage.model.EventMessage
import com.fentelor.manage.model.UserModel
import com.fentelor.manage.model.bean.OrderPayRequestBean
import com.fentelor.manage.ui.abstract1.AbstractPayOrderFragment
import com.fentelor.manage.ui.result.StateFragment
import com.fentelor.manage.utils.AmountFilter
import com.fentelor.manage.utils.NumberUtils

class DepositAppendFragment : AbstractPayOrderFragment() {

    companion object {
        fun newInstance(actionAfterThirdPartyPaymentSuccess: () -> Unit): DepositAppendFragment {
            val fragment = DepositAppendFragment()
            fragment.mActionAfterThirdPartyPaymentSuccess = actionAfterThirdPartyPaymentSuccess
            return fragment
        }
    }

    /**
     * Set by newInstance and run only after a successful third-party payment.
     */
    var mActionAfterThirdPartyPaymentSuccess: (() -> Unit)? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_append_deposit_pay
    }

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)

        requireView().findViewById<TextView>(R.id.title).text = getString(R.string.title_append_pay_deposit)

        setBalanceTV(0)

        val et_deposit = requireView().findViewById<EditText>(R.id.edit_deposit)
        // Limits the input through AmountFilter before it reaches createDepositOrder.
        et_deposit.filters = arrayOf(AmountFilter(requireContext()))
    }

    override fun paymentType(): Int {
        return -1
    }

    override fun getFunds() {
        // do nothing
    }

    override fun refreshData() {
        // do nothing
    }

    fun createDepositOrder() {
        val et_deposit = requireView().findViewById<EditText>(R.id.edit_deposit)
        // Scales the entered amount by 100. The result passes through Double and is truncated to
        // Long, so "12.345" gives 1234.5 and then 1234.
        mPrice = NumberUtils.multiply(et_deposit.text.toString(), "100").toDouble().toLong()
        pay()
    }

    override fun subObserveData() {
        // Each new deposit id triggers one payment request.
        viewModel.mDepositIdLD.observe(this, Observer {
            viewModel.depositPay(
                OrderPayRequestBean(
                userId = UserModel.getUserBean()?.userId ?: "",
                fundsIdList = viewModel.mDepositIdLD.value,
                payWay = mPayMap,
                payChannel = mPaySubType
            )
            )
        })
    }

    override fun payOrder() {
        viewModel.raiseDeposit(mPrice)
    }

    override fun thirdPartyPayResult(success: Boolean, result: String?) {
        if (success) {
            // Signals other screens to refresh their deposit data.
            BusProvider.getBus()?.post(EventMessage<Boolean>(EventKey.REFRESH_DEPOSIT, false))
            mActionAfterThirdPartyPaymentSuccess?.invoke()
        } else {
            // Shows the failure result text, or an empty message when result is null.
            start(StateFragment.newInstance(1, result ?: ""))
        }
    }
}
