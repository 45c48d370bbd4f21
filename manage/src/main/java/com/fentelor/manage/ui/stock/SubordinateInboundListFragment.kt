/*
 * Shows a paged list of inbound records for one SKU and gift state, read back from the arguments
 * that newInstance stores. lazyInitView fills in the toolbar and header texts, sets up the list
 * and starts observing the view model, and initData asks for the first page. Every request goes
 * through getData, which saves the page number in mPageId before calling the view model. The list
 * observer reads mPageId to decide whether to replace the rows or append them. Pull-to-refresh
 * asks for the start page again, and load-more asks for the page the list passes in.
 */
package com.fentelor.manage.ui.stock

import android.os.Bundle
import androidx.core.os.bundleOf
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import cn.droidlover.xrecyclerview.RecyclerItemCallback
import cn.droidlover.xrecyclerview.XRecyclerContentLayout
import cn.droidlover.xrecyclerview.XRecyclerView

import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.adapter.stock.SubordinateInboundListAdapter
import com.fentelor.manage.base.BaseVMFragment
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.databinding.FragmentSubordinateInboundListBinding
import com.fentelor.manage.model.bean.SubordinateInboundRequestBean
import com.fentelor.manage.model.bean.SubordinateInboundResponseBean
import com.fentelor.manage.utils.dealWithAttribute
import com.fentelor.manage.vm.stock.SubordinateInboundListVM

class SubordinateInboundListFragment: BaseVMFragment<FragmentSubordinateInboundListBinding>() {
    private var mAdapter: SubordinateInboundListAdapter? = null
    private var mXRecyclerView: XRecyclerView? = null
    /**
     * Holds the page of the latest request so that the observer can tell a first-page result from
     * a later one.
     */
    private var mPageId :Int = Constants.START_PAGE_ID
    /**
     * Read with get and a cast rather than getInt, so a null id stored by newInstance stays null;
     * getData then sends 0 in its place.
     */
    private val mSkuId get() = requireArguments().get("skuId") as Int?
    private val mGiftStatus get() = requireArguments().getInt("giftState")
    private val mSkuAttributes get() = requireArguments().getString("skuAttributes")
    private val mInboundTotal get() = requireArguments().get("inboundTotal") as Int?

    companion object {
        fun newInstance(skuId: Int?, skuAttributes: String?, inboundTotal: Int?, giftState: Int): SubordinateInboundListFragment {
            var fragment = SubordinateInboundListFragment()
            // Kept in the arguments, which a recreated screen gets back.
            fragment.arguments = bundleOf("skuId" to skuId, "skuAttributes" to skuAttributes,
                "inboundTotal" to inboundTotal, "giftState" to giftState)
            return fragment
        }
    }

    override fun getBindingViewModel(): Int {
        return BR.viewModel
    }

    override fun getViewModel(): SubordinateInboundListVM
        = ViewModelProvider(this).get(SubordinateInboundListVM::class.java)

    override fun getLayoutId(): Int {
        return R.layout.fragment_subordinate_inbound_list
    }

    override fun getBindingFragment(): Int? {
        return BR.fragment
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        getData()
    }

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        requireView().findViewById<Toolbar>(R.id.toolBar).apply {
            setNavigationOnClickListener {
                close()
            }
        }
        requireView().findViewById<TextView>(R.id.title).apply {
            text = getString(R.string.title_inbound_detail)
        }
        // The empty lambda gives the adapter no extra action.
        mAdapter = SubordinateInboundListAdapter(context!!) {}
        initRecyclerView()
        observeData()

        requireView().findViewById<TextView>(R.id.tv_sku_info).apply {
            text = "SKU${mSkuId} ${dealWithAttribute(mSkuAttributes)}"
        }

        requireView().findViewById<TextView>(R.id.tv_inbound_total).apply {
            text = "${getString(R.string.quantity_shipped)}：${mInboundTotal}件"
        }
    }

    private fun initRecyclerView() {
        mXRecyclerView = requireView().findViewById<XRecyclerContentLayout>(R.id.recycler_content_layout).recyclerView
        mXRecyclerView?.useDefLoadMoreView()
        // The item callback only calls the base implementation, so a tap adds no behaviour.
        mAdapter?.setRecItemClick(object : RecyclerItemCallback<SubordinateInboundResponseBean, SubordinateInboundListAdapter.ViewHolder>() {
            override fun onItemClick(position: Int, model: SubordinateInboundResponseBean?, tag: Int, holder: SubordinateInboundListAdapter.ViewHolder?) {
                super.onItemClick(position, model, tag, holder)
            }
        })
        mXRecyclerView?.adapter = mAdapter
        // Uses a vertical layout; the adapter is attached on the line above.
        mXRecyclerView?.verticalLayoutManager(context)

        //下拉刷新监听器
        mXRecyclerView?.setOnRefreshAndLoadMoreListener(object : XRecyclerView.OnRefreshAndLoadMoreListener {
            override fun onLoadMore(page: Int) {
                getData(page)
            }

            override fun onRefresh() {
                getData()
            }
        })
    }

    /**
     * With no argument it loads the start page; both initData and onRefresh rely on this default.
     */
    private fun getData(pageId :Int = Constants.START_PAGE_ID) {
        // This must be set before the request, because the observer compares it with START_PAGE_ID
        // when the result arrives.
        mPageId = pageId
        var bean = SubordinateInboundRequestBean(
                pageId = mPageId,
                skuId = mSkuId ?: 0,
                state = mGiftStatus
        )
        viewModel.getWaitingInboundList(bean)
    }

    private fun observeData() {
        // Failure messages and success messages are both shown as toasts.
        viewModel.mFailStringLD.observe(this, Observer { showToast(it) })

        viewModel.mSuccessStringLD.observe(this, Observer { showToast(it) })

        // Any error switches the content layout to its error view.
        viewModel.mErrorLD.observe(this, Observer {
            requireView().findViewById<XRecyclerContentLayout>(R.id.recycler_content_layout)?.showError()
        })

        viewModel.mSubInboundListLD.observe(this, Observer {
            // Passes the response's current page and page count to the list for its load-more
            // paging.
            mXRecyclerView?.setPage(it.current, it.pages)
            // A start-page result, whether from the first load or a refresh, replaces the rows. A
            // later page is added to the end, so for example page 2 follows the rows of page 1.
            if (mPageId == Constants.START_PAGE_ID) {
                mAdapter?.setData(it.records)
            } else {
                mAdapter?.addData(it.records)
            }
        })
    }
}
