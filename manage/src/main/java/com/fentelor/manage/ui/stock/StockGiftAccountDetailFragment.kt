/*
 * Shows the gift-stock detail for one stock account: header figures come from the passed-in list
 * bean, and a tree lists each detail record with its SKUs beneath it. newInstance stores the bean,
 * initData requests the detail through StockGiftVM, and lazyInitView builds an empty tree and
 * subscribes to the view model's LiveData. When the detail arrives, each record becomes a level-1
 * node under the root, and its skuList becomes level-2 children, all expanded. The factory's item
 * callback opens SubordinateInboundListFragment for the chosen SKU in gift mode.
 */
package com.fentelor.manage.ui.stock

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.adapter.stock.StockNumNodeFactory
import com.fentelor.manage.base.BaseVMFragment
import com.fentelor.manage.databinding.FragmentStockGiftBinding
import com.fentelor.manage.model.bean.Sku1
import com.fentelor.manage.model.bean.SpuPriceResponseBean
import com.fentelor.manage.model.bean.StockAccountDetailResponseBean
import com.fentelor.manage.model.bean.StockAccountListResponseBean
import com.fentelor.manage.model.bean.StockAccountRequestBean
import com.fentelor.manage.utils.convertToWan
import com.fentelor.manage.vm.stock.StockGiftVM

import me.cyvivo.treeview.TreeNode
import me.cyvivo.treeview.TreeView
import me.cyvivo.treeview.base.ClickNodeCallback

/**
 * 库存账户(礼品库存)详情
 */
class StockGiftAccountDetailFragment : BaseVMFragment<FragmentStockGiftBinding>() {

    /**
     * Set only by newInstance; every read uses a safe call, so a null bean leaves the request ids
     * null.
     */
    var mBean: StockAccountListResponseBean? = null

    lateinit var mPosId: String

    private var mIsFirstRoot = false
    private var treeView: TreeView? = null
    private lateinit var root: TreeNode<SpuPriceResponseBean>

    private var mData: List<StockAccountDetailResponseBean> = emptyList()

    /**
     * Given to StockNumNodeFactory as its click callback; the body does nothing with the clicked
     * node.
     */
    private var mClickNodeCallbackAgent: ClickNodeCallback = object : ClickNodeCallback {
        override fun clickNodeCallback(treeNode: TreeNode<*>) {

        }
    }

    override fun getViewModel(): StockGiftVM = ViewModelProvider(this).get(
        StockGiftVM::class.java)
    override fun getLayoutId(): Int = R.layout.fragment_gift_stock_num_detail
    override fun getBindingViewModel(): Int = BR.viewModel

    override fun getBindingFragment(): Int? = BR.fragment

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        // buildTree must run before observeData, because the detail observer reads the lateinit
        // root and would throw if data arrived first.
        buildTree()
        observeData()
        requireView().findViewById<Toolbar>(R.id.toolBar).setNavigationOnClickListener {
            close()
        }

        requireView().findViewById<TextView>(R.id.title).text = getString(R.string.title_gift_stock_detail)

        requireView().findViewById<TextView>(R.id.tv_commodity_name).text = mBean?.posName
        // Each figure is formatted by convertToWan in colour c2; if the context is gone, the
        // colour lookup yields null and the text is cleared.
        requireView().findViewById<TextView>(R.id.tv_total_historical_inventory_value).text = context?.resources?.getColor(R.color.c2)?.let { color -> convertToWan(mBean?.inboundTotal.toString(), true, false, true, color) }
        requireView().findViewById<TextView>(R.id.tv_storage_quantity_value).text = context?.resources?.getColor(R.color.c2)?.let { color -> convertToWan(mBean?.retailedAmount.toString(), true, false, true, color) }
        requireView().findViewById<TextView>(R.id.tv_quantity_received_value).text = context?.resources?.getColor(R.color.c2)?.let { color -> convertToWan(mBean?.stockAmount.toString(), true, false, true, color) }
        requireView().findViewById<TextView>(R.id.tv_quantity_shipped_value).text = context?.resources?.getColor(R.color.c2)?.let { color -> convertToWan(mBean?.childWaitingInbound.toString(), true, false, true, color) }


        // The shipped row is hidden, so the childWaitingInbound value set above is not shown.
        requireView().findViewById<LinearLayout>(R.id.tv_quantity_shipped).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.tv_quantity_shipped_value).visibility = View.GONE
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Both ids come from mBean; with no bean, both are sent as null.
        val bean = StockAccountRequestBean(
            mchId = mBean?.mchId,
            posId = mBean?.posId
        )
        getViewModel().getStockAccountDetail(bean)
    }

    private fun buildTree() {
        root = TreeNode.root()
        mIsFirstRoot = true
        // The !! calls throw if the fragment is detached. STOCK_GIFT puts the factory in gift
        // mode, and the lambda passes the item's skuId, skuAttribute and childWaitingInbound to
        // the inbound list screen.
        treeView = TreeView(root, activity!!, StockNumNodeFactory(
            context!!,
            true,
            STOCK_GIFT,
            mClickNodeCallbackAgent
        ) {
            start(SubordinateInboundListFragment.newInstance(it.skuId, it.skuAttribute, it.childWaitingInbound, STOCK_GIFT))
        })
        // Only one node can be selected at a time, and level-1 nodes are pinned.
        treeView!!.setMIsSingleSelected(true)
        treeView?.setMPinnedLevelList(listOf(1))

        val resultView = treeView!!.getView()
        resultView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        val mainContainer = requireView().findViewById<RelativeLayout>(R.id.container)
        mainContainer.addView(resultView)
    }

    /**
     * Wraps each item as a node tagged with level, attaches the nodes under treeNode, expands it
     * and marks it loaded. For example, three records at level 1 give three level-1 children of
     * the root. A null list returns before the node is marked loaded. Any level other than 1 to 3
     * attaches an empty list.
     */
    private fun loadDataToTree(treeNode: TreeNode<*>, level: Int, data: List<*>?) {
        if (data == null) return
        val childNodes = mutableListOf<TreeNode<*>>()
        when (level) {
            1 -> {
                (data as List<StockAccountDetailResponseBean>).map {
                    val addNode = TreeNode(it)
                    addNode.setLevel(level)
                    childNodes.add(addNode)
                }
            }
            2, 3 -> {
                (data as List<Sku1>).map {
                    val addNode = TreeNode(it)
                    addNode.setLevel(level)
                    childNodes.add(addNode)
                }
            }
        }
        treeView?.setNodes(treeNode, childNodes)
        treeView?.expandNode(treeNode)
        treeNode.setLoad(true)
    }

    private fun observeData() {
        // Failure and success messages are both shown as toasts; the error LiveData is observed
        // with an empty body.
        getViewModel().mFailStringLD.observe(this, Observer {
            showToast(it)
        })
        getViewModel().mSuccessStringLD.observe(this, Observer {
            showToast(it)
        })
        getViewModel().mErrorLD.observe(this, Observer {
        })

        getViewModel().mStockAccountGiftDetailLD.observe(this, Observer {
            mData = it.records
            loadDataToTree(root, 1, mData)

            // Takes every level-1 node, which means the records just attached, so that each
            // record's skuList can be loaded as its level-2 children.
            val idNodeMap = treeView?.getAllNodes()?.filter {
                it.level == 1
            }

            idNodeMap?.forEach { idNode ->
                val currentData = (idNode.value as StockAccountDetailResponseBean)
                loadDataToTree(idNode, 2, currentData.skuList)
            }
        })
    }

    companion object {
        /**
         * These mode codes go to the node factory and the inbound list screen; this fragment uses
         * only STOCK_GIFT.
         */
        const val STOCK_COMMODITY = 2
        const val STOCK_GIFT = 1
        fun newInstance(
            bean: StockAccountListResponseBean?
        ): StockGiftAccountDetailFragment {
            val fragment = StockGiftAccountDetailFragment()
            fragment.mBean = bean
            return fragment
        }
    }
}
