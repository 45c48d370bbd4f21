/*
 * Shows a paged list filtered by a date range and an optional order status, and leaves the actual
 * loading to subclasses through getData. On lazy init it sets the end of the range to now and
 * fills the time label and the mStartTime and mEndTime strings. It then wires the recycler view's
 * refresh and load-more callbacks, subscribes to the view model and loads the first page. Picking
 * dates in the calendar page or a status in the picker updates those shared fields and calls
 * getData again, so subclasses read mStartTime, mEndTime and mOrderStatus when they build a
 * request. Failure and success messages become toasts, and a network error puts the content layout
 * into its error state.
 */
package com.fentelor.manage.ui.abstract1

import android.view.View
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import cn.droidlover.xrecyclerview.XRecyclerContentLayout
import cn.droidlover.xrecyclerview.XRecyclerView
import cn.cyvivo.mvvm.adapter.SimpleRecAdapter
import cn.cyvivo.mvvm.net.NetError
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.base.BaseVMFragment
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.utils.showListToPickerView
import com.fentelor.manage.utils.TimeUtils
import com.fentelor.manage.utils.calendar.CalendarFragment
import com.fentelor.manage.vm.CommonVM
import java.util.Date
import java.util.LinkedHashMap

/**
 * Base list fragment with a time range filter and an order status picker.
 *
 * X: item type
 * Y: view holder type
 * T: data binding type of the page
 */
abstract class AbstractListFragment<X, Y: RecyclerView.ViewHolder, T:ViewDataBinding>(): BaseVMFragment<T>() {

    private var mLayoutEmpty: View? = null

    /**
     * Read by initRecyclerView during lazyInitView, so a subclass must have it ready by then.
     */
    protected abstract var mAdapter: SimpleRecAdapter<X, Y>

    @JvmField protected var mXRecyclerView: XRecyclerView? = null

    private var mXRecyclerContentLayout:XRecyclerContentLayout? = null

    @JvmField protected var mRecyclerContentLayout: XRecyclerContentLayout? = null

    private var mTvTime: TextView? = null

    private var mStartTimestamp = 0L

    private var mEndTimestamp = 0L

    /**
     * LinkedHashMap keeps insertion order, so the picker lists the labels in the order
     * buildOrderStatusMap yields them; a label may map to a null value.
     */
    internal var mOrderStatusMap = LinkedHashMap<String, Int?>()

    /**
     * Stays null until a status is picked, and becomes null again when the picked label maps to
     * null.
     */
    internal var mOrderStatus: Int? = null

    override fun onSupportVisible() {
    }

    /**
     * Open so a subclass can supply another start; by default it passes 7 to
     * TimeUtils.getPastTimestamp.
     */
    open fun getStartTime(): Long {
        return TimeUtils.getPastTimestamp(7)
    }

    protected abstract fun buildOrderStatusMap(): Map<String, Int?>

    /**
     * The label is built from the arguments, while mStartTime and mEndTime come from the fields,
     * so the two agree only when the fields are passed in, as lazyInitView does.
     */
    private fun convertTimeFormat(startTimestamp:Long, endTimestamp:Long) {
        mTvTime?.text = "${TimeUtils.formatDateYMDChinese(startTimestamp)}-${TimeUtils.formatDateYMDChinese(endTimestamp)}"
        mStartTime = TimeUtils.convertToStartEnd(TimeUtils.formatDateYMDChinese(mStartTimestamp), true)
        mEndTime = TimeUtils.convertToStartEnd(TimeUtils.formatDateYMDChinese(mEndTimestamp), false)
    }

    /**
     * First assigned in lazyInitView through convertTimeFormat; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var mStartTime:String

    protected lateinit var mEndTime:String

    private fun showCalendar() {
        // The callback receives two date strings; a null entry becomes an empty string before
        // conversion, and the list reloads from its first page.
        start(CalendarFragment.newInstance { r ->
            getMTvTime()?.text = "${r[0]}-${r[1]}"
            mStartTime = TimeUtils.convertToStartEnd(r[0] ?: "", true)
            mEndTime = TimeUtils.convertToStartEnd(r[1] ?: "", false)
            getData()
        })
    }

    protected var mTvStatusListener: View.OnClickListener = object : View.OnClickListener {
        override fun onClick(v: View) {
            // The map is built on the first click and reused afterwards; if buildOrderStatusMap
            // returns an empty map, it is rebuilt on every click.
            if (mOrderStatusMap.isEmpty()) {
                val orderStatusMap = buildOrderStatusMap()
                mOrderStatusMap.putAll(orderStatusMap)
            }
            showListToPickerView(_mActivity, mOrderStatusMap.keys.toList()) { options1, _ ->
                requireView().findViewById<TextView>(R.id.tv_order_status).text = options1
                // A label that maps to null sets mOrderStatus to null before the reload.
                mOrderStatus = mOrderStatusMap[options1]
                getData()
            }
        }
    }

    override fun initView(view: View) {
        super.initView(view)
        // Clears any window insets listener on the collapsing toolbar; let skips this when the
        // layout has no ctl_list.
        view.findViewById<CollapsingToolbarLayout>(R.id.ctl_list)?.let {
            ViewCompat.setOnApplyWindowInsetsListener(it, null)
        }
    }

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        // Order matters here: the time fields and label come first, the content layout is found
        // before initRecyclerView reads it, and observers are attached before getData so the first
        // response is seen.
        mEndTimestamp = Date().time
        mTvTime = view.findViewById(R.id.tv_time)
        mXRecyclerContentLayout = view.findViewById(R.id.recycler_content_layout)
        convertTimeFormat(mStartTimestamp, mEndTimestamp)
        mTvTime?.setOnClickListener {
            showCalendar()
        }
        initRecyclerView()
        observeData()
        getData()
    }

    private fun initRecyclerView() {
        // If the content layout was not found, this is null and every step below is skipped
        // through the null-safe calls.
        mXRecyclerView = mXRecyclerContentLayout?.recyclerView
        mXRecyclerView?.isNestedScrollingEnabled = true
        mXRecyclerView?.adapter = mAdapter
        mXRecyclerView?.verticalLayoutManager(context)
        mXRecyclerView?.setOnRefreshAndLoadMoreListener(object :
            XRecyclerView.OnRefreshAndLoadMoreListener {
            override fun onRefresh() {
                // Refresh reloads Constants.START_PAGE_ID, while load more passes through the page
                // number the library supplies.
                getData()
            }

            override fun onLoadMore(page: Int) {
                getData(page)
            }
        })
    }

    /**
     * Loads the page [pageId] of the list.
     * @param pageId
     */
    abstract fun getData(pageId:Int = Constants.START_PAGE_ID)

    private fun setClickListener() {
    }

    private fun observeData() {
        // One observer serves both failure and success strings, so each of them only shows a
        // toast.
        val observer = Observer<String> { value ->
            showToast(value)
        }

        getViewModel().mFailStringLD.observe(this, observer)
        getViewModel().mSuccessStringLD.observe(this, observer)

        // This acts on mRecyclerContentLayout, not mXRecyclerContentLayout; this class never
        // assigns it, so nothing is shown until a subclass or setMRecyclerContentLayout sets it.
        getViewModel().mErrorLD.observe(this, Observer<NetError> {
            getMRecyclerContentLayout()?.showError()
            getMXRecyclerView()?.hideLoadMoreView()
        })

        // Subclasses observe their own LiveData here
        subObserveData()
    }

    abstract fun subObserveData()

    /**
     * BR ids of the layout variables that receive the view model and the fragment.
     */
    override fun getBindingViewModel(): Int {
        return BR.viewModel
    }

    abstract override fun getViewModel(): CommonVM

    override fun getBindingFragment(): Int? {
        return BR.fragment
    }

    fun getMLayoutEmpty(): View? {
        return mLayoutEmpty
    }

    fun setMLayoutEmpty(mLayoutEmpty: View?) {
        this.mLayoutEmpty = mLayoutEmpty
    }

    fun getMXRecyclerView(): XRecyclerView? {
        return mXRecyclerView
    }

    fun setMXRecyclerView(mXRecyclerView: XRecyclerView?) {
        this.mXRecyclerView = mXRecyclerView
    }

    fun getMXRecyclerContentLayout(): XRecyclerContentLayout? {
        return mXRecyclerContentLayout
    }

    fun setMXRecyclerContentLayout(mXRecyclerContentLayout: XRecyclerContentLayout?) {
        this.mXRecyclerContentLayout = mXRecyclerContentLayout
    }

    protected fun getMRecyclerContentLayout(): XRecyclerContentLayout? {
        return mRecyclerContentLayout
    }

    protected fun setMRecyclerContentLayout(mRecyclerContentLayout: XRecyclerContentLayout?) {
        this.mRecyclerContentLayout = mRecyclerContentLayout
    }

    protected fun getMEndTimestamp(): Long {
        return mEndTimestamp
    }

    protected fun setMEndTimestamp(mEndTimestamp: Long) {
        this.mEndTimestamp = mEndTimestamp
    }

    fun getMTvTime(): TextView? {
        return mTvTime
    }

    fun setMTvTime(mTvTime: TextView?) {
        this.mTvTime = mTvTime
    }
}
