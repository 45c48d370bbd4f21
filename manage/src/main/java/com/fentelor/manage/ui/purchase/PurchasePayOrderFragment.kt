/*
 * Shows a purchase order's price and number, loads the user's funds, and records on the pay
 * button's tag how payment should go. The funds observer sets that tag: 0 asks for confirmation
 * and then runs the inherited payment, 1 opens deposit payment, and 2 shows a credit-shortage
 * toast. pay() reads the tag on each tap, and until funds arrive the tag is null, so a tap does
 * nothing. newInstance must be used, because lazyInitView reads the price and order id that it
 * sets.
 */
package com.fentelor.manage.ui.purchase

import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.lifecycle.Observer

import com.fentelor.manage.R
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.model.UserModel
import com.fentelor.manage.model.bean.OrderPayRequestBean
import com.fentelor.manage.model.bean.OrderResponseBean
import com.fentelor.manage.ui.MainFragment
import com.fentelor.manage.ui.abstract1.AbstractPayOrderFragment
import com.fentelor.manage.ui.funds.deposit.DepositPayFragment
import com.fentelor.manage.ui.order.OrderBatchStateDetailFragment
import com.fentelor.manage.ui.result.StateFragment
import com.fentelor.manage.utils.pennyToYuanString
import com.fentelor.manage.utils.showDialog
import com.fentelor.manage.view.CustomDialog

class PurchasePayOrderFragment : AbstractPayOrderFragment() {
	companion object {
		fun newInstance(bean: OrderResponseBean) = PurchasePayOrderFragment()
				.apply {
					mPrice = bean.totalPrice
					mOrderId = bean.orderId
				}
	}

	override fun lazyInitView(view: View) {
		super.lazyInitView(view)
		mTvBalance = view.findViewById(R.id.tv_balance_value)
		requireView().findViewById<TextView>(R.id.title).text = getString(R.string.title_pay_order)
		requireView().findViewById<TextView>(R.id.tv_price).text = mPrice.pennyToYuanString()
		mOrderType = 2
		requireView().findViewById<TextView>(R.id.tv_purchase_no_value).text = mOrderId
	}

	override fun getLayoutId(): Int = R.layout.fragment_purchase_pay_order

	override fun refreshData() {

	}

	override fun getFunds() {
		viewModel.getAllFunds()
	}

	override fun subObserveData() {
		viewModel.apply { //订阅数据
			mAllFundsLD.observe(this@PurchasePayOrderFragment, Observer {
				mDisplayPayGroup.set(false)
						// Example: payState 4, creditAvailable 5000 and mPrice 8000 give 5000 <
						// 8000, so the tag is 2 and the tip is shown. A null mPrice compares as 0,
						// so any credit that is not negative gives tag 0.
						when {
							it.payState == 4 -> if (it.creditAvailable < (mPrice
											?: 0L)) {
								requireView().findViewById<Button>(R.id.btn_pay).tag = 2
								requireView().findViewById<TextView>(R.id.tv_tips_when_credit_amount_not_enough).visibility = View.VISIBLE
							} else {
								requireView().findViewById<Button>(R.id.btn_pay).tag = 0
							}
							// With payState 0, depositType 0 routes to deposit payment,
							// depositType 1 repeats the credit check, and any other depositType
							// blocks payment with the tip.
							it.payState == 0 -> when (it.depositType) {
								0 -> requireView().findViewById<Button>(R.id.btn_pay).tag = 1
								1 -> if (it.creditAvailable < (mPrice ?: 0L)) {
									requireView().findViewById<Button>(R.id.btn_pay).tag = 2
									requireView().findViewById<TextView>(R.id.tv_tips_when_credit_amount_not_enough).visibility = View.VISIBLE
								} else {
									requireView().findViewById<Button>(R.id.btn_pay).tag = 0
								}
								else -> {
									requireView().findViewById<TextView>(R.id.tv_tips_when_credit_amount_not_enough).visibility = View.VISIBLE
									requireView().findViewById<Button>(R.id.btn_pay).tag = 2
								}
							}
							else -> requireView().findViewById<Button>(R.id.btn_pay).tag = 0
						}
			})
		}
	}

	/**
	 * 去支付
	 */
	override fun pay() {
		when (requireView().findViewById<Button>(R.id.btn_pay).tag) {
			0 -> {
				_mActivity.showDialog(getString(R.string.pay_confirm_again), getString(R.string.pay_confirm_again_content), object : CustomDialog.ClickBack {
					override fun determine() {
						// Runs the base class's payment flow only after the user confirms in the
						// dialog.
						super@PurchasePayOrderFragment.pay()
					}
				})
			} 1 -> { // 进入押金支付界面
				start(DepositPayFragment.newInstance(null) {
					// When deposit payment finishes, the back stack returns to MainFragment, which
					// stays open.
					popTo(MainFragment::class.java, false)
				})
			} 2 -> showToast("可用信用额度不足")
		}
	}

	override fun paymentType(): Int = Constants.CREDIT_PAY

	override fun payOrder() {
		// A missing user or order id is sent as an empty string instead of failing.
		viewModel.purchasePayOrder(OrderPayRequestBean(UserModel.userBean?.userId
				?: "", null, null, mOrderId ?: "", mPayMap, mPaySubType), 0)
	}

	override fun thirdPartyPayResult(success: Boolean, result: String?) {
		// On success this screen is replaced by the order's batch state detail. On failure a state
		// page with the result message is pushed on top, so this screen stays underneath.
		if (success) {
			startWithPop(OrderBatchStateDetailFragment.newInstance(mOrderId
					?: "", 0))
		} else {
			start(StateFragment.newInstance(1, result ?: ""))
		}
	}
}
