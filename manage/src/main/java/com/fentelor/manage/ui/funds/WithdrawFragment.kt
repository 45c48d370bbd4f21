/*
 * Drives a withdrawal screen that shows how much can be withdrawn, takes an amount in yuan and
 * submits it through WithdrawVM. On lazy init it registers LiveData observers and requests the
 * bank card list. The chosen card triggers a withdraw-hint request, whose result sets the min/max
 * limits and the hint lines through displayBankInfo. While the user types, an 800 ms Timer is
 * restarted so that the tax query runs only once input pauses, and only after a card is known. The
 * Activity's soft input mode is switched to adjust-resize in onCreate and restored in onDestroy.
 */
package com.fentelor.manage.ui.funds

import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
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
import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.base.BaseVMFragment
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.databinding.FragmentWithdrawBinding
import com.fentelor.manage.model.bean.BankBean
import com.fentelor.manage.model.bean.WithdrawAllHintBean
import com.fentelor.manage.ui.MainFragment
import com.fentelor.manage.ui.bank.CardListFragment
import com.fentelor.manage.ui.bank.CardTypeListFragment
import com.fentelor.manage.utils.AmountFilter
import com.fentelor.manage.utils.NumberUtils
import com.fentelor.manage.utils.pennyToYuan
import com.fentelor.manage.utils.pennyToYuanString
import com.fentelor.manage.utils.yuanToPenny
import com.fentelor.manage.utils.qmui.QMUIStatusBarHelper
import com.fentelor.manage.view.TextImageView
import com.fentelor.manage.vm.funds.WithdrawVM
import cn.cyvivo.mvvm.net.NetError
import java.util.Timer
import java.util.TimerTask

class WithdrawFragment : BaseVMFragment<FragmentWithdrawBinding>() {

    /**
     * Set only by newInstance; call sites fall back to 0 (TYPE_BALANCE) when it is null.
     */
    private var mType: Int? = null
    /**
     * Amounts here are in pennies; they are formatted with pennyToYuanString for display.
     */
    var mTotalWithdraw: Long = 0
    var mFrozenMoney: Long = 0
    /**
     * Assigned by the mBankListLD observer or by selectCard; the typing timer checks isInitialized
     * before reading it.
     */
    lateinit var mBankCardBean: BankBean
    /**
     * Defaults mean no limit until displayBankInfo copies the bank's min/max from the hint bean.
     */
    var mMinLimitWithdraw: Long = 0
    var mMaxLimitWithdraw: Long = Long.MAX_VALUE

    /**
     * Penny value of the amount last validated by checkInput.
     */
    var mInputCashNum: Long = 0
    /**
     * Replaced, not reused, on every restart, because a cancelled java.util.Timer cannot schedule
     * new tasks.
     */
    var mTimer: Timer = Timer()

    companion object {
        const val TYPE_BALANCE = 0
        const val TYPE_DEPOSIT = 1

        const val TYPE_WECHAT = 2

        // Only TYPE_DEPOSIT and TYPE_BALANCE are accepted; TYPE_WECHAT or any other value throws.
        // A null frozenMoney becomes 0.
        fun newInstance(type: Int, totalWithdraw: Long, frozenMoney: Long? = 0): WithdrawFragment {
            val fragment = WithdrawFragment()
            when (type) {
                TYPE_DEPOSIT, TYPE_BALANCE -> fragment.mType = type
                else -> throw IllegalArgumentException("type值不对")
            }
            fragment.mTotalWithdraw = totalWithdraw
            fragment.mFrozenMoney = frozenMoney ?: 0L
            return fragment
        }
    }

    override fun getBindingFragment(): Int? = BR.fragment

    override fun getBindingViewModel(): Int = BR.viewModel

    override fun getViewModel(): WithdrawVM =
        ViewModelProvider(this).get(WithdrawVM::class.java)

    override fun getLayoutId(): Int = R.layout.fragment_withdraw


    private var originalMode: Int? = null
    /**
     * Reads the window's current soft input mode so that it can be put back later.
     */
    fun Window.getSoftInputMode(): Int = this.attributes.softInputMode

    /**
     * The previous mode is saved before it is overridden, and onDestroy restores it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        originalMode = activity?.window?.getSoftInputMode()
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    /**
     * The root view is set to fit system windows, so the toolbar's fixed height is reduced by the
     * status bar height and its padding is cleared.
     */
    override fun initView(view: View) {
        super.initView(view)
        val constraintLayout = requireView().findViewById<ConstraintLayout>(R.id.cl_root_view)
        constraintLayout.fitsSystemWindows = true
        constraintLayout.requestFitSystemWindows()
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolBar)
        toolbar.layoutParams.height =
            toolbar.layoutParams.height - _mActivity.run { QMUIStatusBarHelper.getStatusbarHeight(this) }
        toolbar.setPadding(0, 0, 0, 0)
    }

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolBar)
        toolbar.setNavigationOnClickListener { close() }

        val title = requireView().findViewById<TextView>(R.id.title)
        title.text = getString(R.string.withdraw)

        // Available = total − frozen, clamped at 0. For example, total 10000 and frozen 2500 gives
        // 7500 pennies, while frozen 12000 gives 0.
        requireView().findViewById<TextView>(R.id.tv_most_amount_can_cash_out).text = getString(
            R.string.amount_available_you_can_withdraw,
            (if (mTotalWithdraw > mFrozenMoney) (mTotalWithdraw.minus(mFrozenMoney)) else 0L).pennyToYuanString()
        )

        val et = requireView().findViewById<EditText>(R.id.et_amount_for_cash_out)
        et.addTextChangedListener(mTextWatcher)
        et.filters = arrayOf(AmountFilter(getContext()!!))


        val frozenMoney = requireView().findViewById<TextImageView>(R.id.tv_frozen_money)
        // The frozen-amount line is shown only when something is frozen.
        frozenMoney.visibility = if (mFrozenMoney > 0) View.VISIBLE else View.GONE
        frozenMoney.text = "账户冻结金额为" + mFrozenMoney.pennyToYuanString() + "元"

        // Starts the chain: card list → mBankListLD → hint request → mBankWithdrawHintLD →
        // displayBankInfo.
        observeData()
        getViewModel().getBankCardList()
    }

    var mTextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            val length = s.toString()
            // On empty input, any pending tax query is cancelled, the cash button is disabled and
            // the small, normal-weight style is restored.
            if (length.isEmpty()) {
                mTimer.cancel()
                mTimer.purge()
                getViewModel().cashBtnEnable.value = false
                val et = requireView().findViewById<EditText>(R.id.et_amount_for_cash_out)
                et.textSize = 14f
                et.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            } else if (length != ".") {
                val et = requireView().findViewById<EditText>(R.id.et_amount_for_cash_out)
                et.textSize = 22f
                et.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                mTimer.cancel()
                mTimer.purge()
                mTimer = Timer()
                // Query the tax only once typing has paused
                val timertask = object : TimerTask() {
                    override fun run() {
                        // Runs on the Timer's thread; without a card it returns silently and no
                        // tax is requested.
                        if (!this@WithdrawFragment::mBankCardBean.isInitialized) return
                        getViewModel().getWithdrawTax(
                            mType ?: 0,
                            NumberUtils.multiply(length, "100").toDouble().toLong(),
                            isPublic = mBankCardBean.isPublic
                        )
                    }
                }
                mTimer.schedule(timertask, 800)
            }
        }

        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }


        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
        }
    }

    /**
     * Labels the card as personal or company with the last four digits of bankId, e.g.
     * "6222000011112222" → "(2222)". It then applies the limits and hints from mWithdrawAllHint.
     */
    private fun displayBankInfo() {

        // An isPublic value matching neither constant leaves the card text unchanged.
        when (mBankCardBean.isPublic) {
            Constants.CARD_PERSONAL -> {
                requireView().findViewById<TextView>(R.id.tv_card_content).text =
                    getString(R.string.person_card) + "(" + mBankCardBean.bankId?.substring(
                        mBankCardBean.bankId!!.length - 4,
                        mBankCardBean.bankId!!.length
                    ) + ")"
            }
            Constants.CARD_COMPANY -> {
                requireView().findViewById<TextView>(R.id.tv_card_content).text =
                    getString(R.string.company_card) + "(" + mBankCardBean.bankId?.substring(
                        mBankCardBean.bankId!!.length - 4,
                        mBankCardBean.bankId!!.length
                    ) + ")"
            }
        }

        getViewModel().bankType.value = mBankCardBean.bankName


        mMaxLimitWithdraw = mWithdrawAllHint?.bank?.max ?: Long.MAX_VALUE
        mMinLimitWithdraw = mWithdrawAllHint?.bank?.min ?: 0
        // Bank hints come first, then common hints; if bankHint is null, the whole list is empty
        // even when commonHint has entries.
        addHint(
            mWithdrawAllHint?.bankHint?.plus(
                mWithdrawAllHint?.commonHint ?: listOf()
            ) ?: listOf()
        )
    }

    /**
     * Rebuilds the hint area from scratch: one 10sp TextView per string, with a blue oval bullet,
     * a 5dp top margin and 5dp drawable padding.
     */
    private fun addHint(list: List<String>) {
        val hintLayout = requireView().findViewById<LinearLayout>(R.id.layout_withdraw_hint)
        hintLayout.removeAllViews()
        list.forEach { str ->
            val param = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            param.topMargin = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 5f, resources.displayMetrics
            ).toInt()

            val tip = TextView(getContext()!!)
            tip.setCompoundDrawablesWithIntrinsicBounds(
                resources.getDrawable(R.drawable.shape_blue_oval),
                null, null, null
            )
            tip.compoundDrawablePadding = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 5f, resources.displayMetrics
            ).toInt()
            tip.layoutParams = param
            tip.text = str
            tip.setTextColor(resources.getColor(R.color.tv_color))
            tip.textSize = 10f
            hintLayout.addView(tip)
        }
    }

    /**
     * Latest hint bean; read by displayBankInfo for the limits and hint text.
     */
    private var mWithdrawAllHint: WithdrawAllHintBean? = null
    private fun observeData() {
        getViewModel().mFailStringLD.observe(this, Observer { str -> showToast(str) })
        getViewModel().mSuccessStringLD.observe(this, Observer { str -> showToast(str) })
        getViewModel().mErrorLD.observe(this, Observer { it: NetError? ->

        })
        // A successful cash-out opens its record detail, popping the stack back to MainFragment.
        getViewModel().cashOutResult.observe(this, Observer { result ->
            startWithPopTo(
                WithdrawRecordDetailFragment.newInstance(result),
                MainFragment::class.java, false
            )
        })
        // With no card on file, this screen is replaced by the card-type list.
        getViewModel().noBankCard.observe(this, Observer {
            if (it) {
                startWithPop(CardTypeListFragment.newInstance())
            }
        })

        // If the first card has a null bankName, the second is used when present: [A(no name), B]
        // → B, while [A(no name)] → A. A missing isPublic is sent as 0 in the hint request.
        getViewModel().mBankListLD.observe(this, Observer { beans ->
            if (beans.isNotEmpty()) {
                if (beans.first().bankName == null) {
                    mBankCardBean = if (beans.size > 1) beans[1] else beans.first()
                } else {
                    mBankCardBean = beans.first()
                }
                getViewModel().getBankWithdrawHint(
                    mType ?: 0,
                    mBankCardBean.isPublic ?: 0
                )
            }
        })

        // Every hint result re-renders the card label, the limits and the hints.
        getViewModel().mBankWithdrawHintLD.observe(this, Observer { bean ->
            mWithdrawAllHint = bean
            displayBankInfo()
        })
    }

    /**
     * Writes the clamped available amount, converted to yuan, into amountForCashOut.
     */
    fun cashOutAllMoney() {
        getViewModel().amountForCashOut.value = (pennyToYuan((if (mTotalWithdraw > mFrozenMoney) mTotalWithdraw.minus(mFrozenMoney) else 0L))).toString()
    }

    /**
     * The amount comes from the view model; cashOut is called only when checkInput passes.
     */
    fun withdraw() {
        if (checkInput()) {
            getViewModel().cashOut(mType ?: 0, mBankCardBean.isPublic)
        }
    }

    /**
     * Checks run in order: empty or leading ".", above available, above max, below min, zero. For
     * example, total 10000, frozen 2000 and input "90" gives 9000 > 8000, which shows the
     * frozen-amount message. Input "0" gets the min message when min > 0 and the zero message only
     * when min is 0.
     */
    private fun checkInput(): Boolean {
        val number = getViewModel().amountForCashOut.value
        if (number != null && (number.isEmpty() || number.startsWith("."))) {
            showToast("请输入提现金额")
            return false
        }
        number?.toDouble()
        mInputCashNum = getViewModel().amountForCashOut.value.yuanToPenny()
        return when {
            mInputCashNum > mTotalWithdraw.minus(mFrozenMoney) -> {
                showToast("冻结金额为" + mFrozenMoney.pennyToYuanString() + "元，实际可提现金额不足")
                false
            }
            mInputCashNum > mMaxLimitWithdraw -> {
                showToast("提现金额必须小于最高可提金额")
                false
            }
            mInputCashNum < mMinLimitWithdraw -> {
                showToast("提现金额必须大于最低起提金额")
                false
            }
            mInputCashNum == 0.toLong() -> {
                showToast("提现金额不能为0")
                false
            }
            else -> true
        }
    }

    /**
     * Restores the soft input mode captured in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        originalMode?.let {
            activity?.window?.setSoftInputMode(it)
        }
    }

    /**
     * Cancels any pending tax query so that none fires after the fragment is detached.
     */
    override fun onDetach() {
        super.onDetach()
        mTimer.cancel()
        mTimer.purge()
    }

    /**
     * Opens the card list; its callback pops the list, switches the card and requests hints for
     * the new card type.
     */
    fun selectCard() {
        start(CardListFragment.newInstance(2) { bank: BankBean ->
            pop()
            mBankCardBean = bank
            getViewModel().getBankWithdrawHint(mType ?: 0, mBankCardBean.isPublic ?: 0)

            val etText = requireView().findViewById<EditText>(R.id.et_amount_for_cash_out)
            if (TextUtils.isEmpty(etText.text)) {
                // With no amount entered there is nothing to re-tax, so the callback ends here.
                return@newInstance
            }
            mTimer.cancel()
            mTimer.purge()
            // Re-queries the tax for the current text with the new card's isPublic, after the same
            // 800 ms delay used while typing.
            mTimer = Timer()
            val timertask = object : TimerTask() {
                override fun run() {
                    getViewModel().getWithdrawTax(
                        mType ?: 0,
                        NumberUtils.multiply(etText.text.toString(), "100").toDouble().toLong(),
                        isPublic = mBankCardBean.isPublic
                    )
                }
            }
            mTimer.schedule(timertask, 800)
        })
    }
}
