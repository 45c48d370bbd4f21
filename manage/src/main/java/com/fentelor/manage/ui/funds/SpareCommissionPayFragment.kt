/*
 * Tops up the spare-commission balance with a WeChat payment built on AbstractPayOrderFragment. On
 * init it filters the amount field and requests the "wechat_recharge_fee_config" entry;
 * subObserveData parses it into bean, turns the minimum from cents into yuan and shows the limit
 * and fee rate. While the user types, the watcher previews the fee once bean exists and the amount
 * reaches the minimum. immediatelyPay reads the amount from the viewModel, converts it to cents in
 * mPrice and calls payOrder, which sends it to paySpareCommission. A result on
 * mPaySpareCommissionLD posts a refresh event, shows a toast and closes the screen.
 */
package com.fentelor.manage.ui.funds

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer

import cn.cyvivo.mvvm.event.BusProvider
import cn.cyvivo.mvvm.utils.JsonUtil

import com.fentelor.manage.R
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.constants.EventKey
import com.fentelor.manage.model.EventMessage
import com.fentelor.manage.model.UserModel
import com.fentelor.manage.model.bean.OrderPayRequestBean
import com.fentelor.manage.model.bean.SpareCommissionPayFee
import com.fentelor.manage.ui.abstract1.AbstractPayOrderFragment
import com.fentelor.manage.ui.result.StateFragment
import com.fentelor.manage.utils.AmountFilter
import com.fentelor.manage.utils.NumberUtils
import com.fentelor.manage.view.TextImageView

class SpareCommissionPayFragment:AbstractPayOrderFragment() {
    override fun refreshData() {

    }

    /**
     * Stays null until the config arrives, so no fee preview is shown before then.
     */
    var bean:SpareCommissionPayFee?=null
    override fun getLayoutId() = R.layout.fragment_spare_commission_pay

    override fun paymentType() = Constants.APP_PAY

    companion object {
        fun newInstance(): SpareCommissionPayFragment {
            return SpareCommissionPayFragment()
        }
    }

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)

        view.findViewById<TextView>(R.id.title).text = getString(R.string.top_up)

        view.findViewById<EditText>(R.id.edit_amount).filters =
            arrayOf<InputFilter>(AmountFilter(context!!))

        // The reply lands in mCfgListLD, handled in subObserveData.
        viewModel.getConfig("wechat_recharge_fee_config")

        view.findViewById<EditText>(R.id.edit_amount).addTextChangedListener (mTextWatcher)

        view.findViewById<ImageView>(R.id.img_clear).setOnClickListener{
           clearContent()
        }
    }

    /**
     * Run only after a successful third-party payment; when null, only the refresh event is
     * posted.
     */
    var mActionAfterThirdPartyPaymentSuccess:(()->Unit)?=null
    var mTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
            val amount = s.toString()
            if (amount.isEmpty()) {
                requireView().findViewById<TextImageView>(R.id.tv_fee_tips).visibility = View.GONE
                requireView().findViewById<ImageView>(R.id.img_clear).visibility = View.GONE
                return
            }
            if (amount == ".") return
            if (bean != null && amount.toDouble() >= bean?.minMoney!!) {
                // fee is applied as a fraction: with amount 100 and fee 0.006 the tip shows a fee
                // of 0.600 (three decimals) and a credited amount of 99.4, printed as a raw
                // double.
                val tips = "充值后将扣除手续费" + String.format("%.3f",bean?.let { amount.toDouble() * it.fee }) + "元,实际入账" + (amount.toDouble() - bean?.let { amount.toDouble() * it.fee!! }!!) + "元"
                requireView().findViewById<TextImageView>(R.id.tv_fee_tips).text = tips
                requireView().findViewById<TextImageView>(R.id.tv_fee_tips).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.img_clear).visibility = View.VISIBLE
            }
        }

    }
    fun immediatelyPay (){
        // Forces the WeChat option, matching the WECHAT_PAY type that payOrder sets again.
        mRadioWechat?.isChecked=true
            if (viewModel.mSpareCommissionPayAmount.value ==null){
                showToast("请输入充值金额")
                return
            }
            // Converts yuan to cents: "12.34" times "100" gives 1234; toLong drops any remaining
            // fraction.
            mPrice = NumberUtils.multiply(
                (viewModel.mSpareCommissionPayAmount.value ?: "0"), "100"
            ).toDouble().toLong()
            mPayType = Constants.WECHAT_PAY
            payOrder()


    }


    override fun subObserveData() {
        viewModel.mCfgListLD.observe(this, Observer {
             // Only the first config entry is read.
             bean =JsonUtil.jsonToBean(it[0].cfgValue,SpareCommissionPayFee::class.java)
            // the configured minimum is in cents; show it in yuan
            bean?.minMoney=bean?.minMoney?.let {
                // For example, a configured 1000 becomes 10.
                bean?.minMoney?.div(100)
             }!!
            requireView().findViewById<TextImageView>(R.id.tv_frozen_money).text="单笔充值金额不得低于"+bean?.minMoney+"元"
            // fee is shown as a percentage: 0.006 displays as 0.6.
            requireView().findViewById<TextImageView>(R.id.tv_top_up_tips).text="仅支持微信零钱充值(收取"+bean?.let { it.fee*100 }+"%手续费）"


        })
            // The observer is registered but does nothing with the funds data.
            viewModel.mAllFundsLD.observe(this, Observer {

            }
            )
            // Any emission counts as success: it posts REFRESH_FUN_LIST, then closes this screen.
            viewModel.mPaySpareCommissionLD.observe(this, Observer {
                BusProvider.getBus()?.post(EventMessage(EventKey.REFRESH_FUN_LIST, false))
                showToast("充值成功")
                close()
        })





    }
    /**
     * Clearing the viewModel amount makes immediatelyPay reject the next attempt.
     */
    fun clearContent(){
        viewModel.mSpareCommissionPayAmount.value=null
    }


    /**
     * Success posts REFRESH_DEPOSIT and then runs the optional callback. Failure opens
     * StateFragment with 1 and the result text, or an empty string if there is none.
     */
    override fun thirdPartyPayResult(success:Boolean,result:String?){
            if (success){
                BusProvider.getBus()?.post(EventMessage(EventKey.REFRESH_DEPOSIT, false))
                mActionAfterThirdPartyPaymentSuccess?.apply { invoke() }
            }
            else{
                start(StateFragment.newInstance(1,result ?: ""))
            }

    }




    override fun payOrder() {
        // The amount in cents goes under the APP_PAY key, or 0 if no price was set.
        mPayMap[Constants.APP_PAY] = mPrice ?: 0

        mPayType = Constants.WECHAT_PAY
        mPaySubType = 0
        // A missing user yields an empty userId; payMode is the sub-type 0 set just above.
        viewModel.paySpareCommission(
            OrderPayRequestBean(
                UserModel.getUserBean()?.userId ?: "",
                payPrice = mPayMap,
                payMode = mPaySubType
            )
        )
    }

    /**
     * Reloads all funds; mAllFundsLD's observer here ignores the result.
     */
    override fun getFunds() {
        viewModel.getAllFunds()
    }


}
