/*
 * Shows settlement records as a list over the selected time range. getData sends a query to the
 * view model. The observer registered in observeData fills the page when the result arrives: it
 * shows the settled total, fixes the list to a single page and passes the records to the adapter.
 */
package com.fentelor.manage.ui.funds

import android.view.View
import android.widget.TextView

import androidx.lifecycle.Observer

import com.fentelor.manage.R
import com.fentelor.manage.adapter.funds.FundsBillListAdapter
import com.fentelor.manage.model.bean.SettleRecordQueryDto
import com.fentelor.manage.model.bean.TimeLimitReq

class YeepaySettlementRecordFragment : AbstractFundListFragment<SettleRecordQueryDto, FundsBillListAdapter<SettleRecordQueryDto>.ViewHolder>() {

    companion object {
        fun newInstance() = YeepaySettlementRecordFragment()
    }

    override fun lazyInitView(view: View) {
        // The adapter is assigned before the base setup runs, so it is already in place during
        // that setup.
        mAdapter = FundsBillListAdapter(requireContext()) {
            // do nothing
        }
        super.lazyInitView(view)
        // The income header is reused to label the settled total, and the expense column is
        // hidden.
        requireView().findViewById<TextView>(R.id.tv_income).text = "结算成功"
        requireView().findViewById<TextView>(R.id.tv_expend).visibility = View.GONE
    }

    override fun getData(pageId: Int) {
        // pageId is ignored, because each query returns the whole range.
        viewModel.yeepaySettlementRecordsQuery(TimeLimitReq(mEndTime, mStartTime))
    }

    override fun observeData() {
        super.observeData()
        viewModel.mSettlementRecordLD.observe(this, Observer {
            requireView().findViewById<TextView>(R.id.tv_income_value).text = it.settleAmountTotal.toString()
            // All records arrive in one response, so paging is set to page 1 of 1.
            mXRecyclerView?.setPage(1, 1)
            mAdapter?.setData(it.yeepaySettleRecordQueryResponseDto.settleRecordQueryDtos)
        })
    }
}
