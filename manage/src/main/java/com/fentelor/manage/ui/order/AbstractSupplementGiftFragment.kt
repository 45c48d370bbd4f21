/*
 * Shows a paged list of orders that can be filtered by status and, for agent, platform and
 * customer-service roles, by a subordinate merchant or store picked from a lazily loaded tree in a
 * side drawer. Tapping the status label or confirming the drawer changes a filter field and calls
 * getData, which builds a RetailOrderRequestBean and asks OrderListVM for the list, plus totals on
 * the first page. Observers on the view model's LiveData fill the adapter, the totals labels and
 * the tree's child nodes. Clicking an unloaded tree node asks the view model for its children.
 * Subclasses supply the status labels, the order type and the item click action.
 */
package com.fentelor.manage.ui.order

import android.view.View
import android.view.ViewGroup
import android.widget.Button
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
import com.fentelor.manage.adapter.tree.BusinessNodeViewFactory
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.constants.EventKey
import com.fentelor.manage.databinding.FragmentSupplementGiftOrderListBinding
import com.fentelor.manage.model.EventMessage
import com.fentelor.manage.model.UserModel
import com.fentelor.manage.model.bean.RetailOrderRequestBean
import com.fentelor.manage.model.bean.RetailOrderResponseBean
import com.fentelor.manage.model.bean.SelectSubBean
import com.fentelor.manage.ui.abstract1.AbstractList2Fragment
import com.fentelor.manage.utils.pennyToYuanString
import com.fentelor.manage.utils.showListToPickerView
import com.fentelor.manage.vm.order.OrderListVM

import me.cyvivo.treeview.TreeNode
import me.cyvivo.treeview.TreeView

/**
 * 订单抽象列表，可按订单状态和下级筛选
 */
abstract class AbstractSupplementGiftFragment : AbstractList2Fragment<RetailOrderResponseBean, OrderRetailAdapter.ViewHolder, FragmentSupplementGiftOrderListBinding>() {

    /**
     * Assigned in lazyInitView before the super call and before setClickListener registers the
     * item click on it; any earlier access throws because it is lateinit.
     */
    override lateinit var mAdapter: SimpleRecAdapter<RetailOrderResponseBean, OrderRetailAdapter.ViewHolder>

    /**
     * Merchant or store chosen in the drawer; null means all subordinates. Its id becomes mchId in
     * the request, and a type of -1 sets isMch to 1.
     */
    private var mSelectSubBean: SelectSubBean? = null

    /**
     * Initialised only in the role branch of setClickListener, so for other roles it is never set
     * and must not be read.
     */
    private lateinit var root: TreeNode<SelectSubBean>

    /**
     * Set by buildTree so that the first batch of children to arrive expands their parent node;
     * the observer then clears it, so later loads do not toggle nodes.
     */
    private var mIsFirstRoot = false

    private var treeView: TreeView? = null

    override fun getViewModel(): OrderListVM
        {
            return ViewModelProvider(this).get(OrderListVM::class.java)
        }


    override fun getLayoutId(): Int {
        return R.layout.fragment_supplement_gift_order_list
    }

    override fun getStartTime(): Long {
        return mEndTimestamp
    }

    override fun initView(view: View) {
        super.initView(view)

        val toolbar = requireView().findViewById<CollapsingToolbarLayout>(R.id.ctl_toolbar)
        // Passing null removes any window-insets listener from the collapsing toolbar.
        ViewCompat.setOnApplyWindowInsetsListener(toolbar, null)
    }

    override fun lazyInitView(view: View) {
        setSwipeBackEnable(false)
        // context!! throws if the fragment is not attached at this point.
        mAdapter = OrderRetailAdapter(context!!, getOrderType())
        super.lazyInitView(view)
        setClickListener()
        registerEventBus()
    }

    private fun setClickListener() {
        requireView().findViewById<TextView>(R.id.tv_order_status).setOnClickListener {
            //查询订单状态
            if (mOrderStatusMap.isEmpty()) {
                mOrderStatusMap.putAll(buildOrderStatusMap())
            }

            showListToPickerView(_mActivity, mOrderStatusMap.keys.toList()) { s, _ ->
                requireView().findViewById<TextView>(R.id.tv_order_status).text = s
                // The chosen label maps to a status code; a label mapped to null clears the status
                // filter.
                mOrderStatus = mOrderStatusMap[s]
                getData()
            }
        }

        //设置列表item点击
        mAdapter.setRecItemClick(object : RecyclerItemCallback<RetailOrderResponseBean, OrderRetailAdapter.ViewHolder>() {
            override fun onItemClick(position: Int, model: RetailOrderResponseBean, tag: Int, holder: OrderRetailAdapter.ViewHolder?) {
                super.onItemClick(position, model, tag, holder)
                onItemClick(model.orderId)
            }
        })

        // Only these five roles get the subordinate filter. For any other role the drawer button
        // gets no listener, the tree is never built and mSelectSubBean stays null.
        if (UserModel.getRoleType() == Constants.ROLE_AGENT_ADMIN
                || UserModel.getRoleType() == Constants.ROLE_AGENT_SALESMAN
                || UserModel.getRoleType() == Constants.ROLE_PLATFORM_ADMIN
                || UserModel.getRoleType() == Constants.ROLE_PLATFORM_SALESMAN
                || UserModel.getRoleType() == Constants.ROLE_CUSTOMER_SERVICE) {

            requireView().findViewById<TextView>(R.id.tv_all_sub).visibility = View.VISIBLE

            requireView().findViewById<TextView>(R.id.tv_all_sub).setOnClickListener {
                requireView().findViewById<DrawerLayout>(R.id.layout_drawer).openDrawer(requireView().findViewById<ConstraintLayout>(R.id.layout_select_sub))
            }

            requireView().findViewById<Button>(R.id.btn_confirm).setOnClickListener {

                // The tree allows a single selection, so at most one node is taken and copied into
                // a new bean. If nothing is selected the result is null, the label falls back to
                // all_sub and mchId is sent as null.
                mSelectSubBean = treeView?.getSelectedNodes()?.map {
                    val selectSubBean = it.value as SelectSubBean
                    SelectSubBean(selectSubBean.name, selectSubBean.id, selectSubBean.type, selectSubBean.mchLocator)
                }?.firstOrNull()

                if (mSelectSubBean?.name != null) {
                    requireView().findViewById<TextView>(R.id.tv_all_sub).text = mSelectSubBean?.name
                } else {
                    requireView().findViewById<TextView>(R.id.tv_all_sub).text = getString(R.string.all_sub)
                }
                requireView().findViewById<DrawerLayout>(R.id.layout_drawer).closeDrawer(requireView().findViewById<ConstraintLayout>(R.id.layout_select_sub))

                getData()
            }

            root = TreeNode.root()
            buildTree()
        }
    }


    /**
     * Null means no status filter is sent.
     */
    private var mOrderStatus: Int? = null

    private var mOrderStatusMap: LinkedHashMap<String, Int?> = linkedMapOf()

    protected abstract fun buildOrderStatusMap(): Map<String, Int?>

    abstract fun getOrderType(): Int

    /**
     * The POS id is sent only for store and clerk roles. The order type is remapped, so a subclass
     * returning 3 sends 4, one returning 4 sends 5, and any other value sends null. Totals are
     * requested only for the start page, so loading further pages leaves the statistic labels
     * unchanged.
     */
    override fun getData(pageId: Int) {
        val bean = RetailOrderRequestBean(
                when (UserModel.getRoleType()) {
                    Constants.ROLE_AGENT_STORE, Constants.ROLE_CLEk -> {
                        UserModel.getPosBean()?.posId
                    }
                    else -> {
                        null
                    }
                },
                mStartTime,
                mEndTime,
                orderStatus = mOrderStatus,
                orderType = when (getOrderType()) {
                    3 -> {
                        4
                    }
                    4 -> {
                        5
                    }
                    else -> {
                        null
                    }
                },
                pageId = pageId,
                mchId = mSelectSubBean?.id,
                isMch = if (mSelectSubBean?.type == -1) 1 else null)

        viewModel.getOrderList(bean, getOrderType())
        if (pageId == Constants.START_PAGE_ID) {
            viewModel.getOrderStatistic(bean, getOrderType())
        }
    }


    /**
     * Requests children only for nodes whose isLoad flag is still false; the child-list observer
     * sets that flag once a batch arrives.
     */
    private var mClickNodeCallback = object : BusinessNodeViewFactory.ClickNodeCallback {
        override fun clickNodeCallback(treeNode: TreeNode<*>) {
            //请求子级
            if (!treeNode.isLoad) {
                getAllSubList(treeNode)
            }
        }
    }

    private fun buildTree() {

        // Picks the top node from the merchant type. Types 1 and 2 and the fallback all use the
        // user name and mchId; type 3 uses the POS name and id. A missing id becomes an empty
        // string.
        val treeNode: TreeNode<SelectSubBean> = when (UserModel.getMchBean()?.mchType) {
            1 -> {
                TreeNode(SelectSubBean(
                        UserModel.getUserBean()?.name,
                        UserModel.getMchBean()?.mchId ?: "",
                        UserModel.getMchBean()?.mchType))
            }
            2 -> {
                TreeNode(SelectSubBean(
                        UserModel.getUserBean()?.name,
                        UserModel.getMchBean()?.mchId ?: "",
                        UserModel.getMchBean()?.mchType))
            }
            3 -> {
                TreeNode(SelectSubBean(
                        UserModel.getPosBean()?.posName,
                        UserModel.getPosBean()?.posId ?: "",
                        UserModel.getMchBean()?.mchType))
            }
            else -> {
                TreeNode(SelectSubBean(
                        UserModel.getUserBean()?.name,
                        UserModel.getMchBean()?.mchId ?: "",
                        UserModel.getMchBean()?.mchType))
            }
        }.apply {
            // Level 1 marks the top of the tree; children are built at levels 2 and 3 in the
            // observer.
            level = 1
        }

        root.addChild(treeNode)

        mIsFirstRoot = true

        treeView = TreeView(root, requireActivity(), BusinessNodeViewFactory(null, mClickNodeCallback)).apply {
            // Single selection keeps the confirm button's firstOrNull to one candidate.
            isMIsSingleSelected = true
        }.also {
            val view = it.view
            view.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT)
            requireView().findViewById<RelativeLayout>(R.id.container).addView(view)
        }

        // Children of the top node are requested at once, so the tree shows a first level without
        // a click.
        getAllSubList(treeNode)
    }

    private fun getAllSubList(treeNode: TreeNode<*>) {
        val selectSubBean = treeNode.value as SelectSubBean
        // Nodes of type -1 (the all-direct-merchants entry) pass 3 as an extra argument; all other
        // types use the view model's default for that parameter.
        if (selectSubBean.type == -1) {
            viewModel.getAllSubList(selectSubBean.id ?: "", 3, treeNode)
        } else {
            viewModel.getAllSubList(selectSubBean.id ?: "", treeNode = treeNode)
        }
    }

    /**
     * No-op hook that receives the clicked row's orderId; subclasses override it to react to taps.
     */
    protected open fun onItemClick(orderId: String) {}

    private fun registerEventBus() {
        // The non-null assertion throws if no bus is available. The subscription is added to the
        // view model's compositeDisposable, so it ends when that container is disposed. Only
        // REFRESH_RETAIL_LIST events reload the list.
        BusProvider.getBus()
                ?.toFlowable(EventMessage::class.java)!!
                .subscribe {
                    //刷新列表
                    if (it.tag == EventKey.REFRESH_RETAIL_LIST) {
                        getData()
                    }
                }.addTo(viewModel.compositeDisposable)
    }

    override fun subObserveData() {

        viewModel.mGetRetailOrderSuccessLD.observe(this, Observer {
            //列表刷新成功
            mXRecyclerView?.setPage(it.current, it.pages)
            if (it.current == Constants.START_PAGE_ID) {
                mAdapter.setData(it.records)
            } else {
                mAdapter.addData(it.records)
            }
        })

        viewModel.mGetRetailOrderStatisticSuccessLD.observe(this, Observer {
            //统计刷新成功
            requireView().findViewById<TextView>(R.id.tv_partner_amount).text = "订单：${it.totalCount}笔"

            // totalAmount is in fen and is formatted as yuan by pennyToYuanString.
            requireView().findViewById<TextView>(R.id.tv_order_amount).text = "金额：${it.totalAmount.pennyToYuanString(true)}"
        })

        viewModel.mGetAllSubListLD.observe(this, Observer {
            it?.run {
                //下级列表获取成功
                val childList = ArrayList<TreeNode<SelectSubBean>>()

                // mchType -1 becomes a synthetic "all direct merchants" node at level 2, type 1 a
                // merchant at level 2, type 2 a merchant at level 3 and type 3 a POS at level 3;
                // any other type is dropped.
                forEach { response ->
                    val child: TreeNode<SelectSubBean>? = when (response.mchType) {
                        -1 -> {
                            TreeNode(SelectSubBean("全部直营商户", response.mchId, -1)).apply { level = 2 }
                        }
                        1 -> {
                            TreeNode(SelectSubBean(response.mchName, response.mchId, response.mchType)).apply { level = 2 }
                        }
                        2 -> {
                            TreeNode(SelectSubBean(response.mchName, response.mchId, response.mchType)).apply { level = 3 }
                        }
                        3 -> {
                            TreeNode(SelectSubBean(response.posName, response.posId, response.mchType)).apply { level = 3 }
                        }
                        else -> {
                            null
                        }
                    }

                    if (child != null) {
                        childList.add(child)
                    }
                }

                // The parent is read from the view model's LiveData, so the children attach to
                // whichever node the view model last recorded.
                val mParentNode: TreeNode<*>? = viewModel.mParentTreeNodeLD.value
                if (mParentNode != null) {
                    treeView?.addNodes(mParentNode, childList)
                    if (mIsFirstRoot) {
                        treeView?.toggleNode(mParentNode)
                        mIsFirstRoot = false
                    }
                }

                // The node is marked loaded even when no children came back, so clicking it again
                // sends no new request. A null list skips this step.
                mParentNode?.isLoad = true
            }
        })
    }


}
