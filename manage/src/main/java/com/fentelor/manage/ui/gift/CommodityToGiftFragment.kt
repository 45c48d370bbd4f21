/*
 * Confirmation screen shown after goods are sent as a gift. newInstance stores the order id and
 * item count. lazyInitView wires the toolbar back action and the title, then writes a success
 * message built from the count into the view model. The summary is revealed only for agent admins.
 * The public navigation methods open the gift records or this order's detail. The fragment itself
 * is bound to the layout as BR.fragment.
 */
package com.fentelor.manage.ui.gift

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.base.BaseVMFragment
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.databinding.FragmentCommodityToGiftBinding
import com.fentelor.manage.model.UserModel
import com.fentelor.manage.vm.gift.CommodityToGiftVM

/**
 * 商品送货成功页面
 */
class CommodityToGiftFragment : BaseVMFragment<FragmentCommodityToGiftBinding>() {

    private var mCount = 0
    private var mOrderId: String? = null

    override fun getBindingFragment(): Int?
        = BR.fragment

    override fun getLayoutId(): Int = R.layout.fragment_commodity_to_gift

    override fun getViewModel(): CommodityToGiftVM {
        return ViewModelProvider(this).get(CommodityToGiftVM::class.java)
    }

    override fun getBindingViewModel(): Int {
        return BR.viewModel
    }

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        requireView().findViewById<Toolbar>(R.id.toolBar).setNavigationOnClickListener {
            close()
        }
        requireView().findViewById<TextView>(R.id.title).text = getString(R.string.product_to_gift)

        // The string resource is formatted with mCount, so a delivery of 3 items puts 3 into the
        // message.
        getViewModel().commodityToGift.value = getString(R.string.commodity_to_gift_success, mCount)
        // Only agent admins get the summary made visible. For other roles it keeps whatever
        // initial value the view model holds.
        if (UserModel.roleType == Constants.ROLE_AGENT_ADMIN) {
            getViewModel().summaryVisibility.value = View.VISIBLE
        }
    }

    fun toGiftRecordsFragment() {
        start(GiftRecodeFragment.newInstance())
    }

    fun toGiftDetailFragment() {
        // Uses the order id stored by newInstance, so it is null if the fragment was created
        // another way.
        start(ToGiftDetailFragment.newInstance(mOrderId))
    }

    companion object {

        fun newInstance(orderId: String, snCount: Int): CommodityToGiftFragment {
            val fragment = CommodityToGiftFragment()
            fragment.mOrderId = orderId
            fragment.mCount = snCount
            return fragment
        }
    }
}
