/*
 * Shows a paged list of stock account records, filtered by gift state from the arguments and by a
 * merchant or POS node picked from a tree in a side drawer. Both the list and the tree are fetched
 * through the StockVM, which reports back through the StockCB methods this fragment implements.
 * getData stores the requested page so the success callback can choose between replacing and
 * appending rows. The tree starts from one node for the current user. Its children are requested
 * on first expansion or click, and loaded nodes are flagged so they are not fetched again.
 * lazyInitView must create root before buildTree runs.
 */
package com.fentelor.manage.ui.stock

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import cn.droidlover.xrecyclerview.RecyclerItemCallback
import cn.droidlover.xrecyclerview.XRecyclerView
import cn.cyvivo.mvvm.event.BusProvider
import cn.cyvivo.mvvm.extensions.addTo
import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.adapter.stock.StockAccountAdapter
import com.fentelor.manage.adapter.tree.BusinessNodeViewFactory
import com.fentelor.manage.base.BaseFragment
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.constants.EventKey
import com.fentelor.manage.databinding.FragmentStockAccountRecordBinding
import com.fentelor.manage.model.EventMessage
import com.fentelor.manage.model.UserModel
import com.fentelor.manage.model.bean.GetAllSubListResponseBean
import com.fentelor.manage.model.bean.PageBean
import com.fentelor.manage.model.bean.SelectSubBean
import com.fentelor.manage.model.bean.StockAccountListResponseBean
import com.fentelor.manage.model.bean.StockAccountRequestBean
import com.fentelor.manage.ui.MainFragment
import com.fentelor.manage.vm.cb.stock.StockCB
import com.fentelor.manage.vm.stock.StockVM
import kotlinx.android.synthetic.main.fragment_stock_account_record.*
import me.cyvivo.treeview.TreeNode
import me.cyvivo.treeview.TreeView

class StockAccountListFragment :
    BaseFragment<FragmentStockAccountRecordBinding, StockVM, StockCB>(), StockCB {
    /**
     * Page of the latest list request; getStockAccountListSuccess compares it with START_PAGE_ID
     * to replace or append rows.
     */
    private var mPageId = Constants.START_PAGE_ID
    private var mAdapter: StockAccountAdapter? = null
    private var mXRecyclerView: XRecyclerView? = null
    private var treeView: TreeView? = null
    private lateinit var root: TreeNode<SelectSubBean>
    /**
     * True only from buildTree until the first child list arrives, so the top node is expanded
     * once automatically.
     */
    private var mIsFirstRoot = false
    /**
     * Current list filter; while null, the request carries a null id.
     */
    private var mSelectSubBean: SelectSubBean? = null
    /**
     * Sent with every list request and passed on to the detail screen; kept in the arguments.
     */
    private val mGiftStatus get() = requireArguments().getInt("giftState")
    /**
     * Assigned in the init block during construction, so it is already set when buildTree hands it
     * to the node view factory.
     */
    private var mClickNodeCallback: BusinessNodeViewFactory.ClickNodeCallback

    companion object {
        /**
         * Stores giftState in the arguments; mGiftStatus reads it with requireArguments, which
         * throws if the fragment has no arguments.
         */
        fun newInstance(giftState: Int): StockAccountListFragment {
            return StockAccountListFragment().apply { arguments = bundleOf("giftState" to giftState) }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_stock_account_record

    override fun getBindingFragment(): Int? = BR.fragment

    override fun getViewModel(): StockVM {
        return ViewModelProvider(this).get(StockVM::class.java)
    }

    override fun getBindingViewModel(): Int = BR.viewModel

    override fun handleError(throwable: Throwable?) {
        recycler_content_layout?.showError()
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        getData()
    }

    /**
     * Shows the chosen name, closes the drawer and reloads from the first page with the new
     * filter.
     */
    private fun selectComplete() {
        tv_all_sub.text = mSelectSubBean?.name
        layout_drawer.closeDrawer(layout_select_sub)
        getData()
    }

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)

        setSwipeBackEnable(false)
        viewModel.mCallback = this
        mAdapter = StockAccountAdapter(context!!) {
        }
        initRecyclerView()
        registerEventBus()
        tv_all_sub.setOnClickListener {
            layout_drawer.openDrawer(layout_select_sub)
        }
        btn_confirm.setOnClickListener {
            // Single selection is enabled, so this takes the selected node and copies it; with
            // nothing selected the filter and label become null.
            mSelectSubBean = treeView?.getSelectedNodes()?.map {
                val value = it.value as SelectSubBean
                SelectSubBean(value.name, value.id, value.type)
            }?.firstOrNull()
            selectComplete()
        }
        btn_reset.setOnClickListener {
            // Reset goes back to the user's own merchant id, always with type 1.
            mSelectSubBean = SelectSubBean(UserModel.userBean?.name, UserModel.mchBean?.mchId, 1)
            selectComplete()
        }
        // Must be assigned before buildTree, which adds the first node to it.
        root = TreeNode.root()

        // 构建树
        buildTree()
    }

    private fun initRecyclerView() {
        mXRecyclerView = recycler_content_layout.recyclerView
        mXRecyclerView?.useDefLoadMoreView()

        // Detail navigation goes three parent levels up; the cast fails unless that ancestor is a
        // MainFragment.
        mAdapter?.recItemClick = object : RecyclerItemCallback<StockAccountListResponseBean, StockAccountAdapter.ViewHolder>() {
            override fun onItemClick(position: Int, model: StockAccountListResponseBean, tag: Int, holder: StockAccountAdapter.ViewHolder) {
                super.onItemClick(position, model, tag, holder)
                ((parentFragment?.parentFragment?.parentFragment as MainFragment).startBrotherFragment(
                    StockNumDetailFragment.newInstance(
                        model,
                        mGiftStatus
                    )
                ))
            }
        }
        // 设置adapter
        mXRecyclerView?.adapter = mAdapter
        // 设置竖向布局
        mXRecyclerView?.verticalLayoutManager(context)
        // data数据的请求
        mXRecyclerView?.setOnRefreshAndLoadMoreListener(object : XRecyclerView.OnRefreshAndLoadMoreListener {
            override fun onLoadMore(page: Int) {
                getData(page)
            }

            override fun onRefresh() {
                getData()
            }
        })
    }

    /**
     * Refresh, selection and bus events use the default, e.g. START_PAGE_ID, so the next success
     * replaces the list instead of appending.
     */
    private fun getData(pageId: Int = Constants.START_PAGE_ID) {
        mPageId = pageId
        viewModel.getStockAccountList(StockAccountRequestBean(null, pageId, mGiftStatus, mSelectSubBean?.id))
    }

    private fun registerEventBus() {
        // The subscription is added to the view model's disposable set so it is disposed with it;
        // only REFRESH_STOCK events trigger a reload.
        BusProvider.getBus()?.toFlowable(EventMessage::class.java)!!.subscribe {
            if (it.tag == EventKey.REFRESH_STOCK) {
                getData()
            }
        }.addTo(viewModel.compositeDisposable)
    }

    /**
     * 构建树
     */
    private fun buildTree() {
        // Merchant types 1, 2 and any other value use the user name and merchant id; type 3 uses
        // the POS name and id. A missing id becomes an empty string.
        val node = when (UserModel.mchBean?.mchType) {
            1,
            2 -> TreeNode(
                SelectSubBean(
                    UserModel.userBean?.name,
                    UserModel.mchBean?.mchId ?: "",
                    UserModel.mchBean?.mchType
                )
            )
            3 -> TreeNode(
                SelectSubBean(
                    UserModel.posBean?.posName,
                    UserModel.posBean?.posId ?: "",
                    UserModel.mchBean?.mchType
                )
            )
            else -> TreeNode(
                SelectSubBean(
                    UserModel.userBean?.name,
                    UserModel.mchBean?.mchId ?: "",
                    UserModel.mchBean?.mchType
                )
            )
        }
        // The top node is level 1; children built in getAllSubListSuccess get level 2 or 3.
        node.level = 1
        root.addChild(node)
        // 首次加载到子节点后自动展开根节点
        mIsFirstRoot = true
        treeView = TreeView(
            root,
            activity!!,
            BusinessNodeViewFactory(null, mClickNodeCallback)
        )
        treeView!!.mIsSingleSelected = true
        val view = treeView!!.view
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        container.addView(view)

        // Immediately requests the first node's children, which also triggers the one-time
        // expansion.
        getAllSubList(node)
    }

    private fun getAllSubList(treeNode: TreeNode<*>) {
        val bean = treeNode.value as SelectSubBean
        // The tree node is passed along so the callback can attach the results under it.
        viewModel.getAllSubList(bean.id ?: "", 4, treeNode, true)
    }

    init {
        mClickNodeCallback = object : BusinessNodeViewFactory.ClickNodeCallback {
            override fun clickNodeCallback(treeNode: TreeNode<*>) {
                // isLoad is set only after a successful child load, so failed or empty-null loads
                // are retried on the next click.
                if (!treeNode.isLoad) {
                    getAllSubList(treeNode)
                }
            }
        }
    }

    /**
     *  获取数据成功
     */
    override fun getStockAccountListSuccess(data: PageBean<StockAccountListResponseBean>) {
        // Gives the recycler the current and total page counts it uses for load-more.
        mXRecyclerView?.setPage(data.current, data.pages)
        if (mPageId == Constants.START_PAGE_ID) {
            mAdapter?.setData(data.records)
        } else {
            mAdapter?.addData(data.records)
        }
    }

    /**
     * 获取数据失败
     */
    override fun getStockAccountListFail(msg: String?) {
        showToast(msg)
        // Clears the load-more footer and shows the empty state; other errors show the error state
        // via handleError.
        recycler_content_layout?.recyclerView?.hideLoadMoreView()
        recycler_content_layout?.showEmpty()
    }

    /**
     *  获取所属列表成功
     */
    override fun getAllSubListSuccess(parentTreeNode: TreeNode<*>, data: List<GetAllSubListResponseBean>?) {
        data?.let {
            val list = ArrayList<TreeNode<SelectSubBean>>()
            for (item: GetAllSubListResponseBean in data) {
                var node: TreeNode<SelectSubBean>? = null
                // Type 1 becomes a level 2 merchant node, type 2 a level 3 merchant node, type 3 a
                // level 3 POS node; any other type is skipped.
                when (item.mchType) {
                    1 -> {
                        node = TreeNode(SelectSubBean(item.mchName, item.mchId, item.mchType))
                        node.level = 2
                    }
                    2 -> {
                        node = TreeNode(SelectSubBean(item.mchName, item.mchId, item.mchType))
                        node.level = 3
                    }
                    3 -> {
                        node = TreeNode(SelectSubBean(item.posName, item.posId, item.mchType))
                        node.level = 3
                    }
                }
                if (node != null) {
                    list.add(node)
                }
            }

            // When data is null nothing here runs, so the parent stays unloaded.
            treeView?.addNodes(parentTreeNode, list)

            // Only the first load expands its parent; later clicks leave expansion to the tree
            // view.
            if (mIsFirstRoot) {
                treeView?.toggleNode(parentTreeNode)

                mIsFirstRoot = false
            }
            parentTreeNode.isLoad = true
        }
    }

    /**
     *  获取所属列表失败
     */
    override fun getAllSubListFail(msg: String?) {
        // Only a toast is shown; the node keeps isLoad false so it can be requested again.
        showToast(msg)
    }
}
