/*
 * Base list screen that ties a search box, a date-range label and a refreshable, pageable recycler
 * to one abstract loader, getData. lazyInitView sets a default range from getStartTime up to now
 * and stores it as the mStartTime and mEndTime strings. It then attaches listeners and builds the
 * recycler and observers, and initData triggers the first load. A search key, a calendar pick, a
 * refresh and a load-more each call getData, which takes only a page id, so subclasses read the
 * filter from these shared fields. Fail and success messages from CommonVM become toasts, and an
 * error switches the content layout to its error view.
 */
package com.fentelor.manage.ui.abstract1

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import cn.droidlover.xrecyclerview.XRecyclerContentLayout
import cn.droidlover.xrecyclerview.XRecyclerView
import cn.cyvivo.mvvm.adapter.SimpleRecAdapter
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.base.BaseVMFragment
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.utils.TimeUtils
import com.fentelor.manage.utils.calendar.CalendarFragment
import com.fentelor.manage.vm.CommonVM
import me.yokeyword.fragmentation.SupportFragment
import java.util.Date

/**
 * X is the row item type and Y the holder type of the subclass's SimpleRecAdapter; T is the layout
 * binding.
 */
abstract class AbstractList2Fragment<X, Y : RecyclerView.ViewHolder, T : ViewDataBinding> : BaseVMFragment<T>() {
    protected var mEtSearch: EditText? = null
    protected var mImgSearch: ImageView? = null
    protected var mTvCancel: TextView? = null
    protected var mTvTime: TextView? = null
    protected var mStartTime: String? = null
    protected var mEndTime: String? = null
    /**
     * Only seeds the initial range: lazyInitView fills it from getStartTime.
     */
    private var mStartTimestamp: Long = 0
    protected var mEndTimestamp: Long = 0


    var mXRecyclerView: XRecyclerView? = null
    /**
     * Subclasses must have this ready before lazyInitView, because initRecyclerView attaches it to
     * the list.
     */
    protected abstract var mAdapter: SimpleRecAdapter<X, Y>
    var mLayoutEmpty: View? = null

    // Subclasses read these through Java-style getters.
    @JvmName("mEtSearchOf") fun getMEtSearch() = mEtSearch
    @JvmName("mStartTimeOf") fun getMStartTime() = mStartTime
    @JvmName("mEndTimeOf") fun getMEndTime() = mEndTime
    @JvmName("mXRecyclerViewOf") fun getMXRecyclerView() = mXRecyclerView


    override fun getBindingFragment(): Int? = BR.fragment

    override fun getBindingViewModel(): Int = BR.viewModel

    /**
     * ViewModelProvider(this) scopes CommonVM to this fragment, so repeated calls return the same
     * instance while the fragment lives.
     */
    override fun getViewModel(): CommonVM {
        return ViewModelProvider(this).get(CommonVM::class.java)
    }

    override fun initView(view: View) {
        //处理背景延伸到状态栏
        super.initView(view)
        // Returns early when the layout has no toolbar_layout; clearing its insets listener is
        // what lets the background extend under the status bar.
        val toolbarLayout: CollapsingToolbarLayout = view.findViewById(R.id.toolbar_layout) ?: return
        ViewCompat.setOnApplyWindowInsetsListener(toolbarLayout, null)
    }

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        // Both timestamps must be set before convertTimeFormat below, which turns them into the
        // label and the filter strings.
        mEndTimestamp = Date().time
        mStartTimestamp = getStartTime()
        mImgSearch = view.findViewById(R.id.img_search)
        mTvCancel = view.findViewById(R.id.tv_cancel)
        mEtSearch = view.findViewById(R.id.et_search)

        //初始化日历选择按钮
        mTvTime = view.findViewById(R.id.tv_time)
        convertTimeFormat(mStartTimestamp, mEndTimestamp)

        mImgSearch?.setOnClickListener {
            showSearchBar()
        }

        mTvCancel?.setOnClickListener {
            hideSearchBar()
        }
        //添加软键盘监听，触发search
        mEtSearch?.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                getData()
            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs after the search.
            false
        }

        mTvTime?.setOnClickListener {
            showCalendar()
        }

        initRecyclerView()
        observeData()
    }

    /**
     * Left empty, so nothing reloads when the fragment becomes visible again.
     */
    override fun onSupportVisible() {
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Uses the default argument, so the first load requests Constants.START_PAGE_ID.
        getData()
    }

    //展示搜索框
    open fun showSearchBar() {
    }

    open fun getStartTime(): Long {
        // Default window is seven days back; subclasses can override it for another range.
        return TimeUtils.getPastTimestamp(7)
    }


    protected fun convertTimeFormat(
        startT: Long?,
        endT: Long?
    ) {
        // A null on either side clears both filter strings and shows the all-time label instead of
        // a range.
        if (startT == null || endT == null) {
            mTvTime?.text = "全部时间"
            mStartTime = null
            mEndTime = null
        } else {
            mTvTime?.text = "${TimeUtils.formatDateYMDChinese(startT)}-${TimeUtils.formatDateYMDChinese(endT)}"
            // Each bound goes through the formatted date text, with isStart choosing the start or
            // end form.
            mStartTime = TimeUtils.convertToStartEnd(TimeUtils.formatDateYMDChinese(startT), isStart = true)
            mEndTime = TimeUtils.convertToStartEnd(TimeUtils.formatDateYMDChinese(endT), isStart = false)
        }
    }


    open fun hideSearchBar() {
    }

    protected fun showMchInfo(mchId:String){
    }


    private fun showCalendar() {
        // 日历从最外层的父Fragment启动
        var parentFragment: SupportFragment = this
        // Walks up to the outermost fragment; the cast throws if an ancestor is not a
        // SupportFragment.
        while (parentFragment.parentFragment != null) {
            parentFragment = parentFragment.parentFragment as SupportFragment
        }

        parentFragment.start(CalendarFragment.newInstance() {
            mTvTime?.text = "${it[0]}-${it[1]}"
            // A null entry is converted as an empty string rather than skipped.
            mStartTime = TimeUtils.convertToStartEnd(it[0] ?: "", isStart = true)
            mEndTime = TimeUtils.convertToStartEnd(it[1] ?: "", isStart = false)
            // Reloads from the first page, since the filter changed.
            getData()
        })
    }

    private fun initRecyclerView() {
        mXRecyclerView =
            requireView().findViewById<XRecyclerContentLayout>(R.id.recycler_content_layout).recyclerView
        mXRecyclerView?.isNestedScrollingEnabled = true

        mXRecyclerView?.adapter = mAdapter
        mXRecyclerView?.verticalLayoutManager(context)
        mXRecyclerView?.setOnRefreshAndLoadMoreListener(object :
            XRecyclerView.OnRefreshAndLoadMoreListener {
            override fun onRefresh() {
                getData()
            }

            override fun onLoadMore(page: Int) {
                // Load-more forwards the page number from XRecyclerView, while refresh uses the
                // default first page.
                getData(page)
            }
        })
    }

    private fun observeData() {
        val toast = Observer<String> { text ->
            showToast(text)
        }
        viewModel.mFailStringLD.observe(this as LifecycleOwner, toast)
        // Fail and success messages share one observer, so both appear as the same kind of toast.
        viewModel.mSuccessStringLD.observe(this as LifecycleOwner, toast)
        viewModel.mErrorLD.observe(this as LifecycleOwner) { _ ->
            val xRecyclerContentLayout =   requireView().findViewById<XRecyclerContentLayout>(R.id.recycler_content_layout)
            xRecyclerContentLayout?.showError()
        }
        subObserveData()
    }

    /**
     * Runs after the base observers are registered, for subclass-specific LiveData.
     */
    abstract fun subObserveData()


    /**
     * Overrides inherit this default and cannot redeclare it.
     */
    abstract fun getData(pageId: Int = Constants.START_PAGE_ID)


    override fun getLayoutId(): Int {
        return R.layout.fragment_abstract_order_list2
    }


    /**
     * Order-type codes shared with subclasses; none of them is referenced inside this class.
     */
    companion object {
        const val RETAIL_ORDER = 1 //零售
        const val REPEAT_ORDER = 2 //转单
        const val SUPPLEMENT_ORDER = 3 //补货
        const val GIFT_ORDER = 4 //赠品
        const val WHOLESALE_ORDER = 5 //批发
        const val PURCHASE_ORDER = 6 //采购
        const val REPLENISHMENT_BUY = 7 //采购单
        const val REPLENISHMENT_SELL = 8 //零售单
    }


}
