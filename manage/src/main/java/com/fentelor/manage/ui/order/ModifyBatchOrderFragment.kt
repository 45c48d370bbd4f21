/*
 * Lets the user submit revised SKU amounts for a purchase order. The SPU list arrives as JSON in
 * the arguments and is parsed once, lazily. The adapter is handed that parsed list, and confirm()
 * later reads leftAmount and skuId from the same list. confirm flattens every SPU's skuList into
 * PurchaseDetail entries and sends them with the order id through the view model. Fail and success
 * messages appear as toasts, and any modifyOrder result pops this screen.
 */
package com.fentelor.manage.ui.order

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cn.droidlover.xrecyclerview.RecyclerItemCallback
import cn.droidlover.xrecyclerview.XRecyclerView
import cn.cyvivo.mvvm.net.NetError
import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.adapter.order.ModifyBatchOrderAdapter
import com.fentelor.manage.base.BaseVMFragment
import com.fentelor.manage.databinding.FragmentModifyBatchOrderBinding
import com.fentelor.manage.model.bean.ModifyBatchOrderRequest
import com.fentelor.manage.model.bean.PurchaseDetail
import com.fentelor.manage.model.bean.SpuAndSkuResponseBean
import com.fentelor.manage.vm.order.ModifyBatchOrderVM
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ModifyBatchOrderFragment :
    BaseVMFragment<FragmentModifyBatchOrderBinding>() {
    companion object {
        /**
         * Values go in the arguments (the list as its JSON), which a recreated screen gets back;
         * the list read from them is both shown by the adapter and read later by confirm().
         */
        fun newInstance(orderId: String, spuAndSkuResponseBeanList: List<SpuAndSkuResponseBean>): ModifyBatchOrderFragment {
            val fragment = ModifyBatchOrderFragment()
            fragment.arguments = Bundle().apply {
                putString("orderId", orderId)
                putString("list", Gson().toJson(spuAndSkuResponseBeanList))
            }
            return fragment
        }
    }

    private var mAdapter: ModifyBatchOrderAdapter? = null
    /**
     * Read from the arguments on every access, and a missing key gives an empty string.
     */
    private val mOrderId get() = requireArguments().getString("orderId", "")
    /**
     * Parsed on first access and then kept, so the adapter and confirm() both work from this one
     * instance.
     */
    private val mSpuAndSkuResponseBeanList: List<SpuAndSkuResponseBean> by lazy {
        Gson().fromJson(requireArguments().getString("list"), object : TypeToken<List<SpuAndSkuResponseBean>>() {}.type)
    }

    override fun getBindingViewModel(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_modify_batch_order
    }

    override fun getBindingFragment(): Int? {
        return BR.fragment
    }

    /**
     * Scoped to this fragment, so the view model is kept only as long as this screen.
     */
    override fun getViewModel() = ViewModelProvider(this)[ModifyBatchOrderVM::class.java]

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        requireView().findViewById<Toolbar>(R.id.toolBar).setNavigationOnClickListener {
            close()
        }
        requireView().findViewById<TextView>(R.id.title).text =
            getString(R.string.modify_purchase_order)
        mAdapter = ModifyBatchOrderAdapter(requireContext())
        // Set before initRecyclerView attaches the adapter, so the list has data when it is first
        // drawn.
        mAdapter?.setData(mSpuAndSkuResponseBeanList)
        initRecyclerView()
        observeData()
    }

    private fun initRecyclerView() {
        requireView().findViewById<XRecyclerView>(R.id.recyclerView)?.useDefLoadMoreView()
        // 禁止列表自身纵向滚动
        requireView().findViewById<XRecyclerView>(R.id.recyclerView)?.setLayoutManager(object :
            LinearLayoutManager(context) {
            // Returning false leaves all vertical scrolling to an enclosing scroll container, so
            // the list lays out its full length inside it.
            override fun canScrollVertically(): Boolean {
                return false
            }
        })

        // With nested scrolling also off, scroll gestures are not passed between the list and its
        // parent.
        requireView().findViewById<XRecyclerView>(R.id.recyclerView)?.setNestedScrollingEnabled(false)

        requireView().findViewById<XRecyclerView>(R.id.recyclerView)?.setHasFixedSize(true)
        requireView().findViewById<XRecyclerView>(R.id.recyclerView)?.setFocusable(false)

        mAdapter?.setRecItemClick(object : RecyclerItemCallback<SpuAndSkuResponseBean, ModifyBatchOrderAdapter.ViewHolder>() {
            override fun onItemClick(position: Int, model: SpuAndSkuResponseBean, tag: Int, holder: ModifyBatchOrderAdapter.ViewHolder) {
                super.onItemClick(position, model, tag, holder)
            }
        })

        requireView().findViewById<XRecyclerView>(R.id.recyclerView)?.setAdapter(mAdapter)
        requireView().findViewById<XRecyclerView>(R.id.recyclerView)?.verticalLayoutManager(context)
        // Marks page 1 of a total of 1, so there is no further page to load.
        requireView().findViewById<XRecyclerView>(R.id.recyclerView)?.setPage(1, 1)

    }

    /**
     * Sends every SKU of every SPU: two SPUs with 2 and 3 SKUs give 5 PurchaseDetail entries, each
     * made from leftAmount and skuId.
     */
    fun confirm() {
        viewModel.modifyOrder(
            ModifyBatchOrderRequest(
                mSpuAndSkuResponseBeanList.flatMap { it.skuList }.map { PurchaseDetail(it.leftAmount, it.skuId) },
                mOrderId
            )
        )
    }

    private fun observeData() {
        // One observer serves both the fail and the success message streams.
        val toastObserver = Observer<String> {
            showToast(it)
        }
        viewModel.mFailStringLD.observe(this, toastObserver)
        viewModel.mSuccessStringLD.observe(this, toastObserver)
        viewModel.mErrorLD.observe(this, object : Observer<NetError> {
            override fun onChanged(t: NetError?) {
            }
        })
        // Any emitted result closes the screen, whatever its content.
        viewModel.modifyOrderResult.observe(this, Observer {
            pop()
        })
    }
}
