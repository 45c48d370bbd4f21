/*
 * Loads products through the subclass's view model, shows them as a two-level tree of SPU parent
 * nodes and SKU child nodes, and passes the user's selection to the subclass. lazyInitView wires
 * the toolbar, calls initView, registers observers and then builds the empty tree, while initData
 * asks the subclass for the product list. When a list arrives, setData fills level 1 from it and
 * level 2 from each SPU's skuList, preselecting SKUs listed in mSelectedMap. next gathers the
 * checked hierarchy into mBean and calls sendSelectProduct unless it is empty and mAllowEmpty is
 * false.
 */
package com.fentelor.manage.ui.abstract1

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.adapter.sell.SelectProductNodeFactory
import com.fentelor.manage.adapter.sell.SelectSpuNodeBinder
import com.fentelor.manage.base.BaseVMFragment
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.databinding.FragmentSelectProductBinding
import com.fentelor.manage.model.bean.SelectSubBean
import com.fentelor.manage.model.bean.SkuBaseInfo
import com.fentelor.manage.model.bean.SkuVo
import com.fentelor.manage.model.bean.SpuAndSkuResponseBean
import com.fentelor.manage.model.bean.SpuBaseInfo
import com.fentelor.manage.model.bean.SpuPriceResponseBean
import com.fentelor.manage.vm.CommonVM
import com.fentelor.manage.vm.abstract1.SellVM
import com.fentelor.manage.vm.agent.AgentPriceVM
import me.cyvivo.treeview.TreeNode
import me.cyvivo.treeview.TreeView
import me.cyvivo.treeview.base.ClickNodeCallback

abstract class AbstractSelectProductFragment : BaseVMFragment<FragmentSelectProductBinding>() {
    /** 允许产品为空 **/
    protected var mAllowEmpty = false
    /**
     * Selected SPUs whose skuList keeps only the checked SKUs; filled by next before
     * sendSelectProduct and read by getSpuSkuList.
     */
    protected var mBean: List<SpuBaseInfo<SkuBaseInfo>> = emptyList()
    /**
     * SKU ids to preselect, keyed by spuId; a null map means nothing starts selected.
     */
    protected var mSelectedMap: Map<String, List<String>?>? = null
    /**
     * Reassigned by setData for each SPU just before its children load, so level-2 loading checks
     * against that SPU's entry only.
     */
    var mSelectedSku: List<String>? = null
    var mType = 1

    /**
     * Created in buildTree; setData loads level 1 under it.
     */
    private lateinit var root: TreeNode<SelectSubBean>
    private var treeView: TreeView? = null

    override fun getBindingFragment(): Int = BR.fragment

    override fun getBindingViewModel(): Int = BR.viewModel


    override fun getLayoutId(): Int = R.layout.fragment_select_product

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        getData()
    }

    /**
     * Handed to the node factory; node clicks trigger no extra work here.
     */
    private val mClickNodeCallback = object : ClickNodeCallback {
        override fun clickNodeCallback(treeNode: TreeNode<*>) {
        }
    }

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        requireView().findViewById<Toolbar>(R.id.toolBar).setNavigationOnClickListener { close() }
        initView()

        observeData()

        buildTree()
    }

    abstract override fun getViewModel(): CommonVM

    abstract fun initView()

    private fun buildTree() {
        root = TreeNode.root()

        treeView = TreeView(
            root,
            requireActivity(),
            SelectProductNodeFactory(requireContext(), displayStock(), mClickNodeCallback)
        )
        treeView?.setMClickItemExpand(false)

        // The tree view fills the container RelativeLayout from the layout.
        treeView?.view?.apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }.also {
            requireView().findViewById<RelativeLayout>(R.id.container).addView(it)
        }
    }

    private fun getData(pageId: Int = Constants.START_PAGE_ID) {
        getProductList()
    }

    abstract fun getProductList()

    private fun observeData() {
        getViewModel().mFailStringLD.observe(this, Observer { showToast(it) })
        getViewModel().mSuccessStringLD.observe(this, Observer { showToast(it) })
        getViewModel().mErrorLD.observe(this, Observer {})
        if (getViewModel() is SellVM) {
            (getViewModel() as SellVM).mGetProductListSuccessLD.observe(
                this, Observer<List<SpuAndSkuResponseBean>> {
                    // Sets amount to 1 on every SKU of the response before display; the temporary
                    // list only gathers the SKUs across all SPUs.
                    ArrayList<SkuVo>().also { list ->
                        it.forEach { list.addAll(it.skuList) }
                    }.forEach { it.amount = 1 }
                    setData(it)
                })
            (getViewModel() as SellVM).mGetProductListFailLD.observe(this,
                Observer { showToast(it.toString()) })
        }
        // Price configs go into the same tree through an unchecked cast to SpuBaseInfo.
        if (getViewModel() is AgentPriceVM) {
            (getViewModel() as AgentPriceVM).mGetPriceConfigSuccessLD.observe(
                this,
                Observer<List<SpuPriceResponseBean>> { setData(it as List<SpuBaseInfo<SkuBaseInfo>>) })
        }

        subObserveData()
    }

    /**
     * 子类额外的数据观察
     */
    open fun subObserveData() {}

    /**
     * Read once in buildTree and passed to SelectProductNodeFactory; subclasses override to show
     * stock.
     */
    open fun displayStock(): Boolean = false

    private fun setData(data: List<SpuBaseInfo<out SkuBaseInfo>>) {
        loadDataToTree(root, 1, data)
        // Each node gets children from its own skuList; with mSelectedMap {"A" to ["a1"]}, only a1
        // under SPU A starts selected, and SPUs missing from the map get mSelectedSku null.
        treeView?.getAllNodes()?.forEach { node ->
            mSelectedSku = mSelectedMap?.let { map ->
                map[(node.value as SpuBaseInfo<SkuBaseInfo>).spuId]
            }
            loadDataToTree(node, 2, (node.value as SpuBaseInfo<SkuBaseInfo>).skuList)
        }
    }

    /**
     * 数据加载到树
     */
    private fun loadDataToTree(treeNode: TreeNode<*>, level: Int, data: List<*>?) {
        // isLoad makes this run at most once per node, so once root is loaded, later product lists
        // add no new level-1 nodes.
        if (treeNode.isLoad.not() && data != null) {
            val selectedSKU = ArrayList<TreeNode<*>>()
            ArrayList<TreeNode<*>>().also { sons ->
                when (level) {
                    1 -> {
                        data.forEach {
                            TreeNode(it).apply { this.level = level }.also { node -> sons.add(node) }
                        }
                    }
                    2 -> {
                        data.forEach {
                            with(TreeNode(it).apply { this.level = level }) {
                                // Preselection compares each SKU's skuId against mSelectedSku; a
                                // null mSelectedSku selects nothing.
                                if (mSelectedSku?.contains((value as SkuBaseInfo).skuId) == true) {
                                    selectedSKU.add(this)
                                }
                                sons.add(this)
                            }
                        }
                    }
                }

                // Children are added before selecting the matching ones, then the parent is
                // toggled and marked loaded so it is not filled again.
                treeView?.addNodes(treeNode, sons)
                treeView?.selectNodes(selectedSKU)
                treeView?.toggleNode(treeNode)
                treeNode.isLoad = true
            }
        }
    }

    /**
     * 重置选中项
     */
    fun reset() {
        // Clears the selection only; the loaded nodes stay in the tree.
        treeView?.deselectAll()
    }

    /**
     * 下一步
     */
    fun next() {
        mBean = getHierarchicalSpuSkuList()

        // With mAllowEmpty false, an empty selection shows a prompt and sendSelectProduct is not
        // called.
        if (!mAllowEmpty && mBean.isEmpty()) {
            showToast(getString(R.string.please_select_product))
            return
        }

        sendSelectProduct()
    }

    /**
     * 提交选中的产品
     */
    abstract fun sendSelectProduct()

    /**
     * 获取选中的Spu/Sku列表
     */
    fun getSpuSkuList(): Map<String, List<String>> {
        val selectedSkuIds =
            treeView?.getSelectedNodes(2)?.map { (it.value as SkuBaseInfo).skuId!! }
        val selectedSpuIds =
            treeView?.getSelectedNodes(1)?.map { (it.value as SpuBaseInfo<SkuBaseInfo>).spuId!! }
        // One entry per SPU in mBean maps spuId to its chosen SKU ids, plus SPU_LIST and SKU_LIST
        // entries holding every selected id at levels 1 and 2; a null id throws through !!.
        return mBean.associate {
            it.spuId!! to it.skuList.map { it.skuId!! }
        }.toMutableMap().also {
            it[SelectSpuNodeBinder.SPU_LIST] = selectedSpuIds ?: emptyList()
        }.also {
            it[SelectSpuNodeBinder.SKU_LIST] = selectedSkuIds ?: emptyList()
        }
    }

    /**
     * 获取分层级Sku列表
     */
    private fun getHierarchicalSpuSkuList(): List<SpuBaseInfo<SkuBaseInfo>> {
        // Fully selected SPUs come first, then partially selected ones; each SPU value in the tree
        // is changed in place so skuList keeps only children whose selectedState is true, e.g.
        // SKUs a1, a2, a3 with only a2 checked yields skuList [a2].
        return mutableListOf<SpuBaseInfo<SkuBaseInfo>>().also {
            it.addAll(treeView?.getSelectedNodes(1)
                ?.map {
                    with(it.value as SpuBaseInfo<SkuBaseInfo>) {
                        this.skuList = with(it.children.filter { it.selectedState }) {
                            map { it.value as SkuBaseInfo }.toMutableList()
                        }
                        it.value as SpuBaseInfo<SkuBaseInfo>
                    }
                } ?: emptyList())
            it.addAll(treeView?.getPartialSelectedNodes(1)
                ?.map {
                    with(it.value as SpuBaseInfo<SkuBaseInfo>) {
                        this.skuList = with(it.children.filter { it.selectedState }) {
                            map { it.value as SkuBaseInfo }.toMutableList()
                        }
                        it.value as SpuBaseInfo<SkuBaseInfo>
                    }
                } ?: emptyList())
        }
    }
}
