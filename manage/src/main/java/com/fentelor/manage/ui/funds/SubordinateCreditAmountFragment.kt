/*
 * Shows a paged, pull-to-refresh list of subordinate credit amounts and opens a detail screen when
 * a row is tapped. initData asks for the start page, and lazyInitView builds the adapter for the
 * type, sets up the recycler and registers the observers. Every load goes through getData, which
 * records the page and sends a QuerySubCreditAmountRequest to the view model. The view model's
 * list result then updates paging and either replaces or appends rows. Text messages become
 * toasts, and errors put the content layout into its error state.
 */
package com.fentelor.manage.ui.funds

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import cn.droidlover.xrecyclerview.RecyclerItemCallback
import cn.droidlover.xrecyclerview.XRecyclerView
import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.adapter.funds.SubordinateCreditAmountAdapter
import com.fentelor.manage.base.BaseVMFragment
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.databinding.FragmentSubordinateCreditAmountBinding
import com.fentelor.manage.model.bean.CreditAmount
import com.fentelor.manage.model.bean.QuerySubCreditAmountRequest
import com.fentelor.manage.vm.funds.SubordinateCreditAmountVM
import kotlinx.android.synthetic.main.fragment_subordinate_credit_amount.view.*

/**
 * 店家/代理的店家的额度授予
 */
class SubordinateCreditAmountFragment : BaseVMFragment<FragmentSubordinateCreditAmountBinding>() {
    override fun getLayoutId() = R.layout.fragment_subordinate_credit_amount

    override fun getBindingFragment(): Int? = BR.fragment

    override fun getBindingViewModel() = BR.viewModel

    override fun getViewModel() =
        ViewModelProvider(this).get(SubordinateCreditAmountVM::class.java)

    // Stays null until lazyInitView runs, so every use goes through a safe call.
    private var mAdapter: SubordinateCreditAmountAdapter? = null

    private var mType:Int? = null

    // Holds the inner recycler so the list observer can pass paging data back to it.
    private var mXRecyclerView: XRecyclerView? = null

    // The list observer reads this when a result arrives, not the page that result came from. It
    // therefore reflects whichever request was made last.
    private var mPageId = Constants.START_PAGE_ID

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        setSwipeBackEnable(false)
        //adapter在lazyInitView里面按类型初始化
        mAdapter = SubordinateCreditAmountAdapter(
            context!!,
            mType ?: TYPE_AGENT
        )
        // The adapter must exist before initRecyclerView, because that step registers its click
        // callback and attaches it.
        initRecyclerView()
        observeData()
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Loads the first page on start.
        getData()
    }

    /**
     * 初始化recyclerView
     */
    private fun initRecyclerView() {
        // The adapter is attached to the recycler inside the content layout, not to the layout
        // itself.
        mXRecyclerView =
            requireView().recycler_content_layout.getRecyclerView().apply {
                this.useDefLoadMoreView()
                mAdapter?.setRecItemClick(object :
                    RecyclerItemCallback<CreditAmount, SubordinateCreditAmountAdapter.ViewHolder>() {
                    override fun onItemClick(
                        position: Int,
                        model: CreditAmount,
                        tag: Int,
                        holder: SubordinateCreditAmountAdapter.ViewHolder?
                    ) {
                        // This fragment must be hosted as a child of
                        // SubordinateCreditAmountManageFragment. Any other parent makes this cast
                        // throw.
                        super.onItemClick(position, model, tag, holder)
                        (parentFragment as SubordinateCreditAmountManageFragment)
                            .start(SubordinateCreditAmountDetailFragment.newInstance(mType ?: TYPE_AGENT, model))
                    }
                })
                setAdapter(mAdapter)
                verticalLayoutManager(context)
                setOnRefreshAndLoadMoreListener(object :
                    XRecyclerView.OnRefreshAndLoadMoreListener {
                    // For example, a load-more for page 2 sets mPageId to 2, so the next result is
                    // appended.
                    override fun onLoadMore(page: Int) {
                        // XRecyclerView supplies the page number for load-more. Refresh restarts
                        // from the start page.
                        getData(page)
                    }

                    override fun onRefresh() {
                        getData()
                    }
                })
            }
    }

    // With no argument this loads the start page, which is the path taken by the first load and by
    // refresh.
    private fun getData(pageId: Int = Constants.START_PAGE_ID) {
        // The requested page is stored so the list observer knows whether to replace or append the
        // results.
        mPageId = pageId
        //只有代理和店家两种类型时才按类型查询
        val type = when (mType) {
            // For example, mType 1 sends type 1 and mType 2 sends type 2. Any other value,
            // including null, sends null as the type.
            TYPE_AGENT -> TYPE_AGENT
            TYPE_RETAIL -> TYPE_RETAIL
            else -> null
        }
        // The first two request fields are always null from this screen, and only the type and
        // page vary.
        viewModel.getSubCreditAmount(
            QuerySubCreditAmountRequest(
                null,
                null,
                type,
                mPageId
            ))
    }

    private fun observeData() {
        // Failure and success messages share one observer, and both appear as a toast.
        val observer = Observer<String> {
            showToast(it)
        }
        viewModel.mFailStringLD.observe(this, observer)
        viewModel.mSuccessStringLD.observe(this, observer)
        // The error value itself is ignored. Only the content layout's error view is shown.
        viewModel.mErrorLD.observe(this, Observer {
            requireView().recycler_content_layout?.showError()
        })
        viewModel.mListLD.observe(this, Observer {
            // Passes the result's current page and total page count to the recycler so it can
            // track paging for load-more.
            mXRecyclerView?.setPage(it.current, it.pages)
            // A start-page result replaces the list. Later pages are appended.
            if (mPageId == Constants.START_PAGE_ID) {
                mAdapter?.setData(it.records)
            } else {
                mAdapter?.addData(it.records)
            }
        })
    }

    companion object {
        /**
         * The type is written straight into the field, and getData, the adapter and the detail
         * screen all read it.
         */
        fun newInstance(type: Int) =  SubordinateCreditAmountFragment().apply {
            mType = type
        }
        /**
         * Only these two values produce a type filter in getData. TYPE_AGENT is also the fallback
         * when no type was set.
         */
        const val TYPE_AGENT = 1  //代理
        const val TYPE_RETAIL = 2 //店家
    }
}
