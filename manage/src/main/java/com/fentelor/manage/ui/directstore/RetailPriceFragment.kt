/*
 * Shows a point of sale's retail prices as a two-level tree, with SPUs at level 1 and their SKUs
 * at level 2, in either a read-only or an editable mode. lazyInitView requests the price config
 * from DirectStoreVM, builds an empty TreeView and starts observing; when mQueryPriceConfigLD
 * delivers, SPU nodes are attached to the root and each SPU's skuList is then attached under its
 * node. In read-only mode, save() opens an editable instance for the same posId. In edit mode,
 * save() sends every SKU price and, on success, posts REFRESH_RETAIL_PRICE, which makes read-only
 * instances query again.
 */
package com.fentelor.manage.ui.directstore

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import cn.cyvivo.mvvm.event.BusProvider
import cn.cyvivo.mvvm.extensions.addTo
import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.adapter.directstore.RetailPriceNodeFactory
import com.fentelor.manage.adapter.directstore.RetailPriceSpuAdapter
import com.fentelor.manage.base.BaseVMFragment
import com.fentelor.manage.constants.EventKey
import com.fentelor.manage.databinding.FragmentOrderBatchStatusDetailBinding
import com.fentelor.manage.model.EventMessage
import com.fentelor.manage.model.bean.SkuBaseInfo
import com.fentelor.manage.model.bean.SkuPrice
import com.fentelor.manage.model.bean.SkuPriceRequestBean
import com.fentelor.manage.model.bean.SpuBaseInfo
import com.fentelor.manage.model.bean.SpuPriceResponseBean
import com.fentelor.manage.utils.NumberUtils
import com.fentelor.manage.utils.showDialog
import com.fentelor.manage.view.CustomDialog
import com.fentelor.manage.vm.directstore.DirectStoreVM
import me.cyvivo.treeview.TreeNode
import me.cyvivo.treeview.TreeView
import me.cyvivo.treeview.base.ClickNodeCallback

class RetailPriceFragment : BaseVMFragment<FragmentOrderBatchStatusDetailBinding>() {

    private var mIsFirstRoot = false
    /**
     * Assigned in buildTree, which lazyInitView calls before observeData, so the query observer
     * always finds it set.
     */
    private lateinit var root: TreeNode<SpuPriceResponseBean>
    /**
     * Selects the mode: it is passed to the adapter and node factory and decides the button text,
     * whether the bus subscription is made, and what save() does.
     */
    private var mEdit = false
    private var mPosId: String? = null
    var treeView: TreeView? = null
    private var mAdapter: RetailPriceSpuAdapter? = null
    //商品和输入价格的映射表，spu id和输入的价格
    private var mSpuAndPriceMap = mutableMapOf<String, String>()

    companion object {
        // A null posId is sent as "" in every request this fragment makes.
        fun newInstance(posId: String?, edit: Boolean): RetailPriceFragment {
            val fragment = RetailPriceFragment()
            fragment.mEdit = edit
            fragment.mPosId = posId
            return fragment
        }
    }

    override fun getBindingFragment(): Int? = BR.fragment

    override fun getViewModel(): DirectStoreVM {
        return ViewModelProvider(this).get(DirectStoreVM::class.java)
    }

    override fun getBindingViewModel(): Int = BR.viewModel

    override fun getLayoutId(): Int = R.layout.fragment_retail_price

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        requireView().findViewById<Toolbar>(R.id.toolBar).setNavigationOnClickListener { close() }
        requireView().findViewById<TextView>(R.id.title).text =
            getString(R.string.manage_retail_price)
        mAdapter = RetailPriceSpuAdapter(context!!, mEdit)
        // This only fires the request; the result reaches the tree through the mQueryPriceConfigLD
        // observer registered in observeData.
        viewModel.queryPriceConfig(mPosId ?: "")

        if (mEdit) {
            requireView().findViewById<Button>(R.id.btn_save).text =
                getString(R.string.btn_save)
        } else {
            requireView().findViewById<Button>(R.id.btn_save).text =
                getString(R.string.txt_edit)
            // Only the read-only instance subscribes, so when an edit instance saves and closes,
            // the page beneath it reloads.
            registerEventBus()
        }
        buildTree()
        observeData()
    }

    private fun registerEventBus() {
        // Events with any other tag are ignored; the subscription is disposed with the ViewModel's
        // compositeDisposable.
        BusProvider.getBus()?.toFlowable(EventMessage::class.java)!!
            .subscribe {
                if (it.tag == EventKey.REFRESH_RETAIL_PRICE) {
                    viewModel.queryPriceConfig(mPosId ?: "")
                }
            }
            .addTo(viewModel.compositeDisposable)
    }

    private var mClickNodeCallbackAgent: ClickNodeCallback = object : ClickNodeCallback {
        override fun clickNodeCallback(treeNode: TreeNode<*>) {
        }
    }


    private fun buildTree() {
        //构建个根
        root = TreeNode.root()
        mIsFirstRoot = true
        //构建默认的树形视图
        treeView = TreeView(
            root,
            activity!!,
            RetailPriceNodeFactory(context!!, mClickNodeCallbackAgent, mEdit, mClickOneKeySetting)
        )
        treeView?.setMPinnedLevelList(listOf(-1))
        val view = treeView?.view
        view?.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        requireView().findViewById<RelativeLayout>(R.id.rv_tree)
            .addView(view)
    }

    /**
     * Level 1 casts data to SPU items and level 2 to SKU items; any other level attaches an empty
     * child list. Null data leaves the node untouched, so it is neither expanded nor marked as
     * loaded.
     */
    private fun loadDataToTree(treeNode: TreeNode<*>, level: Int, data: List<*>?) {
        if (data != null) {
            val treeInfoList = mutableListOf<TreeNode<*>>()
            when (level) {
                1 -> {
                    (data as List<SpuBaseInfo<*>>).forEach {
                        val treeNode = TreeNode(it)
                        treeNode.setLevel(level)
                        treeInfoList.add(treeNode)
                    }
                }

                2 -> {
                    (data as List<SkuBaseInfo>).forEach {
                        val treeNode = TreeNode(it)
                        treeNode.setLevel(level)
                        treeInfoList.add(treeNode)
                    }
                }

            }
            treeView?.setNodes(treeNode, treeInfoList)
            //展开该结点
            treeView?.expandNode(treeNode)
            treeNode.isLoad = true
        }
    }

    /**
     * Returns from save() itself, with no request sent, on the first SKU whose price is too low;
     * otherwise all SKUs are flattened into one request. The price used is outputPrice, falling
     * back to suggestedRetailPrice and then to 0. For example, null and 0 give 0.0, which is below
     * 0.01, so it is rejected. Because the values are whole Longs, the check rejects only 0 and
     * negatives.
     */
    fun save() {
        if (mEdit) {
            mData.map {
                it.skuList.map {
                    //如果用户没有设置，则默认为建议零售价
                    if ((it.outputPrice ?: it.suggestedRetailPrice ?: 0L).toDouble() < 0.01) {
                        showToast("商品${it.skuId}的零售价不能为0")
                        return
                    }
                    SkuPrice(
                        id = it.id,
                        skuId = it.skuId,
                        outputPrice = it.outputPrice ?: it.suggestedRetailPrice
                    )
                }
            }.flatMap { it }
                .let {
                    viewModel.setPriceConfig(SkuPriceRequestBean(mPosId ?: "", 1, it))
                }
        } else {
            // Read-only mode pushes an editable copy of this page for the same point of sale.
            start(
                newInstance(
                    mPosId, true
                )
            )
        }
    }

    /**
     * Holds the latest query result. Until one arrives, save() in edit mode sends an empty price
     * list.
     */
    private var mData = listOf<SpuPriceResponseBean>()

    private fun observeData() {
        viewModel.mFailStringLD.observe(this, Observer {
            showToast(it)
        })

        viewModel.mSuccessStringLD.observe(this, Observer {
            showToast(it)
        })

        viewModel.mErrorLD.observe(this, Observer {

        })

        // Each result replaces mData and refills the root, then attaches SKUs under every level-1
        // node found in the tree.
        viewModel.mQueryPriceConfigLD.observe(this, Observer {
            mData = it
            loadDataToTree(root, 1, mData)
            treeView?.getAllNodes()?.filter { it.getLevel() == 1 }?.forEach {
                val spu = it.getValue() as SpuBaseInfo<SkuBaseInfo>
                loadDataToTree(it, 2, spu.skuList)
            }
        })

        // On a successful update, closes this edit page and then notifies any read-only page to
        // refresh.
        viewModel.mModRetailPriceLD.observe(this, Observer {
            showToast(it)
            close()
            BusProvider.getBus()?.post(
                EventMessage(
                    tag = EventKey.REFRESH_RETAIL_PRICE,
                    eventContent = false
                )
            )
        })
    }

    //一键设置-响应单击事件
    private val mClickOneKeySetting: (SpuBaseInfo<SkuBaseInfo>) -> Unit = {
        context!!.showDialog(
            "SPU编号：${it.spuId} 商品：${it.spuName}",
            "",
            object : CustomDialog.ClickBack {
                // Empty input changes nothing. Otherwise the raw text is remembered per spuId, and
                // the dialog shows it as the hint when opened again.
                override fun determine(content: String) {
                    if (content.isEmpty()) {
                        return
                    }
                    mSpuAndPriceMap[it.spuId!!] = content
                    //为该SPU下所有SKU设置零售价
                    val result = NumberUtils.multiply(content, "100").toDouble().toLong()
                    // Overwrites outputPrice on every SKU of this SPU; save() reads outputPrice
                    // from the SKUs in mData.
                    it.skuList.forEach { it1 ->
                        run {
                            (it1 as SkuPrice).outputPrice = result
                        }
                    }
                    // Redraws the tree so the node views show the new prices.
                    treeView?.refreshTreeView()
                }
            },
            layoutType = CustomDialog.LAYOUT4,
            hint = mSpuAndPriceMap[it.spuId!!]
        )
    }
}
