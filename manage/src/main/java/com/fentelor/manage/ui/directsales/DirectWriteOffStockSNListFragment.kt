/*
 * Shows the goods for one write-off request as a three-level tree: SPU nodes, their SKU nodes, and
 * the SN nodes under each SKU. The request given to newInstance is sent through the view model in
 * initData, and the response observed in observeData fills the tree one level at a time. The
 * delete callbacks handed to the node factory remove nodes from the tree and the matching SN
 * strings from mBean.snList, then set isDel. Leaving by back press or by the toolbar posts the
 * edited request on the bus under REFRESH_WRITEOFF, but only when isDel is set.
 */
package com.fentelor.manage.ui.directsales

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import cn.cyvivo.mvvm.event.BusProvider
import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.adapter.directsale.StockWriteOffNodeFactory
import com.fentelor.manage.base.BaseVMFragment
import com.fentelor.manage.constants.EventKey
import com.fentelor.manage.databinding.FragmentStockWriteoffSnCheckBinding
import com.fentelor.manage.model.EventMessage
import com.fentelor.manage.model.bean.GoodsSn
import com.fentelor.manage.model.bean.QueryWriteOffSnlistReq
import com.fentelor.manage.model.bean.SkuVo
import com.fentelor.manage.model.bean.SpuPriceResponseBean
import com.fentelor.manage.model.bean.SpuWithSkuInfoVo
import com.fentelor.manage.vm.direct_sale.DirectSaleVM
import me.cyvivo.treeview.TreeNode
import me.cyvivo.treeview.TreeView
import me.cyvivo.treeview.base.ClickNodeCallback

/**
 * @describe 库存核销二级页面
 */
class DirectWriteOffStockSNListFragment  : BaseVMFragment<FragmentStockWriteoffSnCheckBinding>() {

    /**
     * The delete listeners cast snList to MutableList and remove from it in place, so the list
     * held here must be mutable at runtime. The `!!` in those listeners throws if mBean or snList
     * is null.
     */
    var mBean: QueryWriteOffSnlistReq? = null
    internal var treeView: TreeView? = null
    private lateinit var root: TreeNode<SpuPriceResponseBean>

    private var mData: List<SpuWithSkuInfoVo> = emptyList()
    /**
     * Set to true by either delete listener and never cleared, so one deletion is enough to make
     * leaving the page post the refresh event.
     */
    internal var isDel = false

    /**
     * Does nothing on click; it exists only to fill the factory's callback argument.
     */
    private var mClickNodeCallbackAgent: ClickNodeCallback =
        object : ClickNodeCallback {
            override fun clickNodeCallback(treeNode: TreeNode<*>) {

            }
        }

    //删除sn
    private val mDeleteNodeListener: (TreeNode<*>) -> Unit = { node ->

        if (node.parent?.children?.size == 1) {
            // Last SN of this SKU: the SKU node is removed, or the whole SPU node when it is the
            // only SKU, so no empty branch stays in the tree.
            if (node.parent?.parent?.children?.size == 1) {
                // The grandparent of an SN node is its SPU node. For example, with one SPU, one
                // SKU and one SN, deleting that SN removes the SPU node and with it the whole
                // branch.
                treeView?.deleteNode(node.parent?.parent!!)
            } else {
                treeView?.deleteNode(node.parent!!)
            }
        } else {
            treeView?.deleteNode(node)
        }
        val data = node.value as GoodsSn

        if (mBean?.snList?.contains(data.snBegin)!!) {
            (mBean?.snList as MutableList<String>).remove(data.snBegin)
        }
        isDel = true
        Handler().postDelayed({
            // The tree is redrawn 500 ms after the deletion rather than straight away.
            treeView?.refreshTreeView()

        }, 500)

    }

    //删除sku
    private val mDeleteAllNodeListener: (TreeNode<*>) -> Unit = { node ->

        val data = node.parent?.value as SkuVo
        val goodsSnList = data.goodsSnList
        for (sn: GoodsSn in goodsSnList) {
            // Each SN of the deleted SKU is matched by snBegin and dropped from the request. SNs
            // not found in snList are skipped.
            if (mBean?.snList?.contains(sn.snBegin)!!) {
                (mBean?.snList as MutableList<String>).remove(sn.snBegin)
            }
        }
        if (node.parent?.parent?.children?.size == 1) {
            // node.parent is the SKU node, so node itself sits at SN level, and its grandparent is
            // the SPU node.
            treeView?.deleteNode(node.parent?.parent!!)
        } else {
            treeView?.deleteNode(node.parent!!)
        }
        isDel = true
        Handler().postDelayed({
            // The SKU node, or its SPU node when it was the only SKU, was removed above together
            // with its SNs, so the tree is redrawn.
            treeView?.refreshTreeView()

        }, 500)
    }


    companion object {

        /**
         * Null is accepted here; in that case initData sends no query and the tree stays empty.
         */
        fun newInstance(bean: QueryWriteOffSnlistReq?): DirectWriteOffStockSNListFragment {
            val directWriteOffStockSNListFragment = DirectWriteOffStockSNListFragment()
            directWriteOffStockSNListFragment.mBean = bean
            return directWriteOffStockSNListFragment
        }
    }

   override fun getBindingViewModel() = BR.viewModel

    override fun getViewModel(): DirectSaleVM {

        // Scoped to this fragment, so the data does not outlive it.
        return ViewModelProvider(this).get(DirectSaleVM::class.java)
    }

    override fun getBindingFragment(): Int? {
        return BR.fragment
    }

    override fun getLayoutId() = R.layout.fragment_stock_writeoff_sn_check

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        if (mBean != null) {

            // The result comes back through mQueryWriteOffSnlistRespLD, which observeData handles.
            viewModel.queryToWritebySnList(mBean!!)
        }

    }


    override fun onBackPressedSupport(): Boolean {
        if (isDel) {
            mBean?.let {
                BusProvider.getBus()?.post(EventMessage(EventKey.REFRESH_WRITEOFF, it))
            }

        }
        // The bus event is posted before the default back handling runs.
        return super.onBackPressedSupport()
    }

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)

        val toolBar = requireView().findViewById<Toolbar>(R.id.toolBar)

        toolBar.setNavigationOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (isDel) {
                    mBean?.let {
                        BusProvider.getBus()?.post(EventMessage(EventKey.REFRESH_WRITEOFF, it))
                    }

                }

                // Same as a back press: post the refresh event if something was deleted, then
                // close.
                close()
            }
        })


        // buildTree sets the lateinit root, so it has to run before observeData registers the
        // observer that reads root.
        buildTree()

        observeData()

        val title = requireView().findViewById<TextView>(R.id.title)

        title.text = getString(R.string.title_storage_detail)


    }

    private fun buildTree() {
        root = TreeNode.root()

        treeView = TreeView(root, requireActivity(), StockWriteOffNodeFactory(requireContext(),
            true,  mClickNodeCallbackAgent, mDeleteNodeListener, mDeleteAllNodeListener))


        treeView!!.setMIsSingleSelected(true)
        // Configures level 1, the SKU level, as the pinned level.
        treeView?.setMPinnedLevelList(listOf(1))
        val nodeView = treeView!!.view
        // The tree view fills the whole container it is added to.
        nodeView.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val container = requireView().findViewById<RelativeLayout>(R.id.container)
        container.addView(nodeView)
    }

    /**
     * 加载数据到树上，数据源为集合
     * @param treeNode 用来挂载数据的node
     */
    private fun loadDataToTree(treeNode: TreeNode<*>, level: Int, data: List<*>?) {
        // With null data nothing is attached, and the node is not marked as loaded.
        if (data == null) {
            return
        }
        val children = ArrayList<TreeNode<*>>()
        // The level picks the element type the list is cast to: SpuWithSkuInfoVo for 0, SkuVo for
        // 1 and GoodsSn for 2. Any other level leaves children empty, yet setNodes, expandNode and
        // isLoad still run.
        if (level == 0) {
            for (it in data as List<SpuWithSkuInfoVo>) {
                val chiNode = TreeNode(it)
                chiNode.level = level
                children.add(chiNode)
            }
        } else if (level == 1) {
            for (it in data as List<SkuVo>) {
                val chiNode = TreeNode(it)
                chiNode.level = level
                children.add(chiNode)
            }

        } else if (level == 2) {
            for (it in data as List<GoodsSn>) {
                val chiNode = TreeNode(it)
                chiNode.level = level
                children.add(chiNode)
            }

        }
        treeView?.setNodes(treeNode, children)
        treeView?.expandNode(treeNode)

        // Marks the node's children as filled in.
        treeNode.isLoad = true

    }

    private fun observeData() {

        // Fail and success messages share this observer, so both appear only as a toast.
        val errorObserver = Observer<String>{
            showToast(it)

        }

        viewModel.mFailStringLD.observe(this, errorObserver )
        viewModel.mSuccessStringLD.observe(this, errorObserver)

        //网络错误
        viewModel.mErrorLD.observe(this, Observer{
            showToast(it.message)
        })



        //交互数据
        viewModel.mQueryWriteOffSnlistRespLD.observe(this, Observer{
            // Each response replaces mData and is first attached under root as level-0 SPU nodes.
            mData = it.spuWithSkuInfoVoList
            loadDataToTree(root, 0, mData)


            // Second pass: each level-0 node found in allNodes gets its SKUs attached as level-1
            // nodes.
            this.treeView?.apply {

                this.allNodes?.let {

                    it.filter {
                        it.level == 0
                    }.forEach {
                        loadDataToTree(it, 1, it.value.let {
                            data -> (data as SpuWithSkuInfoVo).skuVoList
                        })
                    }

                }



            }

            // Third pass for the SNs. It has to come after the SKU pass, because level-1 nodes
            // only appear in allNodes once that pass has run. For example, one SPU with two SKUs
            // of three SNs each ends up as 1 + 2 + 6 nodes.
            this.treeView?.apply {

                this.allNodes?.let {

                    it.filter {
                        it.level ==1
                    }.forEach { treeNode ->
                        loadDataToTree(treeNode, 2, treeNode.value.let {
                            data -> (data as SkuVo).goodsSnList
                        })
                    }

                }



            }


        })
    }

}
