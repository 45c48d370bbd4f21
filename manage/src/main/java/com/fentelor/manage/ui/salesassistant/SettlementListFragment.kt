/*
 * Fills the settlement tab through AbstractList2Fragment. lazyInitView creates the adapter before
 * the base setup runs. getData turns a page number and the current bind-time bounds into a
 * HelpSaleOrderListReq. subObserveData feeds each returned page into the adapter.
 */
package com.fentelor.manage.ui.salesassistant

import android.view.View

import androidx.lifecycle.ViewModelProvider

import cn.cyvivo.mvvm.adapter.SimpleRecAdapter

import com.fentelor.manage.adapter.salesassistant.SalesAssistantSettlementAdapter
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.databinding.FragmentSalesAssistantListBinding
import com.fentelor.manage.model.bean.HelpSaleOrderListReq
import com.fentelor.manage.model.bean.SalesAssistantOrderListResp
import com.fentelor.manage.ui.abstract1.AbstractList2Fragment
import com.fentelor.manage.vm.salesassistant.SalesAssistantVM

/**
 * 结算记录: the merchant's retail orders bound to its sales assistants (assistant, phone, bind time,
 * order, commission), filtered by the bind-time range; tab 2 of SalesAssistantManageFragment.
 */
class SettlementListFragment :
    AbstractList2Fragment<SalesAssistantOrderListResp, SalesAssistantSettlementAdapter.ViewHolder, FragmentSalesAssistantListBinding>() {

    companion object {
        @JvmStatic
        fun newInstance() = SettlementListFragment()
    }

    override lateinit var mAdapter: SimpleRecAdapter<SalesAssistantOrderListResp, SalesAssistantSettlementAdapter.ViewHolder>

    override fun getViewModel(): SalesAssistantVM = ViewModelProvider(this)[SalesAssistantVM::class.java]

    override fun lazyInitView(view: View) {
        // Order matters here: swipe-back is turned off and the adapter is created before the base
        // setup, because reading the lateinit mAdapter while unset throws
        // UninitializedPropertyAccessException.
        setSwipeBackEnable(false)
        mAdapter = SalesAssistantSettlementAdapter(context!!)
        super.lazyInitView(view)
        convertTimeFormat(null, null)
    }

    override fun getData(pageId: Int) {
        // mStartTime and mEndTime are sent as the bind-time bounds of the query, and the page
        // number comes from the caller.
        viewModel.getHelpSaleOrderList(
            HelpSaleOrderListReq(
                page = pageId,
                salesUserStartBindTime = mStartTime,
                salesUserEndBindTime = mEndTime
            )
        )
    }

    override fun subObserveData() {
        viewModel.mSalesAssistantOrderListLD.observe(this) {
            mXRecyclerView?.setPage(it.current, it.pages)
            // The choice uses the page number the server returned, not a tracked field: current
            // equal to START_PAGE_ID replaces the list, and any other page, e.g. 2, is appended.
            if (it.current == Constants.START_PAGE_ID) {
                mAdapter.setData(it.records)
            } else {
                mAdapter.addData(it.records)
            }
        }
    }
}
