/*
 * Lets the user pick products and quantities for a write-off, show the picks in a slide-in cart
 * and pass them on to the next screen. After initData, SellVM loads the product list. The observer
 * flattens each spu's skus into mSkuList and fills both levels of the DoubleRowSelect. Quantity
 * changes in the selector or in the cart adapter call calculatePriceAndNum, which rebuilds
 * mSelectSkuList and refreshes the badge and total. The same SkuVo objects sit in mSkuList and
 * mSelectSkuList, so an amount changed through either list is seen by the other.
 */
package com.fentelor.manage.ui.directsales

import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isInvisible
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
import com.fentelor.manage.adapter.replenishment.SkuShoppingCarAdapter.SkuHolder
import com.fentelor.manage.base.BaseVMFragment
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.databinding.FragmentReplenishSelectProductBinding
import com.fentelor.manage.model.EventMessage
import com.fentelor.manage.model.UserModel
import com.fentelor.manage.model.bean.SkuVo
import com.fentelor.manage.ui.MainFragment
import com.fentelor.manage.utils.pennyToYuanString
import com.fentelor.manage.utils.showDialog
import com.fentelor.manage.view.CustomDialog
import com.fentelor.manage.view.DoubleRowSelect
import com.fentelor.manage.view.TextImageView
import com.fentelor.manage.vm.abstract1.SellVM

class DirectSaleWirteOffSelectProductFragment :
    BaseVMFragment<FragmentReplenishSelectProductBinding>() {

    /**
     * Skus with amount > 0, rebuilt only by calculatePriceAndNum. It stays null until the first
     * recalculation, so the cart and next-button checks treat null and empty alike.
     */
    private var mSelectSkuList: MutableList<SkuVo>? = null
    override fun getBindingFragment(): Int? = BR.fragment       // 核销

    override fun getBindingViewModel(): Int {
        return BR.viewModel
    }

    override fun getViewModel(): SellVM = ViewModelProvider(this).get(SellVM::class.java)


    companion object {
        fun newInstance(): DirectSaleWirteOffSelectProductFragment =
            DirectSaleWirteOffSelectProductFragment()
    }

    override fun getLayoutId(): Int = R.layout.fragment_replenish_select_product

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        setSwipeBackEnable(false)

        initToolBar()

        // With nothing selected the cart never opens. Closing it calls updataAdapter2Data so the
        // selector shows amounts edited inside the cart. Opening it first hands the adapter the
        // current selection.
        requireView().findViewById<ImageView>(R.id.img_shopping_car).setOnClickListener {
            if (mSelectSkuList.isNullOrEmpty()) {
                showToast("暂无商品")
                return@setOnClickListener
            }

            val view = requireView().findViewById<View>(R.id.shopping_car)
            if (view?.isVisible == true) {
                closeShoppingCar()
                requireView().findViewById<DoubleRowSelect>(R.id.double_row_select).updataAdapter2Data()
            } else {
                mShoppingCarAdapter?.setData(mSelectSkuList)
                showShoppingCar()
            }
        }

        requireView().findViewById<TextView>(R.id.rightBtn).setOnClickListener {    // 扫码核销
            close()
        }

        // Tapping the cart panel closes it with the same selector resync as the cart icon.
        requireView().findViewById<View>(R.id.shopping_car).setOnClickListener {
            val view = requireView().findViewById<View>(R.id.shopping_car)
            if (view?.isVisible == true) {
                closeShoppingCar()
                requireView().findViewById<DoubleRowSelect>(R.id.double_row_select).updataAdapter2Data()
            }
        }

        // The next step needs at least one sku with a positive amount. That selection list is what
        // DirectWriteOffSubmitOrderFragment receives.
        requireView().findViewById<Button>(R.id.btn_next).setOnClickListener {
            if (mSelectSkuList == null || mSelectSkuList!!.isEmpty()) {
                showToast("请先选择商品")
                return@setOnClickListener
            }

            start(DirectWriteOffSubmitOrderFragment.newInstance(mSelectSkuList!!))
        }

        observeData()
        initRecyclerView()
    }

    /**
     * The visibility flag set here is what the toggle handlers test to decide between opening and
     * closing.
     */
    private fun showShoppingCar() {
        requireView().findViewById<View>(R.id.shopping_car)
            ?.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.scan_info_enter))
        requireView().findViewById<View>(R.id.shopping_car)?.isVisible = true
        // Posted so the first row has been laid out and has a real height. With three or fewer
        // items the list keeps its own sizing. With more, the height is fixed at three rows, e.g.
        // a 120px row gives 360px and the rest scrolls.
        mRecyclerView?.post {
            //如果商品数不超过三样就自适用显示
            val dataSize = mSelectSkuList?.size ?: 0
            if (dataSize <= 3) return@post

            val itemView = mRecyclerView?.getChildAt(0)
            itemView?.run {
                val h = height
                val containViewLayoutParams = mRecyclerView?.layoutParams ?: return@run
                val mh = (h * (3.0f))//设置高度，最多展示3个商品，大于三个可滚动
                containViewLayoutParams.height = mh.toInt()
                mRecyclerView?.layoutParams = containViewLayoutParams
            }
        }
    }

    /**
     * Plays the exit animation, then hides the panel, so later toggles take the open branch.
     */
    internal fun closeShoppingCar() {
        requireView().findViewById<View>(R.id.shopping_car)
            ?.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.scan_info_exit))
        requireView().findViewById<View>(R.id.shopping_car)?.isVisible = false
    }

    private fun initToolBar() {
        // Back navigation pops to MainFragment, with false passed as popTo's second argument.
        requireView().findViewById<Toolbar>(R.id.toolBar)
            .setNavigationOnClickListener { popTo(MainFragment::class.java, false) }

        requireView().findViewById<TextView>(R.id.title).text = "按数量核销"

        requireView().findViewById<TextView>(R.id.rightBtn).isVisible = true
        requireView().findViewById<TextView>(R.id.rightBtn).text = "扫码核销"

        requireView().findViewById<View>(R.id.shopping_car)?.findViewById<TextView>(R.id.tv_choose)

        requireView().findViewById<View>(R.id.shopping_car)?.findViewById<TextImageView>(R.id.tv_clear)
            ?.setOnClickListener {
                // After the dialog is confirmed, every sku in mSkuList gets amount 0. The selector
                // is refreshed, and the recalculation empties mSelectSkuList and resets the badge.
                showDialog(
                    requireContext(),
                    "清空购物车",
                    "是否确定清空全部${"商品"}",
                    object : CustomDialog.ClickBack {
                        override fun determine() {
                            closeShoppingCar()
                            mSkuList?.forEach {
                                it.amount = 0
                                it
                            }
                            requireView().findViewById<DoubleRowSelect>(R.id.double_row_select).updataAdapter2Data()
                            calculatePriceAndNum()
                        }
                    },
                    confirmText = "清空"
                )
            }
    }

    private var mRecyclerView: RecyclerView? = null
    private fun initRecyclerView() {
        // The list lives inside the cart panel, so it is found through that panel's view.
        mRecyclerView = requireView().findViewById<View>(R.id.shopping_car).findViewById(R.id.rv_account_type)
        val context: Context = requireContext()
        // The adapter's callback recalculates on each change made in the cart, keeping the badge
        // and total in step with it.
        mShoppingCarAdapter = SkuShoppingCarAdapter(context) { calculatePriceAndNum() }
        mShoppingCarAdapter?.setRecItemClick(object :
            RecyclerItemCallback<SkuVo, SkuHolder>() {
            override fun onItemClick(position: Int, model: SkuVo, tag: Int, holder: SkuHolder) {
                super.onItemClick(position, model, tag, holder)
            }
        })
        mRecyclerView?.layoutManager = LinearLayoutManager(context)
        mRecyclerView?.adapter = mShoppingCarAdapter
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        BusProvider.getBus()?.toFlowable(EventMessage::class.java)!!.subscribe {
            when (it.tag) {

            }
        }.addTo(getViewModel().compositeDisposable)


        // The product request waits until the main looper is first idle. Returning false removes
        // the handler, so it runs once. posId is sent only for the agent-store and retailer-admin
        // roles; every other role queries with null.
        Looper.myQueue().addIdleHandler {
            val posId = if (UserModel.roleType == Constants.ROLE_AGENT_STORE || UserModel.roleType == Constants.ROLE_RETAILER_ADMIN) UserModel.posBean?.posId else null
            getViewModel().getProductList(posId, isQueryStock = true)
            false
        }
    }

    private var mSkuList: List<SkuVo>? = null
    private var mShoppingCarAdapter: SkuShoppingCarAdapter? = null
    private fun observeData() {
        getViewModel().mFailStringLD.observe(this, {
            showToast(it)
        })
        getViewModel().mSuccessStringLD.observe(this, {
            showToast(it)
        })

        getViewModel().mErrorLD.observe(this, {})
        getViewModel().mGetProductListSuccessLD.observe(this, {
            // apply changes each sku in place so it carries its parent spu's name and id. The
            // result is one flat list of all skus across spus.
            mSkuList = it.flatMap { spu -> spu.skuList.map { sku ->
                sku
                    .apply {
                        spuName = spu.spuName
                        spuId = spu.spuId
                    }
            } }
            // Level one gets the spu list and level two the flattened skus. Its callback
            // recalculates whenever a quantity changes in the selector.
            requireView().findViewById<DoubleRowSelect>(R.id.double_row_select).setAdapter1Data(it)//给一级菜单设置数据
            requireView().findViewById<DoubleRowSelect>(R.id.double_row_select).setAdapter2Data(mSkuList ?: emptyList()) {
                calculatePriceAndNum()
            }//给二级菜单设置数据
        })
        getViewModel().mGetProductListFailLD.observe(this, {
            showToast(it.toString())
        })
    }

    /**
     * Example: amounts 2, 0 and 3 with purchase prices 150, 80 and 200 give a selection of two
     * skus, itemNumber 5, and totalPrice 2×150 + 3×200 = 900, which pennyToYuanString formats.
     */
    internal fun calculatePriceAndNum() {
        //当二级商品更改数据时会重新计算价格和数量
        mSelectSkuList = mSkuList?.filter { it.amount > 0 }?.toMutableList()
        var itemNumber = mSelectSkuList?.sumOf { it.amount }
        val totalPrice = mSelectSkuList?.sumOf { it.amount * it.purchasePrice }

        // A null list (nothing loaded yet) or a zero count shows "0" on a badge hidden with
        // isInvisible, so it keeps its layout space.
        if (itemNumber != null && itemNumber > 0) {
            requireView().findViewById<TextView>(R.id.item_badge).isVisible = true
        } else {
            itemNumber = 0
            requireView().findViewById<TextView>(R.id.item_badge).isInvisible = true
        }
        requireView().findViewById<TextView>(R.id.item_badge).text = itemNumber.toString()
        requireView().findViewById<TextView>(R.id.tv_money_value).text = totalPrice.pennyToYuanString()
    }
}
