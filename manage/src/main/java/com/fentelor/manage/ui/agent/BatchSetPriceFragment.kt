/*
 * Drives a screen for setting prices in bulk for chosen sub-agents, shown as a tree: a hidden
 * root, two level-1 headers (sub-agents and products), and under them agents at level 2, SPUs at
 * level 3 and SKUs at level 4. Data arrives three ways: event-bus messages carrying picked agents
 * or priced products, a price-template detail loaded through the bottom-sheet dialog, and
 * deletions from the tree itself. Each path rewrites mSelectedSubMchList or mSpuSpuList, rebuilds
 * mSelectedSpuSkuMap from mSpuSpuList and updates the header counts. buildTree must run before the
 * event bus and observers fire, since they write into mTreeNode1_1 and mTreeNode1_2. submit()
 * checks the collected state and sends one batch request through AgentPriceVM.
 */
package com.fentelor.manage.ui.agent

import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import cn.droidlover.xrecyclerview.XRecyclerContentLayout
import cn.droidlover.xrecyclerview.XRecyclerView
import cn.cyvivo.mvvm.event.BusProvider
import cn.cyvivo.mvvm.extensions.addTo
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.adapter.agent.BatchSetPriceNodeFactory
import com.fentelor.manage.adapter.agent.PriceTemplateSelectAdapter
import com.fentelor.manage.base.BaseVMFragment
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.constants.EventKey
import com.fentelor.manage.databinding.FragmentAgentWholeSalePriceBinding
import com.fentelor.manage.model.EventMessage
import com.fentelor.manage.model.bean.BatchSetPriceL1Bean
import com.fentelor.manage.model.bean.BatchSetPriceRequest
import com.fentelor.manage.model.bean.MchPriceTemplateVo
import com.fentelor.manage.model.bean.PageBean
import com.fentelor.manage.model.bean.PageRequestBean
import com.fentelor.manage.model.bean.PriceTemplateDetailResponse
import com.fentelor.manage.model.bean.SkuBaseInfo
import com.fentelor.manage.model.bean.SkuPrice
import com.fentelor.manage.model.bean.SpuBaseInfo
import com.fentelor.manage.model.bean.SpuPriceResponseBean
import com.fentelor.manage.model.bean.SubMchResponse
import com.fentelor.manage.ui.result.StateFragment
import com.fentelor.manage.vm.agent.AgentPriceVM
import io.reactivex.functions.Consumer
import me.cyvivo.treeview.TreeNode
import me.cyvivo.treeview.TreeView
import me.cyvivo.treeview.base.ClickNodeCallback
import java.util.Collections

class BatchSetPriceFragment : BaseVMFragment<FragmentAgentWholeSalePriceBinding>() {

    private lateinit var mTvManualCheck: TextView
    private lateinit var root: TreeNode<SpuPriceResponseBean>
    private lateinit var mTreeNode1_1: TreeNode<BatchSetPriceL1Bean>
    private lateinit var mTreeNode1_2: TreeNode<BatchSetPriceL1Bean>
    private var treeView: TreeView? = null
    /**
     * SPUs with their priced SKUs. This is the source that mSelectedSpuSkuMap, the product count
     * and the submitted items are all built from.
     */
    private var mSpuSpuList: List<SpuPriceResponseBean>? = null
    private var mSelectedSubMchList: MutableList<SubMchResponse>? = null
    private var mIsFirstRoot: Boolean = false

    private var mPageId = Constants.START_PAGE_ID
    /**
     * spuId to the ids of its SKUs, always rebuilt from mSpuSpuList after a change, and handed to
     * SelectProductBatchPriceFragment so it can show the current selection.
     */
    private var mSelectedSpuSkuMap: Map<String, List<String>>? = null
    /**
     * 是否是手动
     */
    var mIsManual: Boolean? = null
    /**
     * Id of the template ticked in the dialog; it is set to null when the manual option is chosen
     * or the template is unticked, so at most one of the two choices is active.
     */
    var mTemplateId: Int? = null

    private val mBottomSheetBehavior: BottomSheetBehavior<View>? = null
    /**
     * The dialog is built on first use, and building it also sets mXRecyclerView, mAdapter and
     * mTvManualCheck. Code that reads those before the first show() finds them null or not yet
     * set.
     */
    private val mBottomSheetDialog by lazy {
        val dialog = BottomSheetDialog(_mActivity)
        val view: View = layoutInflater.inflate(R.layout.dialog_batch_price_select_product, null, false)
        dialog.setContentView(view)
        mXRecyclerView = view.findViewById<XRecyclerContentLayout>(R.id.dialog_container).recyclerView
        initRecyclerView()
        mTvManualCheck = view.findViewById(R.id.tv_check)
        view.findViewById<TextView>(R.id.tv_manual).setOnClickListener {
            // mIsManual starts as null, which this check treats like false, so the first tap turns
            // manual mode on.
            if (mIsManual == true) {
                mIsManual = false
                mTvManualCheck.setBackgroundResource(R.drawable.shape_unselected_oval)
            } else {
                mIsManual = true
                mTvManualCheck.setBackgroundResource(R.drawable.shape_selected_oval)
                mAdapter?.uncheck()
                mTemplateId = null
            }
        }
        view.findViewById<Button>(R.id.btn_submit).setOnClickListener {
            dialog.dismiss()
            // With manual mode on, it goes to product selection with the current map. With a
            // template ticked, it fetches that template, and the detail observer fills the tree.
            // With neither, the dialog only closes.
            if (mIsManual == true) {
                //手动选择
                start(SelectProductBatchPriceFragment.newInstance(mSelectedSpuSkuMap))
            } else if (mTemplateId != null) {
                //选择模板
                viewModel.getPriceTemplateDetail(mTemplateId!!)
            }
        }
        view.findViewById<ImageView>(R.id.btn_close).setOnClickListener { dialog.dismiss() }
        // The parent of the content view is the sheet's FrameLayout, so it expands fully and
        // cannot be swiped away. A local variable is used here, not the class field.
        val mBottomSheetBehavior = BottomSheetBehavior.from(view.parent as FrameLayout)
        mBottomSheetBehavior.isHideable = false
        mBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog
    }

    private var mClickNodeCallbackAgent = object : ClickNodeCallback {
        override fun clickNodeCallback(treeNode: TreeNode<*>) {}
    }

    /**
     * bean.type matches the values given in buildTree: 0 is the sub-agent header and 1 is the
     * product header.
     */
    private val mClickLevel1AddIcon = { bean:BatchSetPriceL1Bean ->
        if (bean.type == 0) {
            //点击选择下级代理商
            start(SelectSubAgentFragment.newInstance(selectItem = mSelectedSubMchList))
        } else if (bean.type == 1){
            //单品价格配置
            if (mSelectedSpuSkuMap?.isNotEmpty() == true) {
                //已选商品
                start(SelectProductBatchPriceFragment.newInstance(mSelectedSpuSkuMap))
            } else {
                //直接弹框，选择商品
                mBottomSheetDialog.show()
                //获取数据
                getData()
            }
        }
    }

    /**
     * Called when a tree node's delete action is used. The backing list is changed first, then the
     * header count, then the node, so the count and what gets submitted match the tree.
     */
    private val mDeleteNodeListener: (TreeNode<*>) -> Unit = { treeNode: TreeNode<*> ->
        if (treeNode.value is SubMchResponse) {
            mSelectedSubMchList?.remove(treeNode.value as SubMchResponse)
            mTreeNode1_1.value.num = mSelectedSubMchList?.size ?: 0
        } else if (treeNode.value is SkuPrice) {
            val skuPrice = treeNode.value as SkuPrice
            (mSpuSpuList?.filter { it.skuList.contains(skuPrice) } ?: listOf()).forEach {
                it.skuList.remove(skuPrice)
            }
            mSelectedSpuSkuMap = mSpuSpuList?.associate { it.spuId to it.skuList.map { sku -> sku.skuId } }?.toMutableMap()
            mTreeNode1_2.value.num = mSpuSpuList?.sumBy { it.skuList.size } ?: 0
            val parent = treeNode.parent
            // If the parent SPU node had only this SKU as a child, the parent is removed too, so
            // no empty SPU row is left.
            if (parent?.children?.size == 1) {
                treeView?.deleteNode(parent)
            }
        }
        treeView?.deleteNode(treeNode)
        Handler().postDelayed({
            treeView?.refreshTreeView()
        }, 500)
    }

    override fun getBindingFragment(): Int? {
        return BR.fragment
    }

    /**
     * 获取模型
     */
    override fun getViewModel(): AgentPriceVM {
        return ViewModelProvider(this).get(AgentPriceVM::class.java)
    }

    override fun getBindingViewModel(): Int {
        return BR.viewModel
    }

    /**
     * 获取布局文件
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_agent_batch_set_price
    }

    private var mAdapter: PriceTemplateSelectAdapter? = null
    var mXRecyclerView: XRecyclerView? = null


    @Suppress("unused")
    fun getMSelectedSpuSkuMap(): Map<String, List<String>>? {
        return mSelectedSpuSkuMap
    }

    @Suppress("unused")
    fun setMSelectedSpuSkuMap(
        mSelectedSpuSkuMap: Map<String, List<String>>?,
    ) {
        this.mSelectedSpuSkuMap = mSelectedSpuSkuMap
    }

    fun getMSpuSpuList(): List<SpuPriceResponseBean>? {
        return mSpuSpuList
    }

    fun setMSpuSpuList(mSpuSpuList: List<SpuPriceResponseBean>?) {
        this.mSpuSpuList = mSpuSpuList
    }

    fun getMSelectedSubMchList(): List<SubMchResponse>? {
        return mSelectedSubMchList
    }

    fun setMSelectedSubMchList(mSelectedSubMchList: MutableList<SubMchResponse>?) {
        this.mSelectedSubMchList = mSelectedSubMchList
    }

    /**
     * mPageId records which page was asked for, so the list observer can tell a first page, which
     * replaces the rows, from a later one, which is appended.
     */
    private fun getData(pageId: Int = Constants.START_PAGE_ID) {
        mPageId = pageId
        viewModel.getPriceTemplateList(
            PageRequestBean(
                size = Constants.MAX_PAGE_SIZE,
                current = pageId
            )
        )
    }

    internal fun initRecyclerView() {
        mXRecyclerView?.useDefLoadMoreView()
        // Ticking a template turns manual mode off and stores the template id. Unticking clears
        // the id. mTvManualCheck is set in the dialog builder right after this runs, before any
        // tap can reach it.
        mAdapter = PriceTemplateSelectAdapter(requireContext()) { model: MchPriceTemplateVo, check: Boolean ->
            if (check) {
                mIsManual = false
                mTvManualCheck.setBackgroundResource(R.drawable.shape_unselected_oval)
                mTemplateId = model.id
            } else {
                mTemplateId = null
            }
        }
        mXRecyclerView?.setAdapter(mAdapter!!)
        mXRecyclerView?.verticalLayoutManager(context)
        mXRecyclerView?.setOnRefreshAndLoadMoreListener(object : XRecyclerView.OnRefreshAndLoadMoreListener {
            override fun onLoadMore(page: Int) {
                getData(page)
            }

            override fun onRefresh() {
                getData()
            }
        })
    }

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)

        requireView().findViewById<Toolbar>(R.id.toolBar).setNavigationOnClickListener { close() }
        requireView().findViewById<TextView>(R.id.title).text = getString(R.string.agent_price_title)

        requireView().findViewById<Button>(R.id.btn_submit).setOnClickListener { submit() }
        // The tree is built before the event subscription and the observers, since their handlers
        // write into mTreeNode1_1 and mTreeNode1_2.
        buildTree()
        registerEventBus()
        observeData()
    }

    private fun observeData() {
        val errorMsgObserver = Observer { message: String -> showToast(message) }
        viewModel.mFailStringLD.observe(this, errorMsgObserver)
        viewModel.mSuccessStringLD.observe(this, errorMsgObserver)
        viewModel.mErrorLD.observe(this, Observer {

        })
        // A successful batch submit swaps this screen for the result page.
        viewModel.mSummitBatchLD.observe(this, Observer {
            showToast("操作成功")
            startWithPop(StateFragment.newInstance(2, ""))//成功
        })

        // setPage gives the list the current and total page numbers so it knows whether to offer
        // more.
        viewModel.mGetPriceTemplateListLD.observe(this, Observer { bean: PageBean<MchPriceTemplateVo> ->
            mXRecyclerView?.setPage(bean.current, bean.pages)
            if (mPageId == Constants.START_PAGE_ID) {
                mAdapter?.setData(bean.records)
            } else {
                mAdapter?.addData(bean.records)
            }
        })

        // A template replaces the product selection outright, with no merge of prices already
        // entered, unlike the product event below. It then rebuilds the SPU level and the SKU
        // children of each SPU.
        viewModel.mGetPriceTemplateDetailLD.observe(this, Observer { bean: PriceTemplateDetailResponse ->
            mSpuSpuList = bean.priceConfigList
            mSelectedSpuSkuMap =
                mSpuSpuList?.associate { it.spuId to it.skuList.map { sku -> sku.skuId } }?.toMutableMap()
            //更新树节点
            loadDataToTree(mTreeNode1_2, 3, bean.priceConfigList)
            treeView?.allNodes?.filter {
                it.level == 3
            }?.forEach { treeNode ->
                loadDataToTree(treeNode, 4, (treeNode.value as SpuBaseInfo<SkuBaseInfo>).skuList)
            }
        })
    }

    private fun registerEventBus() {//注册事件
        // The subscription is added to the view model's CompositeDisposable, so it is disposed
        // along with the others held there.
        BusProvider.bus
            ?.toFlowable(EventMessage::class.java)!!
            .subscribe(Consumer { message: EventMessage<*> ->
                val tag = message.tag
                if (tag == EventKey.SEND_SELECT_SUB_MCH) {
                    // The event's list is kept by reference. Later deletions from the tree remove
                    // items from this same list.
                    mSelectedSubMchList = message.eventContent as MutableList<SubMchResponse>
                    if (mSelectedSubMchList != null) {
                        val subList = arrayListOf<TreeNode<SubMchResponse>>()
                        mSelectedSubMchList?.forEach {
                            TreeNode(it).apply {
                                level = 2
                                subList.add(this)
                            }
                        }
                        mTreeNode1_1.value.num = mSelectedSubMchList?.size ?: 0
                        // The agent nodes under the first header are replaced by the new list, not
                        // added to it.
                        treeView?.setNodes(mTreeNode1_1, subList)
                        treeView?.expandNode(mTreeNode1_1)
                        mTreeNode1_1.isLoad = true
                    }
                } else if (tag == EventKey.SEND_PRODUCT_BATCH_PRICE) {
                    val spuPriceResponseBeans: List<SpuPriceResponseBean> =
                        message.eventContent as List<SpuPriceResponseBean>
                    // SPU and SKU ids are sorted by their numeric value. An id that is not a
                    // number throws NumberFormatException from toLong().
                    Collections.sort(spuPriceResponseBeans) { o1, o2 -> o1.spuId.toLong().compareTo(o2.spuId.toLong()) }
                    for (spuPriceResponseBean in spuPriceResponseBeans) {
                        Collections.sort(
                            spuPriceResponseBean.skuList
                        ) { o1, o2 -> o1.skuId.toLong().compareTo(o2.skuId.toLong()) }
                    }
                    //需要更新的商品id，sku
                    if (mSpuSpuList != null) {
                        var i = 0
                        var k = 0
                        // Merge walk over two id-sorted lists. k skips incoming SPUs below the
                        // current old one, i advances every pass, and only equal spuIds enter the
                        // SKU walk. It compares ids by numeric value, as the sorts above order
                        // them, so both lists must be in matching order for matches to
                        // be found.
                        while (i < mSpuSpuList!!.size && k < spuPriceResponseBeans.size) {
                            if (spuPriceResponseBeans[k].spuId.toLong()
                                    .compareTo(mSpuSpuList!![i].spuId.toLong()) < 0
                            ) {
                                k++
                                continue
                            }
                            // Since the check above failed, incoming >= old here, so this branch
                            // means the spuIds are equal. Otherwise only i moves on to the next
                            // old SPU.
                            if (mSpuSpuList!![i].spuId.toLong().compareTo(spuPriceResponseBeans[k].spuId.toLong()) >= 0) {
                                var j = 0
                                var l = 0
                                while (j < mSpuSpuList!![i].skuList.size && l < spuPriceResponseBeans[k].skuList.size) {
                                    if (spuPriceResponseBeans[k].skuList[l].skuId.toLong()
                                            .compareTo(mSpuSpuList!![i].skuList[j].skuId.toLong()) < 0
                                    ) {
                                        l++
                                        continue
                                    }
                                    if (mSpuSpuList!![i].skuList[j].skuId.toLong()
                                            .compareTo(spuPriceResponseBeans[k].skuList[l].skuId.toLong()) >= 0
                                    ) { //更新sku价格信息
                                        // A matching SKU keeps the old object, so the profit and
                                        // open flag set earlier survive picking the products
                                        // again. Example: old SKUs [5,7] and incoming [5,6,7] give
                                        // old 5, new 6, old 7.
                                        spuPriceResponseBeans[k].skuList[l] = mSpuSpuList!![i].skuList[j]

                                        l++
                                    }
                                    j++
                                }
                                k++
                            }
                            i++
                        }
                    }
                    // The merged incoming list becomes the whole selection. Old SPUs that are
                    // missing from it are dropped.
                    mSpuSpuList = spuPriceResponseBeans
                    //更新已选商品sku
                    mSelectedSpuSkuMap =
                        mSpuSpuList?.associate { it.spuId to it.skuList.map { sku -> sku.skuId } }?.toMutableMap()
                    loadDataToTree(mTreeNode1_2, 3, mSpuSpuList)
                    treeView?.allNodes?.filter {
                        it.level == 3
                    }?.forEach { treeNode ->
                        loadDataToTree(treeNode, 4, (treeNode.value as SpuBaseInfo<SkuBaseInfo>).skuList)
                    }
                }
            }).addTo(viewModel.compositeDisposable)
    }

    private fun buildTree() {
        root = TreeNode.root()
        // The flag is set just before it is checked, so this call always expands the root.
        mIsFirstRoot = true

        treeView = TreeView(root, requireActivity(), BatchSetPriceNodeFactory(requireContext(), mClickNodeCallbackAgent, mClickLevel1AddIcon, mDeleteNodeListener))
        // Level-3 rows, the SPUs, are passed to the tree view as its pinned level.
        treeView!!.setMPinnedLevelList(listOf(3))
        val view: View = treeView!!.view
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        requireView().findViewById<RelativeLayout>(R.id.container).addView(view)

        val l1_1: MutableList<TreeNode<BatchSetPriceL1Bean>> = java.util.ArrayList()
        val title1 = getString(R.string.select_sub_agent)
        val subTitle1 = getString(R.string.selected_agent_num)
        // The arguments are type, title, subtitle and a count starting at 0. The count is later
        // set to the number of agents or of SKUs.
        val value1 = BatchSetPriceL1Bean(0, title1, subTitle1, 0)

        val title2 = getString(R.string.set_sub_profit)
        val subTitle2 = getString(R.string.selected_product_num)
        val value2 = BatchSetPriceL1Bean(1, title2, subTitle2, 0)

        mTreeNode1_1 = TreeNode<BatchSetPriceL1Bean>(value1).apply { level = 1 }
        mTreeNode1_2 = TreeNode<BatchSetPriceL1Bean>(value2).apply { level = 1 }
        l1_1.add(mTreeNode1_1)
        l1_1.add(mTreeNode1_2)
        treeView!!.setNodes(root, l1_1)
        if (mIsFirstRoot) {
            treeView!!.expandNode(root)
            mIsFirstRoot = false
        }
        root.isLoad = true
    }

    /**
     * 加载数据到树形列表
     */
    private fun loadDataToTree(treeNode: TreeNode<*>, level: Int, data: List<*>?) {
        // Null data leaves the node as it is. Any level other than 3 or 4 sets an empty child
        // list.
        if (data != null) {
            val subList: MutableList<TreeNode<*>> = java.util.ArrayList()
            if (level == 3) {
                for (datum in data as List<SpuBaseInfo<SkuBaseInfo>>) {
                    val childTreeNode = TreeNode(datum).apply { this.level = level }
                    subList.add(childTreeNode)
                }
                // The product header shows the total number of SKUs over all SPUs, taken from
                // mSpuSpuList and not from data. For example, SPUs with 2 and 3 SKUs give 5.
                mTreeNode1_2.value.num = mSpuSpuList?.sumBy { it.skuList.size } ?: 0
            } else if (level == 4) {
                for (datum in data as List<SkuBaseInfo>) {
                    val childTreeNode = TreeNode(datum).apply { this.level = level }
                    subList.add(childTreeNode)
                }
            }
            treeView?.setNodes(treeNode, subList)
            treeView?.expandNode(treeNode)
            treeNode.isLoad = true
        }
    }

    /**
     * 提交
     */
    private fun submit() {
        // The checks run in order: agents, then products, then each SKU. The first failure shows a
        // toast and stops without sending anything.
        if (mSelectedSubMchList.isNullOrEmpty()) {
            showToast("请选择代理商")
            return
        }
        val mchIds: List<String> = mSelectedSubMchList?.map { it.mchId } ?: listOf()
        val retailItems: MutableList<SkuPrice> = ArrayList()
        if (mSpuSpuList.isNullOrEmpty()) {
            showToast("请选择商品")
            return
        }
        for (bean in mSpuSpuList!!) {
            if (bean.skuList.isEmpty()) continue
            for (sku in bean.skuList) {
                // Only an SKU with openFlag 1 and no profit blocks submission. SKUs that are
                // closed or have no flag may go without a profit.
                if (sku.openFlag != null
                    && sku.openFlag == 1
                    && sku.profit == null
                ) {
                    showToast("请设置商品" + sku.skuId + "的利润 ")
                    return
                }
                // Only skuId, openFlag, isRemove and profit are copied into the request. Each SKU
                // goes in once, and the same list applies to every selected mchId.
                retailItems.add(
                    SkuPrice(
                        skuId = sku.skuId, openFlag = sku.openFlag, isRemove = sku.isRemove, profit = sku.profit
                    )
                )
            }
        }
        viewModel.summitBatchTask(BatchSetPriceRequest(retailItems, mchIds))
    }

    companion object {

        fun newInstance(): BatchSetPriceFragment {
            return BatchSetPriceFragment()
        }
    }
}
