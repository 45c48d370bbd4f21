/*
 * Shows the outcome of one cashier payment. On lazy init it builds a pay map from the order
 * result, sends a single pay request through PayOrderVM and starts a 10-second countdown. Once the
 * view model reports that the pay request succeeded, each timer tick asks for the order state.
 * States 3 or 4 show success details, while states 1 or 2, or the timer running out, show an
 * unknown result. A pay failure stops the timer and shows the error with a retry button. The flag
 * mIsRequestPayState, the counter mCountDownTime and mResult (whose realPrice is overwritten
 * before paying) are shared by the timer, the observers and the display methods.
 */
package com.fentelor.manage.ui.receivemoney

import android.os.CountDownTimer
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.base.BaseVMFragment
import com.fentelor.manage.databinding.FragmentPayOrderSuccess2Binding
import com.fentelor.manage.model.UserModel
import com.fentelor.manage.model.bean.AddCashierOrderResp
import com.fentelor.manage.model.bean.OrderPayRequestBean
import com.fentelor.manage.ui.MainFragment
import com.fentelor.manage.ui.order.OrderRetailStateDetailFragment
import com.fentelor.manage.ui.order.OrderSupplementDetailFragment
import com.fentelor.manage.utils.formatDataTime
import com.fentelor.manage.utils.pennyToYuanString
import com.fentelor.manage.vm.abstract1.PayOrderVM

/**
 * 订单支付结果界面
 */
class PayOrderResultFragment : BaseVMFragment<FragmentPayOrderSuccess2Binding>() {
    companion object {
        /**
         * The values are assigned straight onto the new instance's fields. orderType defaults to
         * 0, which the detail-link handler treats as a retail order.
         */
        fun newInstance(qrcode: String, result: AddCashierOrderResp?, orderType: Int = 0) =
            PayOrderResultFragment().apply {
                this.mQrcode = qrcode
                this.mResult = result
                this.mOrderType = orderType
            }
    }

    /**
     * Picks the order detail screen: 0 opens the retail detail, and 1 and 2 open the supplement
     * detail with arguments 3 and 4. Any other value makes the detail link do nothing.
     */
    private var mOrderType = 0
    // 二维码或条形码
    private var mQrcode: String? = null
    // 添加订单的结果
    internal var mResult: AddCashierOrderResp? = null
    // 请求支付参数
    val mPayMap = mutableMapOf<Int, Long?>()
    // 支付请求是否已成功（成功后才轮询订单状态）
    internal var mIsRequestPayState = false
    // 倒计时
    internal var mCountDownTime = 10
    // 远程请求的轮询倒计时
    private val mCountDownTimer by lazy {
        // Runs for 10,000 ms and ticks every 1,000 ms. The label starts at 10s and drops by one
        // each tick because the decrement comes after the display.
        object : CountDownTimer(10 * 1000, 1000) {
            override fun onFinish() {
                // 恢复默认值
                mCountDownTime = 10
                // Reached only if no observer cancelled the timer first, so a final state or a pay
                // failure keeps this from overwriting their screen.
                displayUnknowResult()
            }

            override fun onTick(millisUntilFinished: Long) {
                requireView().findViewById<TextView>(R.id.tv_count_down_time).text =
                    "${mCountDownTime}s"

                // Ticks that come before mOrderPaySuccessLD fires only refresh the label. Polling
                // starts on the first tick after the flag is set.
                if (mIsRequestPayState) {
                    // 请求订单的状态
                    viewModel.getCashierOrderById(mResult?.orderId)
                }

                mCountDownTime--
            }

        }
    }


    override fun getBindingFragment(): Int? {
        return BR.fragment
    }

    override fun getViewModel(): PayOrderVM {
        return ViewModelProvider(this).get(PayOrderVM::class.java)
    }

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        requireView().findViewById<Toolbar>(R.id.toolBar).setNavigationOnClickListener {
            close()
        }
        requireView().findViewById<TextView>(R.id.title).text = "收款结果"
        setSwipeBackEnable(false)
        // 显示结果中的界面
        mCountDownTimer.start()

        requireView().findViewById<TextView>(R.id.tv_result).text = "正等待对方返回结果"
        requireView().findViewById<TextView>(R.id.tv_reason).text =
            "结果返回前，请不要重复提交"

        // 初始观察数据
        observeData()

        // A null coupon or gold-coin amount is stored as null in the map and counts as 0 in the
        // price below.
        val realCouponMoney = mResult?.coupon?.realMoney?.toLong()
        val goldCoinAmount = (mResult?.goldCoinNum)?.toLong()
        mPayMap[10] = realCouponMoney
        mPayMap[11] = goldCoinAmount

        // 实际支付等于 订单总额 - 优惠卷 - 金币金额
        mResult?.realPrice =
            (mResult?.totalPrice ?: 0) - (realCouponMoney ?: 0) - (goldCoinAmount
                ?: 0) * 10 // 11是金币的支付方式

        // cashierType 为 0 时以实际金额直接支付（13）
        if (mResult?.cashierType == 0) {
            // Key 13 is added only for cashierType 0 and carries the realPrice derived above. For
            // example, totalPrice 1000, coupon 200 and 30 gold coins give 1000 - 200 - 30*10 =
            // 500, because each coin is weighted by 10. When mResult is null, realPrice is not
            // assigned.
            mPayMap[13] = mResult?.realPrice
        }
        // The single pay request for this screen. Its outcome arrives through mOrderPaySuccessLD
        // or mOrderPayFailLD, which observeData registers just before this call. A missing user id
        // is sent as an empty string.
        viewModel?.payOrder(
            OrderPayRequestBean(
                UserModel.userBean?.userId ?: "", mResult?.orderId,
                payMap = mPayMap,
                orderType = mResult?.orderType,
                qrCode = mQrcode,
                couponId = mResult?.coupon?.id,
                codeDto = mResult?.codeDto,
            )
        )

        requireView().findViewById<TextView>(R.id.tv_view_order_detail)
            .setOnClickListener {
                // The second argument passed to each detail screen differs per order type: 1 for
                // retail, 3 for type 1 and 4 for type 2.
                when (mOrderType) {
                    // 零售订单
                    0 -> {
                        start(
                            OrderRetailStateDetailFragment.newInstance(
                                mResult?.orderId ?: "",
                                1
                            )
                        )
                    }
                    // 补货订单
                    1 -> {
                        start(
                            OrderSupplementDetailFragment.newInstance(
                                mResult?.orderId ?: "",
                                3
                            )
                        )
                    }
                    2 -> {
                        start(
                            OrderSupplementDetailFragment.newInstance(
                                mResult?.orderId ?: "",
                                4
                            )
                        )
                    }
                }

            }

    }

    /**
     * Toolbar navigation and the back key both come here, so leaving this screen always returns to
     * MainFragment instead of the payment form.
     */
    override fun close() {
        popTo(
            MainFragment::class.java, false
        )
    }

    private fun observeData() {
        // 响应错误信息
        viewModel.mFailStringLD.observe(this) {
            showToast(it)
        }
        viewModel.mSuccessStringLD.observe(this) {
            showToast(it)
        }

        viewModel.mErrorLD.observe(this) {

        }

        // 请求支付成功后（为了走下面的远程请求订单轮询）
        viewModel.mOrderPaySuccessLD.observe(this) {
            // Only sets the flag; the next timer tick sends the first order-state request.
            mIsRequestPayState = true
        }

        // 请求支付失败
        viewModel.mOrderPayFailLD.observe(this) {
            // Cancelling here stops polling and also keeps onFinish from replacing the error with
            // the unknown-result screen.
            mCountDownTimer.cancel()
            displayError(it)
        }

        viewModel.mYeepayPayResultLD.observe(this) {
            // State 0 changes nothing, so the timer keeps ticking and polling until another state
            // arrives or it finishes.
            when (it.orderState) {
                0 -> {

                }
                1, 2 -> {
                    // 结果返回时就停止轮询
                    mCountDownTimer.cancel()
                    displayUnknowResult()
                }
                // 支付成功
                3, 4 -> {
                    // 结果返回时就停止轮询
                    mCountDownTimer.cancel()
                    // The amounts and pay time on the success screen come from the polled result,
                    // not from mResult, so they reflect the server's figures.
                    requireView().findViewById<TextView>(R.id.tv_count_down_time).visibility =
                        View.GONE
                    requireView().findViewById<ImageView>(R.id.img_result).visibility = View.VISIBLE
                    Glide.with(requireContext()).load(R.drawable.ic_success)
                        .into(requireView().findViewById(R.id.img_result))
                    requireView().findViewById<Group>(R.id.group_success).visibility = View.VISIBLE
                    requireView().findViewById<Group>(R.id.group_result).visibility =
                        View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tv_result).text = "收款成功"
                    requireView().findViewById<TextView>(R.id.tv_reason).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.tv_order_no_value).text =
                        mResult?.orderId
                    requireView().findViewById<TextView>(R.id.tv_amount_receivable_value).text =
                        pennyToYuanString(it.priceTotal, true)
                    requireView().findViewById<TextView>(R.id.tv_actual_amount_value).text =
                        pennyToYuanString(it.payMoney, true)
                    requireView().findViewById<TextView>(R.id.tv_pay_time_value).text =
                        formatDataTime(it.payTime)

                    // 零售订单时才能显示
                    if (mOrderType == 0) {
                        requireView().findViewById<TextView>(R.id.tv_pay_type_value).visibility =
                            View.VISIBLE
                        requireView().findViewById<TextView>(R.id.tv_pay_type1).visibility =
                            View.VISIBLE
                        requireView().findViewById<TextView>(R.id.tv_pay_type_value).text =
                            when (it.orderType) {
                                0 -> "微信扫码"
                                1 -> "支付宝扫码"
                                2 -> "现金支付"
                                3 -> "收款码"
                                else -> "未知"
                            }
                    }

                }
            }
        }
    }

    /**
     * 未知的结果
     */
    fun displayUnknowResult() {
        // Called from the timer's onFinish and for states 1 and 2. The amount shown is the
        // realPrice computed in lazyInitView, not a server value.
        requireView().findViewById<TextView>(R.id.tv_count_down_time).visibility =
            View.GONE
        requireView().findViewById<ImageView>(R.id.img_result).visibility = View.VISIBLE
        Glide.with(requireContext()).load(R.drawable.ic_alarm)
            .into(requireView().findViewById(R.id.img_result))
        requireView().findViewById<Group>(R.id.group_result).visibility =
            View.VISIBLE
        requireView().findViewById<TextView>(R.id.tv_result).text = "未返回结果"
        requireView().findViewById<TextView>(R.id.tv_reason).text = "请和用户确认收款结果"
        requireView().findViewById<TextView>(R.id.tv_order_no_value).text =
            mResult?.orderId
        requireView().findViewById<TextView>(R.id.tv_amount_receivable_value).text =
            pennyToYuanString(mResult?.realPrice, true)

    }

    /**
     * 显示错误结果
     */
    private fun displayError(result: String) {
        requireView().findViewById<TextView>(R.id.tv_count_down_time).visibility =
            View.GONE
        requireView().findViewById<ImageView>(R.id.img_result).visibility = View.VISIBLE
        Glide.with(requireContext()).load(R.drawable.ic_error)
            .into(requireView().findViewById(R.id.img_result))
        requireView().findViewById<Group>(R.id.group_result).visibility =
            View.VISIBLE
        requireView().findViewById<TextView>(R.id.tv_result).text = "收款失败"
        requireView().findViewById<TextView>(R.id.tv_reason).text = result
        requireView().findViewById<TextView>(R.id.tv_order_no_value).text =
            mResult?.orderId
        requireView().findViewById<TextView>(R.id.tv_amount_receivable_value).text =
            pennyToYuanString(mResult?.realPrice, true)

        // Unlike close, the retry button pops only this fragment, which returns the user to the
        // screen that opened it.
        requireView().findViewById<Button>(R.id.btn_receive_money_again).visibility =
            View.VISIBLE
        requireView().findViewById<Button>(R.id.btn_receive_money_again)
            .setOnClickListener {
                pop()
            }
    }

    /**
     * Returning true consumes the back press, so the default pop never runs and close decides
     * where to go.
     */
    override fun onBackPressedSupport(): Boolean {
        close()
        return true
    }

    override fun onDestroyView() {
        // Cancelling before the view goes away keeps onTick and onFinish from calling requireView
        // on a destroyed view, which would throw.
        mCountDownTimer.cancel()
        super.onDestroyView()
    }

    override fun getBindingViewModel(): Int {
        // Returning 0 passes no view-model binding variable; only this fragment is bound, through
        // BR.fragment.
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_pay_order_success2
    }
}
