/*
 * Pages through sales-assistant records for a start and end time and opens a detail page for a
 * tapped row. The base list class drives paging by calling getData with a page number, which asks
 * SalesAssistantVM for that page. subObserveData then either replaces or extends the adapter's
 * rows. A bus subscription reloads the list whenever the detail page posts
 * REFRESH_SALE_ASSISTANT_LIST after a review.
 */
package com.fentelor.manage.ui.salesassistant

import android.view.View

import androidx.lifecycle.ViewModelProvider

import cn.droidlover.xrecyclerview.RecyclerItemCallback
import cn.cyvivo.mvvm.adapter.SimpleRecAdapter
import cn.cyvivo.mvvm.event.BusProvider
import cn.cyvivo.mvvm.extensions.addTo

import com.fentelor.manage.R
import com.fentelor.manage.adapter.salesassistant.InviteSalesAssistantAdapter
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.constants.EventKey
import com.fentelor.manage.databinding.FragmentSalesAssistantListBinding
import com.fentelor.manage.model.EventMessage
import com.fentelor.manage.model.bean.SalesAssistantListReq
import com.fentelor.manage.model.bean.SalesAssistantListResp
import com.fentelor.manage.ui.abstract1.AbstractList2Fragment
import com.fentelor.manage.vm.salesassistant.SalesAssistantVM

import io.reactivex.functions.Consumer

import me.yokeyword.fragmentation.SupportFragment

class SalesAssistantListFragment :
    AbstractList2Fragment<SalesAssistantListResp, InviteSalesAssistantAdapter.ViewHolder, FragmentSalesAssistantListBinding>() {

    companion object {
        @JvmStatic
        fun newInstance() = SalesAssistantListFragment()
    }

    override lateinit var mAdapter: SimpleRecAdapter<SalesAssistantListResp, InviteSalesAssistantAdapter.ViewHolder>

    override fun getViewModel(): SalesAssistantVM {
        return ViewModelProvider(this)[SalesAssistantVM::class.java]
    }

    override fun lazyInitView(view: View) {
        setSwipeBackEnable(false)
        // The adapter is created before super.lazyInitView, so the lateinit property is already
        // set if the base setup reads it.
        mAdapter = InviteSalesAssistantAdapter(context!!)
        super.lazyInitView(view)
        setClickListener()
        registerEventBus()
        convertTimeFormat(null, null)
    }

    private fun setClickListener() {
        mAdapter.setRecItemClick(object :
            RecyclerItemCallback<SalesAssistantListResp,
                    InviteSalesAssistantAdapter.ViewHolder>() {
            override fun onItemClick(
                position: Int,
                model: SalesAssistantListResp,
                tag: Int,
                holder: InviteSalesAssistantAdapter.ViewHolder?
            ) {
                // The detail page is started on the parent fragment's stack, so the parent must be
                // a SupportFragment or the cast throws.
                super.onItemClick(position, model, tag, holder)
                (parentFragment as SupportFragment).start(
                    SalesAssistantDetailFragment.newInstance(
                        model
                    )
                )
            }
        })
    }

    /**
     * Each page request carries the current mStartTime and mEndTime, so the same time filter
     * applies to every page fetched.
     */
    override fun getData(pageId: Int) {
        viewModel.getHelpSaleList(
            SalesAssistantListReq(
                endTime = mEndTime,
                current = pageId,
                startTime = mStartTime
            )
        )
    }

    private fun registerEventBus() {
        // Only events tagged REFRESH_SALE_ASSISTANT_LIST trigger the no-argument getData. The
        // subscription is added to the view model's composite disposable, so its lifetime follows
        // that container.
        BusProvider.getBus()?.toFlowable<EventMessage<Any?>>(EventMessage::class.java)!!
            .subscribe(Consumer {
                if (it.tag == EventKey.REFRESH_SALE_ASSISTANT_LIST) {
                    getData()
                }
            }).addTo(viewModel.compositeDisposable)
    }

    override fun subObserveData() {
        viewModel.mSalesAssistantInvitationListLD.observe(this) {
            // The page counters go to the recycler view first. A response whose current equals
            // START_PAGE_ID replaces the rows, while any later page is appended to them.
            mXRecyclerView?.setPage(it.current, it.pages)
            if (it.current == Constants.START_PAGE_ID) {
                mAdapter.setData(it.records)
            } else {
                mAdapter.addData(it.records)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_sales_assistant_list
    }
}
