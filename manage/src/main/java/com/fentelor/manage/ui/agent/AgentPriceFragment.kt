/*
 * Shows the per-SKU price settings of one merchant as a tree and, in edit mode, saves them. All
 * data comes from AgentPriceVM. When the fragment becomes visible it requests the config for
 * mMchId. The config observer adds SPU nodes at level 1 under root and SKU nodes under each of
 * them, at level 2 in view mode or level 3 in edit mode. In view mode the save button opens a
 * second instance in edit mode. In edit mode it checks the SKUs and sends them. A bottom sheet
 * pages through price templates, and confirming one loads that template's detail into the tree and
 * into mData. newInstance sets the fields before display, because lazyInitView reads the operation
 * and business types.
 */
package com.fentelor.manage.ui.agent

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
import com.elvishew.xlog.XLog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.adapter.agent.AgentPriceNodeFactory
import com.fentelor.manage.adapter.agent.PriceTemplateSelectAdapter
import com.fentelor.manage.base.BaseVMFragment
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.databinding.FragmentAgentWholeSalePriceBinding
import com.fentelor.manage.model.bean.PageRequestBean
import com.fentelor.manage.model.bean.SkuBaseInfo
import com.fentelor.manage.model.bean.SkuPrice
import com.fentelor.manage.model.bean.SkuPriceRequestBean
import com.fentelor.manage.model.bean.SpuBaseInfo
import com.fentelor.manage.model.bean.SpuPriceResponseBean
import com.fentelor.manage.utils.SMUtils
import com.fentelor.manage.utils.showDialog
import com.fentelor.manage.view.CustomDialog
import com.fentelor.manage.vm.agent.AgentPriceVM
import me.cyvivo.treeview.TreeNode
import me.cyvivo.treeview.TreeView
import me.cyvivo.treeview.base.ClickNodeCallback

class AgentPriceFragment :
    BaseVMFragment<FragmentAgentWholeSalePriceBinding>() {

    /**
     * Merchant id from newInstance. It is used for the config and SKU lookups and for the title
     * row, and the save request sends it as an empty string when it is null.
     */
    private var mMchId: String? = null
    /**
     * Template ticked in the bottom sheet, or null when it is unticked. Confirm only requests a
     * template's detail while this is set.
     */
    private var mTemplateId: Int? = null

    private var mMchName: String = ""
    private var treeView: TreeView? = null
    /**
     * Last list loaded into the tree, taken from either the config or a template's detail.
     * setPrice reads it, so saving after pasting a template sends the template's values.
     */
    private var mData: List<SpuPriceResponseBean> = listOf()
    /**
     * Assigned in buildTree. lazyInitView calls buildTree before observeData, so the observers
     * never reach it uninitialized.
     */
    private lateinit var root: TreeNode<SpuPriceResponseBean>

    private  var mAdapter: PriceTemplateSelectAdapter ?= null
    private var mXRecyclerView: XRecyclerView? = null

    private var mBusinessType: Int = Constants.TYPE_MCH

    private var mOperationType = Constants.TYPE_VIEW

    private var mIsFirstRoot = false

    /**
     * Page of the last template request. The list observer compares it with START_PAGE_ID to
     * decide whether to replace the adapter data or append to it.
     */
    private var mPageId = Constants.START_PAGE_ID

    /**
     * Records the page before the request so the observer can tell a first page from a later one.
     */
    private fun getData(pageId: Int = Constants.START_PAGE_ID) {
        mPageId = pageId
        viewModel.getPriceTemplateList(PageRequestBean(null, pageId, Constants.MAX_PAGE_SIZE))
    }

    /**
     * Runs only inside the bottom sheet's lazy initializer, after mXRecyclerView has been assigned
     * there.
     */
    internal fun initRecyclerView() {
        mXRecyclerView?.useDefLoadMoreView()
        // Ticking a template whose id is 7 sets mTemplateId to 7, and unticking it sets null.
        mAdapter = PriceTemplateSelectAdapter(context!!) { item, aBoolean ->
            mTemplateId = if (aBoolean) {
                item.id
            } else {
                null
            }
        }
        mXRecyclerView?.adapter = mAdapter!!
        mXRecyclerView?.verticalLayoutManager(context)
        mXRecyclerView?.setOnRefreshAndLoadMoreListener(object : XRecyclerView.OnRefreshAndLoadMoreListener {

            // The page number from XRecyclerView goes straight through, so the observer appends.
            // Refresh falls back to the start page, so the observer replaces the data.
            override fun onLoadMore(page: Int) {
                getData(page)
            }

            override fun onRefresh() {
                getData()
            }
        })
    }


    /**
     * Only TYPE_VIEW and TYPE_EDIT change the title and button text. Any other type keeps the
     * layout text, and the save button then does nothing.
     */
    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        requireView().findViewById<Toolbar>(R.id.toolBar).setNavigationOnClickListener {
            close()
        }
        if (mOperationType == Constants.TYPE_VIEW) {
            requireView().findViewById<TextView>(R.id.title).text =
                getString(R.string.agent_price_title)
            requireView().findViewById<Button>(R.id.btn_save).text = getString(R.string.txt_edit)

        } else if (mOperationType == Constants.TYPE_EDIT) {
            requireView().findViewById<TextView>(R.id.title).text =
                getString(R.string.agent_price_edit)
            requireView().findViewById<Button>(R.id.btn_save).text = getString(R.string.btn_save)
            requireView().findViewById<TextView>(R.id.tv_paste_price_template).visibility =
                View.VISIBLE

        }
        initTitleView()
        // View mode pushes a new edit-mode fragment with the same merchant values instead of
        // switching this one. Edit mode validates and saves.
        requireView().findViewById<Button>(R.id.btn_save).setOnClickListener {
            if (mOperationType == Constants.TYPE_VIEW) {
                start(
                    newInstance(
                        mMchId,
                        mMchName,
                        mBusinessType,
                        Constants.TYPE_EDIT
                    )
                )
            } else if (mOperationType == Constants.TYPE_EDIT) {
                setPrice()
            }
        }
        // Reading mBottomSheetDialog triggers its lazy setup, which creates the recycler, and
        // getData then loads the first page into it.
        requireView().findViewById<TextView>(R.id.tv_paste_price_template).setOnClickListener {
            mBottomSheetDialog.show()
            getData()
        }
        buildTree()
        observeData()
    }

    /**
     * Built on first access. It hides views this screen does not use, and confirm dismisses the
     * sheet before requesting the chosen template's detail.
     */
    private val mBottomSheetDialog: BottomSheetDialog by lazy {
        val dialog = BottomSheetDialog(_mActivity)
        val view = layoutInflater.inflate(R.layout.dialog_batch_price_select_product, null, false)
        dialog.setContentView(view)

        mXRecyclerView =
            view.findViewById<XRecyclerContentLayout>(R.id.dialog_container).recyclerView
        initRecyclerView()
        view.findViewById<TextView>(R.id.tv_check).visibility = View.GONE
        view.findViewById<TextView>(R.id.tv_manual).visibility = View.GONE
        view.findViewById<TextView>(R.id.tv_title).visibility = View.GONE
        view.findViewById<View>(R.id.line).visibility = View.GONE
        view.findViewById<Button>(R.id.btn_confirm).setOnClickListener {
            dialog.dismiss()
            mTemplateId?.let { viewModel.getPriceTemplateDetail(it) }
        }
        view.findViewById<ImageView>(R.id.iv_close)
            .setOnClickListener {
                dialog.dismiss()
            }
        // The sheet content sits in a FrameLayout parent. Turning off hiding stops
        // swipe-dismissal, leaving iv_close and confirm as the ways to close it.
        val behavior = BottomSheetBehavior.from(view.parent as FrameLayout)

        if (behavior != null) {
            behavior.isHideable = false
        }
        dialog
    }

    /**
     * Requests the config again each time the fragment becomes visible, as long as a merchant id
     * is set.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        mMchId?.let { viewModel.getPriceConfig(it) }
    }

    /**
     * Flattens every SKU of every SPU in mData into SkuPrice entries. The first SKU with openFlag
     * 1 and a null profit shows a toast and aborts the whole save. A SKU with openFlag 0 and a
     * null profit is still included.
     */
    private fun setPrice() {
        val list = arrayListOf<SkuPrice>()
        if (mData.isNotEmpty()) {
            for (item1 in mData) {
                if (item1.skuList.isNotEmpty()) {
                    for (item2 in item1.skuList) {
                        item2.apply {
                            if (openFlag == 1 && profit == null) {
                                showToast("请设置商品${item2.skuId}的利润 ")
                                return
                            } else {
                                list.add(
                                    com.fentelor.manage.model.bean.SkuPrice(
                                        skuId = item2.skuId,
                                        openFlag = item2.openFlag,
                                        isRemove = item2.isRemove,
                                        profit = item2.profit
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
        // Sent only after every SKU has passed the profit check.
        viewModel.setPriceConfig(
            SkuPriceRequestBean(
                mMchId ?: "", 0, list

            )
        )
    }

    /**
     * Only level-3 nodes react, and those exist only in edit mode. Each tap requests price info
     * for that SKU and merchant.
     */
    private var mClickNodeCallbackAgent = object : ClickNodeCallback {
        override fun clickNodeCallback(treeNode: TreeNode<*>) {
            if (treeNode.level == 3) {
                val item = treeNode.value as SkuPrice
                XLog.e(item.skuId)
                XLog.e(mMchId)
                viewModel.getPriceInfoBySkuId(item.skuId, mMchId)
            }
        }
    }

    /**
     * Column labels depend on the business type, and any other type keeps the layout text. The
     * merchant name and id are filled in every case.
     */
    private fun initTitleView() {
        if (mBusinessType == Constants.TYPE_MCH) {
            requireView().findViewById<TextView>(R.id.tv_agent_name_title).text =
                getString(R.string.agent_item_name)
            requireView().findViewById<TextView>(R.id.tv_agent_num_title).text =
                getString(R.string.agent_item_num)
        } else if (mBusinessType == Constants.TYPE_WHOLESALE) {
            requireView().findViewById<TextView>(R.id.tv_agent_name_title).text =
                getString(R.string.wholesale_item_name)
            requireView().findViewById<TextView>(R.id.tv_agent_num_title).text =
                getString(R.string.wholesale_item_num)
        } else if (mBusinessType == Constants.TYPE_PARTNER) {
            requireView().findViewById<TextView>(R.id.tv_agent_name_title).text =
                getString(R.string.name)
            requireView().findViewById<TextView>(R.id.tv_agent_num_title).text =
                getString(R.string.partner_no)
        }
        requireView().findViewById<TextView>(R.id.tv_agent_name).text =
            mMchName
        requireView().findViewById<TextView>(R.id.tv_agent_num).text =
            mMchId
    }

    /**
     * Creates a fresh root and tree. The node factory is told whether this is the partner type,
     * selection is single, and level 1 is pinned.
     */
    private fun buildTree() {

        root = TreeNode.root()
        mIsFirstRoot = true

        val treeViewAdapter = AgentPriceNodeFactory(
            context!!,
            (mBusinessType == Constants.TYPE_PARTNER),
            mClickNodeCallbackAgent
        )
        treeView = TreeView(
            root,
            activity!!,
            treeViewAdapter
        )
        treeView?.mIsSingleSelected = true
        treeView?.setMPinnedLevelList(listOf(1))

        val view = treeView?.view
        view?.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // The tree view fills the container and replaces no existing views.
        requireView().findViewById<RelativeLayout>(R.id.container).addView(view)

    }

    // Level 1 holds SPU nodes, levels 2 and 3 hold SKU nodes
    private fun loadDataToTree(treeNode: TreeNode<*>, level: Int, data: List<*>?) {

        // Null data leaves the node unchanged. Otherwise every item becomes a child tagged with
        // the given level, and the node is expanded and marked as loaded. A level outside 1 to 3
        // adds no children but still expands and marks the node.
        if (data != null) {
            val nodes = arrayListOf<TreeNode<*>>()
            when (level) {
                1 -> {
                    (data as List<SpuBaseInfo<*>>).forEach {
                        val node = TreeNode(it)
                        node.level = level
                        nodes.add(node)
                    }
                }
                2, 3 -> {
                    (data as List<SkuBaseInfo>).forEach {
                        val node = TreeNode(it)
                        node.level = level
                        nodes.add(node)
                    }
                }
            }

            treeView?.setNodes(treeNode, nodes)
            treeView?.expandNode(treeNode)
            treeNode.setLoad(true)
        }


    }

    override fun getBindingFragment(): Int? {
        return BR.fragment
    }

    override fun getBindingViewModel(): Int {
        return BR.viewModel
    }

    override fun getViewModel(): AgentPriceVM {
        return ViewModelProvider(this).get(AgentPriceVM::class.java)
    }

    /**
     * Failure and success messages both become toasts, and mErrorLD is observed with no action.
     */
    private fun observeData() {
        val observer = Observer<String> {
            showToast(it)
        }
        viewModel.mFailStringLD.observe(this, observer)

        viewModel.mSuccessStringLD.observe(this, observer)
        viewModel.mErrorLD.observe(this, Observer {

        })

        // First adds the SPUs under root, then gives each level-1 node its skuList. In view mode
        // the SKUs get level 2, which the click callback ignores. In edit mode they get level 3,
        // which makes them tappable.
        viewModel.mGetPriceConfigSuccessLD.observe(this, Observer {
            mData = it

            loadDataToTree(root, 1, it)

            val level = if (mOperationType == Constants.TYPE_VIEW) {
                2
            } else {
                3
            }
            treeView?.allNodes?.filter { it.level == 1 }?.forEach { t ->
                loadDataToTree(
                    t, level, (t.value as SpuBaseInfo<*>).skuList
                )
            }
        })
        // After a successful save this fragment pops, and the fragment that becomes visible
        // requests its config again.
        viewModel.mSetPriceConfigSuccessLD.observe(this, Observer {
            showToast(getString(R.string.txt_mod_success))
            pop()
        })
        // Passes current and total pages to the list for load-more. A first page replaces the
        // adapter data, and a later page is appended.
        viewModel.mGetPriceTemplateListLD.observe(this, Observer {
            mXRecyclerView?.setPage(it.current, it.pages)
            if (mPageId == Constants.START_PAGE_ID) {
                mAdapter?.setData(it.records)
            } else {
                mAdapter?.addData(it.records)
            }
        })
        // Builds the tree from the template detail the same way as the config observer, and mData
        // now holds the template's list for the next save.
        viewModel.mGetPriceTemplateDetailLD.observe(this, Observer {
            mData = it.priceConfigList

            loadDataToTree(root, 1, it.priceConfigList)

            val level = if (mOperationType == Constants.TYPE_VIEW) {
                2
            } else {
                3
            }
            treeView?.allNodes?.filter { it.level == 1 }?.forEach { t ->
                loadDataToTree(
                    t, level, (t.value as SpuBaseInfo<*>).skuList
                )
            }
        })

        // Shows the text in a dialog whose confirm button copies it to the clipboard and shows a
        // toast.
        viewModel.str.observe(this, Observer {
            showDialog(context!!, getString(R.string.profit_distribution_tips), it, object : CustomDialog.ClickBack{
                override fun determine() {
                    showToast("复制成功")
                    SMUtils.addTextToClipboard(context,it)
                }

            }, false, "复制")
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_agent_whole_sale_price
    }

    companion object {
        /**
         * Sets the fields on a new instance before it is attached, so lazyInitView sees them. The
         * save button reuses the same values to open edit mode.
         */
        fun newInstance(
            mchId: String?,
            mchName: String,
            businessType: Int,
            operationType: Int
        ): AgentPriceFragment {
            return AgentPriceFragment().apply {
                mMchId = mchId
                mMchName = mchName
                mBusinessType = businessType
                mOperationType = operationType
            }
        }
    }
}
