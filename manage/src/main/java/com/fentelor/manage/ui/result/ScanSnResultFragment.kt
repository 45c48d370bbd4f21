/*
 * Shows a two-level tree of scan errors: each map entry passed to newInstance becomes a level-1
 * node holding a ScanErrorSn, and its serial-number strings become that node's level-2 children.
 * lazyInitView calls buildTree, which creates the root node and the TreeView and attaches the tree
 * to the container. initData then reads the map from the fragment arguments and fills the tree
 * through loadDataToTree. It needs buildTree to have run first, since reading the unset lateinit
 * root throws.
 */
package com.fentelor.manage.ui.result

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf

import com.fentelor.manage.R
import com.fentelor.manage.adapter.scanresult.ScanSnResultNodeFactory
import com.fentelor.manage.base.BaseVMFragment
import com.fentelor.manage.base.BaseViewModel
import com.fentelor.manage.databinding.FragmentScanSnCheckBinding
import com.fentelor.manage.model.bean.ScanErrorSn
import com.fentelor.manage.model.bean.ScanErrorSnList

import me.cyvivo.treeview.TreeNode
import me.cyvivo.treeview.TreeView
import me.cyvivo.treeview.base.ClickNodeCallback

class ScanSnResultFragment : BaseVMFragment<FragmentScanSnCheckBinding>() {

    private lateinit var root: TreeNode<ScanErrorSn>
    private var treeView: TreeView? = null
    /**
     * Handed to the node factory; clicks on nodes do nothing here.
     */
    private var mClickNodeCallbackAgent: ClickNodeCallback = object : ClickNodeCallback {
        override fun clickNodeCallback(treeNode: TreeNode<*>) {
        }
    }
    /**
     * Kept in the arguments by newInstance; each entry becomes one level-1 node.
     */
    @Suppress("UNCHECKED_CAST")
    val mErrorSnList: Map<String, List<String>>
        get() = arguments?.getSerializable("errorSn") as? Map<String, List<String>> ?: mapOf()
    var mScanErrorSn = ScanErrorSnList()

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        requireView().findViewById<Toolbar>(R.id.toolBar)
            .setNavigationOnClickListener { close() }
        buildTree()
        requireView().findViewById<TextView>(R.id.title).text = getString(R.string.title_storage_detail)

    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        mErrorSnList.forEach { (error, listSn) ->
            mScanErrorSn.mScanedSnList.add(ScanErrorSn(error, listSn))
        }

        // Level 2 is loaded after level 1 because the level-1 nodes are found by scanning
        // treeView.allNodes. For example, {"A" to [s1, s2], "B" to [s3]} gives two level-1 nodes,
        // then A gets two children and B gets one.
        root?.let { rootNode ->
            loadDataToTree(rootNode, 1, mScanErrorSn.mScanedSnList)
            // second level: the serial numbers under each error node
            treeView?.allNodes?.let { nodes ->
                nodes.filter { node -> node.level == 1 }.forEach { node1 ->
                    loadDataToTree(node1, 2, (node1.value as ScanErrorSn).listSn)
                }
            }
        }
    }

    companion object {
        var i = 1
        const val PURCHASE_STORAGE = 1
        const val TO_GIFT = 2
        const val PARTIAL_DELIVERY = 3
        const val RECYCLE_STORAGE = 4
        const val EXPRESS_NO_STORAGE = 5
        const val PRODUCT_SET_QRCODE = 6
        const val WRITEOFF_STOCK_QRCODE = 7


        fun newInstance(errorSn: Map<String, List<String>>): ScanSnResultFragment {
            val fragment = ScanSnResultFragment()
            // The map is copied into a LinkedHashMap, which is Serializable and keeps the entry
            // order, so the mErrorSnList getter can read it back from the bundle.
            fragment.arguments = bundleOf("errorSn" to LinkedHashMap(errorSn))
            return fragment
        }
    }


    /**
     * Assigns root and treeView, which initData and loadDataToTree use, so it must run before
     * them.
     */
    private fun buildTree() {
        root = TreeNode.root()
        val factory =
            ScanSnResultNodeFactory(requireContext(), true, mClickNodeCallbackAgent)
        // Single selection is turned on, and level 1 is passed as the only pinned level.
        treeView = TreeView(root, requireActivity(), factory).apply {
            setMIsSingleSelected(true)
            setMPinnedLevelList(listOf(1))
        }
        treeView?.view?.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        requireView().findViewById<RelativeLayout>(R.id.container)
            .addView(treeView?.view)
    }

    /**
     * Wraps each item of data in a TreeNode tagged with level, attaches the batch under treeNode,
     * expands it and marks it loaded. Level 1 expects ScanErrorSn items and level 2 expects String
     * items; any other level attaches an empty list. Null data leaves the tree unchanged.
     */
    private fun loadDataToTree(treeNode: TreeNode<*>, level: Int, data: List<*>?) {
        data?.let {
            val data = ArrayList<TreeNode<Any>>()
            when (level) {
                1 -> {
                    for (errorSn in it as List<ScanErrorSn>) {
                        val node = TreeNode(errorSn)
                        node.level = level
                        // The cast lets both levels share the single TreeNode<Any> list passed to
                        // setNodes.
                        data.add(node as TreeNode<Any>)
                    }
                }
                2 -> {
                    for (errorSn in it as List<String>) {
                        val node: TreeNode<String> = TreeNode(errorSn)
                        node.level = level
                        data.add(node as TreeNode<Any>)
                    }
                }
            }
            treeView?.setNodes(treeNode, data)
            treeView?.expandNode(treeNode)
            treeNode.isLoad = true
        }
    }

    override fun getViewModel(): BaseViewModel? {
        return null
    }

    override fun getBindingViewModel(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_scan_sn_check
    }
}
