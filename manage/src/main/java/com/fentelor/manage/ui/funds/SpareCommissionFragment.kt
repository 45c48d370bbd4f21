/*
 * Shows the spare-commission balance and its paged account flow through the hooks of
 * FundsTemplateFragment. getTotalData loads all funds, and getData requests flow records for the
 * chosen page within the mStartTime–mEndTime window. initView relabels the pay button as top-up
 * and shows the withdraw button. It also swaps the title-right text for an image that shows a
 * low-balance toast when tapped. The withdraw action opens SpareCommissionPayFragment.
 */
package com.fentelor.manage.ui.funds

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.fentelor.manage.R
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.model.bean.QueryFlowRequest

class SpareCommissionFragment : FundsTemplateFragment() {
    override fun getTotalData() {
        viewModel.getAllFunds()
    }

    /**
     * The template's withdraw action opens the top-up screen here, not a withdrawal form.
     */
    override fun withdraw()=start(SpareCommissionPayFragment.newInstance())

    companion object {
        fun newInstance() = SpareCommissionFragment()
    }

    override fun getData(pageId: Int) {
        mPageId = pageId
        // Only the start page asks for the flow together with totals; later pages fetch flow
        // records alone, with the same leading argument 2 and time window.
        if (pageId == Constants.START_PAGE_ID) {
            viewModel.getAccountFlowWithTotal(
                QueryFlowRequest(
                    2,
                    endTime = mEndTime,
                    startTime = mStartTime,
                    pageId = pageId
                )
            )
        } else {
            viewModel.getAccountFlow(
                QueryFlowRequest(
                    2,
                    endTime = mEndTime,
                    startTime = mStartTime,
                    pageId = pageId
                )
            )
        }


    }

    override fun initView(view: View) {
        super.initView(view)
        view.findViewById<Button>(R.id.btn_pay).apply {
            text = getString(R.string.top_up)
        }

        // The button's visibility is driven through the shared viewModel LiveData rather than set
        // on a view directly.
        viewModel.withdrawBtnVisibility.value=View.VISIBLE


        view.findViewById<ImageView>(R.id.img_deposit2).setOnClickListener {
            showToast("余额不足，无法给助销员结算，请尽快充值")
        }

        // The right title text is hidden and img_deposit2 shown in its place, so the
        // withdraw-records action below has no visible text trigger.
        view.findViewById<TextView>(R.id.tv_title_right).visibility=View.GONE
        view.findViewById<ImageView>(R.id.img_deposit2).visibility=View.VISIBLE
    }

    override fun onTitleRightBtnClick() {
        start(WithdrawRecordListFragment.newInstance(0))
    }

    override val mTitle: Int
        get() = R.string.spare_commission
    override val mTitleRight: Int
        get() = R.string.withdraw_records
    override val mTopItemBackground: Int
        get() = R.drawable.shape_rectangle_light_green_bg_round_corner
    override val mTopPrompt: Int
        get() = R.string.spare_commission_balance
    override val mTopLeftPrompt: Int
        get() = R.string.wait_top_up
    override val mTopRightPrompt: Int
        get() = R.string.total_top_up
}
