/*
 * Shows a paged list of stock gift statistics for the selected sub-merchant, loaded through
 * StockGiftVM and displayed in an XRecyclerView. Loading starts in initData and runs again when a
 * sub-merchant is chosen, on pull-to-refresh, and on load-more with the requested page. getData
 * stores that page in mPageId, and the list observer reads it to decide whether to replace or
 * append records, so mPageId must be set before the response arrives. Tapping a row opens the
 * account detail screen through an ancestor MainFragment.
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
import com.fentelor.manage.adapter.stock.StockGiftStatisticsAdapter
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.databinding.FragmentStockGiftBinding
import com.fentelor.manage.model.UserModel
import com.fentelor.manage.model.bean.PageBean
import com.fentelor.manage.model.bean.SelectSubBean
import com.fentelor.manage.model.bean.StockAccountListResponseBean
import com.fentelor.manage.model.bean.StockAccountRequestBean
import com.fentelor.manage.ui.MainFragment
import com.fentelor.manage.ui.abstract1.AbstractSelectSubFragment
import com.fentelor.manage.vm.stock.StockGiftVM

import me.cyvivo.treeview.TreeNode

class StockGiftStatisticsListFragment : AbstractSelectSubFragment<FragmentStockGiftBinding>() {

    companion object {
        fun newInstance() = StockGiftStatisticsListFragment()
    }

    private var mAdapter: StockGiftStatisticsAdapter? = null
    private var mXRecyclerView: XRecyclerView? = null
    /**
     * Last requested page; the list observer compares it with START_PAGE_ID to choose between
     * replacing and appending rows.
     */
    private var mPageId = Constants.START_PAGE_ID

    // Data binding variable id of the fragment
    override fun getBindingFragment(): Int? {
        return BR.fragment
    }

    override fun getViewModel(): StockGiftVM {
        return ViewModelProvider(this).get(StockGiftVM::class.java)
    }

    // Data binding variable id of the view model
    override fun getBindingViewModel(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_stock_gift_statistics
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        getData()
    }

    override fun selectSub(bean: List<SelectSubBean>?) {
        super.selectSub(bean)
        getData()
    }

    /**
     * Loads the children of the given tree node through the view model; subMchType and isSkipLevel
     * are not passed on.
     */
    override fun getAllSubList(subMchId: String, subMchType: Int?, parentTreeNode: TreeNode<*>, isSkipLevel: Boolean?) {
        viewModel.getAllSubList(subMchId, parentTreeNode = parentTreeNode)
    }

    override fun onSupportVisible() {

    }

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        setSwipeBackEnable(false)
        mAdapter = StockGiftStatisticsAdapter(context!!, {

        })
        initRecyclerView()
        observeData()

        // Users with either of these roles do not get the sub-merchant selector, so its text view
        // is hidden.
        if(UserModel.roleType == Constants.ROLE_WAREHOUSE_ADMIN
                || UserModel.roleType == Constants.ROLE_AGENT_STORE){
            mTvSubMch?.visibility = View.GONE
        }
    }

    private fun initRecyclerView() {
        mXRecyclerView =
                requireView().findViewById<XRecyclerContentLayout>(R.id.recycler_content_layout).getRecyclerView()
        mXRecyclerView?.useDefLoadMoreView()
        mAdapter?.setRecItemClick(object :
                RecyclerItemCallback<StockAccountListResponseBean, StockGiftStatisticsAdapter.ViewHolder>() {
            override fun onItemClick(
                    position: Int,
                    model: StockAccountListResponseBean,
                    tag: Int,
                    holder: StockGiftStatisticsAdapter.ViewHolder
            ) {
                super.onItemClick(position, model, tag, holder)
                ((parentFragment?.parentFragment?.parentFragment) as MainFragment)
                        .startBrotherFragment(StockGiftAccountDetailFragment.newInstance(model))
            }
        })
        mXRecyclerView?.setAdapter(mAdapter)
        mXRecyclerView?.verticalLayoutManager(context)
        mXRecyclerView?.setOnRefreshAndLoadMoreListener(object : XRecyclerView.OnRefreshAndLoadMoreListener {
            // The page comes from XRecyclerView; passing it on makes the observer append the
            // results instead of replacing the list.
            override fun onLoadMore(page: Int) {
                getData(page)
            }

            override fun onRefresh() {
                getData()
            }
        })
    }

    /**
     * Calls without an argument reset to the first page; the request carries the selected
     * sub-merchant id, which is null when none is selected.
     */
    private fun getData(pageId: Int = Constants.START_PAGE_ID) {
        mPageId = pageId
        viewModel
                .getStockAccountGiftList(
                        StockAccountRequestBean(
                                pageCount = pageId,
                                subMchId = mSelectSub?.id
                        )
                )
    }

    override fun observeData() {
        super.observeData()

        val failObserver = Observer<String> { showToast(it) }
        viewModel.mFailStringLD.observe(this, failObserver)
        // Success messages share the same observer, so they also appear as toasts.
        viewModel.mSuccessStringLD.observe(this, failObserver)

        viewModel.mErrorLD.observe(this, Observer {
            // Any error switches the content layout to its error view, whatever the value emitted.
            requireView().findViewById<XRecyclerContentLayout>(R.id.recycler_content_layout)?.showError()
        })

        viewModel
                .mStockAccountGiftListLD
                .observe(this, Observer<PageBean<StockAccountListResponseBean>> {
                    it?.let {
                        val pageCurrent = it.current
                        // Gives the recycler view the current and total page counts from the
                        // response.
                        mXRecyclerView?.setPage(pageCurrent, it.pages)
                    }
                    // For example, a refresh sets mPageId to START_PAGE_ID and the records replace
                    // the list, while load-more for page 2 appends them; a null response passes
                    // null records either way.
                    if (mPageId == Constants.START_PAGE_ID) {
                        mAdapter?.setData(it?.records)
                    } else {
                        mAdapter?.addData(it?.records)
                    }
                })
    }

}
