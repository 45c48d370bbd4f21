/*
 * Shows a paged list of wholesale purchase orders with filters for status, time range and search
 * keyword, and an order count and total amount above the list. lazyInitView builds the adapter,
 * wires the status picker, search bar and item clicks, and subscribes to refresh events on the
 * bus. Each filter change calls getData, which sends the list request and, for the first page
 * only, the statistics request to OrderListVM. subObserveData writes both results back into the
 * views. The filter fields, the start and end times and the search box text are read again on
 * every request.
 */
package com.fentelor.manage.ui.order

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import cn.droidlover.xrecyclerview.RecyclerItemCallback
import cn.cyvivo.mvvm.adapter.SimpleRecAdapter
import cn.cyvivo.mvvm.event.BusProvider
import cn.cyvivo.mvvm.extensions.addTo

import com.fentelor.manage.R
import com.fentelor.manage.adapter.order.DirectSaleOrderWholesaleAdapter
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

/**
 * 直销-批发
 */
class DirectSaleWholesaleFragment:
    AbstractList2Fragment<BatchOrderResponseBean, DirectSaleOrderWholesaleAdapter.ViewHolder, FragmentAbstractRetailListBinding>() {

    override lateinit var mAdapter: SimpleRecAdapter<BatchOrderResponseBean, DirectSaleOrderWholesaleAdapter.ViewHolder>

    /**
     * Server-side order status filter. It stays null until a status is picked, and it is sent
     * unchanged in both requests.
     */
    private var mOrderStatus: Int? = null
    private var mOrderRefundStatus: Int? = null

    /**
     * Picker labels and their status values, loaded on the first picker open. They are matched by
     * position, so both resource arrays must have the same length and order.
     */
    private var mOrderStatusList = emptyList<String>()
    private var mOrderStatusValueList = emptyList<Int>()

    override fun getViewModel(): OrderListVM {
        return ViewModelProvider(this).get(OrderListVM::class.java)
    }

    override fun lazyInitView(view: View) {
        setSwipeBackEnable(false)
        // The adapter is assigned before super.lazyInitView because mAdapter is lateinit and would
        // throw if read before it is set.
        mAdapter = DirectSaleOrderWholesaleAdapter(context!!) {
            showMchInfo(it)
        }
        super.lazyInitView(view)

        requireView().findViewById<ImageView>(R.id.iv_search).visibility = View.VISIBLE

        requireView().findViewById<TextView>(R.id.tv_order_status).setOnClickListener {
            if (mOrderStatusList.isEmpty()) {
                // The arrays are loaded once. Later clicks reuse the cached lists.
                mOrderStatusList = resources.getStringArray(R.array.batch_order_status).toList()
                mOrderStatusValueList = resources.getIntArray(R.array.batch_order_status_value).toList()
            }

            showListToPickerView(_mActivity, mOrderStatusList) { text, index ->
                requireView().findViewById<TextView>(R.id.tv_order_status).also {
                    it.text = text
                }

                // The picked index selects the value at the same position. For example, index 2
                // maps to the third entry of batch_order_status_value. A null result from the
                // conversion clears both the status and refund filters.
                val status = batchOrderStatusAppToServer(mOrderStatusValueList[index])
                mOrderStatus = status?.orderStatus
                mOrderRefundStatus = status?.refundStatus

                getData()
            }
        }

            requireView().findViewById<ImageView>(R.id.iv_search).setOnClickListener {
                showSearchBar()
            }

            requireView().findViewById<TextView>(R.id.tv_cancel)?.setOnClickListener {
                hideSearchBar()
            }

            requireView().findViewById<EditText>(R.id.et_search)?.setOnEditorActionListener { view, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    getData()
                }

                // Returning false lets the default IME action handling continue after the search
                // starts.
                return@setOnEditorActionListener false
            }

        mAdapter.setRecItemClick(object :
            RecyclerItemCallback<BatchOrderResponseBean, DirectSaleOrderWholesaleAdapter.ViewHolder>() {
            override fun onItemClick(
                position: Int,
                model: BatchOrderResponseBean?,
                tag: Int,
                holder: DirectSaleOrderWholesaleAdapter.ViewHolder?
            ) {
                super.onItemClick(position, model, tag, holder)
                (parentFragment?.parentFragment?.parentFragment as MainFragment).startBrotherFragment(
                    OrderBatchStateDetailFragment.newInstance(
                        model?.purchaseId ?: "",
                        10
                    )
                )
            }
        })

        // Registered last, after every view listener is set.
        registerEventBus()
    }

    override fun showSearchBar() {
        requireView().findViewById<ImageView>(R.id.iv_search).visibility = View.GONE
        requireView().findViewById<Group>(R.id.group_normal2).visibility = View.INVISIBLE
        requireView().findViewById<Group>(R.id.group_search2).visibility = View.VISIBLE

        showSoftInput(requireView().findViewById<EditText>(R.id.et_search))
    }

    override fun hideSearchBar() {
        requireView().findViewById<ImageView>(R.id.iv_search).visibility = View.VISIBLE
        requireView().findViewById<Group>(R.id.group_normal2).visibility = View.VISIBLE
        requireView().findViewById<Group>(R.id.group_search2).visibility = View.GONE

        // Clearing the text means the next request sends an empty keyword.
        requireView().findViewById<EditText>(R.id.et_search).setText(null)

        hideSoftInput()
    }

    override fun getData(pageId: Int) {
        // The list result comes back through mGetBatchBuyOrderListSuccessLD. Both requests build
        // their filters from the same fields, so the list and the totals match.
        viewModel.getBatchBuyOrderList(
            BatchOrderRequestBean(
                orderStatus = mOrderStatus,
                refundStatus = mOrderRefundStatus,
                startTime = mStartTime,
                endTime = mEndTime,
                current = pageId,
                posId = UserModel.posBean?.posId,
                keyword = requireView().findViewById<EditText>(R.id.et_search).text.toString(),
                searchType = 2
            ), tag = 1)

        // Totals cover the whole filtered set, so they are fetched only when the list restarts at
        // the first page. Loading more pages leaves them unchanged.
        if (pageId == Constants.START_PAGE_ID) {
            viewModel.getBatchBuyOrderStatistic(
                OrderStatisticRequest(
                    current = pageId,
                    endTime = mEndTime,
                    startTime = mStartTime,
                    posId = UserModel.posBean?.posId,
                    orderStatus = mOrderStatus,
                    refundStatus = mOrderRefundStatus,
                    searchType = 2,
                    keyword = requireView().findViewById<EditText>(R.id.et_search).text.toString()
                    ), tag = 5)
        }
    }

    override fun subObserveData() {
        viewModel.mGetBatchBuyOrderListSuccessLD.observe(this, Observer<PageBean<BatchOrderResponseBean>> {
            // The current and total page counts let the recycler view decide whether more pages
            // can load.
            mXRecyclerView?.setPage(it.current, it.pages)

            // A first-page result replaces the list, and later pages are appended. For example,
            // current 1 with 20 records shows 20, and current 2 with 20 more shows 40.
            if (it.current == Constants.START_PAGE_ID) {
                mAdapter.setData(it.records)
            } else {
                mAdapter.addData(it.records)
            }
        })

        viewModel.mGetBatchBuyOrderStatisticSuccessLD.observe(this, Observer<OrderStatisticResponse> { response ->
            requireView().findViewById<TextView>(R.id.tv_order_count_value).also {
                it.text = "${response.orderNum}"
            }

            requireView().findViewById<TextView>(R.id.tv_order_amount_value).also {
                // orderTotalMoney is in pennies and is formatted as yuan with the false flag. For
                // example, 12345 becomes the yuan amount 123.45.
                it.text = response.orderTotalMoney.pennyToYuanString(false)
            }
        })
    }

    private fun registerEventBus() {
        // Any EventMessage whose tag is REFRESH_WHOLESALE_LIST reloads the list with the current
        // filters. The !! throws if the bus is null.
        val disposable = BusProvider.getBus()?.toFlowable(EventMessage::class.java)!!.subscribe {
            if (it.tag == EventKey.REFRESH_WHOLESALE_LIST) {
                getData()
            }
        }
        // Adding the subscription to the view model's composite ties its disposal to that
        // container.
        disposable.addTo(viewModel.compositeDisposable)
    }

    override fun getLayoutId(): Int {
        // This layout must contain every view ID looked up above, such as the search and summary
        // views.
        return R.layout.fragment_abstract_order_list3
    }

    companion object {
        fun newInstance(): DirectSaleWholesaleFragment {
            return DirectSaleWholesaleFragment()
        }
    }
}
