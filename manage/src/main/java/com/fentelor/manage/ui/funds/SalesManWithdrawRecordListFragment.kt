/*
 * Shows a paged list of withdrawal records for a date range and opens a detail screen when a row
 * is tapped. lazyInitView builds the adapter, wires the recycler view, registers the view-model
 * observers and sets a default date range. getData then sends a list request and a count request
 * using the shared mStartTime, mEndTime and mPageId. The records observer uses mPageId to either
 * replace or append rows. showCalendar lets the user pick a new range and reloads from the first
 * page.
 */
package com.fentelor.manage.ui.funds

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import cn.droidlover.xrecyclerview.RecyclerItemCallback
import cn.droidlover.xrecyclerview.XRecyclerContentLayout
import cn.droidlover.xrecyclerview.XRecyclerView
import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.adapter.funds.SalesManWithdrawRecordListAdapter
import com.fentelor.manage.base.BaseVMFragment
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.databinding.FragmentWithdrawRecordListBinding
import com.fentelor.manage.model.bean.WithdrawRecordDetail1
import com.fentelor.manage.model.bean.WithdrawRecordListRequest
import com.fentelor.manage.utils.TimeUtils
import com.fentelor.manage.utils.calendar.CalendarFragment
import com.fentelor.manage.vm.funds.WithdrawRecordListVM
import java.util.Date

class SalesManWithdrawRecordListFragment() : BaseVMFragment<FragmentWithdrawRecordListBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_salesman_withdraw_record_list
    }

    // Data-binding variable id for the fragment
    override fun getBindingFragment(): Int? {
        return BR.fragment
    }

    override fun getViewModel(): WithdrawRecordListVM {
        return ViewModelProvider(this).get(WithdrawRecordListVM::class.java)
    }

    // Data-binding variable id for the view model
    override fun getBindingViewModel(): Int {
        return BR.viewModel
    }

    /**
     * Record category, either TYPE_BALANCE or TYPE_DEPOSIT. It is set only through newInstance and
     * stays TYPE_BALANCE otherwise.
     */
    private var mType: Int = TYPE_BALANCE

    companion object {
        /**
         * Any type other than TYPE_BALANCE (0) or TYPE_DEPOSIT (1) throws
         * IllegalArgumentException, so a fragment made here always holds one of the two.
         */
        fun newInstance(type: Int): SalesManWithdrawRecordListFragment {
            val fragment = SalesManWithdrawRecordListFragment()
            if (type != TYPE_BALANCE && type != TYPE_DEPOSIT) {
                throw IllegalArgumentException("type 值错误")
            }
            fragment.mType = type
            return fragment
        }

        const val TYPE_BALANCE = 0
        const val TYPE_DEPOSIT = 1
    }

    private var mXRecyclerView: XRecyclerView? = null
    /**
     * Page last requested by getData. The records observer compares it with
     * Constants.START_PAGE_ID to choose between replacing and appending.
     */
    private var mPageId: Int = Constants.START_PAGE_ID
    private var mAdapter: SalesManWithdrawRecordListAdapter? = null

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)

        requireView().findViewById<Toolbar>(R.id.toolBar).setNavigationOnClickListener { _ ->
            close()
        }
        val title: TextView = requireView().findViewById(R.id.title)
        title.text = getString(R.string.withdraw_records)

        // The constructor callback is left empty; taps are handled by the RecyclerItemCallback set
        // in initRecyclerView.
        mAdapter = SalesManWithdrawRecordListAdapter(requireContext()) {

        }
        initRecyclerView()
        observeData()
        // The default range ends now and starts at TimeUtils.getPastTimestamp(7).
        // convertTimeFormat then fills mStartTime and mEndTime, which getData reads.
        mEndTimestamp = Date().time
        mStartTimestamp = TimeUtils.getPastTimestamp(7)
        convertTimeFormat(mStartTimestamp, mEndTimestamp)
    }

    private var mStartTimestamp: Long = 0
    private var mEndTimestamp: Long = 0
    /**
     * Shows the range as two month-day dates joined by a dash. It builds the request bounds by
     * formatting each stored timestamp as a year-month-day string and passing it to
     * convertToStartEnd, with true for the start bound and false for the end bound.
     */
    private fun convertTimeFormat(startTimestamp: Long, endTimestamp: Long) {
        val tvTime = requireView().findViewById<TextView>(R.id.tv_time)
        tvTime.text = StringBuilder().append(TimeUtils.formatDateMDChinese(startTimestamp)).append("-")
            .append(TimeUtils.formatDateMDChinese(endTimestamp)).toString()
        mStartTime = TimeUtils.convertToStartEnd(TimeUtils.formatDateYMDChinese(mStartTimestamp), true)
        mEndTime = TimeUtils.convertToStartEnd(TimeUtils.formatDateYMDChinese(mEndTimestamp), false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        getData()
    }

    private fun initRecyclerView() {
        mXRecyclerView = requireView().findViewById<XRecyclerContentLayout>(R.id.recycler_content_layout).recyclerView
        mXRecyclerView?.useDefLoadMoreView()
        mAdapter?.setRecItemClick(object : RecyclerItemCallback<WithdrawRecordDetail1, SalesManWithdrawRecordListAdapter.ViewHolder>() {
            override fun onItemClick(
                position: Int, model: WithdrawRecordDetail1,
                tag: Int, holder: SalesManWithdrawRecordListAdapter.ViewHolder?
            ) {
                super.onItemClick(position, model, tag, holder)
                // model.id is passed on as it is; the detail screen sends no request when it is
                // null.
                start(SalesWithdrawRecordDetailFragment.newInstance(model.id))
            }
        })
        mXRecyclerView?.adapter = mAdapter
        mXRecyclerView?.verticalLayoutManager(context)
        // Refresh reloads from the first page. Load-more asks for the page number the recycler
        // view supplies, which getData stores in mPageId.
        mXRecyclerView?.setOnRefreshAndLoadMoreListener(object : XRecyclerView.OnRefreshAndLoadMoreListener {
            override fun onLoadMore(page: Int) {
                getData(page)
            }

            override fun onRefresh() {
                getData()
            }
        })
    }

    /**
     * These must be assigned by convertTimeFormat or showCalendar before getData runs, because
     * reading an unassigned lateinit property throws UninitializedPropertyAccessException.
     */
    private lateinit var mStartTime: String
    private lateinit var mEndTime: String

    /**
     * Both requests share the same date bounds. The list request asks for one page of 20 records
     * filtered by type, and the count request leaves page, size and type null.
     */
    private fun getData(pageId: Int = Constants.START_PAGE_ID) {
        mPageId = pageId
        // Maps mType to the request's type code; for example TYPE_DEPOSIT gives 1, and any other
        // value falls back to 0.
        val type = when (mType) {
            TYPE_BALANCE -> {
                0
            }
            TYPE_DEPOSIT -> {
                1
            }
            else -> {
                0
            }
        }

        getViewModel().getWithdrawRecordList(
            WithdrawRecordListRequest(
                null, null, mEndTime,
                null, null, pageId, 20, mStartTime, null, null, type
            )
        )
        getViewModel().getWithdrawCount(
            WithdrawRecordListRequest(
                null, null, mEndTime,
                null, null, null, null, mStartTime, null, null, null
            )
        )
    }

    private fun observeData() {

        getViewModel().mFailStringLD.observe(this, androidx.lifecycle.Observer {
            showToast(it)
        })
        getViewModel().mSuccessStringLD.observe(this, androidx.lifecycle.Observer {
            showToast(it)
        })
        getViewModel().mErrorLD.observe(this, androidx.lifecycle.Observer {
            val recyclerContentLayout = requireView().findViewById<XRecyclerContentLayout>(R.id.recycler_content_layout)
            recyclerContentLayout?.showError()
        })
        getViewModel().records.observe(this, androidx.lifecycle.Observer {
            // Passes the current page and total pages to the recycler view for its load-more
            // handling. A response for the start page replaces the list, and a later page, such as
            // one after onLoadMore(2), is appended.
            mXRecyclerView?.setPage(it.current, it.pages)
            if (mPageId == Constants.START_PAGE_ID) {
                mAdapter?.setData(it.records)
            } else {
                mAdapter?.addData(it.records)
            }
        })
    }

    /**
     * When the calendar returns two dates, each is shown with everything up to its last 年 removed.
     * The bounds are rebuilt through convertToStartEnd, with a null date becoming an empty string,
     * and the list reloads from the first page.
     */
    fun showCalendar() {
        start(CalendarFragment.newInstance {
            val tvTime = requireView().findViewById<TextView>(R.id.tv_time)
            tvTime.text = StringBuilder().append("${it[0]?.substringAfterLast("年")}-")
                .append("${it[1]?.substringAfterLast("年")}").toString()
            mStartTime = TimeUtils.convertToStartEnd(it[0].orEmpty(), true)
            mEndTime = TimeUtils.convertToStartEnd(it[1].orEmpty(), false)
            getData()
        })
    }
}
