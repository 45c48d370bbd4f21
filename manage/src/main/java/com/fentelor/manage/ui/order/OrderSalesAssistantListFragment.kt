/*
 * Shows a paged list of sales-assistant orders and opens an order's detail screen when a row is
 * tapped. lazyInitView creates the adapter, runs the base setup, attaches the click handler and
 * subscribes to the event bus, in that order. getData sends a page number plus the status and time
 * window to SalesAssistantVM. The result arrives through mSalesAssistantOrderListLD, and
 * subObserveData either replaces or extends the adapter's rows. A REFRESH_RETAIL_LIST bus event
 * triggers a reload.
 */
package com.fentelor.manage.ui.order

import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import cn.droidlover.xrecyclerview.RecyclerItemCallback
import cn.cyvivo.mvvm.adapter.SimpleRecAdapter
import cn.cyvivo.mvvm.event.BusProvider
import cn.cyvivo.mvvm.extensions.addTo

import com.fentelor.manage.R
import com.fentelor.manage.adapter.order.OrderSalesAssistantAdapter
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.constants.EventKey
import com.fentelor.manage.databinding.FragmentSalesAssistantListBinding
import com.fentelor.manage.model.EventMessage
import com.fentelor.manage.model.bean.HelpSaleOrderListReq
import com.fentelor.manage.model.bean.PageBean
import com.fentelor.manage.model.bean.SalesAssistantOrderListResp
import com.fentelor.manage.ui.abstract1.AbstractList2Fragment
import com.fentelor.manage.vm.salesassistant.SalesAssistantVM

import me.yokeyword.fragmentation.SupportFragment

class OrderSalesAssistantListFragment : AbstractList2Fragment<SalesAssistantOrderListResp, OrderSalesAssistantAdapter.ViewHolder, FragmentSalesAssistantListBinding>() {


    companion object {

        fun newInstance(): OrderSalesAssistantListFragment {
            return OrderSalesAssistantListFragment()
        }

    }


    override lateinit var mAdapter: SimpleRecAdapter<SalesAssistantOrderListResp, OrderSalesAssistantAdapter.ViewHolder>

    override fun getLayoutId() = R.layout.fragment_sales_assistant_list

    private var mOrderStatus: Int? = null

    override fun getViewModel(): SalesAssistantVM = ViewModelProvider(this).get(SalesAssistantVM::class.java)


    override fun lazyInitView(view: View) {

        // Turns off the swipe-back gesture for this fragment.
        setSwipeBackEnable(false)

        // The lateinit adapter is assigned before super.lazyInitView, so it is already set when
        // the base setup runs.
        mAdapter = OrderSalesAssistantAdapter(this.context!!)

        super.lazyInitView(view)
        setClickListener()

        registerEventBus()
    }

    private fun setClickListener() {

        mAdapter.setRecItemClick(object : RecyclerItemCallback<SalesAssistantOrderListResp, OrderSalesAssistantAdapter.ViewHolder>() {

            // The detail screen is started from the fragment three levels up, cast to
            // SupportFragment; the cast throws if that ancestor is null or of another type.
            override fun onItemClick(position: Int, model: SalesAssistantOrderListResp, tag: Int, holder: OrderSalesAssistantAdapter.ViewHolder?) {
                super.onItemClick(position, model, tag, holder)

                (parentFragment?.parentFragment?.parentFragment as SupportFragment)
                        .start(OrderSalesAssistantragment.newInstance(model.orderId, false))

            }

        })
    }


    override fun getData(pageId: Int) {

        // pageId chooses the page, and the status and time window come from the fragment's fields.
        getViewModel().getHelpSaleOrderList(HelpSaleOrderListReq(
                pageCurrent = pageId,
                orderStatus = mOrderStatus,
                startTime = mStartTime,
                endTime = mEndTime
                )
        )

    }


    private fun registerEventBus() {

        // The subscription is added to the ViewModel's CompositeDisposable, so disposing that
        // container ends it; all other event tags are ignored.
        BusProvider.getBus()?.toFlowable(EventMessage::class.java)!!
                .subscribe {
                    if (it.tag == EventKey.REFRESH_RETAIL_LIST) {
                        getData()
                    }
                }.addTo(getViewModel().compositeDisposable)


    }

    override fun subObserveData() {

        getViewModel().mSalesAssistantOrderListLD.observe(this, Observer<PageBean<SalesAssistantOrderListResp>> {

            // Passes the current and total page counts so the list view can tell whether more
            // pages remain.
            mXRecyclerView?.setPage(it.current, it.pages)

            // A response for the start page replaces the rows, as on refresh; any later page is
            // appended to them.
            if (it.current == Constants.START_PAGE_ID) {
                mAdapter.setData(it.records)
            } else
                mAdapter.addData(it.records)


        })

    }


    override fun getStartTime(): Long {
        // The end timestamp is used as the start time here
        return mEndTimestamp
    }


}
