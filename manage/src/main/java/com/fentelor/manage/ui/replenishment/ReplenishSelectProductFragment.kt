/*
 * Lets the user pick product SKUs and quantities for a replenishment request, shows a running item
 * count and price total, and hands the chosen SKUs on to order submission. initData queues a
 * product-list request. Its success observer flattens every product's SKUs into mSkuList and feeds
 * both the products and the SKUs to the DoubleRowSelect. Quantity changes from that widget or from
 * the cart adapter call calculatePriceAndNum, which rebuilds mSelectSkuList. The cart panel, the
 * clear action and the next button all read that list, and it holds the same SkuVo objects as
 * mSkuList.
 */
package com.fentelor.manage.ui.replenishment

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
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
import me.yokeyword.fragmentation.ISupportFragment

/**
 * The layout binds this fragment and the view model under BR.fragment and BR.viewModel, as
 * returned below.
 */
class ReplenishSelectProductFragment : BaseVMFragment<FragmentReplenishSelectProductBinding>() {
    private var mRecyclerView: RecyclerView? = null
    /**
     * Adapter for the cart panel's list; its callback recalculates totals whenever a quantity
     * changes there.
     */
    private var mShoppingCarAdapter: SkuShoppingCarAdapter? = null
    override fun getViewModel(): SellVM {
        // The provider is scoped to this fragment, so the SellVM lives as long as this screen and
        // is not shared with other fragments.
        return ViewModelProvider(this).get(SellVM::class.java)
    }

    override fun getBindingFragment(): Int? {
        return BR.fragment
    }

    override fun getBindingViewModel(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_replenish_select_product
    }


    companion object {
        fun newInstance(): ReplenishSelectProductFragment {
            return ReplenishSelectProductFragment()
        }
    }

    /**
     * Listeners are attached before observeData and initRecyclerView run, so the cart adapter
     * exists before any product list can arrive.
     */
    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        setSwipeBackEnable(false)
        requireView().findViewById<Toolbar>(R.id.toolBar).setNavigationOnClickListener {
            close()
        }
        requireView().findViewById<TextView>(R.id.title).text = "货补申请"

        requireView().findViewById<View>(R.id.shopping_car)
            ?.findViewById<TextView>(R.id.tv_store_name)


        requireView().findViewById<View>(R.id.shopping_car)
            ?.findViewById<TextImageView>(R.id.tv_clear)?.setOnClickListener {
                // After confirmation, every SKU in mSkuList is reset to zero, not only the
                // selected ones. The following recalculation then leaves mSelectSkuList empty and
                // the badge hidden.
                context!!.showDialog(
                    "清空购物车",
                    "是否确定清空全部商品",
                    object : CustomDialog.ClickBack {
                        override fun determine() {
                            closeShoppingCar()
                            mSkuList?.forEach {
                                it.amount = 0
                            }
                            // The selector's SKU list is told about the reset, because the amounts
                            // were changed directly on the shared objects.
                            requireView().findViewById<DoubleRowSelect>(R.id.double_row_select).updataAdapter2Data()
                            calculatePriceAndNum()
                        }
                    },
                    positiveName = "清空",
                )
            }
        // Toggles the cart. Opening it reloads the adapter with the current selection; closing it
        // pushes any quantity edits back to the selector.
        requireView().findViewById<ImageView>(R.id.img_shopping_car).setOnClickListener {
            if (mSelectSkuList.isNullOrEmpty()) {
                showToast("暂无商品")
                return@setOnClickListener
            }
            if (requireView().findViewById<View>(R.id.shopping_car)?.visibility == View.VISIBLE) {
                closeShoppingCar()
                requireView().findViewById<DoubleRowSelect>(R.id.double_row_select).updataAdapter2Data()
            } else {
                mShoppingCarAdapter?.setData(mSelectSkuList)
                showShoppingCar()
            }
        }
        // Tapping the panel's own area also closes it and syncs the selector, just like the cart
        // icon does.
        requireView().findViewById<View>(R.id.shopping_car).setOnClickListener {
            if (requireView().findViewById<View>(R.id.shopping_car)?.visibility == View.VISIBLE) {
                closeShoppingCar()
                requireView().findViewById<DoubleRowSelect>(R.id.double_row_select).updataAdapter2Data()
            }
        }
        requireView().findViewById<Button>(R.id.btn_next).setOnClickListener {
            // mSelectSkuList is null until the first recalculation, so the null case and the empty
            // case both fall through to the toast.
            if (mSelectSkuList?.isEmpty() == false) {
                //跳转到订单提交
                start(ReplenishSubmitOrderFragment.newInstance(mSelectSkuList!!) as ISupportFragment)
            } else {
                showToast("请先选择商品")
            }
        }
        observeData()
        initRecyclerView()
    }

    private fun showShoppingCar() {
        requireView().findViewById<View>(R.id.shopping_car)
            ?.startAnimation(
                AnimationUtils.loadAnimation(requireContext(), R.anim.scan_info_enter)
            )
        requireView().findViewById<View>(R.id.shopping_car)?.visibility = View.VISIBLE
        // Posting waits until the list has laid out its rows, so the first child has a real
        // height. With more than three selections the list is capped at three rows; for example,
        // an 80px row gives a height of 240px.
        requireView().findViewById<RecyclerView>(R.id.rv_product_info)?.post {
            //设置列表高度
            if ((mSelectSkuList?.size ?: 0) <= 3) return@post
            val firstChild = requireView().findViewById<RecyclerView>(R.id.rv_product_info).getChildAt(0)

            if (firstChild != null) {
                val height = firstChild.height * 3
                val layoutParams = requireView().findViewById<RecyclerView>(R.id.rv_product_info).layoutParams
                layoutParams.height = height
                requireView().findViewById<RecyclerView>(R.id.rv_product_info).layoutParams = layoutParams
            }
        }
    }

    private fun closeShoppingCar() {
        requireView().findViewById<View>(R.id.shopping_car)
            ?.startAnimation(
                AnimationUtils.loadAnimation(
                    requireContext(),
                    R.anim.scan_info_exit
                )
            )
        requireView().findViewById<View>(R.id.shopping_car)?.visibility = View.GONE
    }

    /**
     * Flat list of every SKU from the last product load; each SKU's amount field holds the
     * quantity the user has chosen.
     */
    var mSkuList: List<SkuVo>? = null
    /**
     * Subset of mSkuList with amount above zero, rebuilt only by calculatePriceAndNum.
     */
    private var mSelectSkuList: List<SkuVo>? = null
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // The subscription is added to the view model's composite disposable, so its lifetime
        // follows that container.
        BusProvider.getBus()?.toFlowable(EventMessage::class.java)!!.subscribe {
            when (it.tag) {

            }
        }.addTo(viewModel.compositeDisposable)
        // Returning false removes the handler after one run, so the product list is requested
        // once, the first time the main queue goes idle after initData.
        Looper.myQueue().addIdleHandler {
            viewModel.getProductList(
                if (UserModel.roleType == Constants.ROLE_AGENT_STORE || UserModel.roleType == Constants.ROLE_RETAILER_ADMIN) UserModel.posBean?.posId else null
            )
            return@addIdleHandler false
        }
    }

    private fun initRecyclerView() {
        mRecyclerView =
            requireView().findViewById<View>(R.id.shopping_car)
                .findViewById<RecyclerView>(R.id.rv_product_info)
        // The lambda runs when a quantity changes inside the cart, so the badge and the total stay
        // in step with the panel.
        mShoppingCarAdapter =SkuShoppingCarAdapter(requireContext()) {
            calculatePriceAndNum()
        }.apply {
            setRecItemClick(object :
                RecyclerItemCallback<SkuVo, SkuShoppingCarAdapter.SkuHolder>() {

                override fun onItemClick(
                    position: Int,
                    model: SkuVo,
                    tag: Int,
                    holder: SkuShoppingCarAdapter.SkuHolder,
                ) {
                    super.onItemClick(position, model, tag, holder)
                }
            })
        }
        mRecyclerView?.layoutManager = LinearLayoutManager(context)
        mRecyclerView?.adapter = mShoppingCarAdapter
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
    }

    private fun observeData() {
        val observer = Observer<String> {
            showToast(it)
        }
        // Failure and success messages share one observer and are both shown as a toast.
        viewModel.mFailStringLD.observe(this, observer)
        viewModel.mSuccessStringLD.observe(this, observer)
        viewModel.mErrorLD.observe(this, androidx.lifecycle.Observer { })
        viewModel.mGetProductListSuccessLD.observe(this, androidx.lifecycle.Observer {
            // Each SKU gets its parent's spuName and spuId, and the per-product lists are then
            // flattened. For example, products holding 2 and 3 SKUs yield 5 entries in mSkuList.
            mSkuList = it.map {
                it.skuList.forEach { sku ->
                    sku.spuName = it.spuName
                    sku.spuId = it.spuId
                }
                it.skuList
            }.flatMap { it }
            // The first adapter receives the grouped products and the second receives the flat SKU
            // list, whose change callback recalculates the totals.
            requireView().findViewById<DoubleRowSelect>(R.id.double_row_select).setAdapter1Data(it)
            requireView().findViewById<DoubleRowSelect>(R.id.double_row_select)
                .setAdapter2Data((mSkuList ?: listOf())) {
                    calculatePriceAndNum()
                }
        })
        viewModel.mGetProductListFailLD.observe(this, androidx.lifecycle.Observer {
            showToast(it.toString())
        })
    }

    private fun calculatePriceAndNum() {
        // Worked example: amounts 2 and 1 with purchasePrice 500 and 300 give totalAmount 3 and
        // totalPrice 2×500 + 1×300 = 1300. That total is passed to pennyToYuanString.
        val selectSkuList = mSkuList?.filter { it.amount > 0 }
        mSelectSkuList = selectSkuList
        val totalAmount = mSelectSkuList?.map { it.amount }?.sum()
        val totalPrice = mSelectSkuList?.map { it.amount * it.purchasePrice }?.sum()
        // The badge shows only when at least one unit is chosen. INVISIBLE keeps its layout space,
        // while the count text below is still updated.
        if ((totalAmount ?: 0) > 0) {
            requireView().findViewById<TextView>(R.id.item_badge).visibility =
                View.VISIBLE
        } else {
            requireView().findViewById<TextView>(R.id.item_badge).visibility =
                View.INVISIBLE
        }
        requireView().findViewById<TextView>(R.id.item_badge).text =
            totalAmount?.toString() ?: 0.toString()
        requireView().findViewById<TextView>(R.id.tv_money_value).text =
            pennyToYuanString(totalPrice)
    }

}
