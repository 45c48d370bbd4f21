/*
 * Lets the user pick a bank from a paged list loaded through the view model, and returns the
 * choice by posting it on the event bus before closing. lazyInitView creates the adapter and
 * subscribes to the bank list LiveData. It then sets up the XRecyclerView with click, refresh and
 * load-more callbacks and requests the first page. Every request carries the view model's current
 * keyword, so search and clearContent reload from the first page with the keyword as it stands or
 * cleared.
 */
package com.fentelor.manage.ui.openaccount

import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import cn.droidlover.xrecyclerview.RecyclerItemCallback
import cn.droidlover.xrecyclerview.XRecyclerContentLayout
import cn.droidlover.xrecyclerview.XRecyclerView
import cn.cyvivo.mvvm.event.BusProvider

import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.adapter.openaccount.BankTypeAdapter
import com.fentelor.manage.base.BaseVMFragment
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.constants.EventKey
import com.fentelor.manage.databinding.FragmentSelectBankBinding
import com.fentelor.manage.model.EventMessage
import com.fentelor.manage.model.bean.BankDictListReq
import com.fentelor.manage.model.bean.BankDictListResp
import com.fentelor.manage.vm.openaccount.OpenAccountVM

class SelectBankFragment : BaseVMFragment<FragmentSelectBankBinding>() {

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        requireView().findViewById<Toolbar>(R.id.toolBar).setNavigationOnClickListener() {
            close()
        }
        requireView().findViewById<TextView>(R.id.title).text = "选择银行"
        setSwipeBackEnable(false)

        // The adapter exists before observeData and initRecyclerView, since both the list observer
        // and the click callback act on it.
        mAdapter = BankTypeAdapter(requireContext())

        observeData()

        initRecyclerView()

        getData()
    }

    private var mAdapter: BankTypeAdapter? = null

    /**
     * Scoped to this fragment, so each call returns the same view model and its keyword and
     * LiveData.
     */
    override fun getViewModel(): OpenAccountVM {
        return ViewModelProvider(this).get(OpenAccountVM::class.java)
    }

    // Data-binding variable ids for the fragment and the view model
    override fun getBindingFragment(): Int? = BR.fragment

    override fun getBindingViewModel(): Int = BR.viewModel

    override fun getLayoutId(): Int {
        return R.layout.fragment_select_bank
    }

    private var mXRecyclerView: XRecyclerView? = null

    private fun initRecyclerView() {
        mXRecyclerView = (requireView().findViewById<XRecyclerContentLayout>(R.id.recycler_content_layout)).getRecyclerView()
        mXRecyclerView?.useDefLoadMoreView();
        // The model comes in nullable from the callback and is posted as it is, then the fragment
        // closes itself.
        mAdapter?.setRecItemClick(object : RecyclerItemCallback<BankDictListResp, BankTypeAdapter.ViewHolder>() {
            override fun onItemClick(position: Int, model: BankDictListResp?, tag: Int, holder: BankTypeAdapter.ViewHolder) {
                super.onItemClick(position, model, tag, holder)
                // Hand the chosen bank back to the caller through the event bus
                BusProvider.getBus()?.post(EventMessage(EventKey.SELECT_BANK, model));
                close()
            }
        })
        mXRecyclerView?.adapter = mAdapter
        mXRecyclerView?.verticalLayoutManager(this@SelectBankFragment.context)
        // Pulling to refresh reloads the first page, while loading more requests the page number
        // the view passes in.
        mXRecyclerView?.setOnRefreshAndLoadMoreListener(object : XRecyclerView.OnRefreshAndLoadMoreListener {
            override fun onRefresh() {
                getData()
            }

            override fun onLoadMore(page: Int) {
                getData(page)
            }
        })
    }

    private fun observeData() {
        val observer: Observer<String> = Observer {
            showToast(it)
        }
        getViewModel().mFailStringLD.observe(this, observer)
        getViewModel().mSuccessStringLD.observe(this, observer)
        getViewModel().mErrorLD.observe(this, Observer {
        })
        getViewModel().mBankDictListLD.observe(this, Observer {
            // The current and total page counts go to the view before the rows change.
            mXRecyclerView?.setPage(it.current, it.pages)
            // A response for START_PAGE_ID replaces the rows, so a refresh or new search drops the
            // old results; any later page is appended to them.
            if (it.current == Constants.START_PAGE_ID) {
                mAdapter?.setData(it.records)
            } else {
                mAdapter?.addData(it.records)
            }
        })
    }

    fun search() {
        getData()
    }

    fun clearContent() {
        // The keyword is cleared before the request, so the first page is fetched with a null
        // keyword.
        getViewModel().keyword.value = null
        getData()
    }

    /**
     * Defaults to START_PAGE_ID, so every call without an argument restarts from the first page.
     */
    private fun getData(pageId: Int = Constants.START_PAGE_ID) {
        getViewModel().getBankDictList(BankDictListReq(getViewModel().keyword.value, pageId));
    }

    companion object {
        fun newInstance() =
                SelectBankFragment().apply {}
    }
}
