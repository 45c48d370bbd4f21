/*
 * Shows a paged list of batch purchase orders with a status filter and a header of order count and
 * total amount. lazyInitView builds the adapter, wires the status picker and item clicks, and
 * subscribes to refresh events on the bus. getData sends the list request and, for the first page
 * only, a statistics request through OrderListVM. subObserveData writes both results back: the
 * first page replaces the adapter data and later pages append to it. The status picker and both
 * requests share the filter fields mOrderStatus and mOrderRefundStatus, along with the inherited
 * mStartTime and mEndTime.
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
import com.fentelor.manage.adapter.order.OrderPurchaseAdapter
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.constants.EventKey
import com.fentelor.manage.databinding.FragmentAbstractRetailListBinding
import com.fentelor.manage.model.EventMessage
import com.fentelor.manage.model.UserModel
import com.fentelor.manage.model.bean.BatchOrderRequestBean
import com.fentelor.manage.model.bean.BatchOrderResponseBean
import com.fentelor.manage.model.bean.OrderStatisticRequest
import com.fentelor.manage.ui.MainFragment
import com.fentelor.manage.ui.abstract1.AbstractList2Fragment
import com.fentelor.manage.utils.batchOrderStatusAppToServer
import com.fentelor.manage.utils.pennyToYuanString
import com.fentelor.manage.utils.showListToPickerView
import com.fentelor.manage.vm.order.OrderListVM

/**
 * 进货列表
 */
class PurchaseFragment : AbstractList2Fragment<BatchOrderResponseBean, OrderPurchaseAdapter.ViewHolder, FragmentAbstractRetailListBinding>() {

    companion object {
        fun newInstance(): PurchaseFragment {
            return PurchaseFragment()
        }
    }

    override lateinit var mAdapter: SimpleRecAdapter<BatchOrderResponseBean, OrderPurchaseAdapter.ViewHolder>

    override fun getViewModel(): OrderListVM {
        return ViewModelProvider(this).get(OrderListVM::class.java)
    }

    override fun lazyInitView(view: View) {
        setSwipeBackEnable(false)

        // Assigned before super.lazyInitView(view) so the adapter exists while that call runs,
        // since reading an unassigned lateinit property throws.
        mAdapter = OrderPurchaseAdapter(context!!, { mchId -> this.showMchInfo(mchId) })

        super.lazyInitView(view)

        this.view!!.findViewById<TextView>(R.id.tv_order_status).setOnClickListener {
            // The status labels and values are loaded from resources on the first tap and reused
            // after that; the two arrays must line up by index because the picked index selects
            // the value.
            if (mOrderStatusList.isEmpty()) {
                mOrderStatusList = this.resources.getStringArray(R.array.batch_order_status).toList()
                mOrderStatusValueList = this.resources.getIntArray(R.array.batch_order_status_value).toList()
            }
            showListToPickerView(_mActivity, mOrderStatusList) { value, index ->
                val tvOrderStatus = this.view!!.findViewById<TextView>(R.id.tv_order_status)
                tvOrderStatus.text = value
                // Turns the app's status value into a server order status and refund status; a
                // null result sets both filters to null.
                val statusBean = batchOrderStatusAppToServer(mOrderStatusValueList[index])
                mOrderStatus = statusBean?.orderStatus
                mOrderRefundStatus = statusBean?.refundStatus
                // Reloads the list with the new filters.
                getData()
            }
        }

        // A tap opens the batch order detail with the row's purchaseId, or an empty string when
        // the row model is null.
        mAdapter.setRecItemClick(object : RecyclerItemCallback<BatchOrderResponseBean, OrderPurchaseAdapter.ViewHolder>() {
            override fun onItemClick(position: Int, model: BatchOrderResponseBean?, tag: Int, holder: OrderPurchaseAdapter.ViewHolder?) {
                super.onItemClick(position, model, tag, holder)
                (parentFragment?.parentFragment?.parentFragment as MainFragment).startBrotherFragment(OrderBatchStateDetailFragment.newInstance(model?.purchaseId ?: "", 0))
            }
        })

        registerEventBus()
    }

    private fun registerEventBus() {
        // Reloads on every REFRESH_PURCHASE_LIST message; the subscription is added to the view
        // model's compositeDisposable, so it lasts as long as that container does.
        BusProvider.getBus()?.toFlowable(EventMessage::class.java)!!
                .subscribe {
                    if (it.tag == EventKey.REFRESH_PURCHASE_LIST) {    //刷新进货列表
                        getData()
                    }
                }.addTo(viewModel.compositeDisposable)
    }

    /**
     * 交易状态列表
     */
    private var mOrderStatusList = emptyList<String>()

    /**
     * 交易状态值列表
     */
    private var mOrderStatusValueList = emptyList<Int>()

    /**
     * Both start as null and are passed unchanged into the list and statistics requests until a
     * status is picked.
     */
    private var mOrderStatus: Int? = null
    private var mOrderRefundStatus: Int? = null
    override fun getData(pageId: Int) {
        viewModel.getBatchBuyOrderList(
                BatchOrderRequestBean(
                        mOrderStatus, mOrderRefundStatus, mStartTime, mEndTime, pageId,
                        posId = UserModel.posBean?.posId
                ), 0)
        // The statistics cover the whole filtered set, so they are fetched only with the first
        // page: loading START_PAGE_ID sends both requests, while the next page sends only the list
        // request.
        if (pageId == Constants.START_PAGE_ID) {//首页请求数据的话就统计相关订单的统计数据
            viewModel.getBatchBuyOrderStatistic(
                    OrderStatisticRequest(
                            endTime = mEndTime, page = pageId,
                            refundState = mOrderRefundStatus, startTime = mStartTime,
                            orderState = mOrderStatus, posId = UserModel.posBean?.posId
                    ), 6
            )
        }
    }

    override fun subObserveData() {
        viewModel.mGetBatchBuyOrderListSuccessLD.observe(this, Observer {
            // Gives the recycler view the current page and the total page count so it can tell
            // whether more pages remain.
            mXRecyclerView?.setPage(it.current, it.pages)
            if (it.current == Constants.START_PAGE_ID) {
                mAdapter.setData(it.records)
            } else {
                mAdapter.addData(it.records)
            }
        })
        viewModel.mGetBatchBuyOrderStatisticSuccessLD.observe(this, Observer {
            view!!.findViewById<TextView>(R.id.tv_partner_amount).text = "订单：${it.orderNum}笔"
            // orderTotalMoney is an amount in pennies that pennyToYuanString formats as yuan.
            view!!.findViewById<TextView>(R.id.tv_order_amount).text = "金额：${it.orderTotalMoney.pennyToYuanString(true)}"
        })
    }
}
