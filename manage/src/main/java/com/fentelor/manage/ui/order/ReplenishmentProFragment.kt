/*
 * Shows a paged, filterable list of replenishment orders (request type 4) along with order count
 * and total amount. lazyInitView builds the adapter, wires the status picker and item taps, and
 * subscribes to a refresh event. getData sends the filtered list request, plus a statistics
 * request on the first page. subObserveData then fills the adapter and the summary views from the
 * view model's LiveData. The chosen status and refund filters live in two fields that every later
 * getData call reads.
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
import com.fentelor.manage.adapter.order.OrderReplenishmentAdapter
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
import kotlinx.android.synthetic.main.fragment_abstract_order_list3.*

class ReplenishmentProFragment : AbstractList2Fragment<BatchOrderResponseBean, OrderReplenishmentAdapter.ViewHolder, FragmentAbstractRetailListBinding>() {

    var mOrderStatusList: List<String> = emptyList()
    var mOrderStatusValueList: List<Int> = emptyList()
    private var mOrderStatus: Int? = null
    private var mOrderRefundStatus: Int? = null
    override lateinit var mAdapter: SimpleRecAdapter<BatchOrderResponseBean, OrderReplenishmentAdapter.ViewHolder>

    // ViewModelProvider(this) returns the same fragment-scoped instance on each call, so the
    // repeated getViewModel() calls share one view model and its LiveData.
    override fun getViewModel(): OrderListVM = ViewModelProvider(this).get(OrderListVM::class.java)

    override fun lazyInitView(view: View) {
        setSwipeBackEnable(false)
        // Assigned before super.lazyInitView because mAdapter is lateinit and reading it before
        // assignment throws.
        mAdapter = OrderReplenishmentAdapter(context!!) { showMchInfo(it) }
        super.lazyInitView(view)

        tv_order_status.setOnClickListener {
            // The arrays are loaded on the first tap only. They are index-aligned, so picker index
            // i selects both the label and its value.
            if (mOrderStatusList.isEmpty()) {
                mOrderStatusList = resources.getStringArray(R.array.replenishment_order_status).toList()
                mOrderStatusValueList = resources.getIntArray(R.array.replenishment_order_status_value).toList()
            }
            showListToPickerView(_mActivity, mOrderStatusList) { s, i ->
                tv_order_status.text = s
                // If the mapping returns null, both filters become null.
                val orderStatus = batchOrderStatusAppToServer(mOrderStatusValueList[i])
                mOrderStatus = orderStatus?.orderStatus
                mOrderRefundStatus = orderStatus?.refundStatus
                getData()
            }
        }

        // Tapping a row opens the detail page with the row's purchaseId, or "" if the model is
        // null. The mode is 8 when the merchant id is "mplat" and 7 otherwise. The cast requires
        // the third ancestor fragment to be a MainFragment.
        mAdapter.setRecItemClick(object : RecyclerItemCallback<BatchOrderResponseBean, OrderReplenishmentAdapter.ViewHolder>() {
            override fun onItemClick(position: Int, model: BatchOrderResponseBean?, tag: Int, holder: OrderReplenishmentAdapter.ViewHolder?) {
                super.onItemClick(position, model, tag, holder)
                (parentFragment?.parentFragment?.parentFragment as MainFragment).startBrotherFragment(OrderBatchStateDetailFragment.newInstance(model?.purchaseId ?: "", if (UserModel.mchBean?.mchId == "mplat") 8 else 7))
            }
        })

        registerEventBus()
    }

    private fun registerEventBus() {
        // The !! throws if no bus is available. The subscription is disposed along with the view
        // model's compositeDisposable.
        BusProvider.getBus()?.toFlowable(EventMessage::class.java)!!
                .subscribe {
                    if (it.tag == EventKey.REFRESH_PURCHASE_LIST) {
                        getData()
                    }
                }
                .addTo(getViewModel().compositeDisposable)
    }


    override fun getData(pageId: Int) {
        // The same "mplat" check picks the platform flag: 1 for the platform, 0 otherwise.
        val isPlat = if (UserModel.mchBean?.mchId == "mplat") 1 else 0
        getViewModel().getBatchBuyOrderList(BatchOrderRequestBean(mOrderStatus, mOrderRefundStatus, startTime = mStartTime, endTime = mEndTime, current = pageId, posId = UserModel.posBean?.posId, type = 4), isPlat)
        // Totals are fetched only for the first page, so loading more pages keeps the current
        // totals. A new filter or refresh fetches them again.
        if (pageId == Constants.START_PAGE_ID) {
            getViewModel().getBatchBuyOrderStatistic(OrderStatisticRequest(startTime = mStartTime, endTime = mEndTime, current = pageId, type = 4, posId = UserModel.posBean?.posId, orderStatus = mOrderStatus, refundStatus = mOrderRefundStatus), isPlat)
        }
    }

    override fun subObserveData() {
        getViewModel().mGetBatchBuyOrderListSuccessLD.observe(this, Observer {
            // The current page and total page count from the response drive the recycler's
            // load-more state.
            mXRecyclerView?.setPage(it.current, it.pages)
            // The first page replaces the list, and later pages append to it.
            if (it.current == Constants.START_PAGE_ID) {
                mAdapter.setData(it.records)
            } else {
                mAdapter.addData(it.records)
            }
        })

        getViewModel().mGetBatchBuyOrderStatisticSuccessLD.observe(this, Observer {
            tv_order_count_value.text = it.orderNum.toString()
            // orderTotalMoney is in pennies and is shown converted to a yuan string.
            tv_order_amount_value.text = it.orderTotalMoney.pennyToYuanString(false)
        })
    }


    override fun getLayoutId(): Int = R.layout.fragment_abstract_order_list3

    companion object {
        fun newInstance(): ReplenishmentProFragment = ReplenishmentProFragment()
    }

}
