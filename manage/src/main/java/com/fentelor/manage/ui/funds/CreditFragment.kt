/*
 * Shows the agent credit screen on the funds template with credit-specific titles and prompts.
 * Totals come from getCreditAmount, and the credit flow is paged using the current start and end
 * times. Only agent admins keep the title-right action, which opens subordinate credit amount
 * management.
 */
package com.fentelor.manage.ui.funds

import android.view.View
import android.widget.TextView
import com.fentelor.manage.R
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.model.UserModel
import com.fentelor.manage.model.bean.QueryFlowRequest

class CreditFragment : FundsTemplateFragment() {

    companion object {
        fun newInstance() = CreditFragment()
    }

    override val mTitle: Int
        get() = R.string.agent_credit

    override val mTopItemBackground: Int
        get() = R.drawable.shape_rectangle_light_green_bg_round_corner

    override val mTitleRight: Int
        get() = R.string.sub_amount

    override val mTopPrompt: Int
        get() = R.string.agent_credit
    override val mTopLeftPrompt: Int
        get() = R.string.available_amount

    override val mTopRightPrompt: Int
        get() = R.string.used_amount


    override fun initView(view: View) {
        super.initView(view)
        // For every other role the sub-amount entry is hidden, so onTitleRightBtnClick cannot be
        // reached from it.
        if (UserModel.roleType != Constants.ROLE_AGENT_ADMIN)
            requireView().findViewById<TextView>(R.id.tv_title_right).visibility = View.GONE
    }

    override fun getData(pageId: Int) {
        mPageId = pageId
        // The first page also asks for totals and later pages ask for flow only. For example,
        // pageId equal to START_PAGE_ID calls getCreditFlowWithTotal, and any later page calls
        // getCreditFlow with the same time range.
        if (mPageId == Constants.START_PAGE_ID) {

            viewModel.getCreditFlowWithTotal(
                QueryFlowRequest(
                    endTime = mEndTime,
                    pageId = pageId,
                    startTime = mStartTime
                )
            )
        } else {
            viewModel.getCreditFlow(
                QueryFlowRequest(
                    endTime = mEndTime,
                    pageId = pageId,
                    startTime = mStartTime
                )
            )
        }
        // Runs after either branch, so the withdraw button stays hidden on this screen after every
        // page load.
        viewModel.withdrawBtnVisibility.value = View.GONE
    }

    override fun getTotalData() {
        viewModel.getCreditAmount()
    }

    override fun onTitleRightBtnClick() {
        start(SubordinateCreditAmountManageFragment.newInstance())
    }

}
