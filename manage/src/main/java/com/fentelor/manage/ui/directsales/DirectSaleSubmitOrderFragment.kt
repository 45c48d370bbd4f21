/*
 * Shows the order-confirmation screen for a direct sale and submits the order. The SKU list given
 * to newInstance fills a RecyclerView and yields the item count and amount totals. A delivery
 * address reaches mAddress through setAddress, either from the default-address LiveData or from a
 * SELECT_ADDRESS bus event sent by the address list. submitOrder refuses to send until mAddress is
 * set. After a request, the observers in initData and observeData pick the next screen according
 * to which SellVM LiveData fires.
 */
package com.fentelor.manage.ui.directsales

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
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
import com.fentelor.manage.databinding.FragmentDirectSaleSubmitOrderBinding
import com.fentelor.manage.model.EventMessage
import com.fentelor.manage.model.UserModel
import com.fentelor.manage.model.bean.AddReplenishmentReq
import com.fentelor.manage.model.bean.AddressBean
import com.fentelor.manage.model.bean.OrderDetail
import com.fentelor.manage.model.bean.OrderResponseBean
import com.fentelor.manage.model.bean.SkuVo
import com.fentelor.manage.ui.MainFragment
import com.fentelor.manage.ui.mine.AddressListFragment
import com.fentelor.manage.ui.order.OrderBatchStateDetailFragment
import com.fentelor.manage.ui.result.PayOrderSuccessFragment
import com.fentelor.manage.utils.pennyToYuanString
import com.fentelor.manage.vm.abstract1.SellVM

/**
 * 直销提交订单
 */
class DirectSaleSubmitOrderFragment :
    BaseVMFragment<FragmentDirectSaleSubmitOrderBinding>() {

    /**
     * View references cached in lazyInitView; they stay null until then, so the code reaches them
     * with safe calls.
     */
    protected var mRvProductInfo: RecyclerView? = null
    protected var mTvPrice: TextView? = null
    protected var mToolbar: Toolbar? = null
    /**
     * Exposes the fragment to the data-binding layout under the fragment variable, so the layout
     * can call its public methods.
     */
    override fun getBindingFragment(): Int? {
        return BR.fragment
    }

    // MVVM 绑定viewModelId
    override fun getBindingViewModel(): Int {
        return BR.viewModel
    }

    protected var mAdapter: CommitOrderSku2Adapter? = null


    /**
     * SKUs being ordered. newInstance assigns this field directly rather than through fragment
     * arguments. With the empty default, both totals are 0 and the expand row is hidden.
     */
    var mBean: List<SkuVo> = emptyList()

    companion object {
        fun newInstance(bean: List<SkuVo>): DirectSaleSubmitOrderFragment {
            val fragment = DirectSaleSubmitOrderFragment()
            fragment.mBean = bean
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_direct_sale_submit_order
    }

    /**
     * ViewModelProvider(this) returns the same fragment-scoped SellVM on every call, so each
     * getViewModel() call here shares one set of LiveData and one compositeDisposable.
     */
    override fun getViewModel(): SellVM {
        return ViewModelProvider(this).get(SellVM::class.java)
    }

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        mToolbar = view.findViewById(R.id.toolBar)
        mTvPrice = view.findViewById(R.id.tv_price)
        mRvProductInfo = view.findViewById(R.id.recycler_view_product_info)
        mToolbar?.setNavigationOnClickListener { close() }
        requireView().findViewById<CollapsingToolbarLayout>(R.id.ctl)
            .setExpandedTitleColor(resources.getColor(R.color.white))
        requireView().findViewById<CollapsingToolbarLayout>(R.id.ctl)
            .setCollapsedTitleTextColor(resources.getColor(R.color.tv_color))
        requireView().findViewById<CollapsingToolbarLayout>(R.id.ctl).collapsedTitleGravity =
            Gravity.CENTER
        requireView().findViewById<CollapsingToolbarLayout>(R.id.ctl).title = "提交订单"
        // An offset of 0 means the app bar is fully expanded, so the white arrow is shown over the
        // expanded header; any other offset switches to the black arrow. This matches the white
        // expanded and tv_color collapsed title colours set above.
        requireView().findViewById<AppBarLayout>(R.id.appBarLayout)
            .addOnOffsetChangedListener { _, i ->
                if (i == 0) {
                    requireView().findViewById<Toolbar>(R.id.toolBar).navigationIcon =
                        resources.getDrawable(R.drawable.ic_arrow_left_white)
                } else {
                    requireView().findViewById<Toolbar>(R.id.toolBar).navigationIcon =
                        resources.getDrawable(R.drawable.ic_arrow_left_black)
                }
            }
        initRecyclerView()
        initView()
        observeData()
    }

    fun initView() {
        requireView().findViewById<ConstraintLayout>(R.id.layout_address).setOnClickListener {
            // The address picked in AddressListFragment comes back as an event handled in
            // registerEventBus, not as a fragment result.
            start(AddressListFragment.newInstance(true))
        }
        // The result arrives on mGetDefaultAddrSuccessLD, which observeData handles.
        getViewModel().getDefaultAddress()
        registerEventBus()
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // mAdapter is created in initRecyclerView; because this call is null-safe, it does nothing
        // if the adapter does not exist yet.
        mAdapter?.setData(mBean)
        // Worked example: two SKUs with amounts 2 and 3 and purchasePrice values 150 and 100 give
        // totalNumber 5 and totalAmount 2*150 + 3*100 = 600, and 600 is then passed to
        // pennyToYuanString for display.
        var totalNumber = mBean.sumBy { it.amount }
        var totalAmount = mBean.map { it.amount * it.purchasePrice }.sum()
        requireView().findViewById<TextView>(R.id.tv_total_num).text = "合计：$totalNumber"
        requireView().findViewById<TextView>(R.id.tv_total_amount).text =
            "金额：￥${pennyToYuanString(totalAmount)}"

        // When a direct-sale order result arrives, roleType 5 returns to MainFragment. Every other
        // role goes to DirectPayOrderFragment with the purchaseId and totalMoney converted to
        // Long.
        getViewModel().mAppDirectSalehLD.observe(this) {
            if (UserModel.roleType == 5) {
                popTo(MainFragment::class.java, false)
            } else
                start(
                    DirectPayOrderFragment.newInstance(
                        OrderResponseBean(
                            orderId = it.purchaseId,
                            totalPrice = it.totalMoney.toLong()
                        )
                    )
                )
        }


        // With more than two SKUs, the list is clipped to twice the height of its first row. For
        // example, a row height of 80 px gives a collapsed height of 160 px, and the expand row
        // toggles between that height and the original layoutParams height. With two or fewer
        // SKUs, the expand row is hidden.
        var callback = {
            if (mBean.size > 2) {
                requireView().findViewById<ConstraintLayout>(R.id.expand_rv).setVisibility(View.VISIBLE)
                requireView().findViewById<TextView>(R.id.show_tx).text = "展开 （共${totalNumber}件）"
                val layoutParams = requireView().findViewById<RecyclerView>(R.id.recycler_view_product_info).layoutParams
                var wrapHeight = layoutParams.height
                var fixHeight = 0
                // The collapsed height is applied only when the RecyclerView already has a first
                // child to measure.
                requireView().findViewById<RecyclerView>(R.id.recycler_view_product_info).getChildAt(0)?.let {
                    fixHeight = it.height * 2
                    //折叠时只显示前两条数据的高度
                    layoutParams.height = fixHeight
                    requireView().findViewById<RecyclerView>(R.id.recycler_view_product_info).layoutParams =
                        layoutParams
                }

                // Expanded-state flag captured by the click listener; it starts false because the
                // list begins collapsed.
                var b = false
                requireView().findViewById<ConstraintLayout>(R.id.expand_rv).setOnClickListener {
                    if (!b) {
                        b = true
                        layoutParams.height = wrapHeight
                        requireView().findViewById<RecyclerView>(R.id.recycler_view_product_info).layoutParams =
                            layoutParams
                        requireView().findViewById<TextView>(R.id.show_tx).text =
                            "收起 （共${totalNumber}件）"
                        requireView().findViewById<ImageView>(R.id.show_img)
                            .setImageResource(R.drawable.ic_arrow_up_gray)
                    } else {
                        b = false
                        layoutParams.height = fixHeight
                        requireView().findViewById<RecyclerView>(R.id.recycler_view_product_info).layoutParams =
                            layoutParams
                        requireView().findViewById<TextView>(R.id.show_tx).text =
                            "展开 （共${totalNumber}件）"
                        requireView().findViewById<ImageView>(R.id.show_img)
                            .setImageResource(R.drawable.ic_arrow_down_gray)
                    }
                }
            }else{
                requireView().findViewById<ConstraintLayout>(R.id.expand_rv).setVisibility(View.GONE)
            }
        }
        // post defers the callback until after the RecyclerView has been laid out, so
        // getChildAt(0) has a real height.
        requireView().findViewById<RecyclerView>(R.id.recycler_view_product_info)
            .run {
                    post() {
                        callback.invoke()
                    }
            }
    }

    fun initRecyclerView() {
        mAdapter = CommitOrderSku2Adapter(requireContext(), 5) {}
        mRvProductInfo?.layoutManager = LinearLayoutManager(context)
        mRvProductInfo?.adapter = mAdapter
        // The item callback only forwards to the base implementation.
        mAdapter?.recItemClick =
            object : RecyclerItemCallback<SkuVo, CommitOrderSku2Adapter.SkuHolder>() {
                override fun onItemClick(
                    position: Int,
                    model: SkuVo,
                    tag: Int,
                    holder: CommitOrderSku2Adapter.SkuHolder?
                ) {
                    super.onItemClick(position, model, tag, holder)
                }
            }
    }

    /**
     * The address check comes first; without a selected address, nothing is sent and only a toast
     * appears.
     */
    fun submitOrder() {
        if (mAddress == null) {
            showToast("请选择收货地址")
            return
        }


        // Each order line sends the SKU's price field converted to Long, whereas the total shown
        // on screen was built from purchasePrice. The remark is always an empty string.
        getViewModel().addBuyOutOrder(
            AddReplenishmentReq(
                addressId = mAddress?.id,
                channel = 2,
                mchId = UserModel.mchBean?.mchId,
                posId = UserModel.posBean?.posId,
                goodsPurchaseDetailList = mBean.map {
                    OrderDetail(
                        amount = it.amount,
                        price = it.price.toLong(),
                        spuId = it.spuId,
                        skuId = it.skuId
                    )
                }.toList(),
                remark = ""
            )
        )


    }

    /**
     * Stays null until the default address loads or an address is picked. submitOrder depends on
     * it being non-null.
     */
    private var mAddress: AddressBean? = null

    private fun registerEventBus() {
        // Only SELECT_ADDRESS events are handled, and their content is cast to AddressBean; other
        // tags are ignored. The subscription is added to the view model's compositeDisposable, so
        // it lives as long as that container.
        BusProvider.getBus()?.toFlowable(EventMessage::class.java)!!.subscribe {
            when (it.tag) {
                EventKey.SELECT_ADDRESS -> {
                    setAddress(it.eventContent as AddressBean)
                }
            }
        }.addTo(getViewModel().compositeDisposable)
    }

    private fun setAddress(bean: AddressBean) {
        mAddress = bean
        requireView().findViewById<TextView>(R.id.tv_name_value).text = bean.contactUser
        requireView().findViewById<TextView>(R.id.tv_phone_value).text = bean.contactPhone
        // The address parts are joined with no separators between them.
        requireView().findViewById<TextView>(R.id.tv_address_value).text =
            "${bean.province}${bean.city}${bean.area}${bean.detailAddr}"
    }

    private fun observeData() {

        getViewModel().run {
            // Every observer uses this fragment as its lifecycle owner, so updates are delivered
            // only while the fragment is active.
            mFailStringLD.observe(this@DirectSaleSubmitOrderFragment) {
                showToast(it)
            }
            mSuccessStringLD.observe(this@DirectSaleSubmitOrderFragment) {
                showToast(it)
            }
            mErrorLD.observe(this@DirectSaleSubmitOrderFragment) {
            }
            // A replenishment result opens PayOrderSuccessFragment with the returned purchaseId.
            mAppReplenishLD.observe(this@DirectSaleSubmitOrderFragment) {
                start(
                    PayOrderSuccessFragment.newInstance(4, 0L,
                        purchaseIds = it.purchaseId
                    )
                )
            }
            mPurchaseSuperiorSuccessLD.observe(this@DirectSaleSubmitOrderFragment) {
                // startWithPop replaces this screen with the order detail instead of stacking on
                // top of it; a null purchaseId is passed as an empty string.
                startWithPop(OrderBatchStateDetailFragment.newInstance(it.purchaseId ?: "", 0))
            }
            mGetDefaultAddrSuccessLD.observe(this@DirectSaleSubmitOrderFragment) {
                // A null result means there is no default address, so the user is prompted and
                // mAddress stays null.
                if (it == null) {
                    showToast("请选择收货地址")
                } else {
                    setAddress(it)
                }
            }

            mFileUrlLD.observe(this@DirectSaleSubmitOrderFragment) {
                it[0].toInt()
            }

        }
    }
}
