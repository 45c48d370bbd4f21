/*
 * Shows one retail order's details and runs the actions allowed in its current state. Each time
 * the screen becomes visible, OrderDetailVM loads the order by the id kept in the arguments. The
 * success callback maps the server status to an app state and passes it to OrderStateManager,
 * which calls back through BehaviorCb to fill sections, set the two buttons and run actions.
 * mCurrentOrderDetail is the state shared by all of this: it is set only when a load succeeds, and
 * every display and action method reads it. Results of cancel, refund-check and similar requests
 * come back through the OrderDetailCB methods.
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

import cn.cyvivo.mvvm.event.BusProvider

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.adapter.order.OrderRetailBindDetailAdapter
import com.fentelor.manage.adapter.order.OrderRetailProductDetailAdapter
import com.fentelor.manage.adapter.order.PaymentAdapter
import com.fentelor.manage.base.BaseFragment
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.constants.EventKey
import com.fentelor.manage.databinding.FragmentOrderRetailStatusDetailBinding
import com.fentelor.manage.model.EventMessage
import com.fentelor.manage.model.UserModel
import com.fentelor.manage.model.bean.OrderBindBean
import com.fentelor.manage.model.bean.RetailOrderDetailResponseBean
import com.fentelor.manage.ui.order.status.BehaviorCb
import com.fentelor.manage.ui.order.status.OrderStateManager
import com.fentelor.manage.utils.formatDataTime
import com.fentelor.manage.utils.parseOrderState
import com.fentelor.manage.utils.pennyToYuanString
import com.fentelor.manage.utils.retailOrderStatusServerToApp
import com.fentelor.manage.utils.showDialog
import com.fentelor.manage.view.CustomDialog
import com.fentelor.manage.vm.cb.order.OrderDetailCB
import com.fentelor.manage.vm.order.OrderDetailVM

import kotlin.math.abs

/**
 * Open, and its order state, detail, product adapter and payment adapter are protected, so a
 * subclass can reuse the loading and state flow and change single sections.
 */
open class OrderRetailStateDetailFragment : BaseFragment<FragmentOrderRetailStatusDetailBinding, OrderDetailVM, OrderDetailCB>(), OrderDetailCB, BehaviorCb {
    /**
     * Holds ORDER_ERROR until the first successful load, then the mapped app state, which
     * displayInfoView shows as the status text.
     */
    protected var mCurrentOrderState: Int = Constants.ORDER_ERROR

    /**
     * Created only in lazyInitView. Until then next() and cancel() do nothing, because of the safe
     * calls.
     */
    private var mOrderStateManager: OrderStateManager? = null

    protected var mPayListAdapter: PaymentAdapter? = null
    private var mRvPayment: RecyclerView? = null
    private var mRvBind: RecyclerView? = null

    protected var mProductListAdapterProduct : OrderRetailProductDetailAdapter? = null
    private var mBindListAdapterProduct : OrderRetailBindDetailAdapter? = null

    private var mBtnCancel: Button? = null
    private var mBtnNext: Button? = null
    /**
     * Null until getRetailOrderDetailSuccess runs. It is replaced by every reload, including the
     * one after a successful cancel.
     */
    protected var mCurrentOrderDetail: RetailOrderDetailResponseBean? = null
    private var mRvProduct : RecyclerView? = null

    // The role and the order id are kept in the arguments, which a recreated screen gets back.
    override var mOperateRole: Int
        get() = arguments?.getInt("role") ?: 0
        set(value) { arguments = (arguments ?: Bundle()).apply { putInt("role", value) } }
    /**
     * Lets onSupportVisible skip the list-refresh event on the first time the screen is shown,
     * when nothing can have changed yet.
     */
    private var mFirstEntry = true

    /**
     * Returns an empty string when no id was stored. The detail request is then made with that
     * empty id.
     */
    var mOrderId: String
        get() = arguments?.getString("orderId") ?: ""
        set(value) { arguments = (arguments ?: Bundle()).apply { putString("orderId", value) } }
    companion object {

        /**
         * Both setters write into the fragment's arguments Bundle, so the id and role come back
         * when the system recreates the fragment.
         */
        fun newInstance(orderId: String, role: Int): OrderRetailStateDetailFragment {
            val fragment = OrderRetailStateDetailFragment()
            fragment.mOrderId = orderId
            fragment.mOperateRole = role
            return fragment
        }


    }

    override fun getBindingViewModel(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_order_retail_status_detail
    }

    override fun getBindingFragment(): Int? {
        return BR.fragment
    }

    override fun getViewModel(): OrderDetailVM {
        // ViewModelProvider(this) scopes the view model to this fragment, so the same instance and
        // its callback survive configuration changes.
        return ViewModelProvider(this).get(OrderDetailVM::class.java)
    }

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        // Must be set before any request result comes back, or the success and fail callbacks of
        // this screen would not be reached.
        viewModel.mCallback = this
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolBar)
        toolbar.setNavigationOnClickListener {
            close()
        }
        val titleTv = requireView().findViewById<TextView>(R.id.title)
        titleTv.text = getString(R.string.order_detail)

        mRvProduct = view.findViewById(R.id.recycler_product)
        mRvBind = view.findViewById(R.id.recycler_bind_info)
        mRvPayment = view.findViewById(R.id.recycler_payment)

        mBtnCancel = view.findViewById(R.id.btn_cancel)
        mBtnNext = view.findViewById(R.id.btn_next)

        // Adapters are created before the RecyclerView setup below, because each setup assigns one
        // of them.
        mProductListAdapterProduct = OrderRetailProductDetailAdapter(requireContext(), OrderRetailProductDetailAdapter.TYPE_RETAIL)
        mBindListAdapterProduct = OrderRetailBindDetailAdapter(requireContext())
        mPayListAdapter = PaymentAdapter(requireContext())

        initRecyclerView()
        initPaymentRecyclerView()

        // Created last, after the views and adapters exist, because its state handling calls back
        // into the display methods that use them.
        mOrderStateManager = OrderStateManager(this)
    }

    private fun initRecyclerView() {
        // Vertical scrolling is turned off in the layout manager and nested scrolling is turned
        // off below, so the product list never scrolls by itself and the gesture goes to its
        // parent.
        mRvProduct?.layoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        mRvProduct?.isNestedScrollingEnabled = false
        // Tells RecyclerView that adapter changes do not change the view's own size, so it can
        // skip a full relayout on data updates.
        mRvProduct?.setHasFixedSize(true)
        mRvProduct?.isFocusable = false
        mRvProduct?.adapter = mProductListAdapterProduct

        // The bind-info list gets the same non-scrolling setup as the product list.
        mRvBind?.layoutManager = object : LinearLayoutManager(context){
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        mRvBind?.isNestedScrollingEnabled = false
        mRvBind?.setHasFixedSize(true)
        mRvBind?.isFocusable = false
        mRvBind?.adapter = mBindListAdapterProduct

    }
    private fun initPaymentRecyclerView() {
        // The payment list gets the same non-scrolling setup, kept in its own method.
        mRvPayment?.layoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        mRvPayment?.isNestedScrollingEnabled = false
        mRvPayment?.setHasFixedSize(true)
        mRvPayment?.isFocusable = false
        mRvPayment?.adapter = mPayListAdapter
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // The order is reloaded on every visibility, so coming back from a pushed screen such as
        // RefundRetailFragment shows the new state.
        viewModel.getRetailOrderDetail(mOrderId)
       // On the first visibility only the flag is cleared. On later ones, in the SELL_RETAIL role,
       // an event asks the retail list to refresh. Example: open (load only), push refund, come
       // back (load plus REFRESH_RETAIL_LIST with false).
       if (!mFirstEntry && mOperateRole == BehaviorCb.SELL_RETAIL) {
            BusProvider.getBus()?.post(EventMessage(EventKey.REFRESH_RETAIL_LIST, false))
        } else {
            mFirstEntry = false
        }
    }
    override fun getRetailOrderDetailSuccess(data: RetailOrderDetailResponseBean) {
        // Stored before the mapping and the state calls, because updateView's callbacks read this
        // field.
        mCurrentOrderDetail = data
        // 服务器订单状态--》App 订单状态
        mCurrentOrderState = retailOrderStatusServerToApp(mCurrentOrderDetail!!.orderState)
        // initState must come before updateView, so that the view is drawn for the state just
        // loaded and not the previous one.
        mOrderStateManager?.initState(mCurrentOrderState)
        mOrderStateManager?.updateView()
    }

    override fun getRetailOrderDetailFail(msg: String?) {
        showToast(msg)
    }

    /**
     * The state manager chooses which BehaviorCb action runs for the current state. For example,
     * refund, pay or cancelOrder land back in this class.
     */
    fun next() {
        mOrderStateManager?.next()
    }

    fun cancel() {
        mOrderStateManager?.cancel()
    }

    /**
     * Fills the order header, store and product sections from mCurrentOrderDetail. Amounts are
     * stored in pennies and converted with pennyToYuanString.
     */
    override fun displayInfoView() {
        requireView().findViewById<TextView>(R.id.tv_purchase_order_value).text =
            mCurrentOrderDetail?.orderId
        requireView().findViewById<TextView>(R.id.tv_order_status_value).text =
            parseOrderState(mCurrentOrderState)
        requireView().findViewById<TextView>(R.id.tv_order_time_value).text =
            formatDataTime(mCurrentOrderDetail?.createTime)
        requireView().findViewById<TextView>(R.id.tv_order_amount_value).text =
            pennyToYuanString(mCurrentOrderDetail?.priceTotal, true)
        requireView().findViewById<TextView>(R.id.tv_coupon_amount_value).text =
            pennyToYuanString(mCurrentOrderDetail?.couponPrice, true)
        requireView().findViewById<TextView>(R.id.tv_actually_paid_amount_value).text =
            pennyToYuanString(mCurrentOrderDetail?.paymentAmount, true)

        // The cashier row is made visible for every role except retailer admin. It is not hidden
        // here, so for that role it keeps its layout visibility.
        if (UserModel.roleType != Constants.ROLE_RETAILER_ADMIN) {
            // 订单账户, 即收银员
            requireView().findViewById<TextView>(R.id.tv_order_account).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_order_account_value).visibility =
                View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_order_account_value).text =
                mCurrentOrderDetail?.posName
        }
        if (mOperateRole == BehaviorCb.SELL_RETAIL) {

            // The platform order number is shown only for the SELL_RETAIL role and only when the
            // order carries a moneyId.
            if (mCurrentOrderDetail?.moneyId != null) {
                // 平台单号
                requireView().findViewById<TextView>(R.id.tv_platform_order_no).visibility =View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_platform_order_no_value).visibility =View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_platform_order_no_value).text =
                    mCurrentOrderDetail?.moneyId
            }
        }

        // 下单用户
        requireView().findViewById<TextView>(R.id.tv_order_user_nick_value).text =
            mCurrentOrderDetail?.userName
        // 零售商户前用户名称
        requireView().findViewById<TextView>(R.id.tv_retail_store_name_value).text =
            mCurrentOrderDetail?.posName
        // 零售商户前用户编号
        requireView().findViewById<TextView>(R.id.tv_retail_store_no_value).text =
            mCurrentOrderDetail?.posId
        // 所在行业
        requireView().findViewById<TextView>(R.id.tv_industry_value).text =
            mCurrentOrderDetail?.industryName
        // 门店地址
        requireView().findViewById<TextView>(R.id.tv_merchant_address_value).text =
            (mCurrentOrderDetail?.province + mCurrentOrderDetail?.city + mCurrentOrderDetail?.area+ mCurrentOrderDetail?.detailAddr)

        requireView().findViewById<TextView>(R.id.tv_mchChain_value).text =
            mCurrentOrderDetail?.mchChain

        // The whole goods list is handed to the adapter as-is on every redraw.
        mProductListAdapterProduct?.setData(mCurrentOrderDetail?.goodsList)

        val gson = Gson()
        // repeatInfos is a JSON array string. The TypeToken keeps the List<OrderBindBean> element
        // type that Gson needs to build typed items.
        val info = gson.fromJson<List<OrderBindBean>>(mCurrentOrderDetail?.repeatInfos,object : TypeToken<List<OrderBindBean>>(){}.type)
        // The adapter is updated only when entries exist, so a null or empty array leaves the bind
        // list as it was.
        if (info != null && info.isNotEmpty()) {
            mBindListAdapterProduct?.setData(info)
        }
    }

    override fun displayPayView(show: Boolean) {
        // 分账信息
        // 我的收益
        if (UserModel.roleType == Constants.ROLE_AGENT_STORE) {
            requireView().findViewById<Group>(R.id.group_profit_share).visibility = View.GONE
        } else {
            requireView().findViewById<Group>(R.id.group_profit_share).visibility = View.VISIBLE
        }
        requireView().findViewById<TextView>(R.id.tv_my_income_value).text =
            pennyToYuanString(mCurrentOrderDetail?.myProfit, true)
        // 商品收益
        requireView().findViewById<TextView>(R.id.tv_commodity_profit_value).text =
            pennyToYuanString(mCurrentOrderDetail?.goodsProfit, true)
        // 扫码_收益 (二维码收益)
        requireView().findViewById<TextView>(R.id.tv_scan_reward_value).text =
            pennyToYuanString(mCurrentOrderDetail?.qrcodepayProfit, true)
        // 复购_收益
        requireView().findViewById<TextView>(R.id.tv_repurchase_reward_value).text =
            pennyToYuanString(mCurrentOrderDetail?.repeatProfitTotal, true)
        // 活动收益
        if ((mCurrentOrderDetail?.couponProfit ?: 0L) > 0L) {
            requireView().findViewById<TextView>(R.id.tv_coupon_profit).text =
            getString(R.string.activity_income)
        }
        requireView().findViewById<TextView>(R.id.tv_coupon_profit_value).text =
            pennyToYuanString(mCurrentOrderDetail?.couponProfit?.let { abs(it) }, true)
        // 下级收益
        if (UserModel.roleType != Constants.ROLE_AGENT_STORE && UserModel.roleType != Constants.ROLE_RETAILER_ADMIN) {
            requireView().findViewById<TextView>(R.id.tv_sub_income).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_sub_income_value).visibility =
                View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_sub_income_value).text =
                pennyToYuanString(mCurrentOrderDetail?.subProfit, true)
        } else {
            requireView().findViewById<TextView>(R.id.tv_sub_income).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_sub_income_value).visibility = View.GONE

        }

        // The payment group and its list are always shown once the state manager asks for the pay
        // view.
        requireView().findViewById<Group>(R.id.group_pay).visibility = View.VISIBLE
        mPayListAdapter?.setData(mCurrentOrderDetail?.payDetails)

    }

    override fun displayRefundView(refunded: Boolean) {
        // The refund group is always made visible. The refunded flag only adds the completion-time
        // row.
        requireView().findViewById<Group>(R.id.group_refund).visibility = View.VISIBLE
        // 退款方式
        requireView().findViewById<TextView>(R.id.tv_refund_type_value).text = "原路返回"
        // 收款账号
        requireView().findViewById<TextView>(R.id.tv_refund_account_value).text =
            mCurrentOrderDetail?.buserName
        // 退款金额
        requireView().findViewById<TextView>(R.id.tv_refund_amount_value).text =
            pennyToYuanString(mCurrentOrderDetail?.refundPrice)
        // 退款理由
        requireView().findViewById<TextView>(R.id.tv_refund_reason_value).text =
            mCurrentOrderDetail?.reason
        // The time row is only ever made visible here, never hidden, so it keeps the layout's
        // visibility when refunded is false.
        if (refunded) {
            // 退款完成时间
            requireView().findViewById<TextView>(R.id.tv_refund_time).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_refund_time_value).visibility =View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_refund_time_value).text =
                formatDataTime(mCurrentOrderDetail?.refundTime)
        }
    }

    override fun displayReviewView() {
        TODO("Not yet implemented")
    }

    /**
     * Each argument is a string resource id, and null hides that button. Example: displayBtn(null,
     * R.string.refund) hides cancel and shows next with the refund label.
     */
    override fun displayBtn(cancel: Int?, next: Int?) {
        if (cancel != null) {
            mBtnCancel?.visibility = View.VISIBLE
            mBtnCancel?.text = getString(cancel)
        } else {
            mBtnCancel?.visibility = View.GONE
        }

        if (next != null) {
            mBtnNext?.visibility = View.VISIBLE
            mBtnNext?.text = getString(next)
        } else {
            mBtnNext?.visibility = View.GONE

        }
    }

    override fun pay()
    {
        showToast("请在pc端操作")
    }

    override fun cancelOrder() {
        // Nothing is sent until the user confirms in the dialog. The permission check runs inside
        // determine, after confirmation.
        showDialog(requireContext(),getString(R.string.order_cancel),getString(R.string.is_cancel_order),object : CustomDialog.ClickBack{
            override fun determine() {
                //判断是否可以操作
                if (UserModel.userBean?.mchId != "mplat" && UserModel.userBean?.mchId != mCurrentOrderDetail?.mchId){
                    showToast("无操作权限")
                    return
                }
                // An empty id is sent if no detail has loaded yet.
                viewModel.cancelRetailOrder(mCurrentOrderDetail?.orderId?:"")
            }
        })
    }

    override fun cancelOrderSuccess(data: String) {
        showToast(data)
    }

    override fun cancelOrderFail(msg: String?) {
        showToast(msg)
    }

    override fun reviewPayment() {
        showToast("零售单支付无须审核")
    }

    override fun delivery() {
        showToast("零售单无须发货")
    }
    override fun receipt() {
        showDialog( requireContext(), getString(R.string.confirm_receipt),getString(R.string.is_confirm_receipt),object : CustomDialog.ClickBack{
            override fun determine() {
                //TODO 点击确认收货
                mCurrentOrderDetail?.orderId
            }
        })
    }

    /**
     * True when the order's merchant id equals the signed-in user's merchant id.
     */
    override val isDirectRetailOrder: Boolean get() {
        return (mCurrentOrderDetail?.mchId == UserModel.userBean?.mchId)
    }
    override fun confirmReceiptSuccess(data: String) {
        showToast(data)
    }

    override fun confirmReceiptFail(msg: String?) {
        showToast(msg)
    }

    override fun requestRefund() {
    }

    override fun modifyOrder() {
    }

    override fun refund() {
        // Uses the same merchant check as cancelOrder. On failure, the next button is hidden
        // instead of showing a toast.
        if(UserModel.userBean?.mchId != "mplat" && UserModel.userBean?.mchId !=  mCurrentOrderDetail?.mchId){
            requireView().findViewById<Button>(R.id.btn_next).visibility =View.GONE
            return
        }
        // The loaded detail is passed to the refund screen. Coming back triggers onSupportVisible,
        // which reloads this order.
        start(RefundRetailFragment.newInstance(mCurrentOrderDetail))
    }

    override fun checkRefund() {
        // The answer arrives in checkRefundSuccess or checkRefundFail.
        viewModel.checkRefund(mCurrentOrderDetail?.orderId?:"")
    }

    override fun checkRefundSuccess(data: Boolean) {
        // On true, the buttons are reset to a single refund button on the next slot. On false, the
        // buttons are left as the state manager set them.
        if (data){
            displayBtn(null,R.string.refund)
        }
    }

    override fun checkRefundFail(msg: String?) {
        showToast(msg)
    }

    override fun rejectDelivery() {
    }

    override fun handleError(throwable: Throwable?) {

    }

    override fun cancelRetailOrderFail(msg: String?) {
        showToast(msg)
    }

    override fun cancelRetailOrderSuccess(data: String) {
        // The detail is reloaded after a cancel, so the state manager redraws the screen for the
        // order's new server state.
        viewModel.getRetailOrderDetail(mOrderId)
        showToast("取消订单成功")
    }

    override fun displayExpressView() {
    }

}
