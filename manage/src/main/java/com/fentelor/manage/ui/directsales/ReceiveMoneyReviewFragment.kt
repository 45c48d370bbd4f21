/*
 * Shows a paged list of payment-receipt review records with a status filter and a summary of order
 * count and total amount. Setup in lazyInitView wires the adapter, the status picker, item clicks
 * and an event-bus listener, and any of these can trigger getData. getData requests the list page
 * and, on the first page only, the statistics, and the LiveData observers in subObserveData fill
 * the list and the two summary fields.
 */
package com.fentelor.manage.ui.directsales

import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import cn.droidlover.xrecyclerview.RecyclerItemCallback
import cn.cyvivo.mvvm.adapter.SimpleRecAdapter
import cn.cyvivo.mvvm.event.BusProvider
import cn.cyvivo.mvvm.extensions.addTo

import com.fentelor.manage.R
import com.fentelor.manage.adapter.directsale.ReceiveMoneyReviewAdapter
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.constants.EventKey
import com.fentelor.manage.databinding.FragmentReceiveMoneyOrderListBinding
import com.fentelor.manage.model.EventMessage
import com.fentelor.manage.model.bean.TranCheckResponseBean
import com.fentelor.manage.model.bean.TransCheckReqBean
import com.fentelor.manage.ui.abstract1.AbstractList2Fragment
import com.fentelor.manage.utils.pennyToYuanString
import com.fentelor.manage.utils.showListToPickerView
import com.fentelor.manage.vm.order.OrderListVM

import kotlinx.android.synthetic.main.fragment_receive_money_order_list.*

/**
 * 收款审核的入口
 */
class ReceiveMoneyReviewFragment : AbstractList2Fragment<TranCheckResponseBean,
        ReceiveMoneyReviewAdapter.ViewHolder, FragmentReceiveMoneyOrderListBinding>() {

    // Set from each loaded page to the last record whose transId equals transId; a page with no
    // match leaves the earlier value.
    var bean: TranCheckResponseBean? = null

    override lateinit var mAdapter: SimpleRecAdapter<TranCheckResponseBean, ReceiveMoneyReviewAdapter.ViewHolder>

    // Set by a REFRESH_REVIEW_LIST event and used to find the matching record in the next loaded
    // page.
    var transId: String? = null

    override fun getViewModel(): OrderListVM = ViewModelProvider(this).get(OrderListVM::class.java)

    private var mOrderStatusList: List<String> = listOf()
    // Parallel to mOrderStatusList: the picker index into the label list selects the value at the
    // same index here.
    private var mOrderStatusValueList: List<String> = listOf()
    // Filter value sent as the first field of every list and statistics request.
    private var mOrderStatus: String = ""

    companion object {
        fun newInstance(): ReceiveMoneyReviewFragment {
            return ReceiveMoneyReviewFragment()
        }
    }

    override fun lazyInitView(view: View) {
        toolBar.setNavigationOnClickListener { close() }
        setSwipeBackEnable(false)
        title.text = getString(R.string.direct_sale_receive_payment_review)
        // The adapter is assigned before super.lazyInitView so the lateinit property is set before
        // the base class setup runs.
        mAdapter = ReceiveMoneyReviewAdapter(context!!, { showMchInfo(it) })

        super.lazyInitView(view)
        tv_review_status.setOnClickListener {
            // Both arrays are loaded from resources only on the first tap and reused afterwards.
            if (mOrderStatusList.isEmpty()) {
                mOrderStatusList = resources.getStringArray(R.array.receive_money_status).toList()
                mOrderStatusValueList =
                    resources.getStringArray(R.array.receive_money_status_value).toList()
            }
            showListToPickerView(_mActivity, mOrderStatusList) { s, i ->
                tv_review_status.text = s
                // Stores the value, not the shown label, so the request carries the code from
                // receive_money_status_value.
                mOrderStatus = mOrderStatusValueList[i]
                getData()
            }
        }

        mAdapter.recItemClick = object : RecyclerItemCallback<TranCheckResponseBean, ReceiveMoneyReviewAdapter.ViewHolder>() {

            override fun onItemClick(position: Int, model: TranCheckResponseBean?, tag: Int, holder: ReceiveMoneyReviewAdapter.ViewHolder?) {
                super.onItemClick(position, model, tag, holder)
                start(model?.let { ReceiveMoneyReviewDetailFragment.newInstance(it.transId) })
            }
        }

        registerEventBus()
    }

    private fun registerEventBus() {
        // The subscription is added to the view model's composite disposable, so its lifetime
        // follows that container.
        BusProvider.getBus()
                ?.toFlowable(EventMessage::class.java)!!
                .subscribe { event ->
                    when (event.tag) {
                        EventKey.REFRESH_REVIEW_LIST -> {
                            transId = event.eventContent as String
                            getData()
                        }
                    }
                }.addTo(viewModel.compositeDisposable)
    }

    override fun getData(pageId: Int) {

        viewModel.getTransCheckList(TransCheckReqBean(
                mOrderStatus, mEndTime, "", "", pageId,
                startDate = mStartTime))
        // Statistics cover the whole filtered set, so they are fetched once per fresh load rather
        // than for every further page.
        if (pageId == Constants.START_PAGE_ID) {
            viewModel.getPurchaseOrderStatistic(TransCheckReqBean(
                    mOrderStatus, mEndTime, "", "", pageId,
                    startDate = mStartTime))
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_receive_money_order_list

    override fun subObserveData() {
        viewModel.mGetReceiveMoneyRespondBeanSuccLD.observe(this, Observer { pageBean ->
            mXRecyclerView?.run {
                // Passes current and total page counts so the list view can tell whether more
                // pages remain.
                setPage(pageBean.current, pageBean.pages)
            }
            // The first page replaces the adapter contents, so a new filter or refresh starts
            // clean, and later pages are appended.
            if (pageBean.current == Constants.START_PAGE_ID) {
                mAdapter.setData(pageBean.records)
            } else {
                mAdapter.addData(pageBean.records)
            }

            pageBean.records.forEach { bean ->
                if (bean.transId == transId) {
                    this.bean = bean
                }
            }
        })
        viewModel.mGetBatchBuyOrderStatisticSuccessLD.observe(this, Observer { bean ->
            tv_order_count_value.text = bean.orderNum.toString()
            // orderTotalMoney is in pennies and is converted to a yuan string for display.
            tv_order_amount_value.text = bean.orderTotalMoney.pennyToYuanString(false)
        })
    }
}
