/*
 * Shows a paged list of purchase orders for the current POS, with a status filter picker, a search
 * bar, and order count and amount totals. The filters are the status pair, the inherited date
 * range and the search text. The status picker and the search key set this state and then call the
 * no-argument getData(). An event-bus message does the same. getData(pageId) sends the filters to
 * OrderListVM, and subObserveData moves the LiveData results into the adapter and the summary
 * TextViews. Tapping a row opens a detail fragment through the MainFragment three parents up.
 */
package com.fentelor.manage.ui.order

import android.app.Activity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.ViewModelProvider
import cn.droidlover.xrecyclerview.RecyclerItemCallback
import cn.cyvivo.mvvm.adapter.SimpleRecAdapter
import cn.cyvivo.mvvm.event.BusProvider
import cn.cyvivo.mvvm.extensions.addTo
import com.fentelor.manage.R
import com.fentelor.manage.adapter.order.DirectSaleOrderPurchaseAdapter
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

class DirectSalePurchaseFragment :
    AbstractList2Fragment<BatchOrderResponseBean, DirectSaleOrderPurchaseAdapter.ViewHolder, FragmentAbstractRetailListBinding>() {

    /**
     * Server-side status and refund status filters. Both are null until a status is picked, and
     * they are always set together from one pair. When batchOrderStatusAppToServer returns null,
     * both filters are cleared.
     */
    private var mOrderStatus: Int? = null
    private var mOrderRefundStatus: Int? = null

    //======初始化
    override fun getViewModel(): OrderListVM {
        return ViewModelProvider(this).get(OrderListVM::class.java)
    }

    /**
     * Assigned in lazyInitView before super.lazyInitView(view) runs. Reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var mAdapter: SimpleRecAdapter<BatchOrderResponseBean, DirectSaleOrderPurchaseAdapter.ViewHolder>
    override fun getLayoutId(): Int {
        return R.layout.fragment_abstract_order_list3
    }

    override fun lazyInitView(view: View) {
        setSwipeBackEnable(false)
        getView()!!.findViewById<ImageView>(R.id.iv_search).visibility = View.VISIBLE

        // The adapter's callback passes an id string straight to showMchInfo.
        mAdapter =
            DirectSaleOrderPurchaseAdapter(this.context!!) { id: String ->
                showMchInfo(id)
            }
        super.lazyInitView(view)

        getView()!!.findViewById<TextView>(R.id.tv_order_status).setOnClickListener {
            // Loads the labels and their values from resources on the first tap only. The two
            // arrays must be index-aligned and of equal length, because the picker's position
            // indexes the value list.
            if (mOrderStatusList.isEmpty()) {
                mOrderStatusList =
                    this@DirectSalePurchaseFragment.resources.getStringArray(R.array.batch_order_status)
                        .toList()
                mOrderStatusValueList =
                    this@DirectSalePurchaseFragment.resources.getIntArray(R.array.batch_order_status_value)
                        .toList()
            }
            showListToPickerView(
                (_mActivity as Activity),
                mOrderStatusList
            ) { s: String, position: Int ->
                getView()!!.findViewById<TextView>(R.id.tv_order_status).text = s
                // let runs even when the pair is null. That clears both filters and still reloads,
                // so picking an unmapped value removes status filtering.
                batchOrderStatusAppToServer(mOrderStatusValueList[position]).let { pair ->
                    mOrderStatus = pair?.orderStatus
                    mOrderRefundStatus = pair?.refundStatus
                    getData()
                }

            }

        }

        getView()!!.findViewById<ImageView>(R.id.iv_search).setOnClickListener {
            showSearchBar()
        }
        getView()!!.findViewById<TextView>(R.id.tv_cancel)?.setOnClickListener {
            hideSearchBar()
        }

        // Only the IME search action triggers a reload. Returning false leaves the event
        // unconsumed, so default editor handling still runs.
        getView()!!.findViewById<EditText>(R.id.et_search)?.setOnEditorActionListener { _, _actionId, _ ->
            if (_actionId == EditorInfo.IME_ACTION_SEARCH) {
                getData()
            }
            false
        }

        mAdapter.setRecItemClick(object :
            RecyclerItemCallback<BatchOrderResponseBean, DirectSaleOrderPurchaseAdapter.ViewHolder>() {
            override fun onItemClick(
                position: Int,
                model: BatchOrderResponseBean?,
                tag: Int,
                holder: DirectSaleOrderPurchaseAdapter.ViewHolder?
            ) {
                // The cast requires this fragment to sit exactly three levels below a
                // MainFragment. The detail screen gets the purchaseId, or an empty string when the
                // model is null, along with the fixed value 9.
                super.onItemClick(position, model, tag, holder)
                (parentFragment?.parentFragment?.parentFragment as MainFragment).startBrotherFragment(
                    OrderBatchStateDetailFragment.newInstance(model?.purchaseId ?: "", 9)
                )
            }
        })
        // Registered once per view setup. The subscription is added to
        // viewModel.compositeDisposable, so it lives as long as that container.
        registerEventBus()
    }

    /**
     * 根据不同页面调用不同展示效果
     */
    override fun showSearchBar() {
        getView()!!.findViewById<ImageView>(R.id.iv_search).visibility = View.GONE
        // INVISIBLE rather than GONE keeps the normal group's space, so the constraint layout does
        // not shift while the search group is shown.
        getView()!!.findViewById<Group>(R.id.group_normal2).visibility = View.INVISIBLE
        getView()!!.findViewById<Group>(R.id.group_search2).visibility = View.VISIBLE
        showSoftInput(getView()!!.findViewById(R.id.et_search))
    }

    override fun hideSearchBar() {
        getView()!!.findViewById<ImageView>(R.id.iv_search).visibility = View.VISIBLE
        getView()!!.findViewById<Group>(R.id.group_normal2).visibility = View.VISIBLE
        getView()!!.findViewById<Group>(R.id.group_search2).visibility = View.GONE
        // Clears the query so the next getData sends an empty queryString. Hiding the bar does not
        // reload by itself, so the list keeps the last search until the next fetch.
        getView()!!.findViewById<EditText>(R.id.et_search).setText(null as CharSequence?)
        hideSoftInput()
    }

    private fun registerEventBus() {
        // Only REFRESH_PURCHASE_LIST reloads the list. Messages with other tags are ignored.
        BusProvider.getBus()?.toFlowable(EventMessage::class.java)!!
            .subscribe { message: EventMessage<*> ->
                when (message.tag) {
                    EventKey.REFRESH_PURCHASE_LIST -> {
                        getData()
                    }
                }
            }.addTo(viewModel.compositeDisposable)
    }

    private var mOrderStatusList: List<String> = listOf()
    private var mOrderStatusValueList: List<Int> = listOf()

    /**
     * Each page request repeats every current filter, with retail = 2, and the list call is tagged
     * 0. Totals are requested with tag 6 only for the first page. A new query therefore refreshes
     * the totals, while load-more pages leave them untouched.
     */
    override fun getData(pageId: Int) {


        viewModel.getBatchBuyOrderList(
            BatchOrderRequestBean(
                orderStatus = mOrderStatus,
                refundStatus = mOrderRefundStatus,
                endTime = mEndTime,
                startTime = mStartTime,
                current = pageId,
                posId = UserModel.posBean?.posId,
                queryString = getView()!!.findViewById<EditText>(R.id.et_search).text.toString(),
                retail = 2
            ), 0
        )

        if (pageId == Constants.START_PAGE_ID) {
            viewModel.getBatchBuyOrderStatistic(
                OrderStatisticRequest(
                    endTime = mEndTime,
                    current = pageId,
                    posId = UserModel.posBean?.posId,
                    queryString = getView()!!.findViewById<EditText>(R.id.et_search).text.toString(),
                    retail = 2,
                    refundStatus = mOrderRefundStatus,
                    startTime = mStartTime,
                    orderStatus = mOrderStatus
                ), 6
            )
        }
    }

    override fun subObserveData() {
        viewModel.mGetBatchBuyOrderListSuccessLD.observe(this, { bean ->
            mXRecyclerView?.setPage(bean.current, bean.pages)
            if (bean.current == Constants.START_PAGE_ID) {
                mAdapter.setData(bean.records)
            } else {
                mAdapter.addData(bean.records)
            }
        })
        viewModel.mGetBatchBuyOrderStatisticSuccessLD.observe(this, { response ->
            getView()!!.findViewById<TextView>(R.id.tv_order_count_value).text =
                response.orderNum.toString()
            // orderTotalMoney is passed to pennyToYuanString with false before display. orderNum
            // is shown as a plain number.
            getView()!!.findViewById<TextView>(R.id.tv_order_amount_value).text =
                pennyToYuanString(response.orderTotalMoney, false)
        })
    }


    companion object {

        /**
         * Takes no arguments. All filter state starts empty and is set only through the UI.
         */
        fun newInstance(): DirectSalePurchaseFragment {
            return DirectSalePurchaseFragment()
        }
    }

}
