/*
 * Lets the user type a top-up amount, converts it to cents and asks the view model to create a
 * deposit order. When the new order id arrives in mDepositIdLD, the observer requests payment for
 * that id along with the inherited mPayMap and mPaySubType. The third-party payment result then
 * takes one of two paths. On success it posts a deposit-refresh event and runs the callback given
 * to newInstance. On failure it opens a StateFragment with the failure text.
 */
package com.fentelor.manage.ui.funds

import android.text.InputFilter
import android.view.View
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
import kotlinx.android.synthetic.main.fragment_append_deposit_pay.view.*

/*
 * 描述：备用金充值
 */
class SpareCommissionTopUpFragment : AbstractPayOrderFragment() {

    //充值完成的回调
    var mActionAfterThirdPartyPaymentSuccess: (() -> Unit)? = null

    companion object {
        /**
         * Only this factory sets the success callback; an instance built any other way keeps it
         * null, so a successful payment then just posts the refresh event.
         */
        fun newInstance(actionAfterThirdPartyPaymentSuccess: (() -> Unit)) =
            SpareCommissionTopUpFragment().apply {
                mActionAfterThirdPartyPaymentSuccess = actionAfterThirdPartyPaymentSuccess
            }
    }

    override fun getLayoutId() = R.layout.fragment_append_deposit_pay

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        requireView().title.text = getString(R.string.title_append_pay_deposit) //设置标题栏文字
        setBalanceTV(0L) //设置金额
        requireView().edit_deposit.apply {
            // Assigning filters replaces the whole array, so any filter declared in the layout is
            // dropped and only AmountFilter applies; context!! throws if the fragment is detached.
            filters = arrayOf<InputFilter>(
                AmountFilter(context!!) //设置edittext的代码输入filter，金额格式化
            )
        }
    }

    /**
     * 订单创建，入口方法
     */
    fun createDepositOrder() {
        // The entered yuan amount is scaled to cents and any leftover fraction is cut off by
        // toLong, e.g. "12.34" gives 1234.
        mPrice = NumberUtils.multiply(
            requireView().edit_deposit.text.toString(),
            "100") //格式化为分为单位
            .toDouble().toLong() //支付的金额
        pay()
    }

    override fun payOrder() {
        // mPrice is in cents here; the created order's id comes back through mDepositIdLD.
        viewModel.raiseDeposit(mPrice)
    }

    override fun subObserveData() {
        // Every new id emitted starts a payment request; a missing user falls back to an empty
        // userId.
        viewModel.mDepositIdLD.observe(this, Observer {
            viewModel.depositPay(
                OrderPayRequestBean(
                    UserModel.getUserBean()?.userId.orEmpty(),
                    null,
                    viewModel.mDepositIdLD.value,
                    null,
                    mPayMap,
                    mPaySubType
                )
            )
        })
    }

    override fun thirdPartyPayResult(success: Boolean, result: String?) {
        if (success) {
            // If the bus is null, nothing is posted and only the callback runs.
            BusProvider.getBus()?.post(
                EventMessage(
                    EventKey.REFRESH_DEPOSIT,
                    false
                )
            )
            mActionAfterThirdPartyPaymentSuccess?.invoke()
        } else {
            // A null failure result is shown as empty text.
            start(
                StateFragment.newInstance(
                    1,
                    result ?: ""
                )
            )
        }
    }

    override fun getFunds() {
    }

    /**
     * 备用金充值的支付类型
     */
    override fun paymentType(): Int = -1

    override fun refreshData() {

    }
}
