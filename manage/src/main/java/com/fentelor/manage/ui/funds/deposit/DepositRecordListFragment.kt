/*
 * Shows a paged list of deposit flow records in one of two modes, set once through newInstance. On
 * first lazy init it hides the summary views in contract mode, wires the adapter and
 * refresh/load-more listener, subscribes to the view model's LiveData, and then requests data for
 * a default range ending now. Contract mode makes one unpaged request; additional mode asks for
 * totals on the first page and for a plain list on later pages. Results arrive through recordList,
 * which replaces the adapter data on the start page and appends to it on any other page.
 */
package com.fentelor.manage.ui.funds.deposit

import android.view.View
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import cn.droidlover.xrecyclerview.RecyclerItemCallback
import cn.droidlover.xrecyclerview.XRecyclerContentLayout
import cn.droidlover.xrecyclerview.XRecyclerView

import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.adapter.funds.BalanceAdapter
import com.fentelor.manage.base.BaseVMFragment
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.databinding.FragmentDepositRecordListBinding
import com.fentelor.manage.model.bean.FlowRecordData
import com.fentelor.manage.model.bean.QueryFlowRequest
import com.fentelor.manage.utils.TimeUtils
import com.fentelor.manage.utils.calendar.CalendarFragment
import com.fentelor.manage.vm.funds.DepositRecordListVM

import java.util.Date

/**
 * The fragment, the view model and the layout are bound through the BR ids returned below.
 */
class DepositRecordListFragment : BaseVMFragment<FragmentDepositRecordListBinding>() {
    private var mAdapter: BalanceAdapter? = null
    private var mXRecyclerView: XRecyclerView? = null
    /**
     * Last page requested in additional mode; the recordList observer reads it to choose between
     * replace and append, and in contract mode it never leaves START_PAGE_ID, so results always
     * replace.
     */
    private var mPageId: Int = Constants.START_PAGE_ID
    /**
     * Defaults to contract mode when the fragment is built without newInstance.
     */
    private var mType: Int = TYPE_CONTRACT_DEPOSIT
    private var mStartTimestamp: Long = 0L
    private var mEndTimestamp: Long = 0L
    /**
     * Query bounds sent in additional mode; being lateinit, they must be assigned before getData
     * runs, which convertTimeFormat does first in lazyInitView.
     */
    protected lateinit var mStartTime: String
    protected lateinit var mEndTime: String

    companion object {
        const val TYPE_CONTRACT_DEPOSIT = 1
        const val TYPE_ADDITIONAL_DEPOSIT = 2
        fun newInstance(type: Int): DepositRecordListFragment {
            val fragment = DepositRecordListFragment()
            // Any value other than 1 or 2 fails fast, so mType is always one of the two known
            // modes.
            if (type !in listOf(TYPE_CONTRACT_DEPOSIT, TYPE_ADDITIONAL_DEPOSIT)) {
                throw IllegalArgumentException("type值不对")
            }
            fragment.mType = type
            return fragment
        }
    }

    override fun getBindingFragment(): Int? {
        return BR.fragment
    }

    override fun getBindingViewModel(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_deposit_record_list
    }

    override fun getViewModel(): DepositRecordListVM {
        return ViewModelProvider(this).get(DepositRecordListVM::class.java)
    }

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        setSwipeBackEnable(false)
        // The time range and income/expense summary only apply to additional deposits.
        if (mType == TYPE_CONTRACT_DEPOSIT) {
            requireView().findViewById<TextView>(R.id.tv_time).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_income).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_expend).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_income_value).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_expend_value).visibility = View.GONE
        }
        mAdapter = BalanceAdapter(requireContext()) {

        }
        initRecyclerView()
        observeData()
        // The timestamps must be set before convertTimeFormat, because it reads the fields rather
        // than its parameters to build mStartTime and mEndTime.
        mEndTimestamp = Date().time
        mStartTimestamp = TimeUtils.getPastTimestamp(7)
        convertTimeFormat(mStartTimestamp, mEndTimestamp)
        getData()
    }

    private fun initRecyclerView() {
        mXRecyclerView = requireView().findViewById<XRecyclerContentLayout>(R.id.recycler_content_layout).recyclerView
        mXRecyclerView?.useDefLoadMoreView()
        mAdapter?.setRecItemClick(object : RecyclerItemCallback<FlowRecordData, BalanceAdapter.ViewHolder>() {
            override fun onItemClick(position: Int, model: FlowRecordData, tag: Int, holder: BalanceAdapter.ViewHolder) {
                super.onItemClick(position, model, tag, holder)
            }
        })
        mXRecyclerView?.adapter = mAdapter
        mXRecyclerView?.verticalLayoutManager(context)
        // Load-more passes the list's page number through, while refresh falls back to the start
        // page; in contract mode the page is ignored and the whole list is requested again.
        mXRecyclerView?.setOnRefreshAndLoadMoreListener(object : XRecyclerView.OnRefreshAndLoadMoreListener {
            override fun onLoadMore(page: Int) {
                getData(page)
            }

            override fun onRefresh() {
                getData()
            }
        })
    }

    private fun convertTimeFormat(startTimestamp: Long, endTimestamp: Long) {
        // 获取格式化后的日期
        val startFormattedTime = TimeUtils.formatDateMDChinese(startTimestamp)
        val endFormattedTime = TimeUtils.formatDateMDChinese(endTimestamp)
        requireView().findViewById<TextView>(R.id.tv_time).text = "$startFormattedTime-$endFormattedTime"
        // Uses the fields, not the parameters, so the two must hold the same values when this is
        // called.
        mStartTime = TimeUtils.convertToStartEnd(TimeUtils.formatDateYMDChinese(mStartTimestamp), true)
        mEndTime = TimeUtils.convertToStartEnd(TimeUtils.formatDateYMDChinese(mEndTimestamp), false)
    }

    /**
     * Callers that pass no page get START_PAGE_ID, which in additional mode also triggers the
     * totals request.
     */
    private fun getData(pageId: Int = Constants.START_PAGE_ID) {
        when (mType) {
            TYPE_CONTRACT_DEPOSIT ->
                viewModel.getContractDepositRecord()

            TYPE_ADDITIONAL_DEPOSIT -> {
                mPageId = pageId //记录当前需要查询的页数
                // Only the first page asks for totals; later pages only extend the list.
                if (mPageId == Constants.START_PAGE_ID) { //需要加载总额
                    viewModel.getAdditionalDepositFlowWithTotal(
                        QueryFlowRequest(null, mEndTime, null, null, null, mPageId, startTime = mStartTime)
                    )
                } else {
                    viewModel.getAdditionalDepositRecordList(
                        QueryFlowRequest(null, mEndTime, null, null, null, mPageId, startTime = mStartTime)
                    )
                }
            }
        }
    }

    private fun observeData() {
        val initResult = Observer<String> { showToast(it) }
        viewModel.mFailStringLD.observe(this, initResult)
        viewModel.mSuccessStringLD.observe(this, initResult)
        viewModel.mErrorLD.observe(this, Observer {
            requireView().findViewById<XRecyclerContentLayout>(R.id.recycler_content_layout)?.showError()
        })

        // setPage hands the current and total page counts to the list so it can tell whether more
        // pages remain.
        viewModel.recordList.observe(this, Observer {
            mXRecyclerView?.setPage(it.current, it.pages)
            if (mPageId == Constants.START_PAGE_ID) {
                mAdapter?.setData(it.recordList)
            } else {
                mAdapter?.addData(it.recordList)
            }
        })
    }

    /**
     * Assumes the parent is a DepositFragment; hosting this fragment anywhere else makes the cast
     * throw.
     */
    fun showCalendar() {
        val fragment = parentFragment as DepositFragment
        fragment.start(CalendarFragment.newInstance {
            // Each picked date has everything up to its last "年" removed before it is shown, so
            // the label keeps only the part after the year.
            requireView().findViewById<TextView>(R.id.tv_time).text = "${it[0]?.substringAfterLast("年")}-${it[1]?.substringAfterLast("年")}"
            // A missing date becomes an empty string before conversion, and the list is then
            // reloaded from the start page with the new range.
            mStartTime = TimeUtils.convertToStartEnd(it[0] ?: "", true)
            mEndTime = TimeUtils.convertToStartEnd(it[1] ?: "", false)
            getData()
        })
    }
}
