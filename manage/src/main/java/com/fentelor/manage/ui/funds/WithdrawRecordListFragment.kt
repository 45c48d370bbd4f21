/*
 * Lists withdrawal records of either the balance or the deposit type, filtered by a date range and
 * loaded page by page. lazyInitView sets up the toolbar, adapter, recycler view and observers,
 * then builds a default range that ends now and starts at TimeUtils.getPastTimestamp(7); initData
 * then makes the first request. getData stores the requested page and asks WithdrawRecordListVM
 * for it, and the records observer reads that page back to decide whether to replace or append
 * adapter data. Refresh, load-more and a calendar pick all go through getData, and tapping a row
 * opens WithdrawRecordDetailFragment for that record.
 */
package com.fentelor.manage.ui.funds

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import cn.droidlover.xrecyclerview.RecyclerItemCallback
import cn.droidlover.xrecyclerview.XRecyclerContentLayout
import cn.droidlover.xrecyclerview.XRecyclerView

import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.adapter.funds.WithdrawRecordListAdapter
import com.fentelor.manage.base.BaseVMFragment
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.databinding.FragmentWithdrawRecordListBinding
import com.fentelor.manage.model.bean.WithdrawRecordDetail1
import com.fentelor.manage.model.bean.WithdrawRecordListRequest
import com.fentelor.manage.utils.TimeUtils
import com.fentelor.manage.utils.calendar.CalendarFragment
import com.fentelor.manage.vm.funds.WithdrawRecordListVM

import java.util.Date

class WithdrawRecordListFragment : BaseVMFragment<FragmentWithdrawRecordListBinding>() {
    companion object {
        const val TYPE_BALANCE = 0
        const val TYPE_DEPOSIT = 1

        fun newInstance(type:Int): WithdrawRecordListFragment {
            val f=WithdrawRecordListFragment()
            // Only the two TYPE_ constants are accepted; any other value fails here instead of
            // reaching the request.
            if (type != TYPE_BALANCE && type != TYPE_DEPOSIT) {
                throw IllegalArgumentException("type 值错误")
            }
            f.mType=type
            return f
        }
    }

    private var mType: Int = TYPE_BALANCE
    private var mStartTimestamp: Long = 0
    private var mEndTimestamp: Long = 0
    /**
     * These hold the request-ready range bounds. They are lateinit, so getData must not run before
     * convertTimeFormat or the calendar callback has set them.
     */
    private lateinit var mStartTime: String
    private lateinit var mEndTime: String
    private var mXRecyclerView: XRecyclerView? = null
    /**
     * Holds the page of the latest request; the records observer compares it with START_PAGE_ID to
     * choose between replacing and appending.
     */
    private var mPageId = Constants.START_PAGE_ID
    private var mAdapter: WithdrawRecordListAdapter? = null

    override fun getBindingFragment(): Int? = BR.fragment
    override fun getViewModel(): WithdrawRecordListVM =
         ViewModelProvider(this).get(WithdrawRecordListVM::class.java)

    override fun getLayoutId(): Int = R.layout.fragment_withdraw_record_list
    override fun getBindingViewModel(): Int = BR.viewModel

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        requireView().findViewById<Toolbar>(R.id.toolBar).setNavigationOnClickListener { close() }
        requireView().findViewById<TextView>(R.id.title).text = getString(R.string.withdraw_records)
        mAdapter = WithdrawRecordListAdapter(context!!, {})
        initRecyclerView()
        observeData()

        // The fields are assigned before convertTimeFormat is called because that method reads
        // them directly.
        mEndTimestamp = Date().time
        mStartTimestamp = TimeUtils.getPastTimestamp(7)
        convertTimeFormat(mStartTimestamp, mEndTimestamp)
    }

    private fun convertTimeFormat(startTimestamp: Long, endTimestamp: Long) {
        requireView().findViewById<TextView>(R.id.tv_time).text =
            "${TimeUtils.formatDateMDChinese(startTimestamp)}-${TimeUtils.formatDateMDChinese(
                endTimestamp
            )}"
        // The label is built from the parameters, but these request strings come from the
        // mStartTimestamp and mEndTimestamp fields, so both must already hold the same values. The
        // boolean selects the start bound (true) or the end bound (false).
        mStartTime = TimeUtils.convertToStartEnd(
            TimeUtils.formatDateYMDChinese(mStartTimestamp),
            true
        )
        mEndTime = TimeUtils.convertToStartEnd(
            TimeUtils.formatDateYMDChinese(mEndTimestamp),
            false
        )
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        getData()
    }

    private fun initRecyclerView() {
        mXRecyclerView =
            requireView().findViewById<XRecyclerContentLayout>(R.id.recycler_content_layout).recyclerView
        mXRecyclerView?.useDefLoadMoreView()
        mAdapter?.setRecItemClick(object :
            RecyclerItemCallback<WithdrawRecordDetail1, WithdrawRecordListAdapter.ViewHolder>() {
            override fun onItemClick(
                position: Int,
                model: WithdrawRecordDetail1,
                tag: Int,
                holder: WithdrawRecordListAdapter.ViewHolder
            ) {
                super.onItemClick(position, model, tag, holder)
               // Opens the detail screen for the tapped row's record.
               start(WithdrawRecordDetailFragment.newInstance(model))
            }
        })
        mXRecyclerView?.adapter = mAdapter
        mXRecyclerView?.verticalLayoutManager(context)
        mXRecyclerView?.setOnRefreshAndLoadMoreListener(object :
            XRecyclerView.OnRefreshAndLoadMoreListener {
            override fun onLoadMore(page: Int) {
                // The widget supplies the page number here, whereas onRefresh falls back to the
                // default first page so that the list is replaced.
                getData(pageId = page)
            }

            override fun onRefresh() {
                getData()
            }
        })
    }

    private fun getData(pageId: Int = Constants.START_PAGE_ID) {
        mPageId = pageId
        // Maps the stored type to the request code: 0 for balance and 1 for deposit, with 0 for
        // any other value.
        val type: Int = when (mType) {
            TYPE_BALANCE -> 0
            TYPE_DEPOSIT -> 1
            else -> 0
        }
        viewModel.getWithdrawRecordList(
            WithdrawRecordListRequest(
                pageIndex = pageId,
                startTime = mStartTime,
                endTime = mEndTime,
                pageSize = 20,
                type = type
            )
        )
    }

    private fun observeData() {
        viewModel.mFailStringLD.observe(
            this,
            Observer { p ->
                showToast(p)
            }
        )
        viewModel.mSuccessStringLD.observe(
            this,
            Observer { p ->
                showToast(p)
            }
        )

        viewModel.mErrorLD.observe(
            this,
            Observer { message ->
                requireView().findViewById<XRecyclerContentLayout>(R.id.recycler_content_layout)?.showError()
            }
        )
        viewModel.records.observe(
            this,
            Observer { p ->
                mXRecyclerView?.setPage(p.current, p.pages)
                // For example, after onLoadMore(2) mPageId is 2 and the rows are appended; after a
                // refresh or a calendar pick it is START_PAGE_ID and the list is replaced.
                if (mPageId == Constants.START_PAGE_ID) {
                    mAdapter?.setData(p.records)
                } else {
                    mAdapter?.addData(p.records)
                }
            }
        )
    }

    fun showCalendar() {
        // Opens CalendarFragment; its callback receives a two-entry date array, with the start
        // first and the end second.
        start(CalendarFragment.newInstance { date ->

            requireView().findViewById<TextView>(R.id.tv_time).text =
                date[0]?.substringAfterLast("年") + "-" + date[1]?.substringAfterLast("年")
            mStartTime = TimeUtils.convertToStartEnd(date[0] ?: "", true)
            mEndTime = TimeUtils.convertToStartEnd(date[1] ?: "", false)
            // Reloads from the first page, so the observer replaces the list with the results for
            // the new range.
            getData()
        })
    }
}
