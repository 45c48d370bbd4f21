/*
 * Shows a paged list of retail orders, with order and amount totals, and lets the user filter it
 * by order status, by a subordinate merchant or POS chosen from a lazily loaded tree, by products,
 * or by free search text. Every filter change ends in getData, which builds one
 * RetailOrderRequestBean and asks OrderListVM for the list and, on the first page, for the
 * statistics. The view model's LiveData results come back through subObserveData, which fills the
 * adapter, the totals and the tree. Subclasses supply the order type, which is used when building
 * requests, and the status labels.
 */
package com.fentelor.manage.ui.order

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import cn.droidlover.xrecyclerview.RecyclerItemCallback
import cn.cyvivo.mvvm.adapter.SimpleRecAdapter
import cn.cyvivo.mvvm.event.BusProvider
import cn.cyvivo.mvvm.extensions.addTo
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.fentelor.manage.R
import com.fentelor.manage.adapter.order.OrderRetailAdapter
import com.fentelor.manage.adapter.sell.SelectSpuNodeBinder
import com.fentelor.manage.adapter.tree.BusinessNodeViewFactory
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.constants.EventKey
import com.fentelor.manage.databinding.FragmentAbstractRetailListBinding
import com.fentelor.manage.model.EventMessage
import com.fentelor.manage.model.UserModel
import com.fentelor.manage.model.bean.RetailOrderRequestBean
import com.fentelor.manage.model.bean.RetailOrderResponseBean
import com.fentelor.manage.model.bean.SelectSubBean
import com.fentelor.manage.ui.MainFragment
import com.fentelor.manage.ui.abstract1.AbstractList2Fragment
import com.fentelor.manage.utils.pennyToYuanString
import com.fentelor.manage.utils.showListToPickerView
import com.fentelor.manage.vm.order.OrderListVM
import me.cyvivo.treeview.TreeNode
import me.cyvivo.treeview.TreeView

abstract class AbstractRetailListFragment :
    AbstractList2Fragment<RetailOrderResponseBean, OrderRetailAdapter.ViewHolder, FragmentAbstractRetailListBinding>() {
    /**
     * ViewModelProvider(this) scopes OrderListVM to this fragment, so each list fragment instance
     * gets its own view model, requests and disposables.
     */
    override fun getViewModel(): OrderListVM {
        return ViewModelProvider(this).get(OrderListVM::class.java)
    }

    /**
     * 适配器
     */
    protected override lateinit var mAdapter: SimpleRecAdapter<RetailOrderResponseBean, OrderRetailAdapter.ViewHolder>

    /**
     * 是否是第一次刷新
     */
    private var mIsFirstRoot: Boolean = false

    /**
     * Maps each status label shown in the picker to its status code; a linked map keeps the labels
     * in the order buildOrderStatusMap returned them, and a null value means no status filter.
     */
    private var mOrderStatusMap = linkedMapOf<String, Int?>()
    /**
     * The status code sent with the next request; null leaves orderStatus unset in the request.
     */
    private var mOrderStatus: Int? = null

    /**
     * 选中的下级商户或POS
     */
    private var mSelectSubBean: SelectSubBean? = null

    /**
     * 货号
     */
    var mSkuList: List<String>? = null

    /**
     * 商品ID
     */
    var mSpuList: List<String>? = null

    /**
     * spu和sku笛卡尔值 key:spuId value:skuList
     */
    var mSpuSkuList: Map<String, List<String>?>? = null

    override fun initView(view: View) {
        super.initView(view)
        // Passing null removes any insets listener on the collapsing toolbar, so it falls back to
        // the view's default inset handling.
        ViewCompat.setOnApplyWindowInsetsListener(requireView().findViewById<CollapsingToolbarLayout>(R.id.ctl_toolbar), null)
        // The cast assumes this fragment sits exactly three parent fragments below a MainFragment;
        // any other nesting makes the cast throw. The current spu-to-sku map is handed over so the
        // filter screen can show the existing selection.
        requireView().findViewById<TextView>(R.id.tv_filter_product).setOnClickListener {
            (parentFragment?.parentFragment?.parentFragment as MainFragment).start(
                OrderProductFilterFragment.newInstance(getOrderType(), mSpuSkuList)
            )
        }
    }

    override fun lazyInitView(view: View) {
        setSwipeBackEnable(false)
        // Assigned first because mAdapter is lateinit and setClickListener below attaches its item
        // callback to it.
        mAdapter = OrderRetailAdapter(context!!, getOrderType())
        super.lazyInitView(view)
        setClickListener()
        registerEventBus()
    }

    private fun setClickListener() {
        // 设置点击订单状态
        requireView().findViewById<TextView>(R.id.tv_order_status).setOnClickListener {
            // The status map is built once on the first tap and then reused for every later
            // picker.
            if (mOrderStatusMap.isEmpty()) {
                mOrderStatusMap.putAll(buildOrderStatusMap())
            }

            // 状态
            _mActivity.showListToPickerView(mOrderStatusMap.keys.toList()) { amount, _ ->
                requireView().findViewById<TextView>(R.id.tv_order_status).text = amount
                // A label whose value is null clears the status filter, so the reload is
                // unfiltered by status.
                mOrderStatus = mOrderStatusMap[amount]
                getData()
            }
        }
        // 适配器的点击事件
        mAdapter.setRecItemClick(object : RecyclerItemCallback<RetailOrderResponseBean, OrderRetailAdapter.ViewHolder>() {
            override fun onItemClick(
                position: Int,
                model: RetailOrderResponseBean,
                tag: Int,
                holder: OrderRetailAdapter.ViewHolder?
            ) {
                super.onItemClick(position, model, tag, holder)
                // Forwards only the order id to the overridable onItemClick hook, which does
                // nothing unless a subclass overrides it.
                this@AbstractRetailListFragment.onItemClick(model.orderId)
            }
        })

        // 代理商管理员/代理商销售员/平台管理员/平台销售员/客服
        if (UserModel.getRoleType() == Constants.ROLE_AGENT_ADMIN
            || UserModel.getRoleType() == Constants.ROLE_AGENT_SALESMAN
            || UserModel.getRoleType() == Constants.ROLE_PLATFORM_ADMIN
            || UserModel.getRoleType() == Constants.ROLE_PLATFORM_SALESMAN
            || UserModel.getRoleType() == Constants.ROLE_CUSTOMER_SERVICE
        ) {
            // For any other role this block is skipped, so the sub selector stays in its layout
            // state, root is never initialized and treeView stays null.
            requireView().findViewById<TextView>(R.id.tv_all_sub).run {
                visibility = View.VISIBLE
                setOnClickListener {
                    requireView().findViewById<DrawerLayout>(R.id.layout_drawer).openDrawer(requireView().findViewById<ConstraintLayout>(R.id.layout_select_sub))
                }
            }
            requireView().findViewById<Button>(R.id.btn_confirm).setOnClickListener {
                // With single selection the list holds at most one node; it is copied into a new
                // SelectSubBean, and an empty selection gives null, which clears the merchant
                // filter in getData.
                mSelectSubBean = treeView?.getSelectedNodes()?.map {
                    (it.value as SelectSubBean).run {
                        SelectSubBean(
                            name,
                            id,
                            type
                        )
                    }
                }?.firstOrNull()
                // A selected node with a null name is shown as the all_sub label, the same as
                // having no selection.
                if (mSelectSubBean?.name != null) {
                    requireView().findViewById<TextView>(R.id.tv_all_sub).text = mSelectSubBean?.name
                } else {
                    requireView().findViewById<TextView>(R.id.tv_all_sub).text = getString(R.string.all_sub)
                }
                requireView().findViewById<DrawerLayout>(R.id.layout_drawer).closeDrawer(requireView().findViewById<ConstraintLayout>(R.id.layout_select_sub))
                getData()
            }

            // root is lateinit, so it must be created here before buildTree adds the account node
            // to it.
            root = TreeNode.root()
            buildTree()
        }
    }

    private lateinit var root: TreeNode<SelectSubBean>
    private var treeView: TreeView? = null
    /**
     * Tree nodes fetch their children only on their first click; isLoad is set to true once the
     * children have arrived in subObserveData.
     */
    private val mClickNodeCallback = object : BusinessNodeViewFactory.ClickNodeCallback {

        override fun clickNodeCallback(treeNode: TreeNode<*>) {
            if (!treeNode.isLoad) {
                getAllSubList(treeNode)
            }
        }
    }

    /**
     * 构造树结构
     */
    private fun buildTree() {
        // 根据账号构造树的root
        val mch = when (UserModel.getMchBean()?.mchType) {
            // Merchant types 1 and 2 use the user's name with the merchant id, type 3 uses the POS
            // name and POS id, and any other type falls back to the same values as 1 and 2.
            // Missing ids become empty strings.
            1, 2 -> {
                val value = SelectSubBean(
                    UserModel.getUserBean()?.name,
                    UserModel.getMchBean()?.mchId ?: "",
                    UserModel.getMchBean()?.mchType
                )
                TreeNode(value)
            }
            3 -> {
                val value = SelectSubBean(
                    UserModel.getPosBean()?.posName,
                    UserModel.getPosBean()?.posId ?: "",
                    UserModel.getMchBean()?.mchType
                )
                TreeNode(value)
            }
            else -> {
                val value = SelectSubBean(
                    UserModel.getUserBean()?.name,
                    UserModel.getMchBean()?.mchId ?: "",
                    UserModel.getMchBean()?.mchType
                )
                TreeNode(value)
            }
        }
        // The account node is the only level-1 node; the nodes loaded under it get level 2 or 3
        // from their merchant type.
        mch.level = 1
        root.addChild(mch)
        // Makes the first children response expand the account node automatically; the observer
        // then clears the flag.
        mIsFirstRoot = true
        treeView = TreeView(root, activity!!, BusinessNodeViewFactory(null, mClickNodeCallback))
        treeView!!.setMIsSingleSelected(true)
        val view = treeView!!.view
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        requireView().findViewById<RelativeLayout>(R.id.container).addView(view)
        // Loads the account node's children right away instead of waiting for a click.
        getAllSubList(mch)
    }

    private fun getAllSubList(treeNode: TreeNode<*>) {
        (treeNode.value as SelectSubBean).let { value ->
            // 除了直营商户外，需要继续拉下层结构
            if (value.type != -1) {
                // A node of type -1 is the synthetic direct-merchant entry, and only its request
                // passes mchTypeFilter = 3; every other node asks for all its sub entries.
                viewModel.getAllSubList(value.id ?: "", treeNode = treeNode, isFirstLoadNode = true)
            } else {
                viewModel.getAllSubList(value.id ?: "", mchTypeFilter = 3, treeNode = treeNode, isFirstLoadNode = true)
            }
        }
    }

    /**
     * A blank search box builds the full filter request; any search text replaces all other
     * filters, and only the text and the page are sent.
     */
    override fun getData(pageId: Int) {
        // 如果是店铺管理员和销售员，则需要根据POS机过滤
        val posId = if (UserModel.getRoleType() == Constants.ROLE_AGENT_STORE || UserModel.getRoleType() == Constants.ROLE_CLEk) {
            // Store agent and clerk accounts are always limited to their own POS, whatever else is
            // selected.
            UserModel.getPosBean()?.posId
        } else {
            null
        }
        val requestBean = if (String.format("%s", getMEtSearch()?.text.toString()).isBlank()) {
            RetailOrderRequestBean(
                posId = posId,
                startTime = getMStartTime(),
                endTime = getMEndTime(),
                orderStatus = mOrderStatus,
                distributionType = when (getOrderType()) {
                    // Order type 3 is sent as distribution type 4 and type 4 as 5; any other type
                    // sends no distribution type.
                    3 -> {
                        4
                    }
                    4 -> {
                        5
                    }
                    else -> null
                },
                pageId = pageId,
                mchIdOrPosId = mSelectSubBean?.id,
                mchType = if (mSelectSubBean?.type == -1) {
                    // Selecting the type -1 entry sends mchType 1 with its id; any other selection
                    // sends only the id.
                    1
                } else {
                    null
                },
                spuList = mSpuList,
                skuList = mSkuList
            )
        } else {
            RetailOrderRequestBean(
                searchTxt = getMEtSearch()?.text.toString(),
                pageId = pageId,
            )
        }

        // Both calls receive the same request, so the totals always match the filters of the first
        // page.
        viewModel.getOrderList(requestBean, getOrderType())
        // 第一页，查询订单统计
        if (pageId == Constants.START_PAGE_ID) {
            viewModel.getOrderStatistic(requestBean, getOrderType())
        }
    }

    private fun registerEventBus() {
        // The subscription is added to the view model's composite disposable, so it lives as long
        // as that disposable does.
        BusProvider.getBus()?.toFlowable(EventMessage::class.java)!!
            .subscribe { t ->
                // 刷新数据
                if (t?.tag == EventKey.REFRESH_RETAIL_LIST) {
                    getData()
                } else
                // 选择了商品
                    if (t?.tag == EventKey.SEND_ORDER_PRODUCT_FILTER) {
                        // The event map carries the order type as the first element of the
                        // "order_type" list, so order type 3 matches only when that list starts
                        // with "3"; events for another tab are ignored.
                        val map = t.eventContent as Map<String, List<String>>
                        // 选择的销售类型符合
                        if (getOrderType().toString() == (map["order_type"]?.get(0) ?: "")) {
                            // 刷新数据
                            mSpuList = map[SelectSpuNodeBinder.SPU_LIST]
                            mSkuList = map[SelectSpuNodeBinder.SKU_LIST]
                            // Removing only the spu and sku list keys leaves the per-spu sku lists
                            // together with the "order_type" entry; for example, {order_type,
                            // SPU_LIST, SKU_LIST, a: [x]} leaves {order_type, a: [x]}. This map is
                            // passed back to the filter screen on the next open.
                            mSpuSkuList = map.minus(SelectSpuNodeBinder.SPU_LIST)
                                .minus(SelectSpuNodeBinder.SKU_LIST)
                            getData()
                        }
                    }
            }.addTo(viewModel.compositeDisposable)
    }

    /**
     * 订单销售类型
     */
    abstract fun getOrderType(): Int

    /**
     * 构建订单状态
     */
    protected abstract fun buildOrderStatusMap(): Map<String, Int?>

    override fun subObserveData() {
        viewModel.mGetRetailOrderSuccessLD.observe(this, Observer {
            // Passes the current page and the total page count to the recycler view, which uses
            // them for its paging state.
            getMXRecyclerView()?.setPage(it.current, it.pages)
            // The first page replaces the adapter's data, so a refresh or a new filter drops the
            // old rows; later pages are appended.
            if (it.current == Constants.START_PAGE_ID) {
                mAdapter.setData(it.records)
            } else {
                mAdapter.addData(it.records)
            }
        })
        viewModel.mGetRetailOrderStatisticSuccessLD.observe(this, Observer {
            requireView().findViewById<TextView>(R.id.tv_order_count_value).text = it.totalCount.toString()
            // Amounts arrive in the smallest currency unit and are formatted with
            // pennyToYuanString.
            requireView().findViewById<TextView>(R.id.tv_order_amount_value).text = it.totalAmount.pennyToYuanString()
            // A refund amount of exactly zero hides the divider, the refund label and the refund
            // value together; any other value shows all three with the formatted amount.
            if (it.refundAmount == 0L) {
                requireView().findViewById<View>(R.id.divider_amount).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tv_order_refund_amount_value).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tv_order_refund_amount).visibility = View.GONE
            } else {
                requireView().findViewById<View>(R.id.divider_amount).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_order_refund_amount_value).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_order_refund_amount).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_order_refund_amount_value).text = it.refundAmount.pennyToYuanString()
            }
        })
        // Builds tree nodes for the children of the node recorded in mParentTreeNodeLD, the node
        // whose load produced this response.
        viewModel.mGetAllSubListLD.observe(this, Observer {
            it?.let {
                val subList = arrayListOf<TreeNode<*>>()
                val parentTreeNode = viewModel.mParentTreeNodeLD.value
                it.forEach { subItem ->
                    val treeNode: TreeNode<*>? = when (subItem.mchType) {
                        // Types 1 and -1 start at level 2, types 2 and 3 at level 3, and any other
                        // type yields null and is dropped from the list.
                        1 -> {
                            val value = SelectSubBean(
                                subItem.mchName,
                                subItem.mchId,
                                subItem.mchType,
                            )
                            val mch = TreeNode(value).apply {
                                level = 2
                            }
                            mch
                        }
                        2 -> {
                            val value = SelectSubBean(
                                subItem.mchName,
                                subItem.mchId,
                                subItem.mchType,
                            )
                            val mch = TreeNode(value).apply {
                                level = 3
                            }
                            mch
                        }
                        3 -> {
                            val value = SelectSubBean(
                                subItem.posName,
                                subItem.posId,
                                subItem.mchType,
                            )
                            val pos = TreeNode(value).apply {
                                level = 3
                            }
                            pos
                        }
                        -1 -> {
                            // The -1 entry keeps its merchant id but always gets this fixed label
                            // and type -1, which getAllSubList and getData treat as the
                            // direct-merchant case.
                            val value = SelectSubBean(
                                "全部直营商户",
                                subItem.mchId,
                                -1
                            )
                            val platformSelf = TreeNode(value).apply {
                                level = 2
                            }
                            platformSelf
                        }
                        else -> {
                            null
                        }
                    }
                    // For example, under the account node (level 1) a type 2 child gets ((1 shr
                    // 16) + 1) shl 16 or 3 = 65539; one level deeper, a type 3 child gets (1 + 1)
                    // shl 16 or 3 = 131075. Infix shl and or apply left to right after the
                    // addition.
                    treeNode?.let {
                        // 高16位为父节点深度加一，低16位为节点自身层级；无父节点时为0
                        treeNode.level = if (parentTreeNode != null) {
                            (parentTreeNode.level shr 16) + 1 shl 16 or treeNode.level
                        } else {
                            0
                        }
                    }
                    treeNode?.let {
                        subList.add(treeNode)
                    }
                }
                // Children are attached only when the parent node is known; the first response
                // also expands the account node once.
                parentTreeNode?.let {
                    treeView?.addNodes(parentTreeNode, subList)
                    if (mIsFirstRoot) {
                        treeView?.toggleNode(parentTreeNode)
                        mIsFirstRoot = false
                    }
                }
                // Marking the parent as loaded stops clickNodeCallback from requesting its
                // children again.
                parentTreeNode?.isLoad = true
            }
        })
    }

    /**
     * Swaps the normal header group for the search group and opens the keyboard on the search
     * field.
     */
    override fun showSearchBar() {
        requireView().findViewById<androidx.constraintlayout.widget.Group>(R.id.group_normal2).visibility = View.INVISIBLE
        requireView().findViewById<androidx.constraintlayout.widget.Group>(R.id.group_search2).visibility = View.VISIBLE
        showSoftInput(requireView().findViewById<EditText>(R.id.et_search))
    }

    /**
     * Clearing the search text here makes the next getData build the full filter request again.
     */
    override fun hideSearchBar() {
        requireView().findViewById<androidx.constraintlayout.widget.Group>(R.id.group_normal2).visibility = View.VISIBLE
        requireView().findViewById<androidx.constraintlayout.widget.Group>(R.id.group_search2).visibility = View.GONE
        requireView().findViewById<EditText>(R.id.et_search).text = null
        hideSoftInput()
    }

    /**
     * 设置点击事件
     */
    protected open fun onItemClick(orderId: String) {}

    override fun getStartTime(): Long {
        return mEndTimestamp
    }

    /**
     * Every subclass shares this one layout, which must contain all the view ids looked up above.
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_abstract_retail_list
    }
}
