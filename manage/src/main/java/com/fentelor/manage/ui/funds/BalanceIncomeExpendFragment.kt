/*
 * Shows a paged list of account flow records for a date range, which starts as the past seven days
 * up to now. The view model's LiveData drives the screen. Failure and success messages become
 * toasts, a network error shows the list's error state, and each record response feeds the
 * adapter. Picking dates in the calendar, pulling to refresh, loading more and a REFRESH_FUN_LIST
 * bus event all go through getData. getData reads mStartTime and mEndTime, so these must be
 * assigned before any query.
 */
package com.fentelor.manage.ui.funds

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import cn.droidlover.xrecyclerview.RecyclerItemCallback
import cn.droidlover.xrecyclerview.XRecyclerContentLayout
import cn.droidlover.xrecyclerview.XRecyclerView
import cn.cyvivo.mvvm.event.BusProvider
import cn.cyvivo.mvvm.extensions.addTo
import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.adapter.funds.SalesCommissionAdapter
import com.fentelor.manage.base.BaseVMFragment
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.constants.EventKey
import com.fentelor.manage.databinding.FragmentBalanceIncomeExpandBinding
import com.fentelor.manage.model.EventMessage
import com.fentelor.manage.model.bean.FlowRecordData
import com.fentelor.manage.model.bean.QueryFlowRequest
import com.fentelor.manage.utils.TimeUtils
import com.fentelor.manage.utils.calendar.CalendarFragment
import com.fentelor.manage.vm.funds.BalanceVM
import me.yokeyword.fragmentation.SupportFragment
import java.util.Date

open class BalanceIncomeExpendFragment : BaseVMFragment<FragmentBalanceIncomeExpandBinding>() {
    companion object {
        fun newInstance(): BalanceIncomeExpendFragment {
            return BalanceIncomeExpendFragment()
        }
    }

    private var mAdapter: SalesCommissionAdapter? = null
    private var mXRecyclerView: XRecyclerView? = null
    /**
     * Last page requested. The recordList observer compares it with START_PAGE_ID to choose
     * between replacing and appending rows.
     */
    protected var mPageId = Constants.START_PAGE_ID
    /**
     * Query bounds sent with every request. They are lateinit, so convertTimeFormat assigns them
     * before the first getData, and reading them earlier throws.
     */
    protected lateinit var mEndTime: String
    protected lateinit var mStartTime: String
    private var mStartTimestamp: Long = 0
    private var mEndTimestamp: Long = 0

    open fun observeData() {
        getViewModel().mFailStringLD.observe(this, Observer { s ->  showToast(s)})
        getViewModel().mSuccessStringLD.observe(this, Observer { s ->  showToast(s)})
        getViewModel().mErrorLD.observe(this, Observer { netError -> requireView().findViewById<XRecyclerContentLayout>(R.id.recycler_content_layout)?.showError() })

        getViewModel().recordList.observe(this, Observer { data ->
            mXRecyclerView?.setPage(data.current,data.pages)

            // The choice follows the last page requested, not data.current. Page START_PAGE_ID
            // replaces the list and any other page appends to it.
            if (mPageId == Constants.START_PAGE_ID) {
                mAdapter?.setData(data.recordList)
            } else {
                mAdapter?.addData(data.recordList)
            }
        })
    }

    override fun getViewModel(): BalanceVM {
        // ViewModelProvider(this) gives back the same fragment-scoped instance on every call. The
        // observers, the queries and the bus subscription therefore share one view model.
        return ViewModelProvider(this).get(BalanceVM::class.java)
    }
    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        setSwipeBackEnable(false)
        mAdapter = SalesCommissionAdapter(context!!) { item ->
        }
        initRecyclerView()
        observeData()
        // The default range ends now and starts at TimeUtils.getPastTimestamp(7).
        mEndTimestamp = Date().time
        mStartTimestamp = TimeUtils.getPastTimestamp(7)
        registerEventBus()
        // Must run before getData because it assigns the lateinit range strings.
        convertTimeFormat(mStartTimestamp, mEndTimestamp)
        getData()
    }

    private fun convertTimeFormat(startTime: Long, endTime: Long) {
        requireView().findViewById<TextView>(R.id.tv_time)?.text = TimeUtils.formatDateMDChinese(startTime).plus("-").plus(TimeUtils.formatDateMDChinese(endTime))
        // The true and false flags make convertToStartEnd produce the start and end bounds of the
        // range.
        mStartTime = TimeUtils.convertToStartEnd(TimeUtils.formatDateYMDChinese(mStartTimestamp), true)
        mEndTime = TimeUtils.convertToStartEnd(TimeUtils.formatDateYMDChinese(mEndTimestamp), false)
    }

    private fun registerEventBus() {
        // The subscription is added to the view model's compositeDisposable, so its lifetime
        // follows that container. Events with any other tag are ignored.
        BusProvider.getBus()!!.toFlowable(EventMessage::class.java)
            .subscribe { data ->  if (data.tag === EventKey.REFRESH_FUN_LIST) {getData()} }
            .addTo(getViewModel().compositeDisposable)
    }

    fun showCalendar() {
        // The calendar is started from the top-most parent fragment
        var fragment: SupportFragment? = this
        // Walks up parentFragment until there is none, so the calendar is pushed by the outermost
        // fragment. The cast requires every parent to be a SupportFragment.
        while (fragment?.parentFragment != null) {
            fragment = fragment.parentFragment as SupportFragment
        }
        fragment?.start(CalendarFragment.newInstance { strings: List<String?> ->
            val tvTitle = requireView().findViewById<TextView>(R.id.tv_time)
            val startLanguage = strings[0]
            val endLanguage = strings[1]
            // The callback reads two entries. The label keeps only the text after the last 年 in
            // each date.
            tvTitle?.text = startLanguage?.substringAfterLast("年")  + "-" + endLanguage?.substringAfterLast("年")
            // A null date becomes an empty string before it is converted.
            mStartTime = TimeUtils.convertToStartEnd(startLanguage ?: "", true)
            mEndTime = TimeUtils.convertToStartEnd(endLanguage ?: "", false)
            getData()
        })
    }

    private fun initRecyclerView() {
        mXRecyclerView = requireView().findViewById<XRecyclerContentLayout>(R.id.recycler_content_layout)?.getRecyclerView()
        mXRecyclerView?.useDefLoadMoreView()
        mAdapter?.setRecItemClick(object :
            RecyclerItemCallback<FlowRecordData?, SalesCommissionAdapter.ViewHolder?>() {
            override fun onItemClick(position: Int, model: FlowRecordData?, tag: Int, holder: SalesCommissionAdapter.ViewHolder?) {
                super.onItemClick(position, model, tag, holder)
            }
        })
        mXRecyclerView?.setAdapter(mAdapter)
        mXRecyclerView?.verticalLayoutManager(context)

        mXRecyclerView?.setOnRefreshAndLoadMoreListener(object :
            XRecyclerView.OnRefreshAndLoadMoreListener {
            override fun onRefresh() {
                // Pull-to-refresh posts RERESH_BALANCE with false on the bus, then reloads from
                // the first page.
                BusProvider.getBus()?.post(EventMessage(EventKey.RERESH_BALANCE,false))
                getData()
            }
            override fun onLoadMore(page: Int) {
                // The page number comes from the recycler view, which setPage updates from each
                // response.
                getData(page)
            }
        })
    }

    fun getData(pageId: Int = Constants.START_PAGE_ID) {
        mPageId = pageId
        // The first page calls getAccountFlowWithTotal and later pages call getAccountFlow. Both
        // use accountType 0 and the current range.
        if (mPageId == Constants.START_PAGE_ID) {
            getViewModel().getAccountFlowWithTotal(QueryFlowRequest(endTime = mEndTime, pageId = pageId, startTime = mStartTime,accountType = 0))
        } else {
            getViewModel().getAccountFlow(QueryFlowRequest(endTime = mEndTime, pageId = pageId, startTime = mStartTime,accountType = 0))
        }
    }

    override fun getBindingFragment(): Int? = BR.fragment

    override fun getBindingViewModel(): Int = BR.viewModel

    override fun getLayoutId(): Int = R.layout.fragment_balance_income_expand
}
