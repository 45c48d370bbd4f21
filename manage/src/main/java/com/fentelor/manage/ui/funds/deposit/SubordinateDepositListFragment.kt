/*
 * Shows a paged list of subordinate deposit records for either agents or retail, chosen by mType.
 * lazyInitView builds the adapter, then wires the recycler view and the LiveData observers.
 * initData requests the first page. Pull-to-refresh reloads the start page and load-more requests
 * the page the list asks for. getData stores the requested page in mPageId before calling
 * DepositVM. The success observer then uses mPageId to decide whether to replace the list or
 * append to it. mType must be set through newInstance before the view is initialised, because both
 * the adapter and each request read it.
 */
package com.fentelor.manage.ui.funds.deposit

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import cn.droidlover.xrecyclerview.RecyclerItemCallback
import cn.droidlover.xrecyclerview.XRecyclerContentLayout
import cn.droidlover.xrecyclerview.XRecyclerView
import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.adapter.funds.SubordinateDepositListAdapter
import com.fentelor.manage.base.BaseVMFragment
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.databinding.FragmentSubordinateDepositListBinding
import com.fentelor.manage.model.bean.DepositListRequest
import com.fentelor.manage.model.bean.DepositListResponse
import com.fentelor.manage.vm.funds.DepositVM

/**
 * 下级保证金列表
 */
class SubordinateDepositListFragment : BaseVMFragment<FragmentSubordinateDepositListBinding>() {

    private var mAdapter: SubordinateDepositListAdapter? = null
    /**
     * Read when the adapter is built and on every request, so it is set in newInstance before the
     * fragment is shown.
     */
    var mType = AGENT
    private var mXRecyclerView: XRecyclerView? = null
    /**
     * Holds the page of the latest request, and the success observer compares it with the start
     * page to pick replace or append.
     */
    private var mPageId = Constants.START_PAGE_ID

    override fun getBindingFragment(): Int? = BR.fragment

    override fun getLayoutId(): Int = R.layout.fragment_subordinate_deposit_list

    override fun getViewModel(): DepositVM {
        return ViewModelProvider(this).get(DepositVM::class.java)
    }

    override fun getBindingViewModel(): Int {
        return BR.viewModel
    }

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        setSwipeBackEnable(false)

        // The adapter must exist before initRecyclerView, which attaches it to the list. It
        // receives mType here and is never rebuilt afterwards.
        mAdapter = SubordinateDepositListAdapter(context!!, mType) { }
        initRecyclerView()
        observeData()
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        getData()
    }

    private fun initRecyclerView() {
        mXRecyclerView = requireView().findViewById<XRecyclerContentLayout>(R.id.recycler_content_layout).recyclerView
        mXRecyclerView?.useDefLoadMoreView()
        mAdapter?.setRecItemClick(object : RecyclerItemCallback<DepositListResponse, SubordinateDepositListAdapter.ViewHolder>() {
            override fun onItemClick(position: Int, model: DepositListResponse, tag: Int, holder: SubordinateDepositListAdapter.ViewHolder) {
                super.onItemClick(position, model, tag, holder)
            }
        })
        mXRecyclerView?.setAdapter(mAdapter)
        mXRecyclerView?.verticalLayoutManager(context)
        mXRecyclerView?.setOnRefreshAndLoadMoreListener(object : XRecyclerView.OnRefreshAndLoadMoreListener {
            override fun onRefresh() {
                getData()
            }

            override fun onLoadMore(page: Int) {
                getData(page)
            }
        })
    }

    private fun getData(id: Int = Constants.START_PAGE_ID) {
        mPageId = id
        // AGENT maps to request type 1, and any other value, such as RETAIL, maps to 2.
        getViewModel().getDepositList(DepositListRequest(if (mType == AGENT) 1 else 2, mPageId))
    }

    private fun observeData() {

        getViewModel().mFailStringLD.observe(this, Observer { showToast(it) })
        getViewModel().mSuccessStringLD.observe(this, Observer { showToast(it) })
        getViewModel().mErrorLD.observe(this, Observer {
            // Any error switches the whole content layout to its error state rather than showing a
            // toast.
            requireView().findViewById<XRecyclerContentLayout>(R.id.recycler_content_layout)?.showError()
        })

        getViewModel().mGetDepositListSuccessLD.observe(this, Observer {
            // Passes the response's current and total page counts to the list so it can judge
            // whether more pages can load.
            mXRecyclerView?.setPage(it.current, it.pages)
            // A refresh sets the start page, so its records replace the list. For example,
            // onLoadMore(2) sets mPageId to 2, and those records are appended.
            if (mPageId == Constants.START_PAGE_ID) {
                mAdapter?.setData(it.records)
            } else {
                mAdapter?.addData(it.records)
            }
        })
    }

    companion object {

        const val AGENT = 1
        const val RETAIL = 2

        fun newInstance(type: Int): SubordinateDepositListFragment {
            val fragment = SubordinateDepositListFragment()
            fragment.mType = type
            return fragment
        }
    }
}
