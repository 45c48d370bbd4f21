/*
 * Shows a paged list of divide-money records, with income and refund totals, on top of
 * AbstractFundListFragment. getData stores the requested page in mPageId and asks the view model
 * for that page, filtered by mState and the start and end times. The observer in observeData gets
 * the result from mDivideMoneyLD. For the start page it replaces the rows and the totals; for any
 * later page it only appends rows. Merchants whose mchId is "mplat" also get a state picker that
 * sets mState and reloads. Tapping a row opens an order detail screen chosen by serviceTypeShow.
 */
package com.fentelor.manage.ui.funds

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.fentelor.manage.R
import com.fentelor.manage.adapter.funds.FundsBillListAdapter
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.model.UserModel
import com.fentelor.manage.model.bean.DivideMoneyRecordResp
import com.fentelor.manage.model.bean.DivideMoneyReq
import com.fentelor.manage.ui.order.OrderRetailStateDetailFragment
import com.fentelor.manage.ui.order.OrderSupplementDetailFragment
import com.fentelor.manage.utils.pennyToYuanString
import com.fentelor.manage.utils.showListToPickerView
import me.yokeyword.fragmentation.SupportFragment

class YeepayDivideMoneyFragment : AbstractFundListFragment<DivideMoneyRecordResp, FundsBillListAdapter<DivideMoneyRecordResp>.ViewHolder>() {

    /**
     * Picker options as (state code, label) pairs. A picked index maps straight into this list, so
     * the first label carries a null code, meaning no state filter.
     */
    private var mStateMap = mutableListOf<Pair<Int?, String>>()

    /**
     * State filter sent in every DivideMoneyReq. It stays null until a state is picked, or when
     * the first option is picked.
     */
    private var mState: Int? = null


    override fun lazyInitView(view: View) {
        // The adapter is assigned before calling super, so it already exists when the base setup
        // runs.
        mAdapter = FundsBillListAdapter<DivideMoneyRecordResp>(context!!, {  })
        super.lazyInitView(view)
        requireView().findViewById<TextView>(R.id.tv_income).text = "分账"
        requireView().findViewById<TextView>(R.id.tv_expend).text = "分账归还"
        if (UserModel.mchBean?.mchId=="mplat"){
            mStateMap.add(Pair(null, "全部"))
            mStateMap.add(Pair(0, "待提交"))
            mStateMap.add(Pair(1, "进行中"))
            mStateMap.add(Pair(2, "成功"))
            mStateMap.add(Pair(3, "失败"))
            mStateMap.add(Pair(4, "分账前已退款"))
            requireView().findViewById<TextView>(R.id.tv_state).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_state).setOnClickListener {
                // The picker returns the label s and index i. For example, i = 2 gives state code
                // 1, and that label is shown on tv_state.
                showListToPickerView(_mActivity, mStateMap.map { it.second }.toList()) { s, i ->
                    mState = mStateMap[i].first
                    requireView().findViewById<TextView>(R.id.tv_state).text=s
                    getData()
                }
            }

        }

    }

    override fun getData(pageId: Int) {
        // Kept so the observer can tell a first page from a later one.
        mPageId = pageId
        getViewModel().queryMchOrderDividePageSum(
            DivideMoneyReq(
                null,
                mState,
                mStartTime,
                mEndTime,
                pageId
            )
        )
    }

    override fun clickItem(model: DivideMoneyRecordResp?) {
        var supportFragment: SupportFragment? = this@YeepayDivideMoneyFragment
        // Climbs to the outermost parent fragment so the detail screen is pushed on the top-level
        // stack, not inside the ViewPager child manager that hosts this page.
        while (supportFragment?.parentFragment != null) {
            supportFragment = supportFragment.parentFragment as SupportFragment
        }

        // Type 0 opens the retail detail with 1, type 4 opens the supplement detail with 3, and
        // type 5 opens it with 4. Any other value, or a null model, does nothing.
        when (model?.serviceTypeShow) {
            0 -> {
                supportFragment?.start(
                    OrderRetailStateDetailFragment.newInstance(
                        model.orderId,
                        1
                    )
                )
            }
            4 -> {
                supportFragment?.start(
                    OrderSupplementDetailFragment.newInstance(
                        model.orderId,
                        3
                    )
                )
            }
            5 -> {
                supportFragment?.start(
                    OrderSupplementDetailFragment.newInstance(
                        model.orderId,
                        4
                    )
                )
            }
        }
    }

    override fun observeData() {
        super.observeData()
        getViewModel().mDivideMoneyLD.observe(this, Observer {

            // Passes the current and total page counts to the list, using 0 when the response has
            // no page.
            mXRecyclerView?.setPage(it.page?.current ?: 0, it.page?.pages ?: 0)

            // Only the first page refreshes the totals, which are formatted by pennyToYuanString
            // and prefixed with + or -.
            if (mPageId == Constants.START_PAGE_ID) {
                mAdapter?.setData(it.page?.records)
                requireView().findViewById<TextView>(R.id.tv_income_value).text =
                    "+${pennyToYuanString(it.mchOrderDivideSumDto.income)}"
                requireView().findViewById<TextView>(R.id.tv_expend_value).text =
                    "-${pennyToYuanString(it.mchOrderDivideSumDto.refund)}"
            } else {
                mAdapter?.addData(it.page?.records)
            }
        })
    }

    companion object {

        fun newInstance() =
            YeepayDivideMoneyFragment()
    }
}
