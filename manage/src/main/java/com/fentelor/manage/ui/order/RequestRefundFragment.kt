/*
 * Shows a refund application screen with a toolbar that closes it and a picker of refund reasons
 * taken from a string array resource. An OrderVM is got through ViewModelProvider, and its login
 * results arrive through the OrderCB methods. Success swaps this screen for MainFragment, and
 * failure only shows a toast.
 */
package com.fentelor.manage.ui.order

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.base.BaseFragment
import com.fentelor.manage.databinding.FragmentRequestRefundBinding
import com.fentelor.manage.ui.MainFragment
import com.fentelor.manage.utils.showListToPickerView
import com.fentelor.manage.vm.cb.order.OrderCB
import com.fentelor.manage.vm.order.OrderVM
import kotlinx.android.synthetic.main.fragment_request_refund.*

/**
 * 申请退款
 */
class RequestRefundFragment : BaseFragment<FragmentRequestRefundBinding, OrderVM, OrderCB>(), OrderCB {
    private var mRefundList: List<String> = emptyList()
    override fun getLayoutId(): Int = R.layout.fragment_request_refund
    override fun getBindingViewModel(): Int = BR.viewModel
    // ViewModelProvider(this) returns the same OrderVM for every call within this fragment's
    // lifetime, so the callback set in lazyInitView stays on the instance used elsewhere.
    override fun getViewModel(): OrderVM = ViewModelProvider(this).get(OrderVM::class.java)
    override fun getBindingFragment(): Int? = BR.fragment
    // Errors passed here are dropped without any message.
    override fun handleError(throwable: Throwable?) {
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

    }

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        // Lets OrderVM report results through this fragment's OrderCB methods.
        getViewModel().mCallback = this
        toolBar.setNavigationOnClickListener { close() }
        title.text = getString(R.string.refund_application)
        // Filled only here, so a click handled before lazyInitView shows an empty picker.
        mRefundList = resources.getStringArray(R.array.array_refund_reason).toList()
    }

    override fun loginSuccess(msg: String?) {
        // On loginSuccess this fragment is popped and replaced with MainFragment.
        startWithPop(MainFragment.newInstance())
    }

    // The message is shown as a toast and this screen stays open.
    override fun loginFail(msg: String) {
        showToast(msg)
    }


    var mRefundClickListener = View.OnClickListener {
        // Opens a picker over _mActivity listing mRefundList; the selection lambda does nothing
        // with the chosen entry.
        showListToPickerView(_mActivity, mRefundList) { _, _ ->

        }
    }

    companion object {
        fun newInstance(): RequestRefundFragment = RequestRefundFragment()
    }

}
