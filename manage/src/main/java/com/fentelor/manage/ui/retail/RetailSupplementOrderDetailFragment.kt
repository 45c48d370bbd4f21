/*
 * Shows the detail of a supplement retail order on top of the shared retail order detail screen.
 * It fills the info and payment panels from mCurrentOrderDetail and mCurrentOrderState. Paying
 * hands the order id and total price to RetailSupplementOrderPayOrderFragment. Cancelling asks for
 * confirmation, sends a refund request through viewModel and, once that succeeds, reloads the
 * detail so the panels show the new state. Create it through newInstance so that mOrderId is set
 * before the screen loads.
 */
package com.fentelor.manage.ui.retail

import android.view.View
import android.widget.TextView

import com.fentelor.manage.R
import com.fentelor.manage.model.bean.OrderResponseBean
import com.fentelor.manage.model.bean.RefundRetailRequestBean
import com.fentelor.manage.ui.order.OrderRetailStateDetailFragment
import com.fentelor.manage.utils.formatDataTime
import com.fentelor.manage.utils.parseOrderState
import com.fentelor.manage.utils.pennyToYuanString
import com.fentelor.manage.utils.showDialog
import com.fentelor.manage.view.CustomDialog

class RetailSupplementOrderDetailFragment : OrderRetailStateDetailFragment(){

    override var mOperateRole = 3

    companion object {
        fun newInstance(orderId : String) : RetailSupplementOrderDetailFragment {
            return RetailSupplementOrderDetailFragment().apply {
                mOrderId = orderId
            }
        }
    }

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)

        // This runs after super.lazyInitView, so this title replaces whatever text the superclass
        // put in the same view.
        requireView().findViewById<TextView>(R.id.title).text = getString(R.string.supplement_retail_order_detail)
    }

    override fun displayInfoView() {
        // Every field reads the nullable detail through safe calls. If the detail is not loaded
        // yet, each view gets whatever its formatting helper returns for null.
        requireView().findViewById<TextView>(R.id.tv_operating_time_value).text = mCurrentOrderDetail?.createTime.formatDataTime()
        requireView().findViewById<TextView>(R.id.tv_operation_account_value).text = this.mCurrentOrderDetail?.shopperName
        requireView().findViewById<TextView>(R.id.tv_merchant_name_value).text = mCurrentOrderDetail?.posName
        requireView().findViewById<TextView>(R.id.tv_order_amount_value).text = this.mCurrentOrderDetail?.priceTotal.pennyToYuanString(true)
        requireView().findViewById<TextView>(R.id.tv_order_status_value).text = mCurrentOrderState.parseOrderState()

        mProductListAdapterProduct?.setData(mCurrentOrderDetail?.goodsList?: null)
    }

    override fun displayPayView(paid: Boolean) {
        // The pay section is made visible whether paid is true or false, and its list is filled
        // from the detail's payDetails.
        requireView().findViewById<TextView>(R.id.tv_pay_info).visibility = View.VISIBLE
        mPayListAdapter?.setData(mCurrentOrderDetail?.payDetails)
    }

    override fun pay() {
        // Navigation happens only when a total price is known. With no loaded detail, the call
        // does nothing.
        mCurrentOrderDetail?.priceTotal?.let {
            start(RetailSupplementOrderPayOrderFragment.newInstance(OrderResponseBean(mOrderId, it)))
        }
    }

    override fun cancelOrder() {
        context!!.showDialog(getString(R.string.order_cancel), getString(R.string.is_cancel_order), object : CustomDialog.ClickBack {
            override fun determine() {
                // The refund request is sent only after the user confirms. Its outcome comes back
                // through refundRetailOrderSuccess or refundRetailOrderFail.
                viewModel.refundRetailOrder(RefundRetailRequestBean(orderId = mCurrentOrderDetail?.orderId))
            }
        })

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_retail_supplement_order_detail
    }

    override fun handleError(throwable: Throwable?) {

    }

    override fun refundRetailOrderSuccess(data: String) {
        super.refundRetailOrderSuccess(data)
        showToast(data)
        // Fetching the detail again after a successful refund refreshes the shown order state.
        viewModel.getRetailOrderDetail(mOrderId)
    }

    override fun refundRetailOrderFail(msg : String?) {
        super.refundRetailOrderFail(msg)
        showToast(msg)
    }
}
