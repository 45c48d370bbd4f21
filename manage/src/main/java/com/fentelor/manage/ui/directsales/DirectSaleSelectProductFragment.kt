/*
 * Lets the user pick quantities of SKUs for a direct-sale purchase and then hands the picks to the
 * order-submission screen. On the first idle moment, the product list is requested through SellVM;
 * the observer flattens each product's SKUs into mSkuList and feeds both levels to
 * DoubleRowSelect. Every quantity change, whether made in the selector, the slide-in cart panel or
 * by clearing, ends in calculatePriceAndNum. That method rebuilds mSelectSkuList and the badge and
 * total, so the cart icon and the next button always act on its last result. Quantities live on
 * the shared SkuVo objects, so clearing or refreshing works by changing or redrawing those same
 * objects.
 */
package com.fentelor.manage.ui.directsales

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewStub
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.droidlover.xrecyclerview.RecyclerItemCallback
import cn.cyvivo.mvvm.event.BusProvider
import cn.cyvivo.mvvm.extensions.addTo
import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.adapter.replenishment.SkuShoppingCarAdapter
import com.fentelor.manage.base.BaseVMFragment
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.databinding.FragmentReplenishSelectProductBinding
import com.fentelor.manage.model.EventMessage
import com.fentelor.manage.model.UserModel
import com.fentelor.manage.model.bean.SkuVo
import com.fentelor.manage.utils.pennyToYuanString
import com.fentelor.manage.utils.showDialog
import com.fentelor.manage.view.CustomDialog
import com.fentelor.manage.view.DoubleRowSelect
import com.fentelor.manage.view.TextImageView
import com.fentelor.manage.vm.abstract1.SellVM

class DirectSaleSelectProductFragment : BaseVMFragment<FragmentReplenishSelectProductBinding>() {
    override fun getViewModel(): SellVM = ViewModelProvider(this)[SellVM::class.java]
    override fun getBindingViewModel(): Int = BR.viewModel
    override fun getLayoutId() = R.layout.fragment_replenish_select_product
    override fun getBindingFragment(): Int? = BR.fragment
    private var mRecyclerView: RecyclerView? = null
    private var mShoppingCarAdapter: SkuShoppingCarAdapter? = null
    /**
     * Every SKU of the loaded products in one flat list; null until the product list arrives, and
     * its objects' amount fields hold the chosen quantities.
     */
    var mSkuList: List<SkuVo>? = null
    /**
     * The SKUs with amount > 0, recomputed only by calculatePriceAndNum; it stays null before the
     * first recalculation, so the cart icon and next button treat that state as nothing selected.
     */
    private var mSelectSkuList: List<SkuVo>? = null

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        setSwipeBackEnable(false)
        //返回
        requireView().findViewById<Toolbar>(R.id.toolBar).setNavigationOnClickListener { close() }
        requireView().findViewById<TextView>(R.id.title).text = "直销采购"
        val shoppingCarInclude = requireView().findViewById<View>(R.id.shopping_car)
        if (shoppingCarInclude != null) {
            shoppingCarInclude.findViewById<TextView>(R.id.title)
        }
        if (shoppingCarInclude != null) {
            shoppingCarInclude.findViewById<TextImageView>(R.id.tv_clear)?.setOnClickListener {
                showDialog(
                    context!!,
                    title = "清空购物车",
                    content = "是否确定清空全部商品",
                    rightYes = "清空",
                    closeClickBack = object : CustomDialog.ClickBack {
                        // Hides the panel, zeroes each SKU's amount in place, redraws the SKU
                        // column so it shows zero, then recalculates so the badge reads 0 and
                        // mSelectSkuList becomes empty.
                        override fun determine() {
                            closeShoppingCar()
                            mSkuList?.forEach {
                                it.amount = 0
                            }
                            requireView().findViewById<DoubleRowSelect>(R.id.double_row_select).updataAdapter2Data()
                            calculatePriceAndNum()
                        }
                    })
            }
        }
        requireView().findViewById<ImageView>(R.id.img_shopping_car).setOnClickListener {
            // Checks the selection from the last recalculation, not the live amounts.
            if (mSelectSkuList.isNullOrEmpty()) {
                showToast("暂无商品")
                return@setOnClickListener
            }
            // The icon toggles the panel; on opening, the cart adapter gets the current selection
            // so it lists only SKUs with a quantity.
            if (requireView().findViewById<View>(R.id.shopping_car)?.isVisible == true) {
                closeShoppingCar()
                // Redraws the SKU column from the shared SkuVo objects after closing, so amounts
                // edited in the cart show in the selector.
                requireView().findViewById<DoubleRowSelect>(R.id.double_row_select).updataAdapter2Data()
            } else {
                mShoppingCarAdapter?.setData(mSelectSkuList)
                showShoppingCar()
            }
        }
        // Tapping the panel area itself also closes it and redraws the SKU column.
        requireView().findViewById<View>(R.id.shopping_car).setOnClickListener {
            if (requireView().findViewById<View>(R.id.shopping_car)?.isVisible == true) {
                closeShoppingCar()
                requireView().findViewById<DoubleRowSelect>(R.id.double_row_select).updataAdapter2Data()
            }
        }
        requireView().findViewById<Button>(R.id.btn_next).setOnClickListener {
            if (mSelectSkuList != null && mSelectSkuList?.isEmpty() == false) {
                // The non-empty check above makes the !! hold; the submit screen gets the list as
                // of the last recalculation.
                start(DirectSaleSubmitOrderFragment.newInstance(mSelectSkuList!!))
            } else {
                showToast("请先选择商品")
            }
        }

        observeData()
        initRecyclerView()
    }

    private fun showShoppingCar() {
        requireView().findViewById<View>(R.id.shopping_car)?.startAnimation(
            AnimationUtils.loadAnimation(
                context, R.anim.scan_info_enter
            )
        )
        requireView().findViewById<View>(R.id.shopping_car)?.visibility = View.VISIBLE

        //购物车列表显示数量过多时设置高度
        requireView().findViewById<RecyclerView>(R.id.rv_product_info)?.post {
            if ((mSelectSkuList?.size ?: 0) <= 3) return@post
            // The first row's height stands for every row; with five selected SKUs and a 120 px
            // row the list is fixed at 360 px and scrolls.
            val itemViewHeight = requireView().findViewById<RecyclerView>(R.id.rv_product_info).getChildAt(0)?.height ?: return@post
            val newHeight = itemViewHeight * 3
            val layoutParams = requireView().findViewById<RecyclerView>(R.id.rv_product_info).layoutParams.apply {
                height = newHeight
            }
            requireView().findViewById<RecyclerView>(R.id.rv_product_info).layoutParams = layoutParams
        }
    }

    internal fun closeShoppingCar() {
        requireView().findViewById<View>(R.id.shopping_car)?.startAnimation(
            AnimationUtils.loadAnimation(
                context, R.anim.scan_info_exit
            )
        )
        requireView().findViewById<View>(R.id.shopping_car)?.visibility = View.GONE
    }


    /**
     * The event subscription is added to the view model's CompositeDisposable, so it is disposed
     * together with that container.
     */
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        ///获取消息
        BusProvider.getBus()!!.toFlowable(EventMessage::class.java)
            .subscribe { t ->
                when (t.tag) {
                    else -> {
                    }
                }
            }.addTo(viewModel.compositeDisposable)
        //懒加载
        Looper.myQueue().addIdleHandler {
            // Only agent-store and retailer-admin roles send their POS id; every other role sends
            // null.
            viewModel.getProductList(
                if (UserModel.roleType != Constants.ROLE_AGENT_STORE && UserModel.roleType != Constants.ROLE_RETAILER_ADMIN) null else UserModel.posBean?.posId,
                isgetPack = false,
                isgetSku = true,
            )
            // Returning false removes the idle handler, so the product list is requested once per
            // initData call.
            return@addIdleHandler false
        }
    }

    private fun initRecyclerView() {
        mRecyclerView = requireView().findViewById<View>(R.id.shopping_car).findViewById(R.id.rv_product_info)
        // The cart adapter reports quantity changes through this callback, keeping badge and total
        // in step with edits made in the panel.
        mShoppingCarAdapter = SkuShoppingCarAdapter(context!!) { calculatePriceAndNum() }
        mShoppingCarAdapter?.setRecItemClick(object :
            RecyclerItemCallback<SkuVo, SkuShoppingCarAdapter.SkuHolder>() {
            override fun onItemClick(
                position: Int,
                model: SkuVo,
                tag: Int,
                holder: SkuShoppingCarAdapter.SkuHolder?,
            ) {
                super.onItemClick(position, model, tag, holder)
            }
        })
        mRecyclerView?.layoutManager = LinearLayoutManager(context)
        mRecyclerView?.adapter = mShoppingCarAdapter
    }

    override fun onSupportVisible() {
        super.onSupportVisible()

    }

    private fun observeData() {
        // Observers are bound to the fragment's lifecycle, so updates are delivered only while it
        // is active.
        viewModel.mFailStringLD.observe(this) { showToast(it) }
        viewModel.mSuccessStringLD.observe(this) { showToast(it) }
        viewModel.mErrorLD.observe(this) {}
        //商品列表
        viewModel.mGetProductListSuccessLD.observe(this) { productList ->
            if (productList.isEmpty() == true) {
                // With no products, the selector and bottom bar are hidden and the empty-state
                // stub is inflated in their place.
                requireView().findViewById<DoubleRowSelect>(R.id.double_row_select).isVisible = false
                requireView().findViewById<ConstraintLayout>(R.id.cl_bottom).isVisible = false
                requireView().findViewById<ViewStub>(R.id.viewStubEmpty).inflate()
            } else {
                // The inner map runs only for its side effect of stamping each SKU with its
                // parent's name and id. For example, SPUs holding 2 and 3 SKUs flatten to 5
                // entries.
                mSkuList = productList.map { spu ->
                    spu.skuList.map {
                        it.spuName = spu.spuName
                        it.spuId = spu.spuId
                    }
                    return@map spu.skuList
                }.flatten()  //全部Sku列表
                // The left column gets the products and the right column gets all SKUs; any
                // quantity change there recalculates the totals.
                requireView().findViewById<DoubleRowSelect>(R.id.double_row_select).setAdapter1Data(productList)
                requireView().findViewById<DoubleRowSelect>(R.id.double_row_select).setAdapter2Data(mSkuList
                    ?: listOf()) { calculatePriceAndNum() }
            }
        }
        viewModel.mGetProductListFailLD.observe(this) { showToast(it.toString()) }
    }

    /**
     * 根据选择的商品重新计算总价格
     */
    internal fun calculatePriceAndNum() {
        // Count and price come from the same filtered list. For example, amounts 2 and 1 at
        // purchase prices 150 and 300 pennies give 3 items and 600 pennies. pennyToYuanString then
        // formats the 600.
        mSelectSkuList = mSkuList?.filter { it.amount > 0 }
        var buyNumber = mSelectSkuList?.sumOf { it.amount }
        val buyPrice = mSelectSkuList?.sumOf { it.amount.times(it.purchasePrice) }
        if ((buyNumber ?: 0) > 0) {
            requireView().findViewById<TextView>(R.id.item_badge).visibility = View.VISIBLE
        } else {
            // buyNumber is null when no products are loaded; forcing 0 keeps the badge text
            // numeric.
            buyNumber = 0
            requireView().findViewById<TextView>(R.id.item_badge).visibility = View.INVISIBLE
        }
        requireView().findViewById<TextView>(R.id.item_badge).text = buyNumber.toString()
        requireView().findViewById<TextView>(R.id.tv_money_value).text = buyPrice.pennyToYuanString()
    }

    companion object {

        /**
         * Takes no arguments; all data is loaded by the fragment itself in initData.
         */
        fun newInstance() = DirectSaleSelectProductFragment()
    }

}
