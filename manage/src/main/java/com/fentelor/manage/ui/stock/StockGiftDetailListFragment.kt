/*
 * Shows the gift stock records for the current POS as a paged list that supports pull-to-refresh
 * and load-more. lazyInitView builds the adapter, wires up the recycler view and registers the
 * LiveData observers, and initData asks for the first page. Each request stores its page number in
 * mPageId. When the list response arrives, the observer uses that page number to decide whether to
 * replace the rows or append to them. Failure and success messages both show as toasts, and an
 * error signal switches the content layout to its error state.
 */
package com.fentelor.manage.ui.stock

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import cn.droidlover.xrecyclerview.RecyclerItemCallback
import cn.droidlover.xrecyclerview.XRecyclerContentLayout
import cn.droidlover.xrecyclerview.XRecyclerView
import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.adapter.stock.StockGiftAdapter
import com.fentelor.manage.base.BaseVMFragment
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.databinding.FragmentStockGiftBinding
import com.fentelor.manage.model.UserModel
import com.fentelor.manage.model.bean.StockGiftListResponseBean
import com.fentelor.manage.model.bean.StockGiftRequestBean
import com.fentelor.manage.vm.stock.StockGiftVM

class StockGiftDetailListFragment : BaseVMFragment<FragmentStockGiftBinding>() {

    private var mAdapter: StockGiftAdapter? = null
    private var mXRecyclerView: XRecyclerView? = null
    /**
     * Holds the page of the most recent request, and the list observer reads it when the response
     * arrives: START_PAGE_ID replaces the rows, and any other page appends them.
     */
    private var mPageId = Constants.START_PAGE_ID

    companion object {
        fun newInstance(): StockGiftDetailListFragment {
            return StockGiftDetailListFragment()
        }
    }

    override fun getBindingFragment(): Int? {
        return BR.fragment
    }

    override fun getBindingViewModel(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_stock_gift
    }

    /**
     * ViewModelProvider scoped to this fragment returns the same StockGiftVM instance on every
     * call, so the requests and the observers all share one view model.
     */
    fun getVm(): StockGiftVM {
        return ViewModelProvider(this).get(StockGiftVM::class.java)
    }

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        setSwipeBackEnable(false)
        // context!! throws if the fragment is not attached to a context when this runs.
        mAdapter = StockGiftAdapter(context!!) {
        }
        // The adapter must exist before initRecyclerView, because initRecyclerView attaches it to
        // the recycler view.
        initRecyclerView()
        observeData()
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Loads the first page, which the list observer treats as a replacement of the whole list.
        getData()
    }

    private fun initRecyclerView() {
        mXRecyclerView = requireView().findViewById<XRecyclerContentLayout>(R.id.recycler_content_layout).recyclerView
        mXRecyclerView?.useDefLoadMoreView()
        mAdapter?.setRecItemClick(object :
            RecyclerItemCallback<StockGiftListResponseBean, StockGiftAdapter.ViewHolder>() {
            override fun onItemClick(
                position: Int,
                model: StockGiftListResponseBean?,
                tag: Int,
                holder: StockGiftAdapter.ViewHolder?
            ) {
                super.onItemClick(position, model, tag, holder)
            }
        })
        mXRecyclerView?.adapter = mAdapter
        mXRecyclerView?.verticalLayoutManager(context)

        mXRecyclerView?.setOnRefreshAndLoadMoreListener(object :
            XRecyclerView.OnRefreshAndLoadMoreListener {
            // The page number comes from XRecyclerView, based on the current and total pages that
            // the list observer passes to setPage.
            override fun onLoadMore(page: Int) {
                getData(page)
            }

            // A refresh goes back to the start page, so the response replaces the list instead of
            // appending to it.
            override fun onRefresh() {
                getData()
            }
        })
    }

    /**
     * For example, getData(3) sets mPageId to 3 and the returned records are appended, while
     * getData() resets mPageId to START_PAGE_ID and the next response replaces the list.
     */
    private fun getData(pageId: Int = Constants.START_PAGE_ID) {
        mPageId = pageId
        // If no POS bean is stored, posId is sent as null.
        val posBean = UserModel.getPosBean()
        getVm().getStockGfitList(
            StockGiftRequestBean(
                posId = posBean?.posId,
                page = mPageId,
            )
        )
    }

    private fun observeData() {
        // One observer serves both the failure and the success message streams, so each message
        // shows as a toast.
        Observer<String> { msg ->
            showToast(msg)
        }.let {
            getVm().mFailStringLD.observe(this, it)
            getVm().mSuccessStringLD.observe(this, it)
        }

        getVm().mErrorLD.observe(this, Observer {
            requireView().findViewById<XRecyclerContentLayout>(R.id.recycler_content_layout)?.showError()
        })

        getVm().mStockGiftListLD.observe(this, Observer {
            it?.let {
                // Gives the recycler the current page and the total page count, which control
                // load-more; this is skipped when the response is null.
                mXRecyclerView?.setPage(it.current, it.pages)
            }

            mAdapter?.apply {
                if (mPageId == Constants.START_PAGE_ID)
                    setData(it?.records)
                else
                    addData(it?.records)
            }
        })
    }

    override fun onSupportVisible() {
    }


}
