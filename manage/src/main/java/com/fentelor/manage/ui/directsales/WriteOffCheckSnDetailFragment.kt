/*
 * Shows the numbers of one SkuVo picked for write-off. newInstance stores the SKU and an already
 * written-off count. lazyInitView wires the toolbar and builds the adapter and list, and initData
 * fills the header texts and gives the adapter the snBegin of each goodsSnList entry. When
 * goodsSnList is null or empty, the header shows the passed count and the list stays empty.
 */
package com.fentelor.manage.ui.directsales

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import cn.droidlover.xrecyclerview.XRecyclerContentLayout
import cn.droidlover.xrecyclerview.XRecyclerView

import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.adapter.directsale.WriteOffCheckSnAdapter
import com.fentelor.manage.base.BaseVMFragment
import com.fentelor.manage.databinding.FragmentCheckSnListBinding
import com.fentelor.manage.model.bean.InputDraftX
import com.fentelor.manage.model.bean.SkuVo
import com.fentelor.manage.utils.dealWithAttribute

/**
 *@说明 直销专区销核销详情
 */
class WriteOffCheckSnDetailFragment : BaseVMFragment<FragmentCheckSnListBinding>() {

    private var mAdapter: WriteOffCheckSnAdapter? = null
    private var mSkuV: SkuVo? = null
    private var mXRecyclerView: XRecyclerView? = null
    private var mData: MutableList<InputDraftX> = mutableListOf()
    var pos: Int? = 0
    private var mCheckSnList: List<String> = listOf()
    private var mWriteoffedNum: Int? = 0


    companion object {
        /**
         * writeoffedNum falls back to 0 when it is omitted or null.
         */
        fun newInstance(skuV: SkuVo,writeoffedNum:Int?=null): WriteOffCheckSnDetailFragment =
            WriteOffCheckSnDetailFragment().apply {
                mSkuV = skuV
                mWriteoffedNum = writeoffedNum ?: 0
            }
    }

    override fun getBindingViewModel(): Int = BR.viewModel

    override fun getLayoutId() = R.layout.fragment_check_sn_list

    override fun getBindingFragment(): Int? = BR.fragment

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        view.findViewById<Toolbar>(R.id.toolBar).setNavigationOnClickListener {
            close()

        }
        view.findViewById<TextView>(R.id.title).text = "商品编码"
        mAdapter = WriteOffCheckSnAdapter(context!!)

        initRecyclerView()

    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        // With no numbers the header uses mWriteoffedNum; otherwise it uses the list size, e.g.
        // three entries give "核销数量3件".
        if (mSkuV?.goodsSnList == null || mSkuV?.goodsSnList?.size == 0) {

            view!!.findViewById<TextView>(R.id.writeoff_num).text =
                "核销数量${mWriteoffedNum}件"
        } else {
            view!!.findViewById<TextView>(R.id.writeoff_num).text =
                "核销数量" + mSkuV!!.goodsSnList?.size + "件"
            // Only each entry's snBegin is listed.
            mCheckSnList = mSkuV?.goodsSnList?.map { it.snBegin } ?: listOf()
        }

        view!!.findViewById<TextView>(R.id.spu_name).text ="SPU："+ mSkuV!!.spuId + " " + mSkuV!!.spuName
        view!!.findViewById<TextView>(R.id.sku_name).text = "SKU：" + mSkuV!!.skuId + dealWithAttribute(mSkuV!!.attribute)
        // mCheckSnList is still empty here when goodsSnList had no entries, so the list shows
        // nothing.
        mAdapter?.setData(mCheckSnList)
    }

    /**
     * Reads view!!, so it runs from lazyInitView after mAdapter is created; load-more is hidden
     * because the whole list is given at once.
     */
    private fun initRecyclerView() {
        mXRecyclerView =
            view!!.findViewById<XRecyclerContentLayout>(R.id.recycler_content_layout).getRecyclerView()
        mXRecyclerView?.hideLoadMoreView()
        mXRecyclerView?.setAdapter(mAdapter)
        mXRecyclerView?.verticalLayoutManager(context)
    }

}
