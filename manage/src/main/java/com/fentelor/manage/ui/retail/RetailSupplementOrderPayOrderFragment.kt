/*
 * Pays for a supplement retail order by reusing the gift payment screen with its own titles, order
 * type and scan order type. It starts from the price and order id given to newInstance. This class
 * decides how funds are looked up and where a third-party payment result leads. A successful
 * payment replaces this screen with the order's detail screen.
 */
package com.fentelor.manage.ui.retail

import android.view.View
import android.widget.TextView

import com.fentelor.manage.R
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.model.UserModel
import com.fentelor.manage.model.bean.OrderResponseBean
import com.fentelor.manage.ui.gift.GiftPayOrderFragment
import com.fentelor.manage.ui.result.StateFragment
import com.fentelor.manage.utils.pennyToYuanString

class RetailSupplementOrderPayOrderFragment : GiftPayOrderFragment(){

    override var mScanOrderType = 2

    companion object {
        fun newInstance(bean : OrderResponseBean): RetailSupplementOrderPayOrderFragment {
            return RetailSupplementOrderPayOrderFragment().apply {
                mPrice = bean.totalPrice
                mOrderId = bean.orderId
            }
        }
    }

    override fun myInitView() {
        requireView().findViewById<TextView>(R.id.title).text = getString(R.string.supplement_retail_order_select_product_title)
        requireView().findViewById<TextView>(R.id.tv_title2).text = getString(R.string.supplement_retail_order_u_r_paying)
        // The gift-specific views are hidden, and the price passed in at creation is shown
        // instead.
        requireView().findViewById<TextView>(R.id.tv_view_detail).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.tv_gift_fee).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.tv_price).text = mPrice.pennyToYuanString()
        mOrderType = 3
    }

    override fun getFunds() {
        // Agent store accounts get a zero balance shown without asking the view model for funds.
        if (Constants.ROLE_AGENT_STORE == UserModel.roleType) {
            setBalanceTV(0L)
        } else {
            viewModel.getAllFunds()
        }
    }

    override fun thirdPartyPayResult(success: Boolean, result: String?) {
        if (success) {
            // startWithPop removes this pay screen from the stack, so going back from the new
            // detail does not return to the payment page.
            startWithPop(RetailSupplementOrderDetailFragment.newInstance(mOrderId?:""))
        } else {
            // On failure this pay screen stays under the state screen, which receives the returned
            // message.
            start(StateFragment.newInstance(1, result ?: ""))
        }
    }
}
