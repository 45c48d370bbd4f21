/*
 * Abstract screen for submitting an order: it lists the chosen SPUs in a RecyclerView and shows a
 * total price in cents, formatted as yuan. lazyInitView binds the views and creates the adapter,
 * then runs the subclass's initView and the observers. initData fills the adapter and sets a first
 * total. After that, the adapter's callback recomputes the total from the selected SKUs. All
 * prices go through the open getSkuPrice, so a subclass can choose which price is used, and
 * submitOrder passes to the subclass's submit only when the total is above zero.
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

abstract class AbstractSubmitOrderFragment(): BaseVMFragment<FragmentSubmitOrderBinding>(){

    protected var mToolbar: Toolbar? = null
    protected var mAdapter: SubmitOrderSpuAdapter?= null
    protected var mTvPrice: TextView? = null
    protected var mRvProductInfo: RecyclerView? = null
    var mBean  : List<SpuAndSkuResponseBean> = listOf()
    /**
     * JvmName keeps this setter's JVM name from clashing with the property's generated setMBean
     * setter.
     */
    @JvmName("setMBeanOf") fun setMBean(bean: List<SpuAndSkuResponseBean>) { mBean = bean }
    protected var mTotalPrice: Long? = 0L

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        mToolbar = view.findViewById(R.id.toolBar)
        mTvPrice = view.findViewById(R.id.tv_total_price_submit_order_frag)
        mRvProductInfo = view.findViewById(R.id.rv_product_info_submit_order_frag)

        mToolbar?.setNavigationOnClickListener { this.close() }

        // The adapter is built before initView runs, so subclasses can use mAdapter there.
        initRecyclerView()
        initView()
        observeData()
    }

    override fun getViewModel(): SellVM {
        return ViewModelProvider(this).get(SellVM::class.java)
    }

    override fun getBindingFragment(): Int? = BR.fragment

    override fun getBindingViewModel() = BR.viewModel

    override fun getLayoutId() = R.layout.fragment_submit_order

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        mAdapter?.setData(mBean)
        // Total of every SKU price, one piece each, in cents
        mTotalPrice =
        mBean.map {
            it.skuList?.map { OrderDetail(1,it.price,it.purchasePrice,it.skuId) }
                ?.map { getSkuPrice(it) }
                ?.sum()!!
        }.sum()
        // Cents become yuan with two decimals, e.g. 1999 gives "19.99".
        mTvPrice?.text = NumberUtils.div(mTotalPrice.toString(),"100",2)
    }

    private fun setPriceToTv(){
        // Selected SKUs are multiplied by their amount, defaulting to 1, e.g. price 500 with
        // amount 3 adds 1500.
        mTotalPrice = mAdapter?.selectedSpu?.map {
            getSkuPrice(it) * (it.amount?:1)
        }?.sum()
        mTvPrice?.text = NumberUtils.div(mTotalPrice.toString(),"100",2)
    }

    protected open fun getSkuPrice(bean: OrderDetail):Long{
        return bean.price?:0
    }

    private fun getSkuPrice(bean: SkuVo):Long{
        // Routes through the open overload so a subclass override also applies to the adapter's
        // prices.
        return getSkuPrice(OrderDetail(price = bean.price, purchasePrice = bean.purchasePrice, skuId = bean.skuId))
    }

    abstract fun initView()

    private fun initRecyclerView() {
        mAdapter = SubmitOrderSpuAdapter(context!!, { setPriceToTv() },{getSkuPrice(it)})
        mRvProductInfo?.layoutManager = LinearLayoutManager(context)
        mRvProductInfo?.adapter = mAdapter
        mAdapter?.setRecItemClick(object : RecyclerItemCallback<SpuAndSkuResponseBean, SubmitOrderSpuAdapter.ViewHolder>(){
            override fun onItemClick(position: Int, model: SpuAndSkuResponseBean?, tag: Int, holder: SubmitOrderSpuAdapter.ViewHolder?) {
                super.onItemClick(position, model, tag, holder)
            }
        })
    }

    fun submitOrder(){
        // A null total counts as zero, so submission is refused.
        if ((mTotalPrice ?: 0L) > 0){
            submit()
        }else{
            showToast("金额为0，无需提交订单")
        }
    }

    abstract fun submit()

    private fun observeData() {
        val failObserver = Observer<String> { showToast(it) }

        getViewModel().mFailStringLD.observe(this,failObserver)
        // Success messages reuse the failure observer, so both appear as toasts.
        getViewModel().mSuccessStringLD.observe(this, failObserver)
        getViewModel().mErrorLD.observe(this, Observer<NetError> {  } )
        subObserveData()
    }

    /**
     * Hook for subclasses to observe extra LiveData after the shared observers are registered.
     */
    open fun subObserveData() {
    }
}
