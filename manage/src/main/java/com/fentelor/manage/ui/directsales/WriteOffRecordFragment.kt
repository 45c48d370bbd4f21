/*
 * Shows a paged list of write-off records for the logged-in merchant, with summary totals above
 * it. getData asks OrderListVM for one page, and on the first page also asks for statistics.
 * subObserveData turns the view model's LiveData into adapter updates and header text. A bus
 * message can trigger a reload, and tapping a row opens a detail fragment through the MainFragment
 * three parent levels up.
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
import com.fentelor.manage.adapter.directsale.WriteOffOrderWholesaleAdapter
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.constants.EventKey
import com.fentelor.manage.databinding.FragmentAbstractRetailListBinding
import com.fentelor.manage.model.EventMessage
import com.fentelor.manage.model.UserModel
import com.fentelor.manage.model.bean.SearchWriteOffRecordReq
import com.fentelor.manage.model.bean.SearchWriteOffRecordResp
import com.fentelor.manage.ui.MainFragment
import com.fentelor.manage.ui.abstract1.AbstractList2Fragment
import com.fentelor.manage.vm.order.OrderListVM
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.fragment_abstract_order_writeoff.*

class WriteOffRecordFragment :
    AbstractList2Fragment<SearchWriteOffRecordResp, WriteOffOrderWholesaleAdapter.ViewHolder, FragmentAbstractRetailListBinding>() {

    companion object {
        fun newInstance() = WriteOffRecordFragment().apply {
        }
    }

    override fun getViewModel(): OrderListVM
        = ViewModelProvider(this).get(OrderListVM::class.java)

    override fun lazyInitView(view: View) {
        setSwipeBackEnable(false)
        // The adapter is created before super.lazyInitView so that the lateinit mAdapter is set
        // before the base setup runs; showMchInfo is passed as the adapter's callback.
        mAdapter = WriteOffOrderWholesaleAdapter(context!!, ::showMchInfo)
        super.lazyInitView(view)

        //点击Item
        mAdapter.setRecItemClick(object :
            RecyclerItemCallback<SearchWriteOffRecordResp, WriteOffOrderWholesaleAdapter.ViewHolder>() {
            override fun onItemClick(
                position: Int,
                model: SearchWriteOffRecordResp?,
                tag: Int,
                holder: WriteOffOrderWholesaleAdapter.ViewHolder?
            ) {

                // A null model still opens the detail screen, with an empty destructionId.
                super.onItemClick(position, model, tag, holder)
                (parentFragment?.parentFragment?.parentFragment as MainFragment).startBrotherFragment(
                    WriteOffOrderStateDetailFragment.newInstance(model?.destructionId ?: "")
                )
            }
        })

        //注册总线数据
        registerEventBus()
    }

    // Both requests use the same fields, with type fixed at 8. Statistics are fetched only when
    // pageId equals START_PAGE_ID, so loading later pages leaves the header totals unchanged.
    override fun getData(pageId: Int) {
        viewModel.getSearchWriteOffRecordList(
            SearchWriteOffRecordReq(
                endTime = mEndTime,
                mchId = UserModel.userBean?.mchId,
                page = pageId,
                startTime = mStartTime,
                type = 8
            )
        )
        if (pageId == Constants.START_PAGE_ID) {
            viewModel.getDestructionStatis(
                SearchWriteOffRecordReq(
                    endTime = mEndTime,
                    mchId = UserModel.userBean?.mchId,
                    page = pageId,
                    startTime = mStartTime,
                    type = 8
                )
            )
        }
    }

    override fun subObserveData() {
        viewModel.mSearchWriteOffRecordRespLD.observe(this, Observer {
            // The response's own page number decides the update. If current equals START_PAGE_ID,
            // the list is replaced; any later page is appended to what is already shown.
            mXRecyclerView?.setPage(it.current, it.pages)
            if (it.current == Constants.START_PAGE_ID) {
                mAdapter.setData(it.records)
            } else {
                mAdapter.addData(it.records)
            }
        })

        // The header fields are reused for this screen: destructionNum becomes the record count
        // and destructionTotal the number of items written off, and both labels are relabelled to
        // match.
        viewModel.mGetDestructionStatisSuccessLD.observe(this, Observer {
            tv_order_count_value.text = it.destructionNum.toString()
            tv_order_count.setText("记录（笔）")
            tv_order_amount.setText("核销商品数量（个）")
            tv_order_amount_value.text = it.destructionTotal.toString()
        })
    }

    // The subscription is added to viewModel.compositeDisposable. Only messages tagged
    // REFRESH_WHOLESALE_LIST call getData(); every other EventMessage is ignored.
    private fun registerEventBus() {
        // 接收 事件, 刷新列表
        BusProvider.bus?.toFlowable(EventMessage::class.java)!!.subscribe(object : Consumer<EventMessage<*>> {
            override fun accept(t: EventMessage<*>) {
                if (t.tag == EventKey.REFRESH_WHOLESALE_LIST) {
                    getData()
                }
            }
        }).addTo(viewModel.compositeDisposable)
    }

    override lateinit var mAdapter: SimpleRecAdapter<SearchWriteOffRecordResp, WriteOffOrderWholesaleAdapter.ViewHolder>

    override fun getLayoutId(): Int = R.layout.fragment_abstract_order_writeoff

}
