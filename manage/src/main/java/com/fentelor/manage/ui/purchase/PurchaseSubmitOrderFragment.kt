/*
 * Runs the purchase-order screen: it shows a delivery address and, for most roles, an
 * available-credit line, then submits the selected goods as a purchase to the superior. initView
 * asks the view model for the default address and credit and subscribes to the event bus, so an
 * address picked in AddressListFragment arrives as a SELECT_ADDRESS event. Both paths end in
 * setAddress, which stores mAddress and fills the address views. submit needs mAddress to be set.
 * The success observer then chooses the next screen by role type.
 */
package com.fentelor.manage.ui.purchase

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.Observer

import cn.cyvivo.mvvm.event.BusProvider
import cn.cyvivo.mvvm.extensions.addTo

import com.fentelor.manage.R
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.constants.EventKey
import com.fentelor.manage.model.EventMessage
import com.fentelor.manage.model.UserModel
import com.fentelor.manage.model.bean.AddressBean
import com.fentelor.manage.model.bean.GoodsPurchaseReq
import com.fentelor.manage.model.bean.OrderDetail
import com.fentelor.manage.model.bean.OrderResponseBean
import com.fentelor.manage.model.bean.SpuAndSkuResponseBean
import com.fentelor.manage.ui.abstract1.AbstractSubmitOrderFragment
import com.fentelor.manage.ui.mine.AddressListFragment
import com.fentelor.manage.ui.order.OrderBatchStateDetailFragment
import com.fentelor.manage.utils.pennyToYuanString

class PurchaseSubmitOrderFragment : AbstractSubmitOrderFragment() {

    /**
     * Stays null until the default-address lookup or a bus event supplies one; submit stops with a
     * toast while it is null.
     */
    private var mAddress: AddressBean? = null

    override fun initView() {
        view!!.findViewById<TextView>(R.id.title).text = getString(R.string.purchase_order)
        view!!.findViewById<Group>(R.id.group_address).visibility = View.VISIBLE
        view!!.findViewById<TextView>(R.id.tv_credit).visibility = View.VISIBLE
        // The chosen address comes back through the bus subscription in registerEventBus, not as a
        // fragment result.
        view!!.findViewById<ConstraintLayout>(R.id.layout_address).setOnClickListener {
            start(AddressListFragment.newInstance(true))
        }

        viewModel.getDefaultAddress()
        // The credit label is made visible for every role, but only non-agent-store roles fetch a
        // value for it.
        if(UserModel.roleType != Constants.ROLE_AGENT_STORE){
            viewModel.getCredit()
        }
        registerEventBus()
    }

    override fun submit() {
        if (mAddress == null) {
            showToast("请选择收货地址")
            return
        }
        // The final flag is 1 for an agent store and 0 otherwise; a null adapter sends an empty
        // SPU list.
        viewModel.purchaseSuperior(
            GoodsPurchaseReq(
                UserModel.userBean?.mchId,
                UserModel.posBean?.posId,
                mAddress?.id,
                mAdapter?.getSelectedSpu() ?: emptyList(),
                if (UserModel.roleType == Constants.ROLE_AGENT_STORE) 1 else 0
            )
        )
    }

    /**
     * A SKU with no purchase price counts as 0 in the base class's price handling.
     */
    override fun getSkuPrice(bean: OrderDetail): Long = bean.purchasePrice ?: 0L

    companion object {
        fun newInstance(bean: List<SpuAndSkuResponseBean>): PurchaseSubmitOrderFragment {
            return PurchaseSubmitOrderFragment().apply {
                // mBean is set before the fragment is shown, so the base class has the goods list
                // when its views are built.
                mBean = bean
            }
        }
    }

    private fun registerEventBus() {
        // The subscription is added to the view model's disposables and ends with them; events
        // with other tags are ignored, and the cast throws if a SELECT_ADDRESS event carries
        // something other than an AddressBean.
        BusProvider.getBus()?.toFlowable(EventMessage::class.java)!!.subscribe {
            it.takeIf {
                it.tag == EventKey.SELECT_ADDRESS
            }?.let {
                setAddress(it.eventContent as AddressBean)
            }
        }.addTo(viewModel.compositeDisposable)

    }

    private fun setAddress(bean: AddressBean) {
        mAddress = bean
        view!!.findViewById<TextView>(R.id.tv_name_value).text = bean.contactUser
        view!!.findViewById<TextView>(R.id.tv_phone_value).text = bean.contactPhone
        // The parts are joined with no separator, so province "A", city "B", area "C" and detail
        // "D" show as "ABCD".
        view!!.findViewById<TextView>(R.id.tv_address_value).text = bean.province + bean.city + bean.area + bean.detailAddr

    }

    override fun subObserveData() {
        // Agent stores replace this screen with the batch state detail, using an empty id if
        // purchaseId is null; other roles push the payment screen with the purchase id and total.
        viewModel.mPurchaseSuperiorSuccessLD.observe(this , {
            if (UserModel.roleType == Constants.ROLE_AGENT_STORE) {
                startWithPop(OrderBatchStateDetailFragment.newInstance(it.purchaseId.orEmpty() , 0))
            }else{
                start(PurchasePayOrderFragment.newInstance(OrderResponseBean(it.purchaseId, it.totalMoney)))
            }
        })

        viewModel.mGetDefaultAddrSuccessLD.observe(this, Observer {
            if (it == null) {
                showToast("请选择收货地址")
            }else{
                setAddress(it)
            }
        })

        viewModel.mCreditLD.observe(this,{
            // creditAvailable is in pennies and is shown as a yuan string after the label.
            view!!.findViewById<TextView>(R.id.tv_credit).text =  getString(R.string.available_amount) + "：" + it.creditAvailable.pennyToYuanString(true)
        })
    }
}
