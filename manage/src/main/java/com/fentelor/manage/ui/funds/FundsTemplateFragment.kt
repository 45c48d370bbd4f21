/*
 * Base fragment for a date-ranged list of fund flow records, built on a BalanceVM view model and a
 * paged XRecyclerView. Subclasses supply title and prompt resources and the right-button action,
 * and implement getData and getTotalData to fetch records and totals. On lazy init it sets up the
 * views, observes the view model, picks a range of the last seven days, subscribes to the refresh
 * event and makes the first fetch. The calendar and the bus event refresh through the same
 * getData; withdraw opens a withdrawal screen from the topmost parent fragment.
 */
package com.fentelor.manage.ui.funds

import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import cn.droidlover.xrecyclerview.RecyclerItemCallback
import cn.droidlover.xrecyclerview.XRecyclerContentLayout
import cn.droidlover.xrecyclerview.XRecyclerView
import cn.cyvivo.mvvm.event.BusProvider
import cn.cyvivo.mvvm.extensions.addTo
import cn.cyvivo.mvvm.net.NetError

import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.adapter.funds.BalanceAdapter
import com.fentelor.manage.base.BaseVMFragment
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.constants.EventKey
import com.fentelor.manage.databinding.FragmentBalanceBinding
import com.fentelor.manage.model.EventMessage
import com.fentelor.manage.model.UserModel
import com.fentelor.manage.model.bean.FlowRecordData
import com.fentelor.manage.model.bean.FlowRecordListData
import com.fentelor.manage.utils.TimeUtils
import com.fentelor.manage.utils.calendar.CalendarFragment
import com.fentelor.manage.vm.funds.BalanceVM

import java.util.Date

import me.yokeyword.fragmentation.SupportFragment

abstract class FundsTemplateFragment : BaseVMFragment<FragmentBalanceBinding>() {

    /**
     * Owns the XRecyclerView; also used to show the error state when the view model reports a
     * network error.
     */
    private var mContentLayout: XRecyclerContentLayout? = null
    protected var mTvTitleRight: TextView? = null
    /**
     * Read by observeData to choose between replacing and appending rows; this class only reads
     * it.
     */
    protected var mPageId: Int = Constants.START_PAGE_ID

    private var mToolbar: Toolbar? = null
    private var mTvTitle: TextView? = null
    private var mTvTime: TextView? = null

    /**
     * Lateinit range bounds for subclass requests; reading either before convertTimeFormat or a
     * calendar pick assigns it throws.
     */
    protected lateinit var mStartTime: String
    private var mStartTimestamp: Long = 0L
    protected lateinit var mEndTime: String
    private var mEndTimestamp: Long = 0L

    private var mXRecyclerView: XRecyclerView? = null
    private var mAdapter: BalanceAdapter? = null

    /**
     * Only TYPE_CREDIT changes behaviour, in initView.
     */
    private var mType: Int = TYPE_BALANCE

    abstract val mTitle: Int
    abstract val mTitleRight: Int
    abstract val mTopPrompt: Int
    abstract val mTopLeftPrompt: Int
    abstract val mTopRightPrompt: Int
    abstract val mTopItemBackground: Int

    abstract fun onTitleRightBtnClick()
    abstract fun getData(pageId: Int = Constants.START_PAGE_ID)
    abstract fun getTotalData()

    override fun getBindingFragment(): Int? {
        return BR.fragment
    }

    /**
     * ViewModelProvider scoped to this fragment returns the same instance on every call, so every
     * getViewModel call here shares one state and one compositeDisposable.
     */
    override fun getViewModel(): BalanceVM = ViewModelProvider(this).get(BalanceVM::class.java)

    override fun initView(view: View) {
        super.initView(view)
        // Passing null clears any insets listener on the top info view.
        ViewCompat.setOnApplyWindowInsetsListener(view.findViewById(R.id.ctl_top_info), null)
        // The right title button is hidden only on credit screens for users whose role is not
        // agent admin.
        if (mType == TYPE_CREDIT && UserModel.getRoleType() != Constants.ROLE_AGENT_ADMIN) {
            mTvTitleRight = view.findViewById(R.id.tv_title_right)
            mTvTitleRight?.visibility = View.GONE
        }
    }

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)

        mToolbar = view.findViewById(R.id.toolBar)
        mToolbar?.setNavigationOnClickListener { close() }
        mTvTitle = view.findViewById(R.id.title)
        mTvTitle?.text = getString(mTitle)
        mTvTime = view.findViewById(R.id.tv_time)
        mContentLayout = view.findViewById(R.id.recycler_content_layout)
        mAdapter = BalanceAdapter(context!!) { }

        // The pay button is hidden for one merchant id and shown for all others.
        if (UserModel.getMchBean()?.mchId == "mplat") {
            requireView().findViewById<Button>(R.id.btn_pay).visibility = View.GONE
        } else {
            requireView().findViewById<Button>(R.id.btn_pay).visibility = View.VISIBLE
        }

        initRecyclerView()
        observeData()

        // The default range ends now and starts seven days back. It must be converted before
        // getTotalData and getData, because the lateinit range strings are read only after that.
        mEndTimestamp = Date().time
        mStartTimestamp = TimeUtils.getPastTimestamp(7)
        registerEventBus()
        convertTimeFormat(mStartTimestamp, mEndTimestamp)
        getTotalData()
        getData()
    }

    private fun initRecyclerView() {
        mXRecyclerView = mContentLayout?.recyclerView
        mXRecyclerView?.useDefLoadMoreView()
        // The item callback only calls the default handler, so row clicks trigger nothing extra.
        mAdapter?.setRecItemClick(object : RecyclerItemCallback<FlowRecordData, BalanceAdapter.ViewHolder>() {
            override fun onItemClick(position: Int, model: FlowRecordData?, tag: Int, holder: BalanceAdapter.ViewHolder?) {
                super.onItemClick(position, model, tag, holder)
            }
        })
        mXRecyclerView?.adapter = mAdapter
        mXRecyclerView?.verticalLayoutManager(context)
        mXRecyclerView?.setOnRefreshAndLoadMoreListener(object : XRecyclerView.OnRefreshAndLoadMoreListener {
            override fun onLoadMore(page: Int) {
                // Load-more passes the list's page number; refresh uses getData's default start
                // page.
                getData(page)
            }

            override fun onRefresh() {
                getData()
            }
        })
    }

    /**
     * The label uses month-day text, while the stored bounds come from year-month-day text that
     * convertToStartEnd expands, true marking the start and false the end.
     */
    private fun convertTimeFormat(startTimestamp: Long, endTimestamp: Long) {
        val startTime = TimeUtils.formatDateMDChinese(startTimestamp)
        val endTime = TimeUtils.formatDateMDChinese(endTimestamp)
        mTvTime?.text = "$startTime-$endTime"
        mStartTime = TimeUtils.convertToStartEnd(TimeUtils.formatDateYMDChinese(mStartTimestamp), true)
        mEndTime = TimeUtils.convertToStartEnd(TimeUtils.formatDateYMDChinese(mEndTimestamp), false)
    }

    private fun registerEventBus() {
        // The !! throws if the bus is null. The subscription is added to the view model's
        // compositeDisposable, so it lives as long as that view model.
        BusProvider.getBus()
            ?.toFlowable(EventMessage::class.java)!!
            .subscribe { eventMessage ->
                if (eventMessage.tag == EventKey.REFRESH_FUN_LIST) {
                    getTotalData()
                    getData()
                }
            }
            .addTo(getViewModel().compositeDisposable)
    }

    /**
     * Failure and success messages share one observer, so both show as toasts.
     */
    open fun observeData() {
        val failString = Observer<String> { showToast(it) }
        getViewModel().mFailStringLD.observe(this, failString)
        getViewModel().mSuccessStringLD.observe(this, failString)
        getViewModel().mErrorLD.observe(this, Observer<NetError> { mContentLayout?.showError() })
        getViewModel().recordList.observe(this, Observer<FlowRecordListData> {
            // Updates the list's paging from the response's current and pages values so load-more
            // knows when to stop.
            mXRecyclerView?.setPage(it.current, it.pages)
            if (mPageId == Constants.START_PAGE_ID) {
                mAdapter?.setData(it.recordList)
            } else {
                mAdapter?.addData(it.recordList)
            }
        })
    }

    fun showCalendar() {
        // Walk up to the topmost parent fragment
        var supportParentFragment: SupportFragment? = this
        // Each ancestor is cast to SupportFragment, so a parent of any other type throws a
        // ClassCastException.
        while (supportParentFragment?.parentFragment != null) {
            supportParentFragment = supportParentFragment.parentFragment as SupportFragment
        }
        // The callback gets two date strings. The label keeps only the text after the last year
        // marker, a null bound becomes an empty string before conversion, and only the first page
        // is fetched again.
        supportParentFragment?.start(CalendarFragment.newInstance {
            mTvTime?.setText("${it[0]?.substringAfterLast("年")}-${it[1]?.substringAfterLast("年")}")
            mStartTime = TimeUtils.convertToStartEnd(it[0] ?: "", true)
            mEndTime = TimeUtils.convertToStartEnd(it[1] ?: "", false)
            getData()
        })
    }

    fun onFreezeFundsIconClick() {
        // Toggles the frozen-funds row. GONE becomes VISIBLE, VISIBLE becomes GONE, and an unset
        // value becomes GONE.
        getViewModel().freezeFundsVisibility.value?.let { visibility ->
            if (visibility == View.GONE) {
                getViewModel().freezeFundsVisibility.value = View.VISIBLE
            } else {
                getViewModel().freezeFundsVisibility.value = View.GONE
            }
        } ?: run {
            getViewModel().freezeFundsVisibility.value = View.GONE
        }
    }

    open fun withdraw() {
        // A null withdrawable amount means the balance has not loaded, so a retry toast is shown
        // instead.
        if (getViewModel().canWithdrawNum != null) {
            // Walk up to the topmost parent fragment
            var supportParentFragment: SupportFragment? = this
            while (supportParentFragment?.parentFragment != null) {
                supportParentFragment = supportParentFragment.parentFragment as SupportFragment
            }

            // Sales assistants get SalesManWithdrawFragment and every other role gets
            // WithdrawFragment. Both receive 0, the withdrawable amount and the merchant frozen
            // amount.
            if (UserModel.getRoleType() == Constants.ROLE_SALES_ASSISTANT) {
                getViewModel().canWithdrawNum?.let {
                    supportParentFragment?.start(SalesManWithdrawFragment.newInstance(0, it, getViewModel().mchFreezeMoney))
                }
            } else {
                getViewModel().canWithdrawNum?.let {
                    supportParentFragment?.start(WithdrawFragment.newInstance(0, it, getViewModel().mchFreezeMoney))
                }
            }
        } else {
            showToast("获取余额失败，请重试")
        }
    }

    /**
     * Values for mType.
     */
    companion object {
        const val TYPE_BALANCE: Int = 1
        const val TYPE_CREDIT: Int = 2
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_balance
    }

    /**
     * Binding variable id under which the base class exposes the view model to the layout.
     */
    override fun getBindingViewModel(): Int {
        return BR.viewModel
    }

}
