/*
 * Shows one retail order's detail and lets the shopper cancel it. Each time the fragment becomes
 * visible it asks OrderDetailVM for the order whose id is stored in the arguments, and the answer
 * comes back through the OrderDetailCB callbacks. A successful answer is stored, its server state
 * is mapped to an app state, and both are handed to an OrderStateManager built on this fragment.
 * The BehaviorCb display methods fill the views from the stored detail and state, so they draw
 * from whatever the last successful load put there. A confirmed cancel goes through the view
 * model; on success the detail is reloaded and other screens are told, over the event bus, to
 * refresh.
 */
package com.fentelor.manage.ui.order

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.droidlover.xrecyclerview.RecyclerItemCallback
import cn.cyvivo.mvvm.event.BusProvider
import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.adapter.order.OrderBatchDetailAdapter
import com.fentelor.manage.adapter.order.PaymentAdapter
import com.fentelor.manage.base.BaseFragment
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.constants.EventKey
import com.fentelor.manage.databinding.FragmentOrderSupplementDetailBinding
import com.fentelor.manage.model.EventMessage
import com.fentelor.manage.model.UserModel
import com.fentelor.manage.model.bean.PayDetail
import com.fentelor.manage.model.bean.RetailOrderDetailResponseBean
import com.fentelor.manage.model.bean.SkuVo
import com.fentelor.manage.model.bean.SpuAndSkuResponseBean
import com.fentelor.manage.ui.order.status.BehaviorCb
import com.fentelor.manage.ui.order.status.OrderStateManager
import com.fentelor.manage.utils.formatDataTime
import com.fentelor.manage.utils.parseOrderState
import com.fentelor.manage.utils.pennyToYuanString
import com.fentelor.manage.utils.retailOrderStatusServerToApp
import com.fentelor.manage.utils.showDialog
import com.fentelor.manage.view.CustomDialog
import com.fentelor.manage.view.TextImageView
import com.fentelor.manage.vm.cb.order.OrderDetailCB
import com.fentelor.manage.vm.order.OrderDetailVM

/**
 * Acts as its own view-model callback and its own order-state callback, so the view model and the
 * state manager both report back into this one object.
 */
class OrderSupplementDetailFragment : BaseFragment<FragmentOrderSupplementDetailBinding, OrderDetailVM, OrderDetailCB>(),
    OrderDetailCB, BehaviorCb {
    /**
     * ViewModelProvider returns the same instance for this fragment on every call, so the callback
     * set in lazyInitView is still attached when onSupportVisible and cancelOrder call this again.
     */
    override fun getViewModel(): OrderDetailVM = ViewModelProvider(this).get(OrderDetailVM::class.java)

    override fun getBindingViewModel(): Int = BR.viewModel

    override fun getBindingFragment(): Int? = BR.fragment

    private var mSkuListAdapter: OrderBatchDetailAdapter? = null
    private var mPayListAdapter: PaymentAdapter? = null
    /**
     * The role lives in the arguments under "role" and reads as 0 when no arguments exist; the
     * setter creates a Bundle if needed, and newInstance writes it before the fragment is shown.
     */
    override var mOperateRole: Int
        get() = arguments?.getInt("role") ?: 0
        set(value) { arguments = (arguments ?: Bundle()).apply { putInt("role", value) } }
    /**
     * Stays null until the first successful load; every display method reads from it.
     */
    protected var mCurrentOrderDetail: RetailOrderDetailResponseBean? = null
    /**
     * Holds ORDER_ERROR until a detail arrives, then the mapped value of its orderState.
     */
    protected var mCurrentOrderState = Constants.ORDER_ERROR
    private var mOrderStateManager: OrderStateManager? = null
    /**
     * Read from the arguments under "orderId"; an empty string when it was never set.
     */
    var mOrderId: String
        get() = arguments?.getString("orderId") ?: ""
        set(value) { arguments = (arguments ?: Bundle()).apply { putString("orderId", value) } }

    companion object {
        /**
         * The id and role are kept in the fragment's arguments, which a recreated screen gets back.
         * mOrderId stays empty unless it is set here.
         */
        fun newInstance(orderId: String, role: Int): OrderSupplementDetailFragment {
            val fragment = OrderSupplementDetailFragment()
            fragment.mOrderId = orderId
            fragment.mOperateRole = role
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_order_supplement_detail

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        // Registered before any request is made, because the first request is sent from
        // onSupportVisible and its answer is delivered here.
        getViewModel().mCallback = this

        requireView().findViewById<Toolbar>(R.id.toolBar)
            .setNavigationOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    close()
                }
            })
        requireView().findViewById<TextView>(R.id.title).text = getString(R.string.order_detail)

        // Both adapters must exist before the two init methods run, since those assign them to the
        // lists; created later, the lists would get a null adapter.
        mSkuListAdapter = OrderBatchDetailAdapter(context!!) {}
        mPayListAdapter = PaymentAdapter(context!!)

        initRecyclerView()
        initPaymentRecyclerView()
        // Created last; until then the null-safe calls in next, cancel and
        // getRetailOrderDetailSuccess do nothing.
        mOrderStateManager = OrderStateManager(this)
    }

    private fun initRecyclerView() {
        requireView().findViewById<RecyclerView>(R.id.recycler_view_product_info)?.apply {
            // The list never scrolls by itself and, with nested scrolling off, it lays out all of
            // its rows at once.
            layoutManager = object : LinearLayoutManager(context) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            isNestedScrollingEnabled = false
            setHasFixedSize(true)
            isFocusable = false

            mSkuListAdapter?.setRecItemClick(object :
                RecyclerItemCallback<SpuAndSkuResponseBean, OrderBatchDetailAdapter.ViewHolder>() {
                override fun onItemClick(
                    position: Int, model: SpuAndSkuResponseBean?, tag: Int,
                    holder: OrderBatchDetailAdapter.ViewHolder?
                ) {
                    super.onItemClick(position, model, tag, holder)
                }
            })

            // Assigned after the click callback is set, so the adapter has it from the first bind.
            adapter = mSkuListAdapter

        }
    }

    private fun initPaymentRecyclerView() {
        requireView().findViewById<RecyclerView>(R.id.recycler_view_payment)?.apply {
            // Same non-scrolling setup as the product list, used here for the payment rows.
            layoutManager = object : LinearLayoutManager(context) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            isNestedScrollingEnabled = false
            setHasFixedSize(true)
            isFocusable = false
            mPayListAdapter?.setRecItemClick(object : RecyclerItemCallback<PayDetail, PaymentAdapter.ViewHolder>() {
                override fun onItemClick(position: Int, model: PayDetail?, tag: Int, holder: PaymentAdapter.ViewHolder?) {
                    super.onItemClick(position, model, tag, holder)
                }
            })
            adapter = mPayListAdapter
        }
    }

    override fun onSupportVisible() {
        super.onSupportVisible()

        // Runs on every return to the screen, so the order is reloaded each time it is shown and
        // not only once.
        getViewModel().getRetailOrderDetail(mOrderId)
    }

    override val isDirectRetailOrder: Boolean get() {
        return false
    }

    /**
     * The detail and state are stored before initState and updateView, so anything drawn after
     * them sees the new order rather than the previous one.
     */
    override fun getRetailOrderDetailSuccess(data: RetailOrderDetailResponseBean) {
        mCurrentOrderDetail = data
        mCurrentOrderState = retailOrderStatusServerToApp(data.orderState)
        mOrderStateManager?.initState(mCurrentOrderState)
        mOrderStateManager?.updateView()

    }

    override fun getRetailOrderDetailFail(msg: String?) {
        showToast(msg)
    }

    override fun handleError(throwable: Throwable?) {

    }

    override fun delivery() {

    }

    override fun receipt() {

    }

    override fun pay() {

    }

    override fun refund() {

    }

    override fun modifyOrder() {

    }

    override fun rejectDelivery() {

    }

    override fun cancelOrder() {
        // Nothing is sent until the dialog is confirmed; the outcome arrives in
        // cancelRetailOrderSuccess or cancelRetailOrderFail.
        showDialog(context!!, getString(R.string.order_cancel), getString(R.string.is_cancel_order),
            object : CustomDialog.ClickBack {
                override fun determine() {
                    // With no loaded order or no order id the confirm does nothing, so the
                    // empty-string fallback below is never what gets sent.
                    if (mCurrentOrderDetail != null && mCurrentOrderDetail?.orderId != null) {
                        getViewModel().cancelRetailOrder(mCurrentOrderDetail?.orderId ?: "")
                    }

                }

            })
    }

    override fun requestRefund() {

    }

    override fun reviewPayment() {

    }

    /**
     * Fills the order header, product list, account, merchant and platform rows from the stored
     * detail; a null field leaves its view blank.
     */
    override fun displayInfoView() {
        requireView().findViewById<TextView>(R.id.tv_purchase_order_value).text =
            mCurrentOrderDetail?.orderId
        requireView().findViewById<TextView>(R.id.tv_order_status_value).text =
            parseOrderState(mCurrentOrderState)
        requireView().findViewById<TextView>(R.id.tv_order_time_value).text = formatDataTime(
            mCurrentOrderDetail?.createTime
        )
        requireView().findViewById<TextView>(R.id.tv_order_amount_value).text =
            pennyToYuanString(
                mCurrentOrderDetail?.priceTotal, true
            )

        // Goods lines are regrouped by spuId, keeping the order in which each spuId first appears.
        // For example, lines [A/sku1, B/sku2, A/sku3] become product A with sku1 and sku3, then
        // product B with sku2. A null goodsList passes null to the adapter.
        mSkuListAdapter?.setData(mCurrentOrderDetail?.goodsList?.groupBy {
            it.spuId
        }?.map { spuGroupMap ->
            SpuAndSkuResponseBean().apply {
                spuId = spuGroupMap.key
                // Each group has at least one line, so taking the first line's name is always
                // possible; other lines' names in the same group are not used.
                spuName = spuGroupMap.value[0].spuName

                skuList = spuGroupMap.value.map { subSpu ->

                    SkuVo().apply {
                        num = subSpu.amount
                        skuId = subSpu.skuId
                        skuProps = subSpu.attribute
                        // An empty or null snList leaves snCode null. Codes are joined one per
                        // line, so ["A1", "B2"] gives "A1\nB2".
                        snCode = subSpu.snList?.ifEmpty { null }?.reduce { s1, s2 -> "$s1\n$s2" }
                        originSalePrice = subSpu.price
                    }
                }.toMutableList()
            }
        })

        // Id and name are joined with no separator, so "12" and "Shop" show as "12Shop".
        requireView().findViewById<TextView>(R.id.tv_operation_account_value).text =
            mCurrentOrderDetail?.shopperId + mCurrentOrderDetail?.shopperName

        requireView().findViewById<Group>(R.id.group_account_info).visibility = View.VISIBLE
        // A mchType of 1 gets the agent label; any other value, including null, gets the merchant
        // label.
        if (mCurrentOrderDetail?.mchType == 1) {
            requireView().findViewById<TextView>(R.id.tv_merchant_name).text =
                getString(R.string.agent_name)
        } else {
            requireView().findViewById<TextView>(R.id.tv_merchant_name).text =
                getString(R.string.merchant_name)
        }
        // 商户信息
        requireView().findViewById<TextView>(R.id.tv_merchant_name_value).text =
            mCurrentOrderDetail?.posName
        requireView().findViewById<TextView>(R.id.tv_industry_value).text =
            mCurrentOrderDetail?.industryName
        // With no province the address stays blank; otherwise province, city, area and street are
        // joined with no separators.
        requireView().findViewById<TextView>(R.id.tv_merchant_address_value).text =
            if (mCurrentOrderDetail?.province == null) {
                null
            } else {
                "${mCurrentOrderDetail?.province}${mCurrentOrderDetail?.city}${mCurrentOrderDetail?.area}${mCurrentOrderDetail?.detailAddr}"
            }

        requireView().findViewById<TextView>(R.id.tv_mchChain_value).text =
            mCurrentOrderDetail?.mchChain

        // The platform order number rows are only ever made visible here, never hidden again, so
        // they stay shown once an order with a moneyId has been displayed.
        if (mCurrentOrderDetail?.moneyId != null) {
            requireView().findViewById<TextView>(R.id.tv_platform_order_no).visibility =
                View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_platform_order_no_value).visibility =
                View.VISIBLE

            requireView().findViewById<TextView>(R.id.tv_platform_order_no_value).text =
                mCurrentOrderDetail?.moneyId
        }
    }

    /**
     * Shows the profit-sharing and payment groups, with each amount formatted through
     * pennyToYuanString.
     */
    override fun displayPayView(paid: Boolean) {
        requireView().findViewById<Group>(R.id.group_profit_share).visibility = View.VISIBLE

        requireView().findViewById<TextView>(R.id.tv_my_income_value).text =
            pennyToYuanString(
                mCurrentOrderDetail?.myProfit, true
            )
        requireView().findViewById<TextView>(R.id.tv_commodity_profit_value).text =
            pennyToYuanString(
                mCurrentOrderDetail?.goodsProfit, true
            )
        requireView().findViewById<TextView>(R.id.tv_scan_reward_value).text =
            pennyToYuanString(
                mCurrentOrderDetail?.qrcodepayProfit, true
            )
        requireView().findViewById<TextView>(R.id.tv_repurchase_reward_value).text =
            pennyToYuanString(
                mCurrentOrderDetail?.repeatProfitTotal, true
            )
        // Sub-income visibility. For the SELL_SUPPLEMENT role it is hidden only for agent-store
        // and retailer-admin users. For any other role it is hidden when the logged-in user is the
        // order's shopper and shown with subProfit otherwise.
        if (mOperateRole == BehaviorCb.SELL_SUPPLEMENT) {
            if (UserModel.roleType == Constants.ROLE_AGENT_STORE || UserModel.roleType == Constants.ROLE_RETAILER_ADMIN) {
                requireView().findViewById<TextView>(R.id.tv_sub_income).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tv_sub_income_value).visibility =
                    View.GONE
            } else {
                requireView().findViewById<TextView>(R.id.tv_sub_income).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_sub_income_value).visibility =
                    View.VISIBLE

                requireView().findViewById<TextView>(R.id.tv_sub_income_value).text =
                    pennyToYuanString(
                        mCurrentOrderDetail?.subProfit, true
                    )
            }
        } else {
            if (UserModel.userBean?.userId == mCurrentOrderDetail?.shopperId) {
                requireView().findViewById<TextView>(R.id.tv_sub_income).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tv_sub_income_value).visibility =
                    View.GONE
            } else {
                requireView().findViewById<TextView>(R.id.tv_sub_income).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_sub_income_value).visibility =
                    View.VISIBLE

                requireView().findViewById<TextView>(R.id.tv_sub_income_value).text =
                    pennyToYuanString(
                        mCurrentOrderDetail?.subProfit, true
                    )
            }
        }

        requireView().findViewById<Group>(R.id.group_pay).visibility = View.VISIBLE
        // Shows the order's payment rows; null payDetails passes null to the adapter.
        mPayListAdapter?.setData(mCurrentOrderDetail?.payDetails)

        // Refund check is only shown when one of the payments has pay type 6
        requireView().findViewById<TextImageView>(R.id.tv_check_refund).visibility =
            if (mCurrentOrderDetail?.payDetails?.any { it.payType == 6 } == true) {
                View.VISIBLE
            } else {
                View.GONE
            }

    }

    override fun displayRefundView(refunded: Boolean) {
    }

    override fun displayReviewView() {
        TODO("Not yet implemented")
    }

    override fun displayExpressView() {
    }

    override fun displayBtn(cancel: Int?, next: Int?) {

        // The cancel button needs both a label resource from the caller and the logged-in user
        // being the order's shopper; otherwise it is hidden.
        if (cancel != null && UserModel.userBean?.userId == mCurrentOrderDetail?.shopperId) {
            requireView().findViewById<Button>(R.id.btn_cancel).visibility = View.VISIBLE
            requireView().findViewById<Button>(R.id.btn_cancel).text = getString(cancel)

        } else {
            requireView().findViewById<Button>(R.id.btn_cancel).visibility = View.GONE
        }
    }

    /**
     * Forwards to the state manager, which decides what the next step is for the current state; it
     * does nothing before lazyInitView has run.
     */
    fun next() {
        mOrderStateManager?.next()
    }

    /**
     * Forwards to the state manager in the same way as next.
     */
    fun cancel() {
        mOrderStateManager?.cancel()
    }

    override fun cancelRetailOrderSuccess(data: String) {
        showToast(data)
        // Reloading runs the success path again, so the new state redraws the screen, and then
        // other lists are told to refresh.
        getViewModel().getRetailOrderDetail(mOrderId)
        notifyOthersRefreshUi()
    }

    override fun cancelRetailOrderFail(msg: String?) {
        showToast(msg)
    }

    private fun notifyOthersRefreshUi() {
        // TO_GIFT and SELL_SUPPLEMENT both post the same retail-list refresh event; any other role
        // posts nothing, and nothing is posted when the bus is null.
        when (mOperateRole) {
            BehaviorCb.TO_GIFT -> {
                BusProvider.getBus()?.post(EventMessage(EventKey.REFRESH_RETAIL_LIST, false))
            }
            BehaviorCb.SELL_SUPPLEMENT -> {
                BusProvider.getBus()?.post(EventMessage(EventKey.REFRESH_RETAIL_LIST, false))
            }
        }
    }
}
