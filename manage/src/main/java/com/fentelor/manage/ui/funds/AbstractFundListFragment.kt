/*
 * Base screen for a paged fund list filtered by a date range, backed by a BalanceVM. On lazy init
 * it finds the views and connects the list's refresh and load-more to getData. It then observes
 * the view model for toasts and errors, sets a default range ending now, subscribes to a bus
 * refresh event and loads the first page. The range is kept in mStartTime and mEndTime, which
 * subclasses read in getData; the calendar replaces both and reloads.
 */
package com.fentelor.manage.ui.funds

import android.view.View
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import cn.droidlover.xrecyclerview.RecyclerItemCallback
import cn.droidlover.xrecyclerview.XRecyclerContentLayout
import cn.droidlover.xrecyclerview.XRecyclerView
import cn.cyvivo.mvvm.adapter.SimpleRecAdapter
import cn.cyvivo.mvvm.event.BusProvider
import cn.cyvivo.mvvm.extensions.addTo

import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.base.BaseVMFragment
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.constants.EventKey
import com.fentelor.manage.databinding.FragmentAbstractFundListBinding
import com.fentelor.manage.model.EventMessage
import com.fentelor.manage.utils.TimeUtils
import com.fentelor.manage.utils.calendar.CalendarFragment
import com.fentelor.manage.vm.funds.BalanceVM

import java.util.Date
import java.util.LinkedList

import me.yokeyword.fragmentation.SupportFragment

/**
 * 资金列表页面（如余额）的基类
 */
abstract class AbstractFundListFragment<D, V : RecyclerView.ViewHolder> : BaseVMFragment<FragmentAbstractFundListBinding>() {

    /**
     * Shows the selected range as text; it is written by convertTimeFormat and by the calendar
     * callback.
     */
    private var mTvTime: TextView? = null

    // ----------------- recycler view
    private var mContentLayout: XRecyclerContentLayout? = null
    protected var mXRecyclerView: XRecyclerView? = null
    /**
     * The page last requested; subclasses update it in getData.
     */
    protected var mPageId = Constants.START_PAGE_ID
    protected var mAdapter: SimpleRecAdapter<D, V>? = null

    // 时间格式化
    private var mStartTimestamp: Long = 0
    private var mEndTimestamp: Long = 0

    // 传递给服务端的时间格式化
    protected lateinit var mStartTime: String
    /**
     * Set by convertTimeFormat before the first getData, so subclasses can read them there;
     * reading them earlier throws UninitializedPropertyAccessException.
     */
    protected lateinit var mEndTime: String

    override fun getBindingFragment(): Int? {
        return BR.fragment
    }

    override fun getViewModel(): BalanceVM {
        // Scoped to this fragment, so repeated calls return the same BalanceVM instance while the
        // fragment lives.
        return ViewModelProvider(this)[BalanceVM::class.java]
    }

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        mTvTime = view.findViewById(R.id.tv_time)

        mContentLayout = view.findViewById(R.id.content)
        initRecyclerView()

        observeData()

        // The default range runs from TimeUtils.getPastTimestamp(7) up to the current time.
        mEndTimestamp = Date().time
        mStartTimestamp = TimeUtils.getPastTimestamp(7)

        registerEventBus()

        // Must run before getData, because getData reads the lateinit range strings.
        convertTimeFormat(mStartTimestamp, mEndTimestamp)

        getData()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_abstract_fund_list
    }

    override fun getBindingViewModel(): Int {
        return BR.viewModel
    }

    private fun initRecyclerView() {
        mXRecyclerView = mContentLayout?.recyclerView
        mXRecyclerView?.useDefLoadMoreView()
        // Attached only if mAdapter already exists here, because of the safe call; the clicked
        // model is cast to D and passed to clickItem.
        mAdapter?.recItemClick = object : RecyclerItemCallback<D, V>() {
            override fun onItemClick(position: Int, model: D?, tag: Int, holder: V?) {
                super.onItemClick(position, model, tag, holder)
                @Suppress("UNCHECKED_CAST")
                clickItem(model as D)
            }
        }
        val list = LinkedList<Any>()
        mXRecyclerView?.adapter = mAdapter
        mXRecyclerView?.verticalLayoutManager(context)
        mXRecyclerView?.setOnRefreshAndLoadMoreListener(object : XRecyclerView.OnRefreshAndLoadMoreListener {
            // Load-more forwards the list's page number, while refresh falls back to the default
            // first page id.
            override fun onLoadMore(page: Int) {
                getData(page)
            }

            override fun onRefresh() {
                getData()
            }

        })
    }

    /**
     * 转换日期格式（中国体系）
     */
    private fun convertTimeFormat(startTimestamp: Long, endTimestamp: Long) {
        // The label shows month-day for both ends. The server strings use the year-month-day form,
        // passed through convertToStartEnd with true for the start and false for the end.
        mTvTime?.text = "${TimeUtils.formatDateMDChinese(startTimestamp)}-" +
                "${TimeUtils.formatDateMDChinese(endTimestamp)}"
        // 给服务端的参数固定格式
        mStartTime = TimeUtils.convertToStartEnd(TimeUtils.formatDateYMDChinese(mStartTimestamp), true)
        mEndTime = TimeUtils.convertToStartEnd(TimeUtils.formatDateYMDChinese(mEndTimestamp), false)
    }

    private fun registerEventBus() {
        // The subscription goes into the view model's compositeDisposable, so it is disposed along
        // with that container.
        BusProvider.getBus()?.toFlowable(EventMessage::class.java)!!.subscribe { event: EventMessage<*>? ->
            event?.let {
                // Only REFRESH_FUN_LIST events trigger a reload from the first page; other tags
                // are ignored.
                if (it.tag == EventKey.REFRESH_FUN_LIST) {
                    getData()
                }
            }
        }.addTo(viewModel.compositeDisposable)
    }

    open fun observeData() {
        // Fail and success messages share one observer, so both appear as a toast.
        val stringObserver = Observer<String> {
            showToast(it)
        }
        viewModel.run {
            mFailStringLD.observe(this@AbstractFundListFragment, stringObserver)
            mSuccessStringLD.observe(this@AbstractFundListFragment, stringObserver)
            // Any error switches the content layout to its error view.
            mErrorLD.observe(this@AbstractFundListFragment, Observer {
                mContentLayout?.showError()
            })
        }
    }

    /**
     * 调用获取数据的接口
     */
    abstract fun getData(pageId: Int = Constants.START_PAGE_ID)

    /**
     * 点击子项
     */
    open fun clickItem(model: D?) {
    }

    /**
     * 显示日历
     */
    fun showCalendar() {
        // Climbs to the topmost parent fragment, so the calendar is started from there rather than
        // from a nested child.
        var fragment = this as SupportFragment
        while (fragment.parentFragment != null) {
            fragment = fragment.parentFragment as SupportFragment
        }
        fragment.start(CalendarFragment.newInstance { global ->
            mTvTime?.text = "${global[0]?.substringAfterLast("年")}-${global[1]?.substringAfterLast("年")}"
            mStartTime = TimeUtils.convertToStartEnd(global[0] ?: "", true)
            mEndTime = TimeUtils.convertToStartEnd(global[1] ?: "", false)
            getData()
        })
    }
}
