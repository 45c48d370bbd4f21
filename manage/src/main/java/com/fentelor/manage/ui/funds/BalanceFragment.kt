/*
 * Balance screen: it supplies title, background and prompt resources to FundsTemplateFragment and
 * loads the balance total plus the paged account flow for the current date range.
 */
package com.fentelor.manage.ui.funds

import com.fentelor.manage.R
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.model.bean.QueryFlowRequest

/**
 * 余额
 */
class BalanceFragment : FundsTemplateFragment() {

    override val mTitle = R.string.balance

    override val mTopItemBackground = R.drawable.shape_rectangle_light_green_bg_round_corner

    override val mTitleRight = R.string.withdraw_records

    override val mTopPrompt = R.string.balance

    override val mTopLeftPrompt = R.string.outstanding_amount

    override val mTopRightPrompt = R.string.historical_total_revenue

    companion object {
        fun newInstance(): BalanceFragment {
            return BalanceFragment()
        }
    }

    override fun getTotalData() {
        // Fetches the total shown in the top area, separately from the list.
        viewModel.getBalance()
    }

    override fun getData(pageId: Int) {
        mPageId = pageId
        // The first page also requests totals through getAccountFlowWithTotal; later pages request
        // only the flow.
        if (pageId == Constants.START_PAGE_ID) {
            viewModel.getAccountFlowWithTotal(QueryFlowRequest(
                    startTime = mStartTime,
                    endTime = mEndTime,
                    pageId = pageId
            ))
        } else {
            viewModel.getAccountFlow(QueryFlowRequest(
                    startTime = mStartTime,
                    endTime = mEndTime,
                    pageId = pageId
            ))
        }
    }

    override fun onTitleRightBtnClick() {
        // Opens the withdraw records list, passing 0 to newInstance.
        start(WithdrawRecordListFragment.newInstance(0))
    }
}
