/*
 * Shows the stock detail of one SPU. The SPU arrives in the fragment arguments as JSON, together
 * with a gift status. The header text views are filled straight from that passed bean. The list
 * below holds detail records that StockVM fetches page by page. The fragment registers itself as
 * the StockVM callback in lazyInitView, and requests from initData, pull-to-refresh and load-more
 * all come back through getStockSpuDetailSuccess or getStockSpuDetailFail. Tapping a row opens
 * SubordinateInboundListFragment for that row's SKU under the same gift status.
 */
package com.fentelor.manage.ui.stock

import android.os.Bundle
import cn.cyvivo.mvvm.utils.JsonUtil
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider

import cn.droidlover.xrecyclerview.RecyclerItemCallback
import cn.droidlover.xrecyclerview.XRecyclerView

import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.adapter.stock.CommodityDetailAdapter
import com.fentelor.manage.base.BaseFragment
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.databinding.FragmentCommodityDetailBinding
import com.fentelor.manage.model.UserModel
import com.fentelor.manage.model.bean.PageBean
import com.fentelor.manage.model.bean.StockSpuDetailResponseBean
import com.fentelor.manage.model.bean.StockSpuListResponseBean
import com.fentelor.manage.model.bean.StockSpuRequestBean
import com.fentelor.manage.utils.convertToWan
import com.fentelor.manage.vm.cb.stock.StockCB
import com.fentelor.manage.vm.stock.StockVM

/**
 * @description 商品详情
 *
 */
class CommodityDetailFragment :
    BaseFragment<FragmentCommodityDetailBinding, StockVM, StockCB>(), StockCB {
    /**
     * 适配器
     */
    private var mAdapter: CommodityDetailAdapter? = null

    /**
     * 传递的SPU信息
     */
    val mSpuBean: StockSpuListResponseBean? by lazy { JsonUtil.jsonToBean(requireArguments().getString("bean"), StockSpuListResponseBean::class.java) }

    /**
     * 库存类型
     */
    private val mGiftStatus get() = requireArguments().getInt("giftState")

    /**
     * 页码
     */
    private var mPageId = Constants.START_PAGE_ID

    /**
     * The binding id under which the layout receives this fragment.
     */
    override fun getBindingFragment(): Int? {
        return BR.fragment
    }

    /**
     * ViewModelProvider(this) returns the same cached StockVM for this fragment on every call, so
     * the callback set in lazyInitView holds for the later getViewModel calls in initData and
     * getData.
     */
    override fun getViewModel(): StockVM {
        return ViewModelProvider(this).get(StockVM::class.java)
    }

    override fun getBindingViewModel(): Int {
        return BR.viewModel
    }

    /**
     * The four header figures come from the passed bean, not from the server's detail response. A
     * refresh therefore updates the list but never these totals.
     */
    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        /**
         * 初始化回调
         */
        getViewModel().mCallback = this

        // The toolbar's navigation button closes this fragment.
        this.view!!.findViewById<Toolbar>(R.id.toolBar).setNavigationOnClickListener { close() }

        this.view!!.findViewById<TextView>(R.id.title).text = getString(R.string.title_commodity_detail)

        // The adapter hands the tapped row to this lambda. The row's skuId, skuAttribute and
        // childWaitingInbound are passed on together with this screen's gift status.
        mAdapter =
            CommodityDetailAdapter(context!!, {
                start(
                    SubordinateInboundListFragment.newInstance(
                        it.skuId,
                        it.skuAttribute,
                        it.childWaitingInbound, mGiftStatus
                    )
                )
            })

        initRecyclerView()

        // The name and id are joined by one space; for example, name "Tea" and id 1001 show "Tea
        // 1001", and a null bean shows "null null".
        this.view!!.findViewById<TextView>(R.id.tv_commodity_name).text =
            "${mSpuBean?.spuName} ${mSpuBean?.spuId}"

        // When the bean is null, each field reaches convertToWan as the text "null". When context
        // is null, let is skipped and the text view is given null.
        this.view!!.findViewById<TextView>(R.id.tv_total_historical_inventory_value).text = context?.resources?.let {
            convertToWan(
                mSpuBean?.inboundTotal.toString(),
                true,
                isNeedSpaceBetween = false,
                isNeedColorChanged = true,
                defaultColor = it.getColor(R.color.c2)
            )
        }
        this.view!!.findViewById<TextView>(R.id.tv_storage_quantity_value).text = context?.resources?.let {
            convertToWan(
                mSpuBean?.stockAmount.toString(),
                true,
                isNeedSpaceBetween = false,
                isNeedColorChanged = true,
                defaultColor = it.getColor(R.color.c2)
            )
        }
        this.view!!.findViewById<TextView>(R.id.tv_quantity_received_value).text = context?.resources?.let {
            convertToWan(
                mSpuBean?.waitingInbound.toString(),
                true,
                isNeedSpaceBetween = false,
                isNeedColorChanged = true,
                defaultColor = it.getColor(R.color.c2)
            )
        }
        this.view!!.findViewById<TextView>(R.id.tv_quantity_shipped_value).text = context?.resources?.let {
            convertToWan(
                mSpuBean?.childWaitingInbound.toString(),
                true,
                isNeedSpaceBetween = false,
                isNeedColorChanged = true,
                defaultColor = it.getColor(R.color.c2)
            )
        }

        // These binding variables let the layout read Constants and UserModel directly.
        mViewDataBinding.constants = Constants
        mViewDataBinding.userModel = UserModel
    }

    /**
     * The first request leaves pageId to the request bean's default. Its response is still handled
     * by the current-page check in getStockSpuDetailSuccess.
     */
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        getViewModel().getStockSpuDetail(
            StockSpuRequestBean(
                spuId = mSpuBean?.spuId,
                giftAgentStatus = mGiftStatus
            )
        )
    }

    /**
     * 初始化RecyclerView
     */
    private fun initRecyclerView() {
        view!!.findViewById<XRecyclerView>(R.id.recyclerView)?.useDefLoadMoreView()
        view!!.findViewById<XRecyclerView>(R.id.recyclerView)?.verticalLayoutManager(context)
        mAdapter?.setRecItemClick(object :
            RecyclerItemCallback<StockSpuDetailResponseBean, CommodityDetailAdapter.ViewHolder>() {
            override fun onItemClick(
                position: Int,
                model: StockSpuDetailResponseBean?,
                tag: Int,
                holder: CommodityDetailAdapter.ViewHolder?
            ) {
                super.onItemClick(position, model, tag, holder)
            }
        })
        view!!.findViewById<XRecyclerView>(R.id.recyclerView)?.adapter = mAdapter
        view!!.findViewById<XRecyclerView>(R.id.recyclerView)?.verticalLayoutManager(context)
        // A refresh always asks for START_PAGE_ID, so its response replaces the list. Load-more
        // passes on the page number XRecyclerView derives from the last setPage call.
        view!!.findViewById<XRecyclerView>(R.id.recyclerView)
            ?.setOnRefreshAndLoadMoreListener(object : XRecyclerView.OnRefreshAndLoadMoreListener {
                override fun onRefresh() {
                    getData(Constants.START_PAGE_ID)
                }

                override fun onLoadMore(page: Int) {
                    getData(page)
                }

            })
    }

    /**
     * Builds the same request as initData, but with an explicit page.
     */
    private fun getData(mpageId: Int) {
        getViewModel().getStockSpuDetail(
            StockSpuRequestBean(
                spuId = mSpuBean?.spuId,
                pageId = mpageId,
                giftAgentStatus = mGiftStatus
            )
        )
    }

    /**
     * The server's current page decides the list update: the start page replaces the adapter data,
     * and any later page is appended. setPage hands the current page and the page count to
     * XRecyclerView, which uses them to tell whether more pages remain to load.
     */
    override fun getStockSpuDetailSuccess(data: PageBean<StockSpuDetailResponseBean>) {
        view!!.findViewById<XRecyclerView>(R.id.recyclerView)?.setPage(data.current, data.pages)
        mPageId = data.current
        if (mPageId == Constants.START_PAGE_ID) {
            mAdapter?.setData(data.records)
        } else {
            mAdapter?.addData(data.records)
        }
    }

    /**
     * A failed request only shows the message as a toast, so the records already loaded stay in
     * the list.
     */
    override fun getStockSpuDetailFail(msg: String?) {
        showToast(msg)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_commodity_detail
    }

    override fun handleError(throwable: Throwable?) {

    }

    companion object {
        /**
         * The bean (as its JSON) and giftState are kept in the arguments, which a recreated screen
         * gets back, so lazyInitView and initData read them there. If bean is null, the requests
         * carry a null spuId.
         */
        fun newInstance(bean: StockSpuListResponseBean?, giftState: Int) =
            CommodityDetailFragment().apply {
                // The keys "bean" and "giftState" must match the ones read by mSpuBean and
                // mGiftStatus. mSpuBean parses the JSON lazily, once, on first access. mGiftStatus
                // reads the Bundle again each time, and Bundle.getInt yields 0 when the key is
                // absent.
                arguments = Bundle().apply {
                    putString("bean", JsonUtil.objectToJson(bean))
                    putInt("giftState", giftState)
                }
            }
    }
}
