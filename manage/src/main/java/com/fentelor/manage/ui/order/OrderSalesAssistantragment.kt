/*
 * Shows the settlement details of one order and groups its goods into a two-level tree by SPU.
 * newInstance stores the order id and role on the instance. lazyInitView then builds the empty
 * tree, subscribes to the view model, and requests the order detail, in that order. When the
 * detail arrives, the observer fills the header fields and groups goods by spuId into mSpuList. It
 * then loads the groups as level-1 nodes and each group's goods as level-2 children.
 */
package com.fentelor.manage.ui.order

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import cn.cyvivo.mvvm.net.NetError
import cn.cyvivo.mvvm.utils.JsonUtil

import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.adapter.salesman.SalesManCommissionNodeFactory
import com.fentelor.manage.base.BaseVMFragment
import com.fentelor.manage.databinding.FragmentHelpSaleOrderBinding
import com.fentelor.manage.model.UserModel
import com.fentelor.manage.model.bean.Goods
import com.fentelor.manage.model.bean.SalesAssistantCommissionPro
import com.fentelor.manage.utils.formatDataTime
import com.fentelor.manage.utils.pennyToYuanString
import com.fentelor.manage.vm.salesassistant.SalesAssistantVM

import me.cyvivo.treeview.TreeNode
import me.cyvivo.treeview.TreeView
import me.cyvivo.treeview.base.ClickNodeCallback

class OrderSalesAssistantragment : BaseVMFragment<FragmentHelpSaleOrderBinding>(){

    companion object {
        /**
         * The fields are assigned directly on the new instance, so they must be set before
         * lazyInitView reads them.
         */
        fun newInstance(orderId : String, isMch : Boolean) : OrderSalesAssistantragment{
            return OrderSalesAssistantragment().apply {
                mOrderId = orderId
                mRoleIsMch = isMch
            }
        }
    }

    private var mOrderId : String? = null

    /**
     * Created in buildTree, which runs before the order detail is requested, so the observer
     * always finds it initialised.
     */
    private lateinit var root: TreeNode<SalesAssistantCommissionPro>
    private var mIsFirstRoot = false
    private var treeView: TreeView? = null
    private var mData: List<Goods> = listOf()
    private var mClickNodeCallbackAgent: ClickNodeCallback = object : ClickNodeCallback {
        override fun clickNodeCallback(treeNode: TreeNode<*>) {
        }
    }
    /**
     * Holds one SalesAssistantCommissionPro per distinct spuId, in first-seen order; mSpuIds
     * mirrors its keys for membership checks.
     */
    var mSpuList = mutableListOf<SalesAssistantCommissionPro>()
    var mSpuIds = mutableListOf<String?>()
    /**
     * When true, the commission is read from the current user's mchId entry. When false, it is
     * read from the "total" entry and the commission source fields are hidden.
     */
    private var mRoleIsMch = true

    /**
     * Returns the data-binding variable id under which this fragment is bound into the layout.
     */
    override fun getBindingFragment(): Int? {
        return BR.fragment
    }

    override fun getViewModel(): SalesAssistantVM
            = ViewModelProvider(this).get(SalesAssistantVM::class.java)


    override fun lazyInitView(view: View) {
        super.lazyInitView(view)

        requireView().findViewById<Toolbar>(R.id.toolBar).setNavigationOnClickListener {
            close()
        }
        requireView().findViewById<TextView>(R.id.title).text = "订单结算详情"

        buildTree()
        observeData()
        mOrderId?.let { viewModel.getRetailOrderDetail(it) }
    }

    private fun buildTree() {
        root = TreeNode.root()
        mIsFirstRoot = true

        // The node factory receives the role flag and click callback, so node rendering can differ
        // between roles.
        treeView = TreeView(root, this.requireActivity(), SalesManCommissionNodeFactory(
            requireContext(),
            mRoleIsMch,
            mClickNodeCallbackAgent))
        treeView!!.mIsSingleSelected = true
        // Pins level-1 nodes, the SPU group headers.
        treeView?.mPinnedLevelList = listOf(1)
        val view = treeView!!.view
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT)
        val container = requireView().findViewById<RelativeLayout>(R.id.container)
        // The tree view fills the container, so it must exist in the inflated layout before
        // buildTree runs.
        container.addView(view)
    }

    /**
     * A null data list leaves the node untouched. Level 1 wraps commission groups and levels 2 or
     * 3 wrap Goods. Any other level sets an empty child list but still expands and marks the node
     * as loaded.
     */
    private fun loadDataToTree(treeNode: TreeNode<*>, level: Int, data: List<*>?) {
        if (data != null) {
            val nodes: MutableList<TreeNode<*>> = ArrayList()
            when (level) {
                1 -> {
                    for (pro in data as List<SalesAssistantCommissionPro>)
                        nodes.add(TreeNode(pro).apply { this.level = level })
                }
                2, 3 -> {
                    for (goods in data as MutableList<Goods>)
                        nodes.add(TreeNode(goods).apply { this.level = level })
                }
            }
            // Children are set before expanding so that the expansion shows them, and isLoad
            // records that this node's children are present.
            treeView?.setNodes(treeNode, nodes)
            treeView?.expandNode(treeNode)
            treeNode.isLoad = true
        }
    }

    /**
     * 观察数据
     */
    @SuppressLint("SetTextI18n", "StringFormatMatches")
    private fun observeData() {
        // Success and failure messages share one observer, so both appear as plain toasts.
        val failureObserver = Observer<String> { s -> showToast(s) }
        viewModel.mFailStringLD.observe(this, failureObserver)
        viewModel.mSuccessStringLD.observe(this, failureObserver)

        viewModel.mErrorLD.observe(this, Observer<NetError> { e -> showToast(e.message) })

        viewModel.mOrderDetailLD.observe(this, {
            if(mRoleIsMch) {
                // salesProfits is parsed as a JSON map keyed by merchant id. Its value is cast to
                // Double and truncated to an Int penny amount before formatting. A missing key or
                // empty string passes null to pennyToYuanString.
                requireView().findViewById<TextView>(R.id.tv_commission_value).text =
                        pennyToYuanString((JsonUtil.jsonToMap(it?.salesProfits ?: "")?.get(UserModel.userBean?.mchId) as Double?)?.toInt())

                requireView().findViewById<TextView>(R.id.tv_commission_source).text = getString(R.string.sales_assistant_name)
                requireView().findViewById<TextView>(R.id.tv_commission).text = getString(R.string.commission_expenses)
            } else {
                requireView().findViewById<TextView>(R.id.tv_commission_value).text =
                        pennyToYuanString((JsonUtil.jsonToMap(it?.salesProfits ?: "")?.get("total") as Double?)?.toInt())

                requireView().findViewById<TextView>(R.id.tv_commission_source).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tv_commission_source_value).visibility = View.GONE
            }
            // Only refundState 5 shows the refund group and fills its status and refund time;
            // every other state hides the group.
            if(it.refundState == 5) {
                requireView().findViewById<TextView>(R.id.tv_order_status_value).text = "已回收"
                requireView().findViewById<TextView>(R.id.tv_refund_time_value).text = formatDataTime(it?.refundTime)
                requireView().findViewById<Group>(R.id.refund_group).visibility = View.VISIBLE
            } else {
                requireView().findViewById<Group>(R.id.refund_group).visibility = View.GONE
            }

            requireView().findViewById<TextView>(R.id.tv_commission_source_value).text = it?.salesUserName
            requireView().findViewById<TextView>(R.id.tv_bind_time_value).text = formatDataTime(it?.salesUserBindTime)
            requireView().findViewById<TextView>(R.id.tv_order_no_value).text = it?.orderId
            requireView().findViewById<TextView>(R.id.tv_pay_time_value).text = formatDataTime(it?.createTime)
            requireView().findViewById<TextView>(R.id.tv_merchant_name_value).text = it?.posName
            requireView().findViewById<TextView>(R.id.tv_merchant_id_value).text = it?.mchId

            mData = it?.goodsList!!
            // Groups goods by spuId. For spuIds A, B, A, this yields mSpuIds [A, B] and mSpuList
            // [A with goods 1 and 3, B with goods 2]. The empty-list branch and the unseen-id
            // branch both start a new group.
            for(goods in it?.goodsList!!) {
                if(mSpuIds.isEmpty()) {
                    mSpuIds.add(goods.spuId)
                    var goodsList = mutableListOf<Goods?>()
                    goodsList.add(goods)
                    mSpuList.add(SalesAssistantCommissionPro(goods.spuId, goods.spuName, goodsList))
                }else {
                    if(mSpuIds.contains(goods.spuId) == true) {
                        // Inside this forEach, `it` is the group, not the order, so the spuId
                        // comparison matches the group against the current goods.
                        mSpuList.forEach {
                            if(it.spuId == goods.spuId)
                                it.goodsList?.add(goods)
                        }
                    }else {
                        mSpuIds.add(goods.spuId)
                        var goodsList = mutableListOf<Goods?>()
                        goodsList.add(goods);
                        mSpuList.add(SalesAssistantCommissionPro(goods.spuId, goods.spuName, goodsList))
                    }
                }
            }

            // Level-1 nodes must be attached first, because the next step finds them through
            // allNodes to attach their children.
            loadDataToTree(root, 1, mSpuList)
            // Each level-1 node's value is its SalesAssistantCommissionPro, whose goodsList
            // becomes that node's level-2 children.
            treeView?.allNodes?.filter { (it as TreeNode<*>).level == 1 }?.forEach { it: TreeNode<*> ->
                loadDataToTree(it, 2, ((it.value) as SalesAssistantCommissionPro).goodsList)
            }
        })
    }

    /**
     * Returns the data-binding variable id under which the view model is bound into the layout.
     */
    override fun getBindingViewModel(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_help_sale_order
    }
}
