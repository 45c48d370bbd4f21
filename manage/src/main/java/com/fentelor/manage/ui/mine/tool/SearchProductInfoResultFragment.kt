/*
 * Shows the details of one SnDetailInfo passed in through newInstance. lazyInitView copies fields
 * from its goodsVo into the labels. initRecyclerView then lists its operationRecordList through a
 * ProductAdapter. The toolbar back arrow closes the page and goOnSearching pops it.
 */
package com.fentelor.manage.ui.mine.tool

import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView

import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.adapter.mine.ProductAdapter
import com.fentelor.manage.base.BaseVMFragment
import com.fentelor.manage.databinding.FragmentSearchProductInfoResultBinding
import com.fentelor.manage.model.bean.SnDetailInfo
import com.fentelor.manage.utils.dealWithAttribute
import com.fentelor.manage.utils.TimeUtils

class SearchProductInfoResultFragment :
    BaseVMFragment<FragmentSearchProductInfoResultBinding>(){

    companion object {
        /**
         * The result is kept only in mResult. Nothing goes into the fragment's arguments.
         */
        fun newInstance(result: SnDetailInfo) = SearchProductInfoResultFragment().apply {
            this.mResult = result
        }
    }

    /**
     * Null until newInstance sets it. If it or its goodsVo is null, every detail label keeps its
     * layout text.
     */
    private var mResult: SnDetailInfo? = null
    private lateinit var mAdapter: ProductAdapter

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        this.view!!.findViewById<Toolbar>(R.id.toolBar).setNavigationOnClickListener {
            close()
        }
        this.view!!.findViewById<TextView>(R.id.title).text = getString(R.string.result_of_searching)
        mResult?.goodsVo?.let {
            // For example, an sn of "X1" shows as "SN:X1".
            this.view!!.findViewById<TextView>(R.id.tv_sn).text = "SN:${it.sn}"
            this.view!!.findViewById<TextView>(R.id.tv_sku_no_value).text = it.skuId.toString()
            // The product name is spuName, then a space, then the attribute text from
            // dealWithAttribute.
            this.view!!.findViewById<TextView>(R.id.tv_product_name_value).text =
                it.spuName + " " + dealWithAttribute(it.attribute)

            // The when returns the product-property label and also sets tv_state_value. giftState
            // 0 marks a normal product, sold when goodsState is 2. giftState 1 marks a gift,
            // claimed when goodsState is 2. giftState 2 marks a bought-out product and shows a
            // dash as its state. Any other value shows unknown in both fields. For example,
            // giftState 1 with goodsState 3 gives the property gift and the state unclaimed.
            this.view!!.findViewById<TextView>(R.id.tv_product_property_value).text = when (it.giftState) {
                0 -> {
                    this.view!!.findViewById<TextView>(R.id.tv_state_value).text = if (it.goodsState == 2) "已售" else "未售"
                    "正常商品"
                }
                1 -> {
                    this.view!!.findViewById<TextView>(R.id.tv_state_value).text = if (it.goodsState == 2) "已领取" else "未领取"
                    "礼品"
                }
                2 -> {
                    this.view!!.findViewById<TextView>(R.id.tv_state_value).text = "—"
                    "买断商品"
                }
                else -> {
                    this.view!!.findViewById<TextView>(R.id.tv_state_value).text = "未知"
                    "未知"
                }
            }
            //归属
            this.view!!.findViewById<TextView>(R.id.tv_belong_value).text =
                if (!TextUtils.isEmpty(it.posId)) it.posId else it.mchId

            //归属名称
            this.view!!.findViewById<TextView>(R.id.tv_name_value).text =
                if (!TextUtils.isEmpty(it.posName)) it.posName else it.mchName

            //工厂编号
            this.view!!.findViewById<TextView>(R.id.tv_factory_id_value).apply {
                val batchValue = if (TextUtils.isEmpty(it.factoryId)) it.factoryId else it.factoryId
                text = batchValue
            }

            //工厂名称
            this.view!!.findViewById<TextView>(R.id.tv_factory_name_value).apply {
                val batchValue = if (TextUtils.isEmpty(it.factoryName)) it.factoryName else it.factoryName
                text = batchValue
            }

            //生产批次
            this.view!!.findViewById<TextView>(R.id.tv_production_batch_value).apply {
                val batchValue = if (TextUtils.isEmpty(it.productionBatch)) it.productionBatch else it.productionBatch
                text = batchValue
            }

            //生产时间
            this.view!!.findViewById<TextView>(R.id.tv_production_time_value).text =
                if (!TextUtils.isEmpty(it.productionTime)) TimeUtils.formatDataTime(
                    it.productionTime
                ) else TimeUtils.formatDataTime(it.productionTime)
        }
        // Runs whether or not goodsVo was present.
        initRecyclerView()
    }

    private fun initRecyclerView() {
        // context!! throws if the fragment is not attached when this runs.
        this.mAdapter = ProductAdapter(context!!)
        view!!.findViewById<RecyclerView>(R.id.recycler_view).apply {
            adapter = mAdapter
        }
        // When mResult or its record list is null, the function returns early and the adapter is
        // left attached but with no data.
        mAdapter.setData(mResult?.operationRecordList ?: return)
    }

    /**
     * Not called in this class. getBindingFragment returns BR.fragment as this fragment's binding
     * variable id.
     */
    fun goOnSearching() {
        pop()
    }

    override fun getBindingFragment(): Int? {
        return BR.fragment
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_search_product_info_result
    }

    override fun getBindingViewModel(): Int {
        return 0
    }
}
