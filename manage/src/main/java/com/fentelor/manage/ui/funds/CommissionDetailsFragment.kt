/*
 * Shows a paged list of sales commission records, filtered by a date range and an optional order
 * status, using BalanceVM. Lazy init sets up the status picker, the adapter, the recycler view and
 * the LiveData observers. It then sets a default range from TimeUtils.getPastTimestamp(7) to now,
 * subscribes to the event bus and makes the first request. Every query goes through getData, which
 * stores the page id before calling getSalesCommissionFlow. The recordList observer reads that
 * stored id to choose between replacing and appending rows.
 */
package com.fentelor.manage.ui.funds

import android.view.View
import android.widget.TextView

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
import com.fentelor.manage.model.bean.SalesCommissionDetailsReq
import com.fentelor.manage.ui.order.OrderSalesAssistantragment
import com.fentelor.manage.utils.showListToPickerView
import com.fentelor.manage.utils.TimeUtils
import com.fentelor.manage.utils.calendar.CalendarFragment
import com.fentelor.manage.vm.funds.BalanceVM

import java.util.Date

import me.yokeyword.fragmentation.SupportFragment

class CommissionDetailsFragment :
    BaseVMFragment<FragmentBalanceIncomeExpandBinding>() {
    protected lateinit var mStartTime: String
    protected lateinit var mEndTime: String
    /**
     * Page of the latest request; the recordList observer compares it with Constants.START_PAGE_ID
     * to pick setData or addData.
     */
    protected var mPageId: Int = Constants.START_PAGE_ID
    private var mXRecyclerView: XRecyclerView? = null
    private var mAdapter: SalesCommissionAdapter? = null
    private var mStartTimestamp: Long = 0
    private var mEndTimestamp: Long = 0
    var mOrderStatusList: List<String> = listOf()
    var mOrderStatusValueList: List<Int> = listOf()
    /**
     * Null means no status filter; otherwise it is sent as allosTate in every request.
     */
    var alloState: Int? = null
    companion object {
        fun newInstance(): CommissionDetailsFragment = CommissionDetailsFragment()
    }
    override fun getBindingFragment(): Int? = BR.fragment
    override fun getViewModel() = ViewModelProvider(this).get(BalanceVM::class.java)
    override fun getBindingViewModel(): Int  = BR.viewModel
    override fun getLayoutId(): Int = R.layout.fragment_commission_details
    override fun lazyInitView(savedInstanceState: View) {
        super.lazyInitView(savedInstanceState)
        setSwipeBackEnable(false)

        requireView().findViewById<TextView>(R.id.tv_order_status)
            .setOnClickListener {
                // Both arrays are read from resources on the first tap only, then kept; the
                // picker's options1 indexes both, so they must match in length and order.
                if (mOrderStatusList.isEmpty()) {
                    mOrderStatusList = resources.getStringArray(R.array.commission_order_status).toList()
                    mOrderStatusValueList = resources.getIntArray(R.array.commission_order_status_value).toList()
                }
                showListToPickerView(_mActivity, mOrderStatusList) { status, options1 ->
                    // -1 stands for "all states"
                    if (mOrderStatusValueList[options1] == -1) {
                        alloState = null
                    } else {
                        alloState = mOrderStatusValueList[options1]
                    }
                    requireView().findViewById<TextView>(R.id.tv_order_status).text = status
                    // Reloads from the first page with the new status and the current date range.
                    getData()
                }
            }

        mAdapter = SalesCommissionAdapter(context!!) { }
        initRecyclerView()
        observeData()
        mEndTimestamp = Date().time
        mStartTimestamp = TimeUtils.getPastTimestamp(7)
        registerEventBus()
        // This must run before getData, because mStartTime and mEndTime are lateinit and the
        // request reads them.
        convertTimeFormat(mStartTimestamp, mEndTimestamp)
        getData()
    }


    fun observeData() {
        viewModel.run {
            mFailStringLD.observe(
                this@CommissionDetailsFragment,
                { showToast(it) })
            mSuccessStringLD.observe(
                this@CommissionDetailsFragment,
                { showToast(it) })

            mErrorLD.observe(this@CommissionDetailsFragment, {
                requireView().findViewById<XRecyclerContentLayout>(R.id.recycler_content_layout)?.showError()
            })
            // Passes current and total pages to the recycler view, then fills the adapter
            // according to which page was requested.
            recordList.observe(this@CommissionDetailsFragment) { it ->
                mXRecyclerView?.setPage(it.current, it.pages)
                if (mPageId == Constants.START_PAGE_ID) {
                    mAdapter?.setData(it.recordList)
                } else {
                    mAdapter?.addData(it.recordList)
                }
            }
        }
    }

    private fun convertTimeFormat(startTimestamp: Long, endTimestamp: Long) {
        val startDate = TimeUtils.formatDateMDChinese(startTimestamp)
        val endDate = TimeUtils.formatDateMDChinese(endTimestamp)
        requireView().findViewById<TextView>(R.id.tv_time)?.run {
               setText("$startDate-$endDate")
        }
        // The day strings come from the timestamp fields; convertToStartEnd gets true for the
        // start bound and false for the end bound.
        mStartTime = TimeUtils.convertToStartEnd(TimeUtils.formatDateYMDChinese(mStartTimestamp), true)
        mEndTime = TimeUtils.convertToStartEnd(TimeUtils.formatDateYMDChinese(mEndTimestamp), false)
    }

    private fun registerEventBus() {
        // The subscription goes into viewModel.compositeDisposable; REFRESH_FUN_LIST reloads the
        // first page with the current filters, and other tags are ignored.
        BusProvider.getBus()?.toFlowable(EventMessage::class.java)!!.subscribe {
            when (it.tag) {
                EventKey.REFRESH_FUN_LIST -> {
                    getData()
                }
            }
        }.addTo(viewModel.compositeDisposable)
    }

    fun showCalendar() {
        // walk up to the outermost fragment
        var topFragent: SupportFragment? = this
        while (topFragent?.parentFragment != null) {
            // Each ancestor is cast to SupportFragment, so a parent of any other type would throw
            // ClassCastException.
            topFragent = topFragent?.parentFragment as SupportFragment
        }
        topFragent?.start(CalendarFragment.newInstance { time ->
            requireView().findViewById<TextView>(R.id.tv_time)?.run {
                // Each picked date is shown with everything up to its last 年 character removed.
                text = "${time?.get(0)?.substringAfterLast("年")}-${time?.get(1)?.substringAfterLast("年")}"
            }
            // A null result list yields empty strings for convertToStartEnd, and the list is then
            // reloaded from the first page.
            mStartTime = TimeUtils.convertToStartEnd(time?.get(0) ?: "", true)
            mEndTime = TimeUtils.convertToStartEnd(time?.get(1) ?: "", false)
            getData()
        })
    }

     private fun initRecyclerView() {
         mXRecyclerView = requireView().findViewById<XRecyclerContentLayout>(R.id.recycler_content_layout)?.getRecyclerView()
         mXRecyclerView?.useDefLoadMoreView()
         mAdapter?.setRecItemClick(object :RecyclerItemCallback<FlowRecordData,
                 SalesCommissionAdapter.ViewHolder>(){
             override fun onItemClick(position: Int, model: FlowRecordData?, tag: Int, holder: SalesCommissionAdapter.ViewHolder) {
                 super.onItemClick(position, model, tag, holder)
                 // Requires a SupportFragment grandparent; the order page opens there with the
                 // record's orderId, or an empty string when none.
                 val topFragent = parentFragment?.parentFragment as SupportFragment
                 topFragent.start(OrderSalesAssistantragment.newInstance(model?.orderId?:"",true))
             }
         })
         mXRecyclerView?.setAdapter(mAdapter)
         mXRecyclerView?.verticalLayoutManager(context)
         mXRecyclerView?.setOnRefreshAndLoadMoreListener(object : XRecyclerView.OnRefreshAndLoadMoreListener {
             override fun onLoadMore(page: Int) {
                 // The library's page number is stored in mPageId, so the observer appends the
                 // result.
                 getData(page)
             }

             override fun onRefresh() {
                 // Asks listeners to refresh the balance, then reloads page one, which replaces
                 // the list.
                 BusProvider.getBus()?.post(EventMessage(EventKey.RERESH_BALANCE, false))
                 getData()
             }
         })
    }

     /**
      * Defaults to the first page; the request uses whatever filters are currently set.
      */
     fun getData(pageId: Int = Constants.START_PAGE_ID) {
        this.mPageId = pageId
        viewModel.getSalesCommissionFlow(SalesCommissionDetailsReq(allosTate = alloState, endTime = mEndTime,
        current = mPageId, startTime = mStartTime))
    }
}
