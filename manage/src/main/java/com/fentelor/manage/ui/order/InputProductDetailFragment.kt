/*
 * Shows the delivery-input records saved for one SKU of a purchase and lets the user delete one
 * record or all of them. The factory stores the order ids and list indices in fields. lazyInitView
 * then wires the toolbar, the adapter, the clear-all dialog, the list and the observers, and
 * initData sends the delivery request. The shared WaitedDeliveryProData drives the header and
 * list. The two delete observers change the selected SKU's drafts in place, then post the same
 * value again so that the one rendering path redraws everything.
 */
package com.fentelor.manage.ui.order

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import cn.droidlover.xrecyclerview.XRecyclerContentLayout
import cn.droidlover.xrecyclerview.XRecyclerView
import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.adapter.order.ProductInputIdAdapter
import com.fentelor.manage.base.BaseFragment
import com.fentelor.manage.databinding.FragmentDeliveryBinding
import com.fentelor.manage.model.bean.CreateGoodsDeliveryRequest
import com.fentelor.manage.model.bean.DeliverDetailDeleteReq
import com.fentelor.manage.model.bean.InputDraftX
import com.fentelor.manage.model.bean.SkuDeliveryInfo
import com.fentelor.manage.model.bean.WaitedDeliveryProData
import com.fentelor.manage.utils.dealWithAttribute
import com.fentelor.manage.utils.showDialog
import com.fentelor.manage.view.CustomDialog
import com.fentelor.manage.vm.cb.order.OrderDetailCB
import com.fentelor.manage.vm.order.OrderDetailVM

class InputProductDetailFragment : BaseFragment<FragmentDeliveryBinding, OrderDetailVM, OrderDetailCB?>(), OrderDetailCB {

    companion object {
        /**
         * The values go straight into fields rather than a Bundle. The delete requests and the
         * data observer read them later.
         */
        fun newInstance(spuIndex: Int, skuIndex: Int, checkoutId: String, purchaseId: String, skuId: Int): InputProductDetailFragment {
            val argument = InputProductDetailFragment()
            argument.mSkuId = skuId
            argument.mCheckoutId = checkoutId
            argument.mPurchaseId = purchaseId
            argument.mSpuIndex = spuIndex
            argument.mSkuIndex = skuIndex
            return argument
        }
    }

    private var mCheckoutId: String? = null
    private var mPurchaseId: String? = null
    private var mSkuId: Int? = null
    /**
     * This is the entry picked from the shared data, not a copy. Removals made here also change
     * the shared value.
     */
    var mSkuDeliveryInfo: SkuDeliveryInfo? = null

    private var mSpuIndex: Int? = null

    private var mSkuIndex: Int? = null
    private var mXRecyclerView: XRecyclerView? = null
    private var mData: MutableList<InputDraftX?> = mutableListOf()
    private var mAdapter: ProductInputIdAdapter? = null

    var mWaitedDeliveryProData: WaitedDeliveryProData = WaitedDeliveryProData.instance
    /**
     * Holds the index of the draft to remove, or null when no draft has the deleted id.
     */
    var pos: Int? = 0

    override fun getBindingFragment(): Int?
        = BR.fragment

    override fun getBindingViewModel(): Int
        = BR.viewModel

    override fun getViewModel(): OrderDetailVM
        = ViewModelProvider(this).get(OrderDetailVM::class.java)

    override fun getLayoutId(): Int
        = R.layout.fragment_input_pro_detail

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        requireView().findViewById<Toolbar>(R.id.toolBar).setNavigationOnClickListener { close() }
        val tvTittle = requireView().findViewById<TextView>(R.id.title)
        tvTittle.text = "商品录入明细"
        // The adapter passes back only the record id. The other ids come from the fragment's
        // fields.
        mAdapter = ProductInputIdAdapter(context!!) { id: String -> viewModel.delDeliveryFromSet(DeliverDetailDeleteReq(mCheckoutId, id, mPurchaseId, mSkuId)) }
        requireView().findViewById<TextView>(R.id.clear_all).setOnClickListener {
            // Deleting everything only happens after the user confirms in the dialog's determine
            // callback.
            showDialog(context!!, getString(R.string.delete_all_input), getString(R.string.delete_all_input_remind), object : CustomDialog.ClickBack {
                override fun determine() {
                    viewModel.deliveryDetailDeleteAll(DeliverDetailDeleteReq(mCheckoutId, "", mPurchaseId, mSkuId))
                }
            }, layoutType = CustomDialog.LAYOUT1)
        }
        initRecyclerView()
        observeData()
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        getData()
    }
    private fun initRecyclerView() {
        mXRecyclerView = requireView().findViewById<XRecyclerContentLayout>(R.id.recycler_content_layout).recyclerView
        mXRecyclerView?.useDefLoadMoreView()
        mXRecyclerView?.adapter = mAdapter
        mXRecyclerView?.verticalLayoutManager(context)
    }

    private fun getData() {
        // A missing purchase id is sent as an empty string rather than null.
        viewModel.createGoodsDelivery(CreateGoodsDeliveryRequest(mPurchaseId ?: ""))
    }

    private fun observeData() {

        mWaitedDeliveryProData.observe(this, {
            // An entry is picked only when both indices are set. If either is null, the header
            // shows "null" text and the list gets null data. Example: spuIndex 1 and skuIndex 0
            // select the first SKU of the second SPU draft.
            mSkuDeliveryInfo = mSpuIndex?.let { spuIndex ->
                mSkuIndex?.let { skuIndex -> it.spuDrafts?.get(spuIndex)?.skuDeliveryInfos?.get(skuIndex) }
            }
            requireView().findViewById<TextView>(R.id.had_input_nums).text = "已成功录入${mSkuDeliveryInfo?.count}件商品"
            requireView().findViewById<TextView>(R.id.tv_spu_name).text = "SPU：${mSkuDeliveryInfo?.spuId} ${mSkuDeliveryInfo?.spuName}"
            requireView().findViewById<TextView>(R.id.tv_sku_name).text = "SKU：${mSkuDeliveryInfo?.skuId} ${dealWithAttribute(mSkuDeliveryInfo?.attribute)}"
            requireView().findViewById<TextView>(R.id.tv_waited_input_num).text = "待发货数量: ${mSkuDeliveryInfo?.leftAmount}"
            // Reports page 1 of 1, so the list counts as fully loaded.
            mXRecyclerView?.setPage(1, 1)
            mAdapter?.setData(mSkuDeliveryInfo?.inputDrafts)
        })

        viewModel.mInfoIdDeleted.observe(this, {
            // Resets first so that an id with no match removes nothing. If more than one draft
            // matches, the last one wins.
            pos = null
            mSkuDeliveryInfo?.inputDrafts?.forEachIndexed { index, inputDraftX ->
                if (inputDraftX.infoId == it) pos = index
            }
            pos?.let { mSkuDeliveryInfo?.inputDrafts?.removeAt(it) }
            // The removal happened in the list the adapter was given, so a full refresh is enough.
            mAdapter?.notifyDataSetChanged()
            mSkuDeliveryInfo?.count = mAdapter?.size!! - 1

            // re-emit the current value so the header and list refresh
            mWaitedDeliveryProData.postValue(mWaitedDeliveryProData.value)

        })

        viewModel.mInfoIdDeletedAll.observe(this, {
            // Clears both the adapter and the shared drafts list, so the re-posted value renders
            // empty with a count of zero.
            mAdapter?.clearData()
            mSkuDeliveryInfo?.inputDrafts?.clear()
            mSkuDeliveryInfo?.count = 0

            mWaitedDeliveryProData.postValue(mWaitedDeliveryProData.value)

        })

    }


}
