/*
 * Shows a confirmation screen for submitting a write-off (destruction) order, then sends it and
 * moves to a result screen. The SKU list comes from one of two places. When mType is 1 it comes
 * from the caller through newInstance. When mType is 0 it is queried from the server by SN using
 * mReq, and each response is merged into mBean. setData turns mBean into totals and a list that
 * folds to two rows. The shipping address comes from the default-address query or from a
 * SELECT_ADDRESS bus event. submitOrder needs that address before it builds the request.
 */
package com.fentelor.manage.ui.directsales

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.droidlover.xrecyclerview.RecyclerItemCallback
import cn.cyvivo.mvvm.event.BusProvider
import cn.cyvivo.mvvm.extensions.addTo

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.adapter.replenishment.CommitOrderSku2Adapter
import com.fentelor.manage.base.BaseVMFragment
import com.fentelor.manage.constants.EventKey
import com.fentelor.manage.databinding.FragmentReplenishmentSubmitOrderBinding
import com.fentelor.manage.model.EventMessage
import com.fentelor.manage.model.bean.AddressBean
import com.fentelor.manage.model.bean.DestructionDetailModel
import com.fentelor.manage.model.bean.QueryWriteOffSnlistReq
import com.fentelor.manage.model.bean.SkuVo
import com.fentelor.manage.model.bean.SubDestructionReq
import com.fentelor.manage.ui.mine.AddressListFragment
import com.fentelor.manage.ui.order.OrderBatchStateDetailFragment
import com.fentelor.manage.ui.result.PayOrderSuccessFragment
import com.fentelor.manage.utils.pennyToYuanString
import com.fentelor.manage.vm.abstract1.SellVM

class DirectWriteOffSubmitOrderFragment :
    BaseVMFragment<FragmentReplenishmentSubmitOrderBinding>() {

    protected var mAdapter: CommitOrderSku2Adapter? = null

    protected var mToolbar: Toolbar? = null

    protected var mTvPrice: TextView? = null

    protected var mRvProductInfo: RecyclerView? = null

    /**
     * Stays null until the default-address response or an address-selection event arrives.
     * submitOrder refuses to send while it is null.
     */
    private var mAddress: AddressBean? = null

    /**
     * SKUs shown and submitted. For mType 1 this is the caller's list. For mType 0 it starts empty
     * and each query response appends to it.
     */
    var mBean: MutableList<SkuVo> = mutableListOf()

    var mSubmitBean: MutableList<DestructionDetailModel> = mutableListOf()

    var mReq: QueryWriteOffSnlistReq? = null

    /**
     * 1 means the caller passed the SKU list. 0 means it is loaded by SN query. Values other than
     * 1 also take the per-SN branch in submitOrder.
     */
    var mType: Int = 1
    /**
     * Totals recomputed by setData. submitOrder sends both, so they reflect the last setData call.
     */
    var num: Int? = 0
    var totalAmount: Long? = 0L

    companion object {
        /**
         * type defaults to 1. req is only read when type is 0, so a type-0 fragment with a null
         * req never loads any SKUs.
         */
        fun newInstance(
            bean: MutableList<SkuVo>,
            type: Int = 1,
            req: QueryWriteOffSnlistReq? = null
        ): DirectWriteOffSubmitOrderFragment {
            val fragment = DirectWriteOffSubmitOrderFragment()
            fragment.mBean = bean
            fragment.mType = type
            fragment.mReq = req
            return fragment
        }
    }


    /**
     * Supplies the data-binding variable id for the fragment itself, next to the view-model id
     * below.
     */
    override fun getBindingFragment(): Int? {
        return BR.fragment
    }

    override fun getViewModel(): SellVM {
        return ViewModelProvider(this).get(SellVM::class.java)
    }

    override fun getBindingViewModel(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_direct_writeoff_submit_order
    }

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)

        mToolbar = view.findViewById(R.id.toolBar)
        mTvPrice = view.findViewById(R.id.tv_price)
        mRvProductInfo = view.findViewById(R.id.recycler_view_product_info)

        mToolbar?.setNavigationOnClickListener {
            close()
        }

        val ctl = requireView().findViewById<CollapsingToolbarLayout>(R.id.ctl)
        ctl.setExpandedTitleColor(resources.getColor(R.color.white))
        ctl.setCollapsedTitleTextColor(resources.getColor(R.color.tv_color))
        requireView().findViewById<CollapsingToolbarLayout>(R.id.ctl).collapsedTitleGravity =
            Gravity.CENTER
        requireView().findViewById<CollapsingToolbarLayout>(R.id.ctl).title = "提交核销确认"
        val appBarLayout = requireView().findViewById<AppBarLayout>(R.id.appBarLayout)
        // verticalOffset is 0 only when the bar is fully expanded. The white arrow then matches
        // the white expanded title; any scroll switches to the black arrow.
        appBarLayout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (verticalOffset == 0) {
                requireView().findViewById<Toolbar>(R.id.toolBar)
                    .setNavigationIcon(
                        resources.getDrawable(
                            R.drawable.ic_arrow_left_white
                        )
                    )
            } else {
                requireView().findViewById<Toolbar>(R.id.toolBar)
                    .setNavigationIcon(
                        resources.getDrawable(
                            R.drawable.ic_arrow_left_black
                        )
                    )
            }
        }

        initRecyclerView()
        initView()
        observeData()
    }

    /**
     * Runs from lazyInitView, so the bus subscription is registered once per view initialisation.
     */
    fun initView() {
        requireView().findViewById<ConstraintLayout>(R.id.layout_address).setOnClickListener {
            start(AddressListFragment.newInstance(true))
        }

        viewModel.getDefaultAddress()

        registerEventBus()
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Type 0 waits for the query response, whose observer calls setData. Other types render
        // the passed list directly.
        if (mType == 0){
            if (mReq != null) viewModel.queryToWritebySnList(mReq!!)
        }else{
            setData()
        }
    }

    /**
     * Each row adds amount to num and amount × purchasePrice to totalAmount. For example, rows (3,
     * 150) and (2, 200) give num 5 and totalAmount 850, which pennyToYuanString formats for both
     * price labels.
     */
    private fun setData() {
        mAdapter?.setData(mBean)
        num = mBean.map { it.amount }.sum()
        totalAmount = mBean.map { it.amount * it.purchasePrice }.sum()
        requireView().findViewById<TextView>(R.id.tv_total_num).text =
            "合计：${num}"
        requireView().findViewById<TextView>(R.id.tv_total_amount).text =
            "金额：￥${pennyToYuanString(totalAmount)}"

        requireView().findViewById<TextView>(R.id.tv_money_value).text =
            pennyToYuanString(totalAmount)


        // Posted so the list has laid out its children before the first child's height is read.
        requireView().findViewById<RecyclerView>(R.id.recycler_view_product_info).post {
            // Only lists longer than two rows fold. Shorter ones hide the expand bar.
            if (mBean.size > 2) {
                requireView().findViewById<ConstraintLayout>(R.id.expand_rv).visibility =
                    View.VISIBLE
                requireView().findViewById<TextView>(R.id.show_tx).text = "展开 （共${num}件）"
                val layout =
                    requireView().findViewById<RecyclerView>(R.id.recycler_view_product_info)
                val layoutParams = layout.layoutParams
                // Holds the height the list had before folding, so expanding restores it.
                val wrapHeight: Int = layoutParams.height
                var fixHeight: Int = 0
                //设置需要显示的高度
                requireView().findViewById<RecyclerView>(R.id.recycler_view_product_info).getChildAt(
                    0
                )?.let {
                    // Two rows of the first child's height. A 120-pixel row gives 240. If no child
                    // exists yet, fixHeight stays 0 and the height is left unchanged.
                    fixHeight = it.height * 2
                    layoutParams.height = fixHeight
                    requireView().findViewById<RecyclerView>(R.id.recycler_view_product_info)
                        .layoutParams = layoutParams
                }

                // Local to this setData call. setOnClickListener replaces any earlier listener, so
                // a later call starts again from the folded state.
                var expand = false

                requireView().findViewById<ConstraintLayout>(R.id.expand_rv).setOnClickListener {
                    if (!expand) {
                        expand = true
                        layoutParams.height = wrapHeight
                        requireView().findViewById<RecyclerView>(R.id.recycler_view_product_info)
                            .layoutParams = layoutParams
                        requireView().findViewById<TextView>(R.id.show_tx).text = "收起 （共${num}件）"
                        requireView().findViewById<ImageView>(R.id.show_img)
                            .setImageResource(R.drawable.ic_arrow_up_gray)
                    } else {
                        expand = false
                        layoutParams.height = fixHeight
                        requireView().findViewById<RecyclerView>(R.id.recycler_view_product_info)
                            .layoutParams = layoutParams
                        requireView().findViewById<TextView>(R.id.show_tx).text = "展开 （共${num}件）"
                        requireView().findViewById<ImageView>(R.id.show_img)
                            .setImageResource(R.drawable.ic_arrow_down_gray)
                    }
                }
            }else{
                requireView().findViewById<ConstraintLayout>(R.id.expand_rv).visibility =
                    View.GONE
            }
        }
    }

    fun initRecyclerView() {
        val context = requireContext()
        // Each row's SN action opens the SN detail page for that SKU.
        mAdapter = CommitOrderSku2Adapter(context, 6) { checkProSnList(it) }
        mRvProductInfo?.layoutManager = LinearLayoutManager(context)
        mRvProductInfo?.adapter = mAdapter
        mAdapter?.setRecItemClick(object : RecyclerItemCallback<SkuVo, CommitOrderSku2Adapter.SkuHolder>(){
            override fun onItemClick(position: Int, model: SkuVo?, tag: Int, holder: CommitOrderSku2Adapter.SkuHolder?) {
                super.onItemClick(position, model, tag, holder)
            }
        })
    }

    /**
     * 查看商品SN
     */
    private fun checkProSnList(skuV: SkuVo) {
        // Passes the row's amount with the SKU so the detail page knows how many SNs the row
        // covers.
        start(WriteOffCheckSnDetailFragment.newInstance(skuV, skuV.amount))
    }

    /**
     * 提交订单
     */
    fun submitOrder() {
        // showToast's result is returned, so nothing is sent without an address.
        if (null == mAddress) return showToast("请选择收货地址")
        val submitList: MutableList<DestructionDetailModel> = mutableListOf()
        mBean.forEach { skuVo ->
            if (mType == 1){
                submitList.add(DestructionDetailModel(skuVo.amount,null,skuVo.price,skuVo.skuId,skuVo.spuId))
            }else {
                skuVo.goodsSnList.forEach { goodsSn ->
                    submitList.add(DestructionDetailModel(null,goodsSn.snBegin,null,null,null))
                }
            }
        }

        // Uses the num and totalAmount computed by the last setData call.
        viewModel.submitDestruction(
            SubDestructionReq(
                mAddress?.id,num,submitList,mType,totalAmount
            )
        )
    }

    /**
     * 订阅的事件
     */
    private fun registerEventBus() {
        // The subscription is added to the view model's compositeDisposable rather than held by
        // the fragment.
        BusProvider.getBus()
            ?.toFlowable(EventMessage::class.java)!!
            .subscribe {
                when (it.tag) {
                    EventKey.SELECT_ADDRESS -> {
                        // The cast assumes every SELECT_ADDRESS event carries an AddressBean.
                        setAddress(it.eventContent as AddressBean)
                    }
                }
            }.addTo(viewModel.compositeDisposable)
    }

    private fun setAddress(address: AddressBean) {
        mAddress = address
        requireView().findViewById<TextView>(R.id.tv_name_value).text = address.contactUser
        requireView().findViewById<TextView>(R.id.tv_phone_value).text = address.contactPhone
        // The parts are joined with no separator.
        requireView().findViewById<TextView>(R.id.tv_address_value).text =
            address.province + address.city + address.area + address.detailAddr
    }

    private fun observeData() {
        // The failure and success messages are both shown as toasts. Errors get no handling here.
        viewModel.mFailStringLD.observe(this, Observer {
            showToast(it)
        })
        viewModel.mSuccessStringLD.observe(this, Observer {
            showToast(it)
        })
        viewModel.mErrorLD.observe(this, Observer {
        })
        viewModel.mPurchaseSuperiorSuccessLD.observe(this, Observer {//提交备货单

            // A null purchaseId becomes an empty string. startWithPop then replaces this screen
            // with the batch state page.
            val purchaseId = it.purchaseId ?: ""
            startWithPop(
                OrderBatchStateDetailFragment.newInstance(
                    purchaseId,
                    0
                )
            )
        })
        viewModel.mGetDefaultAddrSuccessLD.observe(this, Observer {
            // A null default address only prompts the user. mAddress stays null until one is
            // picked.
            if (it == null) {
                showToast("请选择收货地址")
            } else {
                setAddress(it)
            }
        })

        viewModel.mQueryWriteOffSnlistRespLD.observe(this, Observer {//查询核销列表
            // Flattens SPUs into SKUs. Each SKU is given its parent SPU's id (as text) and name,
            // because the rest of the screen works only with the flat SkuVo list.
            it.spuWithSkuInfoVoList.forEach { spu ->
                mBean.addAll(spu.skuVoList.onEach {
                    it.spuId = spu.spuId.toString()
                    it.spuName = spu.spuName
                })
            }

            // Recomputes totals and the list over everything accumulated so far, including rows
            // from earlier responses.
            setData()
        })

        viewModel.mSubDestructionRespLD.observe(this,Observer {
            // Opens the result page with type 6 and amount 0L, passing the new destructionId.
            start(PayOrderSuccessFragment.newInstance(6, 0L, destructionId = it.destructionId))
        })

    }
}
