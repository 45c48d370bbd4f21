/*
 * Lets the user ship a purchase order. It shows the order number, lists SPU drafts from the shared
 * WaitedDeliveryProData, opens a scan screen for each row, and submits the courier name, courier
 * number and remark. The order arrives as JSON in the arguments. initData asks the view model to
 * create a goods delivery for the order's purchase id. lazyInitView registers this fragment as the
 * callback, builds the list, then clears and observes the shared data, whose emissions set
 * mCheckoutId and mDatas. confirm() submits only when the SKU counts add up to more than zero, and
 * a successful submit closes the screen.
 */
package com.fentelor.manage.ui.order

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.cyvivo.mvvm.utils.JsonUtil
import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.adapter.order.DeliverySpuAdapter
import com.fentelor.manage.base.BaseFragment
import com.fentelor.manage.databinding.FragmentDeliveryBinding
import com.fentelor.manage.model.bean.CreateGoodsDeliveryRequest
import com.fentelor.manage.model.bean.DeliverySubmitWithDraftRequest
import com.fentelor.manage.model.bean.Model
import com.fentelor.manage.model.bean.SpuDraft
import com.fentelor.manage.model.bean.WaitedDeliveryProData
import com.fentelor.manage.vm.cb.order.OrderDetailCB
import com.fentelor.manage.vm.order.OrderDetailVM

class DeliveryFragment() :
    BaseFragment<FragmentDeliveryBinding, OrderDetailVM, OrderDetailCB>(),
    OrderDetailCB {


    private var mSpuListAdapter: DeliverySpuAdapter? = null
    private var mCheckoutId: String? = null


    /**
     * Parsed once, on first access. requireArguments() throws if no arguments were set, so the
     * fragment must be built through newInstance. If parsing yields null, every purchase id below
     * falls back to an empty string.
     */
    val mOrderBean: Model? by lazy { JsonUtil.jsonToBean(requireArguments().getString("bean"), Model::class.java) }

    /**
     * Shared instance from getInstance(); observeData() takes the checkout id and SPU drafts from
     * it. It is emptied when this screen starts, so it holds only this order's draft.
     */
    var mWaitedDeliveryProData: WaitedDeliveryProData =
        WaitedDeliveryProData.getInstance()


    override fun getBindingFragment(): Int {
        return BR.fragment
    }


    override fun getViewModel(): OrderDetailVM {
        return ViewModelProvider(this)[OrderDetailVM::class.java]
    }


    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        // Routes the view model's results to createGoodsDeliveryFail and the two submit callbacks
        // in this class.
        viewModel?.mCallback = this
        requireView().findViewById<Toolbar>(R.id.toolBar).setNavigationOnClickListener {
            close()
        }
        requireView().findViewById<TextView>(R.id.title).text = getString(R.string.delivery)



        requireView().findViewById<TextView>(R.id.tv_order_no_value).text = mOrderBean?.purchaseId
        initRecyclerView()
        observeData()
    }

    /**
     * Holds the last list taken from the shared data. confirm() sums counts from this list, so it
     * always matches what the adapter was last given.
     */
    private var mDatas: List<SpuDraft> = mutableListOf()
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // The `!!` throws if the view model is null. An order that could not be parsed sends an
        // empty purchase id.
        viewModel!!.createGoodsDelivery(
            CreateGoodsDeliveryRequest(
                mOrderBean?.purchaseId ?: ""
            )
        )
    }

    private fun observeData() {

        // Must run before observe(), so a draft left from an earlier order is never delivered to
        // this screen.
        mWaitedDeliveryProData.value = null
        // Tied to this fragment's lifecycle. Each emission replaces the checkout id and the whole
        // adapter list; the emptied value gives no checkout id and no drafts.
        mWaitedDeliveryProData.observe(this) { queryData ->

            mCheckoutId = queryData?.checkoutId

            mDatas = queryData?.spuDrafts ?: mutableListOf()
            mSpuListAdapter?.setData(mDatas)
        }

    }

    private fun initRecyclerView() {
        // The row click passes the position, count and SKU id to the scan screen. mCheckoutId is
        // read at click time, so a click before any emission sends an empty checkout id.
        mSpuListAdapter =
            DeliverySpuAdapter(
                context!!
            ) { pos, count, bean ->
                start(
                    ScanDeliveryFragment.newInstance(
                        pos,
                        count,
                        mCheckoutId ?: "",
                        mOrderBean?.purchaseId ?: "",
                        bean.skuId
                    )
                )
            }
        // Each statement repeats the lookup and uses `?.`, so a missing view skips that step
        // instead of throwing.
        requireView().findViewById<RecyclerView>(R.id.recycler_view_product_info)?.apply {
            layoutManager = object : LinearLayoutManager(this@DeliveryFragment.context) {
                override fun canScrollVertically(): Boolean {
                    return false // 禁用列表自身纵向滑动
                }
            }
        }
        requireView().findViewById<RecyclerView>(R.id.recycler_view_product_info)?.isNestedScrollingEnabled =
            false
        requireView().findViewById<RecyclerView>(R.id.recycler_view_product_info)?.setHasFixedSize(
            true
        )
        requireView().findViewById<RecyclerView>(R.id.recycler_view_product_info)?.isFocusable =
            false
        requireView().findViewById<RecyclerView>(R.id.recycler_view_product_info)?.adapter =
            mSpuListAdapter
    }


    override fun createGoodsDeliveryFail(msg: String?) {
        showToast(msg)
    }

    fun confirm() {
        // Flattens every draft's SKU counts into one list. For example, drafts with counts [2, 0]
        // and [1] give [2, 0, 1], which sums to 3, so the request is sent. An empty mDatas, or
        // counts that are all zero, sum to 0 and only show the toast.
        val listInt =
            mDatas.flatMap { dataBean -> dataBean.skuDeliveryInfos.map { skuBean -> skuBean.count } }


        val sum = listInt.sum()
        if (sum > 0) {
            // The courier fields are sent exactly as typed and may be empty. mCheckoutId may be
            // null if no emission has arrived yet.
            viewModel?.deliverySubmitWithDraft(
                DeliverySubmitWithDraftRequest(
                    mCheckoutId,
                    requireView().findViewById<EditText>(R.id.edit_express_name_value).text.toString(),
                    requireView().findViewById<EditText>(R.id.edit_express_no_value).text.toString(),
                    mOrderBean?.purchaseId ?: "",
                    requireView().findViewById<EditText>(R.id.edit_express_remark).text.toString(),
                )
            )
        } else {
            showToast("发货数量不能为0")
        }
    }

    override fun deliverySubmitWithDraftSuccess(data: String) {
        // Closes the screen only after a successful submit; a failure shows the message and keeps
        // the user's input.
        showToast("发货成功")
        close()
    }

    override fun deliverySubmitWithDraftFail(msg: String?) {
        showToast(msg)
    }


    override fun handleError(throwable: Throwable?) {

    }

    override fun getBindingViewModel(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int = R.layout.fragment_delivery


    companion object {
        /**
         * The order (as its JSON) is kept in the arguments, which a recreated screen gets back.
         */
        fun newInstance(bean: Model): DeliveryFragment {
            val vFragment = DeliveryFragment()
            vFragment.arguments = bundleOf("bean" to JsonUtil.objectToJson(bean))
            return vFragment
        }
    }
}
