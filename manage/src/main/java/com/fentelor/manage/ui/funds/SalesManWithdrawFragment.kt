/*
 * Drives a withdrawal screen that sends a salesman's available funds to a WeChat change account,
 * with all amounts held as pennies in Long fields. The available amount is always mTotalWithdraw
 * minus mFrozenMoney. lazyInitView wires the amount field and the bind button, registers the
 * LiveData observers and then requests the change account. Once an account arrives, a hint request
 * follows, and its limits then bound the amount filter and checkInput. Typing is debounced with a
 * restartable Timer that requests the tax 800 ms after the last edit, and withdraw() runs
 * checkInput before it either asks for a real name or calls cashOut.
 */
package com.fentelor.manage.ui.funds

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import cn.cyvivo.mvvm.event.BusProvider
import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.base.BaseVMFragment
import com.fentelor.manage.constants.EventKey
import com.fentelor.manage.databinding.FragmentSalesmanWithdrawBinding
import com.fentelor.manage.model.EventMessage
import com.fentelor.manage.model.UserModel
import com.fentelor.manage.model.bean.UpdateRealNameReq
import com.fentelor.manage.model.bean.WechatChangeAccount
import com.fentelor.manage.model.bean.WithdrawAllHintBean
import com.fentelor.manage.ui.MainFragment
import com.fentelor.manage.ui.bank.CardTypeListFragment
import com.fentelor.manage.utils.AmountFilter
import com.fentelor.manage.utils.NumberUtils
import com.fentelor.manage.utils.pennyToYuan
import com.fentelor.manage.utils.pennyToYuanString
import com.fentelor.manage.utils.showDialog
import com.fentelor.manage.utils.yuanToPenny
import com.fentelor.manage.utils.qmui.QMUIStatusBarHelper
import com.fentelor.manage.view.CustomDialog
import com.fentelor.manage.view.TextImageView
import com.fentelor.manage.vm.funds.WithdrawVM
import java.util.Timer
import java.util.TimerTask

class SalesManWithdrawFragment :
    BaseVMFragment<FragmentSalesmanWithdrawBinding>() {

    /**
     * Set by the mBankWithdrawHintLD observer; its bank max and min become the withdrawal limits,
     * and its bankHint and commonHint lines fill the hint list.
     */
    private var mWithdrawAllHint: WithdrawAllHintBean? = null
    /**
     * Given in pennies by newInstance; together with mFrozenMoney it yields the available amount,
     * e.g. 5000 total and 1200 frozen leave 3800 (38.00 yuan).
     */
    var mTotalWithdraw = 0L
    var mFrozenMoney = 0L
    /**
     * Holds one of the TYPE_ constants when built through newInstance, but stays null otherwise,
     * which is why every use falls back with ?:.
     */
    var mType: Int? = null
    /**
     * Captured in onCreate before the switch to adjust-resize, so onDestroy can restore the
     * window's earlier mode.
     */
    private var originalMode: Int? = null
    /**
     * Written by checkInput with the entered amount converted to pennies.
     */
    var mInputCashNum = 0L
    /**
     * Set only by the change-account observer; while it is null, withdraw() opens the real-name
     * dialog instead of cashing out.
     */
    var wechatAccount: WechatChangeAccount? = null
    /**
     * Both limits start unbounded until a hint arrives; displayBankInfo overwrites them from
     * bank.max and bank.min and falls back to these same defaults.
     */
    var mMaxLimitWithdraw = Long.MAX_VALUE
    var mMinLimitWithdraw = 0L

    companion object {
        /**
         * 提现到余额
         */
        const val TYPE_BALANCE = 0

        /**
         * 提现到储蓄卡
         */
        const val TYPE_DEPOSIT = 1

        /**
         * 提现到微信零钱账户
         */
        const val TYPE_WECHAT = 2

        /**
         * Any type outside the three constants throws IllegalArgumentException, so a returned
         * fragment always has mType set; a null frozenMoney is stored as 0.
         */
        fun newInstance(
            type: Int,
            totalWithdraw: Long, frozenMoney: Long? = 0L
        ): SalesManWithdrawFragment {
            val fragment = SalesManWithdrawFragment()
            if (type == TYPE_BALANCE || type == TYPE_DEPOSIT || type == TYPE_WECHAT) {
                fragment.mType = type
                fragment.mTotalWithdraw = totalWithdraw
                fragment.mFrozenMoney = frozenMoney?:0L
            } else {
                throw IllegalArgumentException("type值不对")
            }
            return fragment
        }
    }

    override fun getBindingFragment(): Int? = BR.fragment

    override fun getBindingViewModel(): Int = BR.viewModel

    override fun getLayoutId(): Int = R.layout.fragment_salesman_withdraw

    override fun getViewModel(): WithdrawVM {
        return ViewModelProvider(this).get(WithdrawVM::class.java)
    }

    /**
     * Reads the window's current soft input mode from its layout attributes.
     */
    val Window.softInputMode: Int
        get() = attributes.softInputMode

    /**
     * Saves the current mode first so that onDestroy can undo the adjust-resize set here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        originalMode = activity?.window?.softInputMode
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
    }

    override fun initView(view: View) {
        super.initView(view)
        requireView().findViewById<ConstraintLayout>(R.id.cl_root_view).run {
            fitsSystemWindows = true
            requestFitSystemWindows()
        }

        requireView().findViewById<Toolbar>(R.id.toolBar).run {
            // The root view fits system windows, so the toolbar is shortened by the status bar
            // height and its padding is cleared, keeping the inset from being applied twice.
            layoutParams.height=layoutParams.height-QMUIStatusBarHelper.getStatusbarHeight(_mActivity)
            setPadding(0, 0, 0, 0)
        }


    }

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        requireView().findViewById<Toolbar>(R.id.toolBar)
            .setNavigationOnClickListener { close() }
        requireView().findViewById<TextView>(R.id.title).text = getString(R.string.withdraw)
        // Floors the available amount at zero, so a frozen sum larger than the total never shows
        // as negative.
        requireView().findViewById<TextView>(R.id.tv_most_amount_can_cash_out).text = getString(
            R.string.amount_available_you_can_withdraw, 
            (if (mTotalWithdraw > mFrozenMoney) mTotalWithdraw -
                    mFrozenMoney else 0L).pennyToYuanString()
        )
        // The watcher styles the field and schedules the debounced tax request on each edit.
        requireView().findViewById<EditText>(R.id.et_amount_for_cash_out)
            .addTextChangedListener(mTextWatcher)
       

        // The frozen-amount notice appears only when some money is frozen.
        requireView().findViewById<TextImageView>(R.id.tv_frozen_money).visibility =
            if (mFrozenMoney > 0) View.VISIBLE else View.GONE
        requireView().findViewById<TextImageView>(R.id.tv_frozen_money).text =
            "账户冻结金额为${mFrozenMoney.pennyToYuanString()}元"

        // An empty name only shows a toast; otherwise the name is sent with the current user's
        // mchId and mobile.
        requireView().findViewById<TextView>(R.id.tv_go_bind)
            .setOnClickListener {
                context!!.showDialog("添加微信零钱账户",
                    "请输入您注册时使用的微信账号的真实姓" + "\n名，用于提现时验证身份。",
                    object : CustomDialog.ClickBack {
                        override fun determine(content: String) {
                            if(content.isEmpty()){
                                showToast("请先输入您的真实姓名")
                            }else getViewModel().updateRealName(
                                UpdateRealNameReq(
                                    UserModel.userBean?.mchId,
                                    UserModel.userBean?.mobile, content
                                )
                            )
                        }
                    },
                    layout = CustomDialog.LAYOUT6
                )
            }
       
        // The observers are registered before getChangeAccount, so both the account result and the
        // hint request it triggers are handled here.
        observeData()

        getViewModel().run {
            getChangeAccount()
        }
    }

    /**
     * Runs on each hint update, refreshing the account label and limits, the amount filter and the
     * hint lines.
     */
    private fun displayBankInfo() {
        requireView().findViewById<TextView>(R.id.tv_card_type).text =getString(
            R.string.wechat_change_account)
        if (wechatAccount == null) {

            requireView().findViewById<TextView>(R.id.tv_card_content).visibility = View.GONE

        } else {
            requireView().findViewById<TextView>(R.id.tv_card_content).text =
                "(${wechatAccount?.realName} ${wechatAccount?.mobile})"
        }

        mMaxLimitWithdraw = mWithdrawAllHint?.bank?.max ?: Long.MAX_VALUE
        mMinLimitWithdraw = mWithdrawAllHint?.bank?.min ?: 0L

        // The maximum is turned into yuan by integer division, e.g. 12345 pennies caps the field
        // at 123.0; with no limit, Long.MAX_VALUE / 100 is used.
        requireView().findViewById<EditText>(R.id.et_amount_for_cash_out).filters =
            arrayOf(
                AmountFilter(context!!, (mMaxLimitWithdraw / 100).toDouble())
            )
        // Bank hints come first and common hints follow; if bankHint is null the list is empty
        // even when commonHint has entries.
        addHint(
            mWithdrawAllHint?.bankHint?.plus(mWithdrawAllHint?.commonHint ?: emptyList())
                ?: emptyList()
        )
    }

    /**
     * Clears the container and adds one TextView per string, each with an oval drawable, a 5dp top
     * margin and 5dp drawable padding, so repeated calls never stack old hints.
     */
    private fun addHint(list: List<String>) {
        requireView().findViewById<LinearLayout>(R.id.layout_withdraw_hint)
            .removeAllViews()
        list.forEach {
            val params =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            params.topMargin =
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 5f, resources.displayMetrics
                ).toInt()

            TextView(requireContext()).apply {
                setCompoundDrawablesWithIntrinsicBounds(
                    resources.getDrawable(R.drawable.shape_blue_oval),
                    null, null, null
                )
                compoundDrawablePadding =
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 5f, resources.displayMetrics
                    )
                        .toInt()
                this.layoutParams = params
                text = it
                setTextColor(resources.getColor(R.color.c3))
                textSize = 11f
            }.let { view ->
                requireView().findViewById<LinearLayout>(R.id.layout_withdraw_hint)
                    .addView(view)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun observeData() {
        // A single observer shows both failure and success messages as toasts.
        val hintObserver = Observer<String> {
            showToast(it)
        }
        getViewModel().mFailStringLD.observe(this, hintObserver)
        getViewModel().mSuccessStringLD.observe(this, hintObserver)
        // Errors get an empty observer, so this screen shows nothing for them.
        getViewModel().mErrorLD.observe(this, Observer {  })
        // After a cash-out, posts two refresh events and opens the record detail for the returned
        // id, popping back to MainFragment.
        getViewModel().cashOutResult.observe(this, Observer {
            BusProvider.getBus()?.post(EventMessage(EventKey.REFRESH_FUN_LIST, false))
            BusProvider.getBus()?.post(EventMessage(EventKey.RERESH_BALANCE, false))
            startWithPopTo(
                SalesWithdrawRecordDetailFragment.newInstance(it.id),
                MainFragment::class.java, false
            )
        })


        // A true value replaces this screen with the card type list, and false is ignored.
        getViewModel().noBankCard.observe(this, Observer {

            if (it) {
                startWithPop(
                    CardTypeListFragment.newInstance()
                )
            }
        })
        // A name failure reopens the same real-name flow with different wording and sends through
        // the same updateRealName request.
        getViewModel().mFailNameLD.observe(this, Observer {
            context!!.showDialog(
                "请立即修改微信零钱账户的\n真实姓名",
                "请输入您注册时使用的微信账号的真\n实姓名，用于提现时验证身份。",
                object : CustomDialog.ClickBack {
                    override fun determine(content: String) {
                        if(content.isEmpty()){
                            showToast("请先输入您的真实姓名")
                        }else getViewModel().updateRealName(
                            UpdateRealNameReq(
                                UserModel.userBean?.mchId,
                                UserModel.userBean?.mobile, content
                            )
                        )
                    }
                },
                layout = CustomDialog.LAYOUT6
            )
        })

        // A non-null account is stored and shown, the bind button is hidden and hints are
        // requested; a null one shows the unauthorized text and the bind button, so the limits
        // keep their unbounded defaults.
        getViewModel().wechatChangeAccountLiveData.observe(this, Observer {
            if (it != null) {
                wechatAccount = it
                if (wechatAccount == null) {

                    requireView().findViewById<TextView>(R.id.tv_card_content).visibility = View.GONE

                } else {
                    requireView().findViewById<TextView>(R.id.tv_card_content).text =
                        "(${wechatAccount?.realName} ${wechatAccount?.mobile})"
                }
                requireView().findViewById<TextView>(R.id.tv_go_bind).visibility=View.GONE
                getViewModel().getBankWithdrawHint(mType?:0, -2)
            } else {

                requireView().findViewById<TextView>(R.id.tv_card_type).text =
                    getString(R.string.wechat_change_account)
                requireView().findViewById<TextView>(R.id.tv_card_content).text = "尚未授权"
                requireView().findViewById<TextView>(R.id.tv_go_bind).visibility=View.VISIBLE
            }
        })

        // Each hint that arrives replaces the stored hint and redraws everything that depends on
        // it.
        getViewModel().mBankWithdrawHintLD.observe(this, Observer {
            mWithdrawAllHint = it
            displayBankInfo()
        })
    }


    /**
     * 提现全部
     */
    fun cashOutAllMoney() {
        // Puts the floored available amount, converted to yuan, into amountForCashOut.
        getViewModel().amountForCashOut.value = (if (mTotalWithdraw > mFrozenMoney) mTotalWithdraw -
                mFrozenMoney else 0L).pennyToYuan().toString()
    }

    /**
     * 提现
     */
    fun withdraw() {
        // Validation comes first, so even without an account an invalid amount gives its toast
        // before the name dialog.
        if (checkInput()) {
            if (wechatAccount == null) {
                context!!.showDialog("添加微信零钱账户",
                    "请输入您注册时使用的微信账号的真实姓" + "\n名，用于提现时验证身份。",
                    object : CustomDialog.ClickBack {
                        override fun determine(content: String) {
                            if(content.isEmpty()){
                                showToast("请先输入您的真实姓名")
                            }else getViewModel().updateRealName(
                                UpdateRealNameReq(
                                    UserModel.userBean?.mchId,
                                    UserModel.userBean?.mobile, content
                                )
                            )
                        }
                    },
                    layout = CustomDialog.LAYOUT6
                )
            } else {
                // The type falls back to 2 here, while the tax and hint requests fall back to 0.
                getViewModel().cashOut(mType?:2, -2)
            }
        }
    }

    /**
     * Returns false on the first rule that fails, in this order: empty or leading dot, above
     * available, above max, below min, zero. E.g. total 5000, frozen 1200, input "40" gives 4000 >
     * 3800 and is rejected.
     */
    private fun checkInput(): Boolean {
        val inputNum = getViewModel().amountForCashOut.value
        return if (inputNum?.isEmpty() == true || inputNum?.startsWith(".") == true) {
            showToast("请输入提现金额")
            false
        } else {
            inputNum?.toDouble()
            mInputCashNum = getViewModel().amountForCashOut.value.yuanToPenny()
            // The available amount is computed here without the zero floor used for display.
            if (mInputCashNum > mTotalWithdraw - mFrozenMoney) {
                showToast("冻结金额为${mFrozenMoney.pennyToYuanString()}元，实际可提现金额不足")
                return false
            }
            if (mInputCashNum > mMaxLimitWithdraw) {
                showToast("提现金额必须小于最高可提金额")
                return false
            }
            if (mInputCashNum < mMinLimitWithdraw) {
                showToast("提现金额必须大于最低起提金额")
                return false
            }

            // This check comes after the minimum check, so a zero amount is still rejected when
            // the minimum is 0.
            if (mInputCashNum == 0L) {
                showToast("提现金额不能为0")
                return false
            }
            true
        }

    }


    /**
     * 计时器来对当用户连续快速输入或者删除时算作是一次输入或者删除
     */
    var mTimer = Timer()
    /**
     * Handles only afterTextChanged; the other two callbacks are empty.
     */
    var mTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

        }

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

        }

        // Empty text cancels any pending request, disables the button and resets the field to 14sp
        // normal; a lone "." changes nothing; anything else turns 22sp bold.
        override fun afterTextChanged(p0: Editable?) {
            val str = p0.toString()
            if (str.isEmpty()) {
                mTimer.cancel()
                mTimer.purge()
                getViewModel().cashBtnEnable.value = false
                requireView().findViewById<EditText>(R.id.et_amount_for_cash_out)
                    .textSize = 14f
                requireView().findViewById<EditText>(R.id.et_amount_for_cash_out)
                    .typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                return
            } else if (str == ".") {
                return
            } else {
                requireView().findViewById<EditText>(R.id.et_amount_for_cash_out)
                    .textSize = 22f
                requireView().findViewById<EditText>(R.id.et_amount_for_cash_out)
                    .typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            }
            // A cancelled Timer cannot schedule again, so a new one is created; only the last edit
            // within 800 ms reaches getWithdrawTax, with the text times 100 by NumberUtils as
            // pennies.
            mTimer.cancel()
            mTimer.purge()
            mTimer = Timer()
            mTimer.schedule(object : TimerTask() {
                // Runs on the Timer's own thread, not the main thread.
                override fun run() {
                    getViewModel().getWithdrawTax(
                        mType?:0,
                        NumberUtils.multiply(str, "100").toDouble().toLong(),
                        -2
                    )
                }
            }, 800)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // When no mode was saved, the elvis return skips the restore.
        activity?.window?.setSoftInputMode(originalMode ?: return)
    }

    override fun onDetach() {
        super.onDetach()
        // Stops a pending tax request so it cannot fire after the fragment has been detached.
        mTimer.cancel()
        mTimer.purge()
    }
}
