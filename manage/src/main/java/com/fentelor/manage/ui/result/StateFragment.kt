/*
 * Shows a result screen whose icon, texts and button depend on a state code and up to two strings
 * passed to newInstance: a failure reason and an order id. lazyInitView fills in the views for the
 * state and wires the button. In the payment-failure state the button asks StateVM to refund the
 * order, and the view model answers through the StateCB methods in this class: success toasts the
 * message and closes, failure only toasts. The callback is registered on the view model before any
 * button is wired, so a refund reply always has somewhere to go.
 */
package com.fentelor.manage.ui.result

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModelProvider

import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.base.BaseFragment
import com.fentelor.manage.databinding.FragmentStateBinding
import com.fentelor.manage.model.bean.RefundRetailRequestBean
import com.fentelor.manage.vm.cb.result.StateCB
import com.fentelor.manage.vm.result.StateVM

class StateFragment : BaseFragment<FragmentStateBinding, StateVM, StateCB>(), StateCB {

    companion object {
        const val TO_GIFT_PAY_FAIL = 1  // 赊销支付失败
        const val BATCH_SET_PRICE_SUCCESS = 2 // 批量设置价格成功
        const val BATCH_SET_PRICE_FAIL = 3    // 批量设置价格失败
        /**
         * With one string only mPrompt is set; with two, mPrompt and mMsg1. Any other count leaves
         * both null, so newInstance(1, "timeout", "A1") gives prompt "timeout" and order id "A1",
         * while three strings set neither.
         */
        fun newInstance(state: Int, vararg msg: String): StateFragment {
            return StateFragment().apply {
                mState = state
                when (msg.size) {
                    1 -> {
                        mPrompt = msg[0]
                    }
                    2 -> {
                        mPrompt = msg[0]
                        mMsg1 = msg[1]
                    }
                }
            }
        }

        /** The pay screen hands the strings over as one array. */
        @JvmName("newInstanceOf")
        fun newInstance(state: Int, msg: Array<String>): StateFragment = newInstance(state, *msg)
    }

    /**
     * Stays null unless set by newInstance, and then no branch in lazyInitView matches, so the
     * layout shows as inflated.
     */
    private var mState: Int? = null
    // 失败的原因
    private var mPrompt: String? = null
    // orderId
    private var mMsg1: String? = null
    /**
     * Set to true by both handled states and exposed to the layout through the fragment binding
     * variable.
     */
    var mOneButton: ObservableBoolean = ObservableBoolean(false)

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        // The refund's reply comes back through this screen.
        getViewModel()?.setMCallback(this)
        requireView().findViewById<Toolbar>(R.id.toolBar).setNavigationOnClickListener {
            close()
        }
        when(mState) {
            TO_GIFT_PAY_FAIL -> {   // 赊销扫码失败结果页
                mOneButton.set(true)
                requireView().findViewById<ImageView>(R.id.img_result).setImageResource(R.drawable.ic_error)
                requireView().findViewById<TextView>(R.id.tv_result).text = getString(R.string.title_payment_failed)
                // Kotlin string concatenation renders a null mPrompt as "null" here.
                requireView().findViewById<TextView>(R.id.tv_prompt).text = "失败原因："  + mPrompt

                requireView().findViewById<Button>(R.id.btn_next).text = getString(R.string.btn_pay_cancel)
                requireView().findViewById<Button>(R.id.btn_next).setOnClickListener {
                    // The order id is mMsg1, which is null when newInstance got fewer than two
                    // strings.
                    viewModel?.refundRetailOrder(RefundRetailRequestBean(orderId = mMsg1))
                }
            }

            BATCH_SET_PRICE_SUCCESS -> { // 批量设置价格成功结果页
                mOneButton.set(true)
                requireView().findViewById<TextView>(R.id.title).text = getString(R.string.title_batch_set_price)
                requireView().findViewById<ImageView>(R.id.img_result).setImageResource(R.drawable.ic_success)
                requireView().findViewById<TextView>(R.id.tv_result).text = getString(R.string.batch_set_price_success)
                requireView().findViewById<TextView>(R.id.tv_prompt).text = getString(R.string.batch_set_price_success_tip)
                requireView().findViewById<Button>(R.id.btn_next).text = getString(R.string.confirm)
                requireView().findViewById<Button>(R.id.btn_next).setOnClickListener { close() }
            }
        }
    }

    override fun getBindingViewModel() = 0

    override fun getLayoutId() = R.layout.fragment_state

    override fun getBindingFragment(): Int? = BR.fragment

    override fun handleError(t: Throwable?) {
    }

    /**
     * ViewModelProvider scoped to this fragment returns the same StateVM on every call, so the
     * callback set in lazyInitView stays on that instance.
     */
    override fun getViewModel(): StateVM? {
        return ViewModelProvider(this).get(StateVM::class.java)
    }

    override fun refundRetailOrderSuccess(data: String) {
        showToast(data)
        close()
    }

    /**
     * The screen stays open after a failed refund, so the button can be pressed again.
     */
    override fun refundRetailOrderFail(msg: String?) {
        showToast(msg)
    }
}
