/*
 * Shows a paged list of wholesale batch purchase orders with a status filter and order-count and
 * amount totals. Picking a status maps the app-side value to a server order status and refund
 * status, then getData requests the page list and, for the start page, the statistic. Observers
 * registered in subObserveData fill the adapter and the totals text. Both requests share the two
 * status fields and the inherited mStartTime and mEndTime. An event-bus message tagged
 * REFRESH_WHOLESALE_LIST triggers getData() again.
 */
package com.fentelor.manage.ui.order

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import cn.droidlover.xrecyclerview.RecyclerItemCallback
import cn.cyvivo.mvvm.adapter.SimpleRecAdapter
import cn.cyvivo.mvvm.event.BusProvider
import cn.cyvivo.mvvm.extensions.addTo
import com.fentelor.manage.R
import com.fentelor.manage.adapter.order.OrderWholesaleAdapter
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.constants.EventKey
import com.fentelor.manage.databinding.FragmentAbstractRetailListBinding
import com.fentelor.manage.model.EventMessage
import com.fentelor.manage.model.UserModel
import com.fentelor.manage.model.bean.BatchOrderRequestBean
import com.fentelor.manage.model.bean.BatchOrderResponseBean
import com.fentelor.manage.model.bean.OrderStatisticRequest
import com.fentelor.manage.model.bean.OrderStatisticResponse
import com.fentelor.manage.model.bean.PageBean
import com.fentelor.manage.ui.MainFragment
import com.fentelor.manage.ui.abstract1.AbstractList2Fragment
import com.fentelor.manage.utils.batchOrderStatusAppToServer
import com.fentelor.manage.utils.pennyToYuanString
import com.fentelor.manage.utils.showListToPickerView
import com.fentelor.manage.vm.order.OrderListVM

class WholesaleFragment :
    AbstractList2Fragment<BatchOrderResponseBean, OrderWholesaleAdapter.ViewHolder, FragmentAbstractRetailListBinding>() {
    companion object {
        fun newInstance(): WholesaleFragment {
            return WholesaleFragment()
        }
    }

    /**
     * ViewModelProvider(this) hands back the same fragment-scoped instance on every call, so the
     * requests in getData and the observers in subObserveData use one view model.
     */
    override fun getViewModel(): OrderListVM =
        ViewModelProvider(this).get(OrderListVM::class.java)

    /**
     * Assigned in lazyInitView ahead of the super call; reading it before that assignment throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var mAdapter: SimpleRecAdapter<BatchOrderResponseBean, OrderWholesaleAdapter.ViewHolder>





    /**
     * Null until a status is picked, and reset to null whenever batchOrderStatusAppToServer
     * returns null; sent as is in both requests.
     */
    private var mOrderStatus: Int? = null

    private var mOrderRefundStatus: Int? = null
    /**
     * Loaded from resources on the first click only; labels and values must stay index-aligned,
     * because the picker's index selects the value.
     */
    private var mOrderStatusList = listOf<String>()
    private var mOrderStatusValueList = listOf<Int>()
    override fun lazyInitView(view: View) {
        setSwipeBackEnable(false)
        mAdapter = OrderWholesaleAdapter(context!!) { showMchInfo(it) }
        super.lazyInitView(view)
        requireView().findViewById<TextView>(R.id.tv_order_status).setOnClickListener {
            if (mOrderStatusList.isEmpty()) {
                mOrderStatusList = resources.getStringArray(R.array.batch_order_status).toList()
                mOrderStatusValueList =
                    resources.getIntArray(R.array.batch_order_status_value).toList()
            }
            _mActivity.showListToPickerView(mOrderStatusList){
                s, i ->
                requireView().findViewById<TextView>(R.id.tv_order_status).text = s
                // The picked index reads the parallel value list; choosing the third label, for
                // example, converts mOrderStatusValueList[2].
                val serverStatus = batchOrderStatusAppToServer(mOrderStatusValueList[i])
                mOrderStatus = serverStatus?.orderStatus
                mOrderRefundStatus = serverStatus?.refundStatus
                getData()
            }
        }
        mAdapter.setRecItemClick(object :
            RecyclerItemCallback<BatchOrderResponseBean, OrderWholesaleAdapter.ViewHolder>() {
            override fun onItemClick(
                position: Int,
                model: BatchOrderResponseBean?,
                tag: Int,
                holder: OrderWholesaleAdapter.ViewHolder?
            ) {
                super.onItemClick(position, model, tag, holder)

                // Goes up three parent levels to reach the MainFragment that opens the detail
                // screen; a missing model sends an empty purchaseId.
                val parentFragment = parentFragment?.parentFragment?.parentFragment as MainFragment
                    parentFragment.startBrotherFragment(
                        OrderBatchStateDetailFragment.newInstance(
                            model?.purchaseId ?: "", 2
                        )
                    )
            }
        })
        registerEventBus()
    }




    /**
     * Every page loads the list, but only the start page refetches the totals, so loading later
     * pages leaves the totals unchanged.
     */
    override fun getData(pageId: Int) {
        getViewModel().getBatchBuyOrderList(
            BatchOrderRequestBean(
                orderStatus = mOrderStatus,
                orderRefundStatus = mOrderRefundStatus,
                startTime = mStartTime,
                endTime = mEndTime,
                pageNum = pageId,
                posId = UserModel.posBean?.posId
            ), 1
        )
        if (pageId == Constants.START_PAGE_ID) {
            getViewModel().getBatchBuyOrderStatistic(
                OrderStatisticRequest(
                    startTime = mStartTime,
                    endTime = mEndTime,
                    orderRefundStatus = mOrderRefundStatus,
                    orderStatus = mOrderStatus,
                    posId = UserModel.posBean?.posId,
                    pageNum = pageId
                ), 5
            )
        }
    }

    override fun subObserveData() {
        getViewModel().mGetBatchBuyOrderListSuccessLD.observe(this,
            Observer<PageBean<BatchOrderResponseBean>> {
                // Page bookkeeping comes from the response, so the recycler's paging follows the
                // server's current and pages values.
                mXRecyclerView?.setPage(it.current, it.pages)
                // The start page replaces the adapter's rows; any other page appends to them.
                if (it.current == Constants.START_PAGE_ID) {
                    mAdapter.setData(it.records)
                } else {
                    mAdapter.addData(it.records)
                }
            })
        getViewModel().mGetBatchBuyOrderStatisticSuccessLD.observe(this,
            Observer<OrderStatisticResponse> { response ->
                requireView().findViewById<TextView>(R.id.tv_partner_amount).text =
                    "订单：${response.orderNum}笔"
                // orderTotalMoney goes through pennyToYuanString(true) before display.
                requireView().findViewById<TextView>(R.id.tv_order_amount).text =
                    "金额：${response.orderTotalMoney.pennyToYuanString(true)}"
            })
    }


    /*
    订单管理列表
    eventbus注册
     */
    private fun registerEventBus() {
        // The subscription goes into the view model's compositeDisposable rather than a field
        // here; only the REFRESH_WHOLESALE_LIST tag acts, and other tags are ignored.
        BusProvider.getBus()?.toFlowable(EventMessage::class.java)!!.subscribe {
            when (it.tag) {
                EventKey.REFRESH_WHOLESALE_LIST -> {
                    getData()
                }
            }
        }.addTo(getViewModel().compositeDisposable)

    }
}
