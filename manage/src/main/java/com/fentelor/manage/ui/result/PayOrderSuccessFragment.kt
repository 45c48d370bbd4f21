/*
 * Shows the result screen after paying for, submitting or writing off an order, filling shared
 * amount, payment and time rows from the fragment arguments. One of the companion factories packs
 * the arguments, and lazyInitView unpacks them into the layout, with a branch per order-type
 * constant that relabels rows, shows or hides groups and wires the detail link. The confirm
 * callback is held in a field outside the arguments, and close sends the toolbar arrow and the
 * back key through it, or falls back to popping to MainFragment.
 */
package com.fentelor.manage.ui.result

import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Group
import androidx.core.os.bundleOf
import androidx.core.view.isVisible

import cn.cyvivo.mvvm.utils.JsonUtil

import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.base.BaseVMFragment
import com.fentelor.manage.base.BaseViewModel
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.databinding.FragmentPayOrderSuccessBinding
import com.fentelor.manage.model.UserModel
import com.fentelor.manage.ui.MainFragment
import com.fentelor.manage.ui.directsales.WriteOffOrderStateDetailFragment
import com.fentelor.manage.ui.order.OrderBatchStateDetailFragment
import com.fentelor.manage.utils.pennyToYuanString
import com.fentelor.manage.utils.TimeUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import me.yokeyword.fragmentation.SupportFragment

/**
 * All screen state but the confirm callback lives in the arguments set by the factories below (the
 * paid amounts as their JSON), and lazyInitView reads it. The shared rows are filled first, and the
 * branch for the order type then relabels or overrides them.
 */
class PayOrderSuccessFragment : BaseVMFragment<FragmentPayOrderSuccessBinding>() {

    companion object {

        /**
         * Values for the orderType argument; lazyInitView matches on them, and any other value,
         * including the 0 read when none was stored, leaves only the shared rows.
         */
        const val ORDER_TO_GIFT = 1
        const val ORDER_PURCHASE = 2
        const val ORDER_RETAIL_SUPPLEMENT = 3
        const val ORDER_REPLENISHMENT = 4
        const val DIRECT_SALE = 5
        const val DIRECT_SALE_WRITEOFF = 6

        /**
         * A null price is stored as 0L, and a null payTime makes lazyInitView hide both pay-time
         * rows.
         */
        fun newInstance(
            orderType: Int,
            price: Long?,
            payTime: String? = null,
            payTypeAndAmount: Map<Int, Long>? = null,
            actionAfterClickConfirmBtn: ((view: SupportFragment) -> Unit)? = null,
            orderId: String? = null
        ): PayOrderSuccessFragment {
            val fragment = PayOrderSuccessFragment()
            fragment.apply {
                // The amount map goes in as a JSON string, since a bundle has no entry for a Map;
                // mPayTypeAndAmount reads it back with Gson.
                arguments = bundleOf("price" to (price ?: 0L), "payTime" to payTime,
                    "payTypeAndAmount" to JsonUtil.objectToJson(payTypeAndAmount),
                    "orderType" to orderType, "orderId" to orderId)
                // Set on the instance rather than in the bundle, so it exists only on the object
                // this factory returns; a fragment rebuilt from its arguments alone has it null,
                // and close then falls back to popTo.
                mActionAfterClickConfirmBtn = actionAfterClickConfirmBtn
            }
            return fragment
        }

        /** The direct-sale pay screen names the order number and the paid amounts so. */
        @JvmName("newInstanceOf")
        fun newInstance(orderType: Int, price: Long?, purchaseNo: String?, payMap: Map<Int, Long>?): PayOrderSuccessFragment =
            newInstance(orderType, price, payTypeAndAmount = payMap, orderId = purchaseNo)

        /** The direct-sale submit screens name the order or write-off id so. */
        @JvmName("newInstanceOfId")
        fun newInstance(orderType: Int, price: Long?, purchaseIds: String? = null, destructionId: String? = null): PayOrderSuccessFragment =
            newInstance(orderType, price, orderId = purchaseIds ?: destructionId)

        /**
         * Stores no price, type or amounts, so mPrice reads 0, mOrderType reads 0 and matches no
         * branch, and the amount map is null; payTime is an empty string rather than null, so the
         * pay-time rows stay visible.
         */
        fun newInstance(orderId: String? = null): PayOrderSuccessFragment {
            val fragment = PayOrderSuccessFragment()
            fragment.arguments = bundleOf("payTime" to "", "orderId" to orderId)
            return fragment
        }

    }


    /**
     * Each of these getters reads the bundle again on every use; requireArguments throws if a
     * fragment was made without a factory.
     */
    private val mPrice get() = requireArguments().getLong("price")
    private val mPayTime get() = requireArguments().getString("payTime")
    /**
     * Parsed once on first use; with no stored string Gson returns null, and the forEach in
     * lazyInitView is then skipped.
     */
    private val mPayTypeAndAmount: Map<Int, Long>? by lazy {
        Gson().fromJson(requireArguments().getString("payTypeAndAmount"), object : TypeToken<Map<Int, Long>>() {}.type)
    }
    private val mOrderType get() = requireArguments().getInt("orderType")
    private val mOrderId get() = requireArguments().getString("orderId")


    /**
     * No view model; getBindingViewModel returns 0 to match.
     */
    override fun getViewModel(): BaseViewModel? {
        return null
    }

    override fun getBindingFragment(): Int? {
        return BR.fragment

    }

    override fun getBindingViewModel(): Int {
        return 0

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_pay_order_success
    }

    /**
     * Shared rows are written before the when on mOrderType, so each branch only has to override
     * what differs, for example the total row turning into an order-number row.
     */
    override fun lazyInitView(view: View) {
        super.lazyInitView(view)

        requireView().findViewById<Toolbar>(R.id.toolBar).setNavigationOnClickListener {
            close()
        }

        requireView().findViewById<TextView>(R.id.tv_total_money_value)
            .text = mPrice.pennyToYuanString(true)

        // Balance pays fill row one and keep its layout label, while both third-party types write
        // into the same second row, so when both are in the map the one iterated last is shown.
        // For a map of balance 5000 and WeChat 2000, row one shows the 5000 amount and row two is
        // unhidden with the WeChat label and the 2000 amount.
        mPayTypeAndAmount?.forEach { (payType, amount) ->
            when (payType) {
                Constants.BALANCE_PAY -> {
                    requireView().findViewById<TextView>(R.id.tv_pay_amount1).text =
                        amount.pennyToYuanString(true)
                }
                Constants.WECHAT_PAY -> {
                    requireView().findViewById<TextView>(R.id.tv_pay_type2).isVisible = true
                    requireView().findViewById<TextView>(R.id.tv_pay_amount2).isVisible = true
                    requireView().findViewById<View>(R.id.line_4).isVisible = true
                    requireView().findViewById<TextView>(R.id.tv_pay_type2).text = getString(R.string.wechat_pay)
                    requireView().findViewById<TextView>(R.id.tv_pay_amount2).text = amount.pennyToYuanString(true)
                }
                Constants.ALIPAY -> {
                    requireView().findViewById<TextView>(R.id.tv_pay_type2).isVisible = true
                    requireView().findViewById<TextView>(R.id.tv_pay_amount2).isVisible = true
                    requireView().findViewById<View>(R.id.line_4).isVisible = true
                    requireView().findViewById<TextView>(R.id.tv_pay_type2).text = getString(R.string.alipay)
                    requireView().findViewById<TextView>(R.id.tv_pay_amount2).text = amount.pennyToYuanString(true)
                }
            }
        }

        // A null time hides both rows; ORDER_PURCHASE below rewrites the value text without
        // changing visibility, and ORDER_REPLENISHMENT shows them again with other labels.
        if (mPayTime != null) {
            requireView().findViewById<TextView>(R.id.tv_pay_time_value)
                .text = TimeUtils.formatDataTime(mPayTime)
        } else {
            requireView().findViewById<TextView>(R.id.tv_pay_time).isVisible = false
            requireView().findViewById<TextView>(R.id.tv_pay_time_value).isVisible = false
        }


        when (mOrderType) {
            ORDER_TO_GIFT -> {
                requireView().findViewById<TextView>(R.id.title).text = getString(R.string.product_to_gift)
                requireView().findViewById<TextView>(R.id.tv_total_money).text = getString(R.string.gift_fee)
                requireView().findViewById<TextView>(R.id.tv_result).text = getString(R.string.transform_gift_success)
            }
            // The first pay row is relabelled and set to the full price, replacing any balance
            // amount written above.
            ORDER_PURCHASE -> {
                requireView().findViewById<TextView>(R.id.title).text = getString(R.string.purchase_order)
                requireView().findViewById<TextView>(R.id.tv_total_money).text = getString(R.string.order_amount)
                requireView().findViewById<TextView>(R.id.tv_result).text = getString(R.string.title_payment_successful)

                requireView().findViewById<TextView>(R.id.tv_pay_type1).text = getString(R.string.pay_credit_type)
                requireView().findViewById<TextView>(R.id.tv_pay_amount1).text =
                    mPrice.pennyToYuanString(true)
                //刷新支付时间为当前时间
                requireView().findViewById<TextView>(R.id.tv_pay_time_value).text =
                    TimeUtils.formatDataTime(System.currentTimeMillis())
            }
            // Only titles change; amounts and pay time stay as the shared code set them.
            ORDER_RETAIL_SUPPLEMENT -> {
                requireView().findViewById<TextView>(R.id.title).text = getString(R.string.home_supplement_retail_order)
                requireView().findViewById<TextView>(R.id.tv_total_money).text = getString(R.string.order_amount)
                requireView().findViewById<TextView>(R.id.tv_result).text = getString(R.string.title_payment_successful)
            }

            // Reuses the total and pay rows as label and value pairs for fixed texts and the order
            // id, and forces the time rows visible even when payTime was null.
            ORDER_REPLENISHMENT -> {

                requireView().findViewById<TextView>(R.id.tv_view_order_detail).isVisible = true

                requireView().findViewById<TextView>(R.id.title).text = "提交结果"
                requireView().findViewById<TextView>(R.id.tv_result).text = "提交成功"

                requireView().findViewById<TextView>(R.id.tv_total_money).text = "订单编号"
                requireView().findViewById<TextView>(R.id.tv_total_money_value).text = mOrderId

                requireView().findViewById<TextView>(R.id.tv_pay_type1).text = "订单类型"
                requireView().findViewById<TextView>(R.id.tv_pay_amount1).text =
                    "货补申请"
                requireView().findViewById<TextView>(R.id.tv_pay_time).text =
                    "订单状态"
                requireView().findViewById<TextView>(R.id.tv_pay_time_value).text =
                    "待审核"

                requireView().findViewById<TextView>(R.id.tv_pay_time).isVisible = true
                requireView().findViewById<TextView>(R.id.tv_pay_time_value).isVisible = true

                requireView().findViewById<TextView>(R.id.tv_view_order_detail)
                    .setOnClickListener {

                        val mchBean = UserModel.getMchBean()
                        // The second argument to OrderBatchStateDetailFragment is 7, or 8 when the
                        // merchant id equals the fixed text in the check.
                        var isHomeWarehouse: Int = 7
                        if (mchBean?.mchId == "mplat") {
                            isHomeWarehouse = 8
                        }

                        // The fragmentation library's startWithPopTo removes everything above
                        // MainFragment, keeping MainFragment itself because of false, then opens
                        // the detail page, so back from the detail returns home rather than here.
                        // A null order id is passed as an empty string.
                        startWithPopTo(
                            OrderBatchStateDetailFragment.newInstance(mOrderId?: "", isHomeWarehouse)
                            , MainFragment::class.java, false
                        )
                    }
            }

            // Leaves the title, pay time and second pay row as set above, and passes 9 as the
            // detail fragment's second argument.
            DIRECT_SALE -> {

                requireView().findViewById<TextView>(R.id.tv_view_order_detail).isVisible = true

                requireView().findViewById<TextView>(R.id.tv_total_money).text = "订单编号"
                requireView().findViewById<TextView>(R.id.tv_total_money_value).text = mOrderId

                requireView().findViewById<TextView>(R.id.tv_pay_type1).text = "订单类型"
                requireView().findViewById<TextView>(R.id.tv_pay_amount1).text =
                    getString(R.string.direct_buy)
                requireView().findViewById<TextView>(R.id.tv_result).text =
                    getString(R.string.had_submit_review)
                requireView().findViewById<TextView>(R.id.tv_result).setTextColor(resources.getColor(R.color.black))

                requireView().findViewById<Button>(R.id.orderId).isVisible = false

                requireView().findViewById<TextView>(R.id.tv_view_order_detail)
                    .setOnClickListener {
                        startWithPopTo(
                            OrderBatchStateDetailFragment.newInstance(mOrderId?: "", 9)
                            , MainFragment::class.java, false
                        )
                    }

            }

            // Hides group2 and group3 and turns the total row into a row for the write-off number,
            // taken from orderId.
            DIRECT_SALE_WRITEOFF -> {

                requireView().findViewById<Group>(R.id.group2).isVisible = false
                requireView().findViewById<Group>(R.id.group3).isVisible = false
                requireView().findViewById<TextView>(R.id.tv_view_order_detail).isVisible = true

                requireView().findViewById<TextView>(R.id.tv_total_money).text = "核销流水号"
                requireView().findViewById<TextView>(R.id.tv_total_money_value).text = mOrderId

                requireView().findViewById<TextView>(R.id.tv_result).text = "核销成功"
                requireView().findViewById<TextView>(R.id.tv_result).setTextColor(resources.getColor(R.color.black))

                requireView().findViewById<Button>(R.id.orderId).isVisible = false

                // Same pop-to-home navigation as the other detail links, but to the write-off
                // detail page.
                requireView().findViewById<TextView>(R.id.tv_view_order_detail)
                    .setOnClickListener {
                        startWithPopTo(
                            WriteOffOrderStateDetailFragment.newInstance(mOrderId?: "")
                            , MainFragment::class.java, false
                        )
                    }


            }
        }
    }

    /**
     * When set, it takes full charge of leaving this screen; close does no navigation of its own.
     */
    private var mActionAfterClickConfirmBtn: ((view: SupportFragment) -> Unit)? = null


    /**
     * Called by the toolbar arrow and by onBackPressedSupport; the callback gets this fragment so
     * it can navigate from it.
     */
    override fun close() {
        val action = mActionAfterClickConfirmBtn
        if (action != null) {
            action(this)
        } else {
            popTo(MainFragment::class.java, false)
        }
    }

    /**
     * Returning true consumes the back press, so the default pop never runs and every exit goes
     * through close.
     */
    override fun onBackPressedSupport(): Boolean {
        close()
        return true
    }


}
