/*
 * Runs the refund screen for a retail order, where the user picks goods to refund and a reason.
 * newInstance stores the order, lazyInitView wires the toolbar, adapter and select-all toggle, and
 * initData fills the order id, hands the goods to the adapter and requests the reason config. Each
 * adapter callback recomputes mRefundSkuList and asks OrderDetailVM for a price. Results come back
 * through the OrderDetailCB overrides, which set the amount text and the reason picker. refund()
 * checks mRefundSkuList, mRefundReason and showReason before it submits.
 */
package com.fentelor.manage.ui.order

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.droidlover.xrecyclerview.RecyclerItemCallback
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.adapter.order.RefundRetailAdapter
import com.fentelor.manage.base.BaseFragment
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.databinding.FragmentRefundRetailBinding
import com.fentelor.manage.model.bean.CfgResponseBean
import com.fentelor.manage.model.bean.GetRefundPriceResponse
import com.fentelor.manage.model.bean.Goods
import com.fentelor.manage.model.bean.RefundRetail
import com.fentelor.manage.model.bean.RefundRetailReasonBean
import com.fentelor.manage.model.bean.RefundRetailRequestBean
import com.fentelor.manage.model.bean.RetailOrderDetailResponseBean
import com.fentelor.manage.utils.pennyToYuanString
import com.fentelor.manage.utils.showListToPickerView
import com.fentelor.manage.vm.cb.order.OrderDetailCB
import com.fentelor.manage.vm.order.OrderDetailVM

class RefundRetailFragment: BaseFragment<FragmentRefundRetailBinding, OrderDetailVM, OrderDetailCB>(), OrderDetailCB {
    private var mCurrentOrderDetail: RetailOrderDetailResponseBean? = null

    var mRefundReason: String? = null
    var showReason = ObservableBoolean(false)

    companion object {
        // The detail is kept on a field rather than in arguments. A null order leaves the id label
        // empty, and requests then send "" as orderId.
        fun newInstance(currentOrderDetail: RetailOrderDetailResponseBean?): RefundRetailFragment {
            val fragment = RefundRetailFragment()
            fragment.mCurrentOrderDetail = currentOrderDetail
            return fragment
        }
    }

    override fun getBindingFragment(): Int? {
        return BR.fragment
    }

    /**
     * ViewModelProvider(this) gives back the same instance for this fragment on repeated calls, so
     * the callback set in lazyInitView stays attached to the model used by later requests.
     */
    override fun getViewModel(): OrderDetailVM = ViewModelProvider(this).get(OrderDetailVM::class.java)

    private var mAdapter: RefundRetailAdapter? = null

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        // Routes view-model results to the success and fail overrides below, so this must run
        // before initData sends getConfig.
        getViewModel().mCallback = this
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolBar)
        toolbar.setNavigationOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(view: View) {
                        close()
                    }

                }
        )
        val title = requireView().findViewById<TextView>(R.id.title)
        title.text = getString(R.string.refund)
        // Every time the adapter invokes this lambda, the refund amount is recomputed from the
        // current selection.
        mAdapter = RefundRetailAdapter(context!!) {
            setPriceToTv()
        }
        initRecyclerView()

        // The tag holds the "select all" state and is toggled on every click
        requireView().findViewById<AppCompatTextView>(R.id.checkbox_refund_all).setOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(view: View) {
                        if (requireView().findViewById<AppCompatTextView>(R.id.checkbox_refund_all).tag == null) {
                            requireView().findViewById<AppCompatTextView>(R.id.checkbox_refund_all).tag = false
                        }
                        // Flips the stored state. On the first click the tag goes null to false,
                        // then false == false gives true, which means selected. The next click
                        // gives true == false, so false.
                        requireView().findViewById<AppCompatTextView>(R.id.checkbox_refund_all).tag = requireView().findViewById<AppCompatTextView>(R.id.checkbox_refund_all).tag == false
                        if (requireView().findViewById<AppCompatTextView>(R.id.checkbox_refund_all).tag == true) {
                            requireView().findViewById<AppCompatTextView>(R.id.checkbox_refund_all).setBackgroundResource(R.drawable.shape_selected_oval)
                        } else {
                            requireView().findViewById<AppCompatTextView>(R.id.checkbox_refund_all).setBackgroundResource(R.drawable.shape_unselected_oval)
                        }
                        mAdapter?.selectAll(requireView().findViewById<AppCompatTextView>(R.id.checkbox_refund_all).tag == true)
                    }

                }
        )
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        requireView().findViewById<TextView>(R.id.tv_order_id_value).text = mCurrentOrderDetail?.orderId
        // The amount starts at "0" and changes only through setPriceToTv or getRefundPriceSuccess.
        requireView().findViewById<TextView>(R.id.tv_refund_amount_value).text = "0"

        mAdapter?.setData(mCurrentOrderDetail?.goodsList)

        // The reason list loads asynchronously. The picker's click listener is attached only in
        // getConfigSuccess.
        getViewModel().getConfig(Constants.RETAIL_REFUND_REASON)
    }

    /**
     * Snapshot of the last selection. refund() validates and submits this list, not the adapter's
     * live state.
     */
    var mRefundSkuList: List<RefundRetail> = emptyList()

    private fun setPriceToTv() {
        // A null adapter counts as no selection.
        mRefundSkuList = mAdapter?.getSelectedSku() ?: emptyList()
        if (mRefundSkuList.isEmpty()) {
            // With nothing selected, the amount is reset locally and no price request is made.
            val total: Int? = 0
            requireView().findViewById<TextView>(R.id.tv_refund_amount_value).text = pennyToYuanString(total, true)
        } else {
            // The server computes the amount. It arrives in getRefundPriceSuccess, so the label
            // can briefly show a stale value.
            getViewModel().getRefundPrice(RefundRetailRequestBean(skuRefundList = mRefundSkuList, orderId = mCurrentOrderDetail?.orderId ?: ""))
        }
    }

    private fun initRecyclerView() {
        requireView().findViewById<RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter = mAdapter
        mAdapter?.setRecItemClick(object : RecyclerItemCallback<Goods, RefundRetailAdapter.ViewHolder>() {
            override fun onItemClick(position: Int, model: Goods?, tag: Int, holder: RefundRetailAdapter.ViewHolder?) {
                super.onItemClick(position, model, tag, holder)
            }
        })
    }

    /**
     * Checks in order: at least one item, then a picked reason, then typed text when the free-text
     * field is shown. The first failure shows a toast and stops.
     */
    fun refund() {
        if (mRefundSkuList.isEmpty()){
            showToast("请选择退款商品")
            return
        }
        // A reason must be picked.
        if (mRefundReason.isNullOrEmpty()) {
            showToast("请输入退款原因")
            return
        }
        // Typed text is required only while showReason is true. Otherwise whatever text is in the
        // field is still sent, possibly empty.
        if (showReason.get() && requireView().findViewById<EditText>(R.id.edit_reason).text?.toString().isNullOrEmpty()) {
            showToast("请输入退款原因")
            return
        }
        // refundReasonDict carries the picked option and refundReason carries the typed text.
        getViewModel().refundRetailOrder(RefundRetailRequestBean(skuRefundList = mRefundSkuList, orderId = mCurrentOrderDetail?.orderId
                ?: "", refundReasonDict = mRefundReason ?: "", refundReason = requireView().findViewById<EditText>(R.id.edit_reason).text?.toString()?: ""))
    }

    override fun getConfigFail(msg: String?) {
        showToast(msg)
    }

    /**
     * The picker shows these values in the order they are added.
     */
    var mRefundReasonList = mutableListOf<String>()

    override fun getConfigSuccess(data: List<CfgResponseBean>?) {
        // Only the first config entry's cfgValue is read, as a JSON array of
        // RefundRetailReasonBean. The value of each element becomes a picker option.
        val bean = Gson().fromJson<List<RefundRetailReasonBean>>(data?.get(0)?.cfgValue, object : TypeToken<List<RefundRetailReasonBean>>(){}.type)
        for (bean1 in bean) {
            mRefundReasonList.add(bean1.value)
        }
        requireView().findViewById<TextView>(R.id.tv_select_refund_reason).setOnClickListener(
                object : View.OnClickListener{
                    override fun onClick(view: View) {
                        hideSoftInput()
                        // Picking sets mRefundReason and the label. It also turns showReason on
                        // only when the trimmed choice matches that one option, and off for any
                        // other choice.
                        _mActivity.showListToPickerView(mRefundReasonList) { content, _ ->
                            mRefundReason = content
                            // Free-text reason input is only shown for the "other" option
                            showReason.set(content?.trim() == "其他")
                            requireView().findViewById<TextView>(R.id.tv_select_refund_reason).text = content
                        }
                    }

                }
        )
    }

    /**
     * After a successful refund the screen closes itself.
     */
    override fun refundRetailOrderSuccess(data: String) {
        showToast("退款成功")
        close()
    }

    override fun refundRetailOrderFail(msg: String?) {
        showToast(msg)
    }

    /**
     * actualRefundPrice is formatted through pennyToYuanString before display.
     */
    override fun getRefundPriceSuccess(data: GetRefundPriceResponse) {
        requireView().findViewById<TextView>(R.id.tv_refund_amount_value).text = pennyToYuanString(data.actualRefundPrice, true)
    }

    override fun getRefundPriceFail(msg: String?) {
        showToast(msg)
    }

    override fun handleError(error: Throwable?) {

    }

    override fun getBindingViewModel(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_refund_retail
    }
}
