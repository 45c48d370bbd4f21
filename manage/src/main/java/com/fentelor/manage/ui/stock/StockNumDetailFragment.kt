/*
 * Shows one stock account's detail: the header figures come from the bean passed in the arguments,
 * and a tree lists the account's detail records with their SKUs beneath. initData asks StockVM2
 * for the detail page. lazyInitView builds the empty tree before it starts observing, so the
 * observer always finds root and treeView ready to fill. When the page arrives, its records become
 * level-1 nodes and each record's skuList becomes that node's level-2 children. Tapping a SKU
 * opens SubordinateInboundListFragment with the same gift state.
 */
package com.fentelor.manage.ui.stock

import android.os.Bundle
import cn.cyvivo.mvvm.utils.JsonUtil
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.adapter.stock.StockNumNodeFactory
import com.fentelor.manage.base.BaseVMFragment
import com.fentelor.manage.databinding.FragmentStockNumDetailBinding
import com.fentelor.manage.model.bean.PageBean
import com.fentelor.manage.model.bean.Sku1
import com.fentelor.manage.model.bean.SpuPriceResponseBean
import com.fentelor.manage.model.bean.StockAccountDetailResponseBean
import com.fentelor.manage.model.bean.StockAccountListResponseBean
import com.fentelor.manage.model.bean.StockAccountRequestBean
import com.fentelor.manage.utils.convertToWan
import com.fentelor.manage.vm.stock.StockVM2

import me.cyvivo.treeview.TreeNode
import me.cyvivo.treeview.TreeView
import me.cyvivo.treeview.base.ClickNodeCallback

class StockNumDetailFragment :
    BaseVMFragment<FragmentStockNumDetailBinding>() {
    companion object {
        /**
         * These are the values for giftState, which initData passes unchanged into the detail
         * request.
         */
        const val STOCK_GIFT = 1
        const val STOCK_COMMODITY = 2

        fun newInstance(
            spuPriceResponseBean: StockAccountListResponseBean,
            giftState: Int
        ): StockNumDetailFragment {
            val fragment = StockNumDetailFragment()
            // The bean (as its JSON) and giftState go in the arguments, which a recreated screen
            // gets back; the request in initData reads both.
            fragment.arguments = Bundle().apply {
                putString("bean", JsonUtil.objectToJson(spuPriceResponseBean))
                putInt("giftState", giftState)
            }
            return fragment
        }
    }

    /**
     * This is assigned only in buildTree, and the observer reads it, so buildTree must run before
     * observeData or reading it throws.
     */
    private lateinit var root: TreeNode<SpuPriceResponseBean>
    private var treeView: TreeView? = null
    private var mIsFirstRoot = false
    private var mClickNodeCallbackAgent: ClickNodeCallback = object : ClickNodeCallback {
        override fun clickNodeCallback(treeNode: TreeNode<*>) {
            // Node clicks need no handling here
        }
    }
    /**
     * The bean is parsed from the "bean" argument on first read and reused after that; its fields
     * feed both the request and the header texts.
     */
    val mBean: StockAccountListResponseBean? by lazy { JsonUtil.jsonToBean(requireArguments().getString("bean"), StockAccountListResponseBean::class.java) }
    /**
     * This is replaced with the latest page's records each time the detail LiveData emits.
     */
    private var mData: List<StockAccountDetailResponseBean> = emptyList()
    /**
     * The getter reads the arguments on every access, so a fragment built without newInstance
     * throws here.
     */
    private val mGiftStatus get() = requireArguments().getInt("giftState")

    override fun getBindingFragment(): Int? = BR.fragment

    override fun getViewModel(): StockVM2 = ViewModelProvider(this).get(StockVM2::class.java)

    override fun getLayoutId() = R.layout.fragment_stock_num_detail

    override fun getBindingViewModel(): Int = BR.viewModel

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // giftState carries the state given to newInstance, STOCK_GIFT or STOCK_COMMODITY; mchId and
        // posId are the tapped account's (a merchant's row has no posId).
        getViewModel().getStockAccountDetail(StockAccountRequestBean(giftState = mGiftStatus, mchId = mBean?.mchId, posId = mBean?.posId))
    }

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)

        // The toolbar's navigation icon closes this screen.
        requireView().findViewById<Toolbar>(R.id.toolBar).setNavigationOnClickListener {
            close()
        }

        buildTree()

        observeData()

        requireView().findViewById<TextView>(R.id.title).text =
            getString(R.string.title_storage_detail)

        requireView().findViewById<TextView>(R.id.tv_commodity_name).text = mBean?.posName
        // Each of the four figures is formatted by convertToWan in colour c2. If context is null,
        // the let is skipped and the TextView gets null text.
        requireView().findViewById<TextView>(R.id.tv_total_historical_inventory_value).text =
            context?.resources?.getColor(R.color.c2)?.let {
                convertToWan(
                    mBean?.inboundTotal.toString(),
                    true,
                    false,
                    true,
                    it
                )
            }
        requireView().findViewById<TextView>(R.id.tv_storage_quantity_value).text =
            context?.resources?.getColor(R.color.c2)?.let {
                convertToWan(
                    mBean?.stockAmount.toString(),
                    true,
                    false,
                    true,
                    it
                )
            }
        requireView().findViewById<TextView>(R.id.tv_quantity_received_value).text =
            context?.resources?.getColor(R.color.c2)?.let {
                convertToWan(
                    mBean?.waitingInbound.toString(),
                    true,
                    false,
                    true,
                    it
                )
            }
        requireView().findViewById<TextView>(R.id.tv_quantity_shipped_value).text =
            context?.resources?.getColor(R.color.c2)?.let {
                convertToWan(
                    mBean?.childWaitingInbound.toString(),
                    true,
                    false,
                    true,
                    it
                )
            }
    }

    private fun buildTree() {

        // A fresh root is made for each build, and the tree is empty until the observer fills it.
        root = TreeNode.root()
        mIsFirstRoot = true
        // The factory's lambda receives the tapped Sku1 and pushes SubordinateInboundListFragment
        // with its id, attribute, pending inbound count and this screen's giftState.
        treeView = TreeView(
            root,
            activity!!,
            StockNumNodeFactory(
                context!!, true,
                2, mClickNodeCallbackAgent
            ) { sku: Sku1 ->
                start(
                    SubordinateInboundListFragment.newInstance(
                        sku.skuId,
                        sku.skuAttribute,
                        sku.childWaitingInbound,
                        mGiftStatus
                    )
                )
            }
        )
        treeView!!.mIsSingleSelected = true
        treeView?.mPinnedLevelList = listOf(1)
        val view = treeView!!.getView()
        // In ViewGroup.LayoutParams, -1 is MATCH_PARENT, so the tree view fills the container in
        // both directions.
        view.layoutParams = ViewGroup.LayoutParams(-1, -1)
        requireView().findViewById<RelativeLayout>(R.id.container).addView(view)
    }

    /**
     * Builds one node per item, tags each with the given level and attaches them all under
     * treeNode. It then expands that parent and marks it loaded. Level 1 expects detail beans and
     * levels 2 and 3 expect Sku1; any other level sets an empty child list.
     */
    private fun loadDataToTree(
        treeNode: TreeNode<*>,
        level: Int,
        data: List<*>?
    ) {
        // With null data, nothing is attached, the parent is not expanded and isLoad stays
        // unchanged.
        if (data == null) return
        val itemList: MutableList<TreeNode<*>> = ArrayList<TreeNode<*>>()
        if (level == 1) {
            for (item in data as List<StockAccountDetailResponseBean>) {
                val node = TreeNode(item)
                node.level = level
                itemList.add(node)
            }
        } else if (level == 2 || level == 3) {
            for (item in data as List<Sku1>) {
                val node = TreeNode(item)
                node.level = level
                itemList.add(node)
            }
        }
        // Children are set before expanding, so they appear at once without a separate load step.
        treeView?.setNodes(treeNode, itemList)
        treeView?.expandNode(treeNode)
        treeNode.isLoad = true

    }

    private fun observeData() {
        // One observer serves both the failure and the success strings, so both are shown as
        // toasts.
        val mFailStringObserver = Observer<String> {
            showToast(it)
        }
        getViewModel().mFailStringLD.observe(this, mFailStringObserver)
        getViewModel().mSuccessStringLD.observe(this, mFailStringObserver)

        getViewModel().mErrorLD.observe(this, Observer {
            showToast(it.message)
        })

        // The level-1 filter runs after the records are loaded under root, so allNodes already
        // holds the new nodes. For example, two records with 3 and 0 SKUs give root two children;
        // the first gets 3 level-2 children and the second gets none. A record whose skuList is
        // null returns early and is left unloaded.
        getViewModel().mStockAccountDetailResponseLD.observe(this, Observer<PageBean<StockAccountDetailResponseBean>> {
            mData = it.records
            loadDataToTree(root, 1, mData)
            treeView?.allNodes?.filter { it.level == 1 }?.forEach {
                @Suppress("UNCHECKED_CAST")
                loadDataToTree(
                    it,
                    2,
                    ((it as TreeNode<StockAccountDetailResponseBean>).value as StockAccountDetailResponseBean).skuList
                )
            }
        })
    }
}
