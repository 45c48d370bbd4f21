/*
 * Presents the commission funds screen by filling the template's title, background and prompt
 * slots with commission resources, then building two tabs, commission details and balance
 * income/expense, in a pager whose scrolling is turned off. For sales assistants it shows a
 * first-time bubble whose state is kept in SharedPreferences; withdraw hides it and stores false,
 * so it stays hidden afterwards. The balance comes from getTotalData and is fetched again whenever
 * an EventMessage tagged RERESH_BALANCE arrives on the bus. That subscription is added to the view
 * model's composite disposable. The title-right action opens the withdrawal record list through
 * the parent MainFragment.
 */
package com.fentelor.manage.ui.funds

import android.content.Context
import android.content.SharedPreferences
import android.view.View
import cn.cyvivo.mvvm.event.BusProvider
import cn.cyvivo.mvvm.extensions.addTo
import com.fentelor.manage.R
import com.fentelor.manage.adapter.home.FragmentTitleAdapter
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.constants.EventKey
import com.fentelor.manage.model.EventMessage
import com.fentelor.manage.model.UserModel
import com.fentelor.manage.ui.MainFragment
import kotlinx.android.synthetic.main.fragment_commission.view.*
import me.yokeyword.fragmentation.SupportFragment

class CommissionFragment : FundsTemplateFragment() {

    companion object {
        fun newInstance() = CommissionFragment()
    }


    override val mTitle: Int
        get() = R.string.bottom_fund

    override val mTopItemBackground: Int
        get() = R.drawable.bg_commission
    override val mTitleRight: Int
        get() = R.string.withdraw_records

    override val mTopPrompt: Int
        get() = R.string.commission_balance
    override val mTopLeftPrompt: Int
        get() = R.string.pending_settlement_commission

    override val mTopRightPrompt: Int
        get() = R.string.total_commission

    override fun getLayoutId(): Int {
        return R.layout.fragment_commission
    }

    /**
     * Only assigned for sales assistants and otherwise stays null, so the safe calls in withdraw
     * then write nothing.
     */
    private var mPrefs: SharedPreferences? = null
    /**
     * Starts true and is overwritten from the FirstCommissionBubble key, which also reads as true
     * until withdraw has stored false.
     */
    var isFirstCommissionBubble: Boolean = true

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        // The first-time bubble is only shown to sales assistants
        if (UserModel.roleType == Constants.ROLE_SALES_ASSISTANT) {
            mPrefs = context?.getSharedPreferences("CommissionLittleBubble", Context.MODE_PRIVATE)

            isFirstCommissionBubble = mPrefs?.getBoolean("FirstCommissionBubble", true)!!

            if (isFirstCommissionBubble) {
                requireView().bubble_view.visibility = View.VISIBLE
            } else {
                requireView().bubble_view.visibility = View.GONE
            }
        }

        mTvTitleRight = view.findViewById(R.id.tv_title_right)
        //禁止左滑
        setSwipeBackEnable(false)
        // The click only shows a toast saying the agent or retailer balance is too low to settle
        // and asks the user to arrange a top-up.
        requireView().img_deposit2.setOnClickListener {
            showToast(
                "代理商/零售商余额不足，无法结算，请联系充值"
            )
        }

        //设置ViewPager滑动效果为无滑动
        requireView().viewPager.setScroll(false)
        // The fragment array and the title array are matched by index: 0 is commission details and
        // 1 is balance income/expense.
        requireView().viewPager.adapter = FragmentTitleAdapter(
            childFragmentManager, arrayOf(
                CommissionDetailsFragment.newInstance() as SupportFragment,
                BalanceIncomeExpendFragment.newInstance() as SupportFragment
            ), arrayOf(
                getString(R.string.commission_details),
                getString(R.string.balance_income_expend)
            )
        )
        requireView().tab_layout_commission.setupWithViewPager(requireView().viewPager)

        registerEventBus()

    }

    override fun withdraw() {
        super.withdraw()
        // The flag is only written while the bubble is showing, which only happens for sales
        // assistants. commit writes synchronously, so the next lazyInitView reads false and keeps
        // the bubble gone.
        if (requireView().bubble_view.visibility == View.VISIBLE) {
            val edit = mPrefs?.edit()
            edit?.putBoolean("FirstCommissionBubble", false)
            edit?.commit()
            requireView().bubble_view.visibility = View.GONE
        }

    }

    /**
     * Tags other than RERESH_BALANCE are ignored.
     */
    private fun registerEventBus() {
        BusProvider.getBus()
            ?.toFlowable(EventMessage::class.java)!!
            .subscribe { eventMessage ->
                when (eventMessage.tag) {
                    EventKey.RERESH_BALANCE -> {

                        viewModel.getBalance()
                    }
                }
            }.addTo(viewModel.compositeDisposable)

    }

    override fun observeData() {
        super.observeData()

        viewModel.getRecordList().observe(this, {

        })
    }

    override fun getData(pageId: Int) {
    }

    override fun getTotalData() {
        viewModel.getBalance()
    }

    /**
     * The cast relies on this fragment being hosted in a MainFragment, which then starts the
     * record list as a sibling screen.
     */
    override fun onTitleRightBtnClick() {
        (parentFragment as MainFragment).startBrotherFragment(
            SalesManWithdrawRecordListFragment.newInstance(
                0
            )
        )
    }
}
