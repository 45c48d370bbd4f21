/*
 * Shows an order-submission screen that lists product groups with their SKUs and keeps a running
 * total price, stored in hundredths and shown divided by 100 to two decimals. The adapter is built
 * in lazyInitView and filled from mBean in initData, which also computes a starting total. The
 * adapter then calls back into setPriceToTv whenever the selection changes. submitOrder passes
 * control to the subclass's submit only when that total is above zero, and the shared SellVM's
 * messages appear as toasts.
 */
package com.fentelor.manage.ui.abstract1

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.droidlover.xrecyclerview.RecyclerItemCallback
import cn.cyvivo.mvvm.net.NetError
import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.adapter.sell.SubmitOrderSpuAdapter
import com.fentelor.manage.base.BaseVMFragment
import com.fentelor.manage.databinding.FragmentSubmitOrderBinding
import com.fentelor.manage.model.bean.OrderDetail
import com.fentelor.manage.model.bean.SkuVo
import com.fentelor.manage.model.bean.SpuAndSkuResponseBean
import com.fentelor.manage.utils.NumberUtils
import com.fentelor.manage.vm.abstract1.SellVM

abstract class AbstractSubmitOrde2rFragment() : BaseVMFragment<FragmentSubmitOrderBinding>() {

    protected var mAdapter: SubmitOrderSpuAdapter? = null

    protected var mTotalPrice: Long? = 0L
    var mBean = emptyList<SpuAndSkuResponseBean>()
    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        requireView().findViewById<Toolbar>(R.id.toolBar).setNavigationOnClickListener {
            close()
        }
        // The first callback recomputes the total on adapter changes; the second lets the adapter
        // price items through the same overridable pricing rule.
        mAdapter = SubmitOrderSpuAdapter(context!!, { setPriceToTv() }, { getSkuPrice(it) })
        initRecyclerView()
        initView()
        observeData()
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Relies on mAdapter from lazyInitView; if this runs first, the safe call skips filling
        // the list.
        mAdapter?.setData(mBean)
        // Starting total counts every SKU of every group once. For example, SKUs priced 150 and
        // 250 give 400, which displays as 4.00. A group with a null skuList adds 0.
        mTotalPrice = mBean.map { bean ->
            bean.skuList?.map {
                OrderDetail(
                    skuId = it.skuId,
                    purchasePrice = it.purchasePrice,
                    price = it.price,
                    amount = 1
                )
            }?.map { getSkuPrice(it) }?.sum() ?: 0L
        }.sum()

        requireView().findViewById<TextView>(R.id.tv_price).text =
            NumberUtils.div(mTotalPrice.toString(), "100", 2)

    }

    abstract fun initView()

    /**
     * 设置需要提交的总价格到textview上
     */
    private fun setPriceToTv() {
        // Only selected items count, each multiplied by its amount, with a null amount treated as
        // 1. For example, price 250 with amount 3 adds 750.
        mTotalPrice = mAdapter?.selectedSpu?.map { bean ->
            getSkuPrice(bean) * (bean.amount ?: 1)
        }?.sum()
        requireView().findViewById<TextView>(R.id.tv_price).text =
            NumberUtils.div(mTotalPrice.toString(), "100", 2)
    }

    /**
     * Both total calculations go through this method, so an override changes which field is priced
     * everywhere. The default uses price, or 0 when it is null.
     */
    protected open fun getSkuPrice(bean: OrderDetail): Long {
        return bean.price ?: 0L
    }

    /**
     * Wraps a SkuVo as an OrderDetail without an amount, so the overridable rule applies to it as
     * well.
     */
    private fun getSkuPrice(bean: SkuVo): Long {
        return getSkuPrice(
            OrderDetail(
                skuId = bean.skuId,
                purchasePrice = bean.purchasePrice,
                price = bean.price
            )
        )
    }



    private fun initRecyclerView() {
        requireView().findViewById<RecyclerView>(R.id.recycler_view_product_info)?.layoutManager =
            LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.recycler_view_product_info)?.adapter =
            mAdapter
        mAdapter?.setRecItemClick(object :
            RecyclerItemCallback<SpuAndSkuResponseBean, SubmitOrderSpuAdapter.ViewHolder>() {
            override fun onItemClick(
                position: Int,
                model: SpuAndSkuResponseBean?,
                tag: Int,
                holder: SubmitOrderSpuAdapter.ViewHolder?
            ) {
                super.onItemClick(position, model, tag, holder)

            }
        })
    }


    /**
     * 总价大于0时提交订单，否则弹出提示
     */
    fun submitOrder() {
        // A null total is treated as zero, so nothing is submitted.
        if ((mTotalPrice ?: 0L) > 0L) {
            submit()
        } else {
            showToast("金额为0，无需提交订单")
        }
    }

    abstract fun submit()

    private fun observeData() {
        // Observers use the fragment as lifecycle owner. Network errors are observed but produce
        // no feedback.
        getViewModel().mFailStringLD.observe(this, Observer<String> { showToast(it) })
        getViewModel().mSuccessStringLD.observe(this, Observer<String> { showToast(it) })
        getViewModel().mErrorLD.observe(this, Observer<NetError> { })

        subObserveData()
    }

    open fun subObserveData() {

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_replenishment_submit_order
    }

    override fun getBindingFragment(): Int = BR.fragment
    override fun getBindingViewModel(): Int {
        return BR.viewModel
    }

    /**
     * ViewModelProvider(this) scopes SellVM to this fragment, so repeated calls return the same
     * instance.
     */
    override fun getViewModel(): SellVM {
        return ViewModelProvider(this).get(SellVM::class.java)
    }
}
