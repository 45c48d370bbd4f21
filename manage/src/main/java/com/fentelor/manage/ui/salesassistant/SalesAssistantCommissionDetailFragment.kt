/*
 * Shows one commission rule fetched by the id given to newInstance, and lets the user edit or
 * delete it. lazyInitView wires the toolbar and buttons, requests the detail through
 * SalesAssistantVM, and subscribes to that view model's LiveData. The detail response is cached in
 * mBean, drives the text fields and the product adapter, and is what the edit button passes on. A
 * confirmed delete posts REFRESH_COMMISSION_LIST on the shared bus and closes the page. The same
 * event, when it arrives from elsewhere, makes this page fetch the detail again.
 */
package com.fentelor.manage.ui.salesassistant

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.cyvivo.mvvm.event.BusProvider
import cn.cyvivo.mvvm.extensions.addTo
import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.adapter.salesassistant.CommissionDetailCommodityAdapter
import com.fentelor.manage.base.BaseVMFragment
import com.fentelor.manage.constants.EventKey
import com.fentelor.manage.databinding.FragmentSalesAssistantDetailBinding
import com.fentelor.manage.model.EventMessage
import com.fentelor.manage.model.bean.CommissionDetailResp
import com.fentelor.manage.utils.TimeUtils
import com.fentelor.manage.utils.showDialog
import com.fentelor.manage.view.CustomDialog
import com.fentelor.manage.vm.salesassistant.SalesAssistantVM
import io.reactivex.functions.Consumer

class SalesAssistantCommissionDetailFragment : BaseVMFragment<FragmentSalesAssistantDetailBinding>() {

    companion object {
        fun newInstance(integer: Int?): SalesAssistantCommissionDetailFragment {
            return SalesAssistantCommissionDetailFragment().apply {
                mId = integer
            }
        }
    }

    /**
     * Null means no detail request and no delete request are ever sent.
     */
    private var mId: Int? = null

    private var mAdapter: CommissionDetailCommodityAdapter? = null
    /**
     * Stays null until the first detail response arrives, so tapping edit before then passes null
     * to AddModCommissionFragment.
     */
    private var mBean: CommissionDetailResp? = null

    // data binding variable id of the view model
    override fun getBindingViewModel(): Int = BR.viewModel

    /**
     * ViewModelProvider scoped to this fragment returns the same instance on every call, so the
     * data request, observers and bus disposables all share one view model.
     */
    override fun getViewModel(): SalesAssistantVM = ViewModelProvider(this).get(SalesAssistantVM::class.java)

    override fun getLayoutId(): Int = R.layout.fragment_sales_assistant_commission_detail

    // data binding variable id of the fragment
    override fun getBindingFragment(): Int? = BR.fragment


    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        requireView().findViewById<Toolbar>(R.id.toolBar).setNavigationOnClickListener {
            close()
        }
        requireView().findViewById<TextView>(R.id.title).text = getString(R.string.title_commission_detail)
        // Must exist before initRecyclerView, which assigns this adapter to the list once.
        mAdapter = CommissionDetailCommodityAdapter(context!!)
        initRecyclerView()

        // The request is sent before observeData attaches observers; LiveData still delivers its
        // latest value to an observer added later, so an early response is not lost.
        getData()

        requireView().findViewById<Button>(R.id.btn_delete).setOnClickListener {
            context!!.showDialog("删除", "确认删除此提成规则吗?", object : CustomDialog.ClickBack {
                override fun determine() {
                    // Confirming with no id does nothing.
                    mId?.run {
                        getViewModel().delCommission(this)
                    }
                }
            }, false)
        }

        requireView().findViewById<Button>(R.id.btn_edit).setOnClickListener {
            start(AddModCommissionFragment.newInstance(mBean))
        }

        observeData()
        registerEventBus()
    }

    private fun getData() {
        mId?.run {
            getViewModel().getCommissionDetail(this)
        }
    }

    private fun initRecyclerView() {
        // The list cannot scroll and has nested scrolling off, so an outer scrolling container
        // moves the whole page instead.
        requireView().findViewById<RecyclerView>(R.id.rv_product_info)?.run {
            layoutManager = object : LinearLayoutManager(this@SalesAssistantCommissionDetailFragment.context) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            isNestedScrollingEnabled = false
            setHasFixedSize(true)
            isFocusable = false
            adapter = mAdapter
        }
    }

    /**
     * The subscription is added to the view model's compositeDisposable, so its lifetime follows
     * that view model rather than this view.
     */
    private fun registerEventBus() {
        //监听刷新数据
        BusProvider.getBus()?.toFlowable(EventMessage::class.java)!!.subscribe(Consumer { event ->
            if (event.tag == EventKey.REFRESH_COMMISSION_LIST) {
                getData()
            }
        }).addTo(getViewModel().compositeDisposable)
    }

    fun observeData() {
        getViewModel().mFailStringLD.observe(this, Observer {
            showToast(it)
        })

        getViewModel().mSuccessStringLD.observe(this, Observer {
            showToast(it)
        })

        getViewModel().mErrorLD.observe(this, Observer {
        })

        getViewModel().mCommissionDetailLD.observe(this, Observer {
            mBean = it
            requireView().findViewById<TextView>(R.id.tv_use_rang_value).text = it.getRegionText()
            // A date range is shown only when both start and end are set; if either is null, a
            // fixed no-limit label is shown instead.
            requireView().findViewById<TextView>(R.id.tv_effective_time_value).text = if (it.salesRewardModel.startTime == null || it.salesRewardModel.endTime == null) "不限时间" else TimeUtils.formatDataTime(it.salesRewardModel.startTime) + "-" + TimeUtils.formatDataTime(it.salesRewardModel.endTime)
            mAdapter?.setData(it?.spuList)
        })

        getViewModel().mDelCommissionLD.observe(this, Observer {
            //刷新列表
            BusProvider.getBus()?.post(EventMessage(EventKey.REFRESH_COMMISSION_LIST, false))
            close()
        })
    }
}
