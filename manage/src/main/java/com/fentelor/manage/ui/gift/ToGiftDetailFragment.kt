/*
 * Shows a gift order's detail, listing every SN from its goods and up to two payment rows. It
 * extends OrderRetailStateDetailFragment and overrides its display hooks, which read
 * mCurrentOrderDetail and mCurrentOrderState. displayInfoView rebuilds mSnList from the order's
 * goods. The "view detail" click opens ViewSnFragment with that same list object, so any later
 * refill changes what the child screen holds. The express, review, refund, button and error hooks
 * do nothing here.
 */
package com.fentelor.manage.ui.gift

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Group
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModelProvider
import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.ui.order.OrderRetailStateDetailFragment
import com.fentelor.manage.utils.TimeUtils
import com.fentelor.manage.utils.formatDataTime
import com.fentelor.manage.utils.parseOrderState
import com.fentelor.manage.utils.parsePayType
import com.fentelor.manage.utils.pennyToYuanString
import com.fentelor.manage.vm.order.OrderDetailVM
import me.yokeyword.fragmentation.ISupportFragment

class ToGiftDetailFragment : OrderRetailStateDetailFragment() {
    companion object {
        fun newInstance(orderId: String?): ToGiftDetailFragment {
            return ToGiftDetailFragment().apply {
                mOrderId = orderId ?: ""
                mOperateRole = 1
            }
        }
    }

    /**
     * Set to true only once a non-empty payment list is shown. It is observable, so a binding
     * expression watching it updates when it changes.
     */
    var mDisplayPayInfo: ObservableBoolean = ObservableBoolean(false)
    private var mSnList: MutableList<String> = mutableListOf()

    override fun getLayoutId(): Int {
        return R.layout.fragment_to_gift_detail
    }

    override fun getBindingFragment(): Int? {
        return BR.fragment
    }

    override fun getViewModel(): OrderDetailVM {
        // ViewModelProvider scoped to this fragment returns the same OrderDetailVM on every call,
        // so the callback set in lazyInitView stays on the instance later calls use.
        return ViewModelProvider(this).get(OrderDetailVM::class.java)
    }

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        getViewModel().mCallback = this

        requireView().findViewById<Toolbar>(R.id.toolBar)
            .setNavigationOnClickListener { close() }
        requireView()
            .findViewById<TextView>(R.id.title)
            .also { it.text = getString(R.string.agent_item_detail) }

        requireView().findViewById<TextView>(R.id.tv_view_detail).setOnClickListener {
            // The "{}" in the template becomes the SN count, so with 5 SNs it is replaced by "5".
            val title2 = getString(R.string.prompt_to_gift_list)
            start(
                ViewSnFragment.newInstance(
                    mSnList,
                    title2.replace("{}", mSnList.size.toString())
                ) as ISupportFragment
            )
        }
    }

    override fun displayInfoView() {
        // Cleared first so that calling this hook again does not append the same SNs twice.
        mSnList.clear()
        requireView().findViewById<TextView>(R.id.tv_operating_time_value).text =
            formatDataTime(mCurrentOrderDetail?.createTime)
        // Flattens SNs across all goods, skipping goods with a null snList. Goods holding 2 and 3
        // SNs give 5, which is shown as the amount below.
        mCurrentOrderDetail?.goodsList?.forEach { detail ->
            detail.snList?.let { mSnList.addAll(it) }
        }
        requireView().findViewById<TextView>(R.id.tv_amount_value).text = mSnList.size.toString()
        requireView().findViewById<TextView>(R.id.tv_gift_fee_value).text =
            pennyToYuanString(mCurrentOrderDetail?.priceTotal, true)

        requireView().findViewById<TextView>(R.id.tv_state_value).text =
            parseOrderState(mCurrentOrderState)
    }

    override fun displayExpressView() {
    }

    override fun displayReviewView() {
    }

    override fun displayPayView(paid: Boolean) {
        (requireView().findViewById<Group>(R.id.group_pay)).visibility = View.VISIBLE

        mCurrentOrderDetail?.payDetails?.run {
            if (isEmpty()) {
                // Inside the inline run block, this return leaves displayPayView itself, so the
                // pay time below is also left unset.
                return
            }
            mDisplayPayInfo.set(true)
            // only the first two payment entries have views
            forEachIndexed { index, detail ->
                when (index) {
                    0 -> {
                        requireView().findViewById<TextView>(R.id.tv_pay_type1).text =
                            parsePayType(detail.payType, detail.paySubtype, context!!)
                        requireView().findViewById<TextView>(R.id.tv_pay_amount1).text =
                            pennyToYuanString(detail.payMoney, true)
                    }
                    1 -> {
                        // The second row's group is revealed only when a second payment entry
                        // exists.
                        requireView().findViewById<Group>(R.id.group_pay_type2).visibility =
                            View.VISIBLE
                        requireView().findViewById<TextView>(R.id.tv_pay_type2).text =
                            parsePayType(detail.payType, detail.paySubtype, context!!)
                        requireView().findViewById<TextView>(R.id.tv_pay_amount2).text =
                            pennyToYuanString(detail.payMoney, true)
                    }
                }
            }
            // Runs once after the loop and uses the order's payTime, not any per-entry time.
            requireView().findViewById<TextView>(R.id.tv_pay_time_value).text =
                TimeUtils.formatDataTime(mCurrentOrderDetail?.payTime)

        }
    }

    override fun displayRefundView(refunded: Boolean) {
    }

    override fun displayBtn(cancel: Int?, next: Int?) {
    }

    /**
     * Empty override: errors passed here show nothing on this screen.
     */
    override fun handleError(throwable: Throwable?) {
    }
}
