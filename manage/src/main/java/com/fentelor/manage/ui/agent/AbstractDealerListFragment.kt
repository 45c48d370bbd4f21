/*
 * Base for list screens that show agent records with a date-range label, a refreshable paged
 * recycler and a drop-down menu. Refresh, load-more, sub-selection and calendar picks all funnel
 * into getData, which here only records the requested page, so subclasses override it to fetch and
 * should call super. Fail, success and error messages from the view model become toasts and empty
 * or error states of the content layout. lazyInitView uses the views that findByView stored, so it
 * needs them already looked up.
 */
package com.fentelor.manage.ui.agent

import android.animation.Animator
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer

import cn.droidlover.xrecyclerview.XRecyclerContentLayout
import cn.droidlover.xrecyclerview.XRecyclerView

import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.model.UserModel
import com.fentelor.manage.model.bean.SelectSubBean
import com.fentelor.manage.ui.abstract1.AbstractSelectSubFragment
import com.fentelor.manage.utils.AnimUtil
import com.fentelor.manage.utils.TimeUtils
import com.fentelor.manage.utils.calendar.CalendarFragment

import me.yokeyword.fragmentation.ISupportFragment

/**
 * @ClassName AbstractDealerListFragment.kt
 * @Description 代理商相关列表展示
 */
abstract class AbstractDealerListFragment<T : ViewDataBinding> :
    AbstractSelectSubFragment<T>() {

    var mTvTime: TextView? = null
    var mToolBar: Toolbar? = null
    var mContentLayout: XRecyclerContentLayout? = null
    var mXRecyclerView: XRecyclerView? = null
    var mPopupWindow: PopupWindow? = null
    var mTvAddAgent: TextView? = null
    var mTvSetProfit: TextView? = null
    var mTvViewBatchRecord: TextView? = null
    var mTvAdd: TextView? = null
    var mImgMenu: ImageView? = null
    /**
     * Page index of the latest getData call; it starts at Constants.START_PAGE_ID and refresh
     * resets it there.
     */
    var mPageId: Int = Constants.START_PAGE_ID
    private var mStartTimestamp: Long = 0L
    private var mEndTimestamp: Long = 0L
    /**
     * Query bounds built by TimeUtils.convertToStartEnd, with true for the start bound and false
     * for the end bound; protected so that subclass getData overrides can send them.
     */
    protected var mStartTime: String? = null
    protected var mEndTime: String? = null

    var mIsOperate: Boolean = true
    private var animUtil: AnimUtil? = null
    /**
     * Direction flag for toggleBright, flipped when each animation ends so that the next run goes
     * the other way.
     */
    private var bright: Boolean = false
    private var bgAlpha = 1.0f

    override fun getBindingFragment(): Int? {
        return BR.fragment
    }

    /**
     * After the base class applies the selection, the list reloads from the first page through
     * getData's default argument.
     */
    override fun selectSub(bean: List<SelectSubBean>?) {
        super.selectSub(bean)
        getData()
    }

    override fun findByView(view: View) {
        mTvTime = view.findViewById(R.id.tv_start_end_time)
        mToolBar = view.findViewById(R.id.toolbar4)
        mContentLayout = view.findViewById(R.id.recy_recycler_content)
        mImgMenu = view.findViewById(R.id.img_menu)
    }

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        // The toolbar may be absent from a subclass layout, in which case no back navigation is
        // wired.
        if (mToolBar != null) {
            mToolBar?.setNavigationOnClickListener { close() }
        }
        initRecyclerView()
        // The popup is created once here, and toggleMenu refills its content on every call.
        mPopupWindow = PopupWindow(context)
        animUtil = AnimUtil()
    }

    /**
     * The label formats the passed timestamps as month-day, while the query bounds are built from
     * the stored timestamp fields formatted as year-month-day.
     */
    private fun convertTimeFormat(startTimestamp: Long, endTimestamp: Long) {
        if (mTvTime != null) {
            mTvTime?.text = TimeUtils.formatDateMDChinese(startTimestamp) + "-" + TimeUtils.formatDateMDChinese(endTimestamp)
        }
        mStartTime = TimeUtils.convertToStartEnd(TimeUtils.formatDateYMDChinese(mStartTimestamp), true)
        mEndTime = TimeUtils.convertToStartEnd(TimeUtils.formatDateYMDChinese(mEndTimestamp), false)
    }

    open fun initRecyclerView() {
        // The recycler comes from the content layout, and every later call is skipped through safe
        // calls when that layout is missing.
        mXRecyclerView =
            mContentLayout?.getRecyclerView()
        mXRecyclerView?.useDefLoadMoreView()
        mXRecyclerView?.verticalLayoutManager(context)
        mXRecyclerView?.setOnRefreshAndLoadMoreListener(object :
            XRecyclerView.OnRefreshAndLoadMoreListener {
            // Load-more forwards the page number supplied by XRecyclerView, while refresh restarts
            // at START_PAGE_ID.
            override fun onLoadMore(page: Int) {
                getData(page)
            }

            override fun onRefresh() {
                getData(Constants.START_PAGE_ID)
            }
        })
    }

    open fun getData(pageId: Int = Constants.START_PAGE_ID) {
        mPageId = pageId
    }

    override fun observeData() {
        super.observeData()
        val observer = Observer<String> { data ->
            showToast(data)
        }
        // A failure shows its message and switches to the empty view, while an error only switches
        // to the error view without a toast.
        viewModel?.mFailStringLD?.observe(this, androidx.lifecycle.Observer { data ->
            showToast(data)
            mContentLayout?.showEmpty()
        })
        viewModel?.mSuccessStringLD?.observe(this, observer)
        viewModel?.mErrorLD?.observe(this, androidx.lifecycle.Observer {
            mContentLayout?.showError()
        })
    }

    /**
     * 弹出菜单
     */
    open fun toggleMenu() {
        // A fresh view is inflated on every call, so the menu item fields below are looked up
        // again after showing it.
        mPopupWindow?.contentView = LayoutInflater.from(context).inflate(R.layout.agent_menu, null)
        mPopupWindow?.width = ViewGroup.LayoutParams.WRAP_CONTENT
        mPopupWindow?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        mPopupWindow?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context!!, R.color.bg_color)))
        mPopupWindow?.animationStyle = R.style.pop_add
        mPopupWindow?.isFocusable = true
        mPopupWindow?.isTouchable = true
        mPopupWindow?.isOutsideTouchable = true
        // The popup is shifted 400 px left of the menu icon.
        mPopupWindow?.showAsDropDown(mImgMenu, -400, 0)
        mTvAddAgent = mPopupWindow?.contentView?.findViewById<TextView>(R.id.tv_add_agent)
        mTvSetProfit =
            mPopupWindow?.contentView?.findViewById<TextView>(R.id.tv_set_profit)
        mTvViewBatchRecord =
            mPopupWindow?.contentView?.findViewById<TextView>(R.id.tv_view_batch_record)
        // Both this field and mTvAddAgent point at the same tv_add_agent view.
        mTvAdd = mPopupWindow?.contentView?.findViewById<TextView>(R.id.tv_add_agent)

        // Both salesman roles lose the set-profit entry together with its divider line2.
        if (UserModel.getRoleType() == Constants.ROLE_PLATFORM_SALESMAN ||
            UserModel.getRoleType() == Constants.ROLE_AGENT_SALESMAN
        ) {
            mTvSetProfit?.visibility = View.GONE
            mPopupWindow?.contentView?.findViewById<View>(R.id.line2)?.visibility = View.GONE
        }
    }

    private fun toggleBright() {
        // 三个参数分别为： 起始值 结束值 时长，那么整个动画回调过来的值就是从0.7f--1f的
        animUtil?.setValueAnimator(0.7f, 1.0f, 500)
        animUtil?.addUpdateListener(object : AnimUtil.UpdateListener {
            override fun progress(progress: Float) {
                // 此处系统会根据上述三个值，计算每次回调的值是多少，我们根据这个值来改变透明度
                bgAlpha = if (bright) progress else (0.7f + 1.0f - progress)
                backgroundAlpha(bgAlpha)
            }

        })
        animUtil?.addEndListner(object : AnimUtil.EndListener {
            override fun endUpdate(animator: Animator?) {
                // 在一次动画结束的时候，翻转状态
                bright = !bright
            }

        })
        animUtil?.startAnimator()
    }

    private fun backgroundAlpha(bgAlpha: Float) {
        // The non-null assertion throws when the fragment has no activity or window.
        val lp: WindowManager.LayoutParams = activity?.window?.attributes!!
        lp.alpha = bgAlpha //0.0-1.0
        activity?.window?.attributes = lp
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    /**
     * 显示日历，可选择时间
     */
    fun showCalendar() {
        // The calendar returns start and end date strings at indexes 0 and 1, with null entries
        // replaced by empty strings before conversion, and the list then reloads from the first
        // page.
        start(
            CalendarFragment.newInstance { signDateList ->
                if (mTvTime != null) {
                    mTvTime?.text = signDateList[0] + "-" + signDateList[1]
                }
                mStartTime = TimeUtils.convertToStartEnd(signDateList[0] ?: "", true)
                mEndTime = TimeUtils.convertToStartEnd(signDateList[1] ?: "", false)
                getData()
            } as ISupportFragment
        )
    }

    override fun getBindingViewModel(): Int {
        return BR.viewModel
    }
}
