/*
 * Shows the details of one write-off record identified by a purchase id. newInstance stores the
 * id, initData asks WriteOffVM to load the record, and observeData reacts when the response
 * arrives on the view model's LiveData. That response fills a list of SKUs grouped under SPUs,
 * plus status, method, time, amount and receiver fields. lazyInitView wires the collapsing
 * toolbar, the back button and the SKU adapter, whose per-SKU callback opens the SN check screen.
 * The SKU list's height is fixed while collapsed and switched to wrap-content by an
 * expand/collapse toggle.
 */
package com.fentelor.manage.ui.directsales

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.droidlover.xrecyclerview.RecyclerItemCallback
import cn.cyvivo.mvvm.event.BusProvider

import com.google.android.material.appbar.AppBarLayout
import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.adapter.directsale.WriteOffOrderDetailAdapter
import com.fentelor.manage.base.BaseVMFragment
import com.fentelor.manage.constants.EventKey
import com.fentelor.manage.databinding.FragmentWriteoffOrderDetailBinding
import com.fentelor.manage.model.EventMessage
import com.fentelor.manage.model.bean.GetDestructionDetailResp
import com.fentelor.manage.model.bean.SkuVo
import com.fentelor.manage.model.bean.SpuWithSkuInfoVo
import com.fentelor.manage.utils.TimeUtils
import com.fentelor.manage.vm.direct_sale.WriteOffVM
import com.luck.picture.lib.tools.ScreenUtils

class WriteOffOrderStateDetailFragment : BaseVMFragment<FragmentWriteoffOrderDetailBinding>() {

    companion object {
        /**
         * The id is assigned to a plain field rather than put into the arguments Bundle, and
         * initData reads it from that field when it requests the record.
         */
        fun newInstance(purchaseId: String): WriteOffOrderStateDetailFragment {
            val fragment = WriteOffOrderStateDetailFragment()
            fragment.mPurchaseId = purchaseId

            return fragment
        }
    }

    /**
     * Flattened SKUs from every SPU in the latest response, or null until the first response
     * arrives; its size is the count shown in the expand/collapse label.
     */
    var mSkuList: List<SkuVo>? = null

    override fun getLayoutId() = R.layout.fragment_writeoff_order_detail

    override fun getBindingFragment(): Int? = BR.fragment

    private var mSkuListAdapter: WriteOffOrderDetailAdapter? = null

    var mPurchaseId = ""

    /**
     * ViewModelProvider(this) returns the same WriteOffVM for this fragment on every call, so the
     * load in initData and the observer in observeData share one instance.
     */
    override fun getViewModel(): WriteOffVM {
        return ViewModelProvider(this).get(WriteOffVM::class.java)
    }

    override fun getBindingViewModel() = BR.viewModel

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)

        // Before any scrolling, the heading text is shown in the status view and the toolbar title
        // stays hidden; the scroll listener below swaps the two.
        requireView().findViewById<TextView>(R.id.title).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.tv_order_status_value).text = "核销记录详情"
        requireView().findViewById<TextView>(R.id.tv_order_status_value).visibility = View.VISIBLE

        requireView().findViewById<TextView>(R.id.title).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.title).text = "核销记录详情"
        //监听显示Toolbar
        requireView().findViewById<AppBarLayout>(R.id.appBarLayout).addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(p0: AppBarLayout?, verticalOffset: Int) {
                // The sum is zero only when the app bar is fully collapsed, for example offset
                // -300 with a scroll range of 300. The toolbar then turns white with dark text and
                // arrow. Any partial or full expansion restores the gradient background and the
                // white arrow.
                if (verticalOffset + requireView().findViewById<AppBarLayout>(R.id.appBarLayout).totalScrollRange == 0) {
                    requireView().findViewById<TextView>(R.id.title).setTextColor(ContextCompat.getColor(activity!!, R.color.black))
                    requireView().findViewById<Toolbar>(R.id.toolBar).setBackgroundColor(ContextCompat.getColor(activity!!, R.color.white))
                    requireView().findViewById<ImageView>(R.id.iv_back).setImageResource(R.drawable.ic_arrow_left_black)
                    requireView().findViewById<TextView>(R.id.title).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tv_order_status_value).visibility = View.GONE

                } else {
                    requireView().findViewById<Toolbar>(R.id.toolBar).setBackgroundResource(R.drawable.bule_gradient)
                    requireView().findViewById<ImageView>(R.id.iv_back).setImageResource(R.drawable.ic_arrow_left_white)
                    requireView().findViewById<TextView>(R.id.tv_order_status_value).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.title).visibility = View.GONE
                }
            }

        })

        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                close()

            }
        })

        // The adapter hands the tapped SkuVo to checkSn; item clicks set through setRecItemClick
        // below do nothing beyond the base behaviour.
        mSkuListAdapter = WriteOffOrderDetailAdapter(requireContext()) { checkSn(it) }

        initRecyclerView()
        observeData()
    }

    private fun checkSn(skuVo: SkuVo) {
        // Passes both the SKU and its amount to the SN detail screen.
        start(WriteOffCheckSnDetailFragment.newInstance(skuVo, skuVo.amount))
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        // The result is not returned here; it arrives through mGetDestructionDetailRespLD, which
        // observeData listens to.
        getViewModel()?.getDestructionById(mPurchaseId)
    }

    private fun initRecyclerView() {

        // Vertical scrolling and nested scrolling are turned off, so the list never scrolls inside
        // itself. How many rows are visible depends on the height that observeData assigns.
        requireView().findViewById<RecyclerView>(R.id.recycler_view_product_info)?.layoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        requireView().findViewById<RecyclerView>(R.id.recycler_view_product_info)?.setNestedScrollingEnabled(false)
        requireView().findViewById<RecyclerView>(R.id.recycler_view_product_info)?.setHasFixedSize(true)
        requireView().findViewById<RecyclerView>(R.id.recycler_view_product_info)?.isFocusable = false

        val recItem = object : RecyclerItemCallback<SpuWithSkuInfoVo, WriteOffOrderDetailAdapter.ViewHolder>() {
            override fun onItemClick(position: Int, model: SpuWithSkuInfoVo, tag: Int, holder: WriteOffOrderDetailAdapter.ViewHolder) {
                super.onItemClick(position, model, tag, holder)
            }
        }

        mSkuListAdapter?.setRecItemClick(recItem)
        requireView().findViewById<RecyclerView>(R.id.recycler_view_product_info)?.adapter = mSkuListAdapter
    }

    fun refreshData() {
        BusProvider.getBus()?.post(EventMessage(EventKey.REFRESH_PURCHASE_LIST, false))
    }

    fun observeData() {
        // Each response rebuilds mSkuList, resets the toggle to its collapsed state and replaces
        // the click listener.
        getViewModel().mGetDestructionDetailRespLD.observe(this, Observer<GetDestructionDetailResp> {
            // Copies each SPU's name and id into its SKUs, changing those SkuVo objects, then
            // concatenates all SKU lists. For example, SPUs with 2 and 3 SKUs give a list of 5.
            mSkuList = it.spuWithSkuInfoVoList
                    .flatMap { spu ->
                        spu.skuVoList.forEach { sku ->
                            sku.spuName = spu.spuName
                            sku.spuId = spu.spuId.toString()
                        }
                        spu.skuVoList
                    }
            //如果小于或等于3条则不显示收起更多
            if (mSkuList!!.size <= 3 && it?.spuWithSkuInfoVoList!!.size <= 2) {
                // Reached only when both limits hold. For example, 3 SKUs spread over 3 SPUs fails
                // the SPU limit and shows the toggle.
                requireView().findViewById<ConstraintLayout>(R.id.show_hide).visibility = View.GONE
            } else {

                requireView().findViewById<ConstraintLayout>(R.id.show_hide).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.show_tx).text = "展开 （共" + mSkuList!!.size.toString() + "件）"
                // Collapsed state: the list is capped at 250dp, converted to pixels. Because the
                // list cannot scroll, rows below that height stay out of view until the list is
                // expanded.
                var lp: LinearLayout.LayoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtils.dip2px(activity, 250f))
                requireView().findViewById<RecyclerView>(R.id.recycler_view_product_info).layoutParams = lp
                // Captured by the listener and used as the expanded flag: false means collapsed.
                var  boo=false
                requireView().findViewById<ConstraintLayout>(R.id.show_hide).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        if(boo==false){
                            boo=true
                            // WRAP_CONTENT lets the list grow to the full height of all its rows.
                            lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                            requireView().findViewById<RecyclerView>(R.id.recycler_view_product_info).layoutParams = lp
                            requireView().findViewById<TextView>(R.id.show_tx).text = "收起 （共" + mSkuList!!.size.toString() + "件）"
                        }else{
                            boo=false
                            lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtils.dip2px(activity, 250f))
                            requireView().findViewById<TextView>(R.id.show_tx).text = "展开 （共" + mSkuList!!.size.toString() + "件）"
                            requireView().findViewById<RecyclerView>(R.id.recycler_view_product_info).layoutParams = lp
                        }

                    }
                })
            }
            // The adapter receives the grouped SPU list, not the flattened mSkuList.
            mSkuListAdapter?.setData(it.spuWithSkuInfoVoList)
            // Only state 1 gets the first label; any other value, including unknown ones, shows
            // the second. The method line below follows the same rule for type 1.
            requireView().findViewById<TextView>(R.id.tv_writeoff_status_value).text = if (it.destructionModel.destructionState == 1) "已核销" else "已取消"
            requireView().findViewById<TextView>(R.id.tv_writeoff_way_value).text = if (it.destructionModel.destructionType == 1) "按数量核销" else "扫码核销"
            requireView().findViewById<TextView>(R.id.writeoff_time_value).text = TimeUtils.formatDataTime(it.destructionModel.createTime)
            requireView().findViewById<TextView>(R.id.writeoff_num_value).text = it.destructionModel.amount.toString()
            // The receiver block is made visible on every response, whatever the record's type or
            // state.
            requireView().findViewById<Group>(R.id.group_address).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_name_value).text = it?.destructionModel?.receiverName
            requireView().findViewById<TextView>(R.id.tv_phone_value).text = it?.destructionModel?.receiverMobile
            // Province, city, area and detail address are joined with no separators.
            requireView().findViewById<TextView>(R.id.tv_address_value).text = "${it?.destructionModel?.receiverProvince}${it?.destructionModel?.receiverCity}${it?.destructionModel?.receiverArea}${it?.destructionModel?.receiverDetailAddr}"


        })
    }

}
