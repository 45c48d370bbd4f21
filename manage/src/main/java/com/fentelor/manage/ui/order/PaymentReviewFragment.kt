/*
 * Shows one order's details and lets the user pick a review result and a repayment date, then
 * submits both as a payment review through the view model. newInstance stores the order, and
 * lazyInitView fills the labels from it and wires the two pickers, which write mReviewResult and
 * mRepaymentTime. confirm packs those values with the shown review text into a
 * PayReviewRequestBean. The view model reports back through the OrderDetailCB methods because
 * lazyInitView registers this fragment as its callback.
 */
package com.fentelor.manage.ui.order

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.base.BaseFragment
import com.fentelor.manage.databinding.FragmentPaymentReviewBinding
import com.fentelor.manage.model.bean.Model
import com.fentelor.manage.model.bean.PayReviewRequestBean
import com.fentelor.manage.utils.batchOrderStatusServerToApp
import com.fentelor.manage.utils.formatDataTime
import com.fentelor.manage.utils.parseOrderState
import com.fentelor.manage.utils.pennyToYuanString
import com.fentelor.manage.utils.showListToPickerView
import com.fentelor.manage.utils.showDateDialogWithDay
import com.fentelor.manage.vm.cb.order.OrderDetailCB
import com.fentelor.manage.vm.order.OrderDetailVM
import kotlinx.android.synthetic.main.fragment_payment_review.*

class PaymentReviewFragment : BaseFragment<FragmentPaymentReviewBinding, OrderDetailVM, OrderDetailCB>(), OrderDetailCB {
    // Set only by newInstance; when null, the labels below fall back to a state of 0 and the
    // request to an empty order id.
    var mOrderBean: Model? = null

    // Stays false until a pick is made, so confirming without picking sends false.
    private var mReviewResult: Boolean = false

    private var mReviewList: List<String> = listOf()

    companion object {
        fun newInstance(bean: Model): PaymentReviewFragment {
            return PaymentReviewFragment().apply {
                this.mOrderBean = bean
            }
        }
    }

    override fun getViewModel(): OrderDetailVM {
        return ViewModelProvider(this).get(OrderDetailVM::class.java)
    }

    override fun handleError(throwable: Throwable?) {

    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
    }

    override fun getBindingFragment(): Int? {
        return BR.fragment
    }

    override fun getBindingViewModel(): Int = BR.viewModel

    override fun getLayoutId(): Int = R.layout.fragment_payment_review

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        // Must run before confirm so that payReview results reach payReviewSuccess or
        // payReviewFail.
        viewModel.mCallback = this

        mReviewList = resources.getStringArray(R.array.array_review_result).toList()

        toolBar.setNavigationOnClickListener {
            close()
        }

        title.text = getString(R.string.payment_review)

        tv_order_no_value.text = mOrderBean?.purchaseId
        tv_order_status_value.text = (mOrderBean?.purchaseState ?: 0).batchOrderStatusServerToApp(mOrderBean?.refundState ?: 0).parseOrderState()
        tv_order_time_value.text = mOrderBean?.createTime.formatDataTime()
        tv_order_amount_value.text = "${(mOrderBean?.purchaseMoney).pennyToYuanString()}元"

        tv_review_value.setOnClickListener { //审核结果
            if (mReviewList.isNullOrEmpty()) {
                mReviewList = resources.getStringArray(R.array.array_review_result).toList()
            }
            _mActivity.showListToPickerView(mReviewList, { selected, index ->
                tv_review_value.text = selected
                // Only the first entry gives true; picking the second entry gives index 1 and so
                // false.
                mReviewResult = (index == 0)
            })
        }

        tv_modify_repayment_time_value.setOnClickListener { //修改还款时间
            showDateDialogWithDay(_mActivity) { year, month, day ->
                mRepaymentTime = "$year-$month-$day"
                tv_modify_repayment_time_value.text = mRepaymentTime
            }
        }
    }

    // Empty until a date is picked; confirm sends it as it stands even then.
    private var mRepaymentTime: String = ""

    fun confirm() { //确定
        // Sends the picked label text alongside its boolean, and an empty id when there is no
        // order.
        viewModel.payReview(PayReviewRequestBean(mRepaymentTime, mOrderBean?.purchaseId ?: "", tv_review_value.text.toString(), mReviewResult))
    }

    override fun payReviewSuccess(data: String) {
        showToast("审核成功")
        // The returned data is not used; success only toasts and leaves the screen.
        close()
    }

    override fun payReviewFail(msg: String?) {
        showToast(msg)
    }
}
