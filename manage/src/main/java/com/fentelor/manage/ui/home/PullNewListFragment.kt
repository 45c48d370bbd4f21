/*
 * Shows a paged list of "pull new" records for a date range and, for some roles, for one sub-store
 * picked from a drawer tree. lazyInitView wires the toolbar, the adapter and the recycler. For the
 * five listed roles it also builds a single-select tree whose store nodes load lazily through the
 * view model. initData sets the default range, runs the first fetch once the main queue is idle,
 * and fills the tree as store lists arrive. getData and download build requests from the shared
 * range strings and a bind code, and the view model answers through the PullNewCB callbacks, where
 * mPageId drops stale pages.
 */
package com.fentelor.manage.ui.home

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import cn.droidlover.xrecyclerview.RecyclerItemCallback
import cn.droidlover.xrecyclerview.XRecyclerContentLayout
import cn.droidlover.xrecyclerview.XRecyclerView
import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.adapter.home.PullNewListAdapter
import com.fentelor.manage.adapter.tree.BusinessNodeViewFactory
import com.fentelor.manage.base.BaseFragment
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.databinding.FragmentPullNewListBinding
import com.fentelor.manage.model.UserModel
import com.fentelor.manage.model.bean.PageBean
import com.fentelor.manage.model.bean.PullNewListRequestBean
import com.fentelor.manage.model.bean.PullNewListResponseBean
import com.fentelor.manage.model.bean.SelectSubBean
import com.fentelor.manage.ui.mine.tool.DownloadCenterFragment
import com.fentelor.manage.utils.TimeUtils
import com.fentelor.manage.utils.calendar.CalendarFragment
import com.fentelor.manage.vm.cb.home.PullNewCB
import com.fentelor.manage.vm.home.PullNewVM
import me.cyvivo.treeview.TreeNode
import me.cyvivo.treeview.TreeView
import java.util.ArrayList
import java.util.Date

class PullNewListFragment :
    BaseFragment<FragmentPullNewListBinding, PullNewVM, PullNewCB>(), PullNewCB {

    /**
     * These range bounds go into every request. They are lateinit, so convertTimeFormat or the
     * calendar callback must set them before getData or download reads them.
     */
    protected lateinit var mStartTime: String
    protected lateinit var mEndTime: String
    /**
     * The default range in milliseconds. It is read only by convertTimeFormat, and picking
     * calendar dates does not update it.
     */
    private var mStartTimestamp: Long = 0
    private var mEndTimestamp: Long = 0
    private var mAdapter: PullNewListAdapter? = null
    /**
     * Holds the page of the latest request, so getPullNewListSuccess can tell which response is
     * current.
     */
    private var mPageId: Int = Constants.START_PAGE_ID
    private var mXRecyclerView: XRecyclerView? = null

    /**
     * 是否支持下级门店切换
     */
    private var mEnableSubPosMenu = false

    override fun getLayoutId(): Int = R.layout.fragment_pull_new_list

    override fun getBindingFragment(): Int? = BR.fragment

    override fun getBindingViewModel(): Int = BR.viewModel

    override fun getViewModel(): PullNewVM = ViewModelProvider(this).get(PullNewVM::class.java)

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)

        // Registers this fragment so view model results reach getPullNewListSuccess,
        // getPullNewListFail and the download callbacks.
        viewModel.mCallback = this

        requireView().findViewById<Toolbar>(R.id.toolBar).apply {
            setNavigationOnClickListener {
                close()
            }
        }

        requireView().findViewById<TextView>(R.id.title).apply {
            setText(getString(R.string.home_pull_new))
        }

        // The constructor lambda is empty, and item clicks go through setRecItemClick instead. The
        // adapter must exist before initRecyclerView, whose null-safe calls would otherwise attach
        // nothing.
        mAdapter = PullNewListAdapter(requireContext()) { }

        initRecyclerView()

        //上级账号
        if (UserModel.roleType == Constants.ROLE_AGENT_ADMIN || UserModel.roleType == Constants.ROLE_AGENT_SALESMAN || UserModel.roleType == Constants.ROLE_PLATFORM_ADMIN || UserModel.roleType == Constants.ROLE_PLATFORM_SALESMAN || UserModel.roleType == Constants.ROLE_CUSTOMER_SERVICE) {
            // Only these five roles get the sub-store menu. All other roles query with
            // UserModel.posBean's posId in getData and download.
            mEnableSubPosMenu = true

            requireView().findViewById<TextView>(R.id.tv_pos).visibility = View.VISIBLE

            requireView().findViewById<TextView>(R.id.tv_pos).setOnClickListener {
                requireView().findViewById<DrawerLayout>(R.id.layout_drawer).openDrawer(
                    requireView().findViewById<ConstraintLayout>(R.id.layout_select_sub)
                )
            }

            requireView().findViewById<Button>(R.id.btn_confirm).apply {
                setOnClickListener {
                    // Takes the first selected node's bean and copies its name, id and type, but
                    // not the locator. With nothing selected the result is null. The "all direct
                    // stores" node has a null id, so either case gives a null advBindCode.
                    mSelectSubBean =
                        treeView?.getSelectedNodes()
                            ?.map { it.value as SelectSubBean }
                            ?.map { parent ->
                                SelectSubBean(parent.name, parent.id, parent.type)
                            }
                            ?.firstOrNull()

                    // A null name covers both no selection and the all-stores node, so the label
                    // reverts to the all-direct-stores text.
                    if (mSelectSubBean?.name == null) {
                        requireView().findViewById<TextView>(R.id.tv_pos)
                            .setText(getString(R.string.all_direct_store))
                    } else {
                        requireView().findViewById<TextView>(R.id.tv_pos).setText(mSelectSubBean?.name)
                    }

                    requireView().findViewById<DrawerLayout>(R.id.layout_drawer).closeDrawer(
                        requireView().findViewById<ConstraintLayout>(R.id.layout_select_sub)
                    )

                    // Reloads from the first page with the new bind code.
                    getData()
                }
            }

            // The tree exists only for these roles. For other roles treeView stays null, so the
            // observer's null-safe tree calls do nothing.
            buildTree()
        }
    }

    /**
     * Assigned only in buildTree.
     */
    private lateinit var root: TreeNode<SelectSubBean>
    private var treeView: TreeView? = null
    private var mSelectSubBean: SelectSubBean? = null

    private fun buildTree() {
        root = TreeNode.root()

        val parent0 = SelectSubBean(
            getString(R.string.all_direct_store),
            null,
            UserModel.mchBean?.mchType,
            UserModel.mchBean?.mchLocator
        )

        val treeNode0 = TreeNode(parent0)
        // The all-stores node sits at level 1, and the store nodes added by the observer in
        // initData sit at level 3.
        treeNode0.setLevel(1)

        root.addChild(treeNode0)

        // Makes the first loaded store list expand this node automatically.
        mIsFirstRoot = true

        treeView = TreeView(root, requireActivity(), BusinessNodeViewFactory(null, mClickNodeCallback))
        //单选
        treeView!!.setMIsSingleSelected(true)
        val view = treeView!!.getView()
        // -1 is MATCH_PARENT, so the tree fills the container in both directions.
        view.setLayoutParams(ViewGroup.LayoutParams(-1, -1))

        requireView().findViewById<RelativeLayout>(R.id.container).addView(view)

        // Requests the children of the all-stores node right away, before any click.
        getAllSubList(treeNode0)
    }

    /**
     * 获取下级门店列表
     */
    private fun getAllSubList(treeNode: TreeNode<*>) {
        // Results come back through mGetAllPosListLD. The observer attaches them under the value
        // of mParentTreeNodeLD, not under this argument directly.
        viewModel.getAllPosList(treeNode)
    }

    private var mIsFirstRoot = false

    /**
     * Fetches a node's children on its first click only. The observer then marks the node loaded.
     * If no list arrives, the node stays unloaded and the next click asks again.
     */
    private val mClickNodeCallback = object : BusinessNodeViewFactory.ClickNodeCallback {
        override fun clickNodeCallback(treeNode: TreeNode<*>) {
            if (!treeNode.isLoad()) {
                getAllSubList(treeNode)
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        //根据时间戳设置日期
        mEndTimestamp = Date().time
        // The default range runs from the first day of the current month up to now.
        mStartTimestamp = TimeUtils.getFirstDayTimestampThisMonth()

        convertTimeFormat(mStartTimestamp, mEndTimestamp)

        // Returning false removes the handler after one run, so the initial fetch happens exactly
        // once, when the main queue first goes idle.
        Looper.myQueue().addIdleHandler {
            getData()
            false
        }

        //商户
        viewModel.mGetAllPosListLD.observe(this) {
            it?.let {
                var sublist= ArrayList<TreeNode<SelectSubBean>>()

                for (p in it) {
                    // Each store becomes a level-3 node with type 0, using posId as the id that
                    // getData sends.
                    val node = TreeNode(SelectSubBean(p.posName, p.posId, 0))
                    node.setLevel(3)
                    sublist.add(node)
                }

                // If there is no parent node, the list is discarded and nothing is marked loaded.
                val parent = viewModel.mParentTreeNodeLD.value
                parent?.let {
                    treeView?.addNodes(parent, sublist)

                    // Only the first batch, the one for the all-stores node, toggles its parent
                    // open.
                    if (mIsFirstRoot) {
                        treeView?.toggleNode(parent)
                        mIsFirstRoot = false
                    }
                }

                // Marks the parent loaded so mClickNodeCallback skips a refetch.
                parent?.setLoad(true)
            }
        }
    }

    /**
     * 初始化RecyclerView
     */
    private fun initRecyclerView() {
        // The content layout's inner XRecyclerView drives paging through the listener below.
        mXRecyclerView = requireView().findViewById<XRecyclerContentLayout>(R.id.recycler_content_layout).getRecyclerView()

        //开启默认的加载更多view
        mXRecyclerView?.useDefLoadMoreView()

        mAdapter?.setRecItemClick(object : RecyclerItemCallback<PullNewListResponseBean, PullNewListAdapter.ViewHolder>() {
            override fun onItemClick(
                position: Int,
                model: PullNewListResponseBean,
                tag: Int,
                holder: PullNewListAdapter.ViewHolder,
            ) {
                // Only delegates to the base callback, so tapping a row adds no behaviour here.
                super.onItemClick(position, model, tag, holder)
            }
        })

        //设置adapter
        mXRecyclerView?.setAdapter(mAdapter);

        //设置布局管理器
        mXRecyclerView?.verticalLayoutManager(context);

        //设置listener 刷新以及加载更多
        mXRecyclerView?.setOnRefreshAndLoadMoreListener(object : XRecyclerView.OnRefreshAndLoadMoreListener {
            override fun onLoadMore(page: Int) {
                // The page number comes from XRecyclerView, and getData stores it in mPageId.
                getData(page)
            }

            override fun onRefresh() {
                // A refresh always restarts at START_PAGE_ID.
                getData();
            }
        });
    }

    /**
     * 时间戳转换日期文字
     */
    private fun convertTimeFormat(startTimestamp: Long, endTimestamp: Long) {
        requireView().findViewById<TextView>(R.id.tv_time).apply {
            setText(
                "${TimeUtils.formatDateYMDChinese(startTimestamp)}-${
                    TimeUtils.formatDateYMDChinese(
                        endTimestamp
                    )
                }"
            )
        }

        // Reads the fields rather than the parameters, which match in initData. The boolean tells
        // convertToStartEnd whether it is converting the start bound or the end bound.
        mStartTime =
            TimeUtils.convertToStartEnd(TimeUtils.formatDateYMDChinese(mStartTimestamp), true)
        mEndTime =
            TimeUtils.convertToStartEnd(
                TimeUtils.formatDateYMDChinese(mEndTimestamp),
                false
            )
    }

    /**
     * For example, onLoadMore(3) sets mPageId to 3. A page-1 response that arrives late then fails
     * the check in getPullNewListSuccess and is ignored.
     */
    private fun getData(pageId: Int = Constants.START_PAGE_ID) {
        mPageId = pageId
        var advBindCode: String? = null

        // download uses the same rule, so the export matches the visible list.
        if (mEnableSubPosMenu) {
            advBindCode = mSelectSubBean?.id
        } else {
            advBindCode = UserModel.posBean?.posId
        }

        viewModel.getPullNewList(
            PullNewListRequestBean(
                startTime = mStartTime,
                endTime = mEndTime,
                advBindCode = advBindCode,
                pageId = pageId
            )
        )
    }

    override fun getPullNewListSuccess(data: PageBean<PullNewListResponseBean>) {
        // mPageId holds the page of the most recent request. A response for any other page
        // belongs to an older request and is dropped.
        if (data.current != mPageId) return

        // Gives the recycler the current page and total page count, so it can tell whether more
        // pages remain to load.
        mXRecyclerView?.setPage(data.current, data.pages)

        // Page START_PAGE_ID replaces the list and any later page is appended.
        if (mPageId == Constants.START_PAGE_ID)
            mAdapter?.setData(data.records)
        else
            mAdapter?.addData(data.records)

        // total is the count across all pages, not just this page.
        requireView().findViewById<TextView>(R.id.tv_pull_new_count)
            .setText("拉新人数：${data.total}")
    }

    override fun getPullNewListFail(msg: String?) {
        showToast(msg)

        // A failure message shows the empty state, while handleError shows the error state.
        requireView().findViewById<XRecyclerContentLayout>(R.id.recycler_content_layout)?.showEmpty()
    }

    override fun handleError(throwable: Throwable?) {
        requireView().findViewById<XRecyclerContentLayout>(R.id.recycler_content_layout)?.showError()
    }

    fun queryBindingRelationship() {
        start(PullNewQueryBindingRelationshipFragment.newInstance())
    }

    fun download() {
        var advBindCode: String? = null

        if (mEnableSubPosMenu) {
            advBindCode = mSelectSubBean?.id
        } else {
            advBindCode = UserModel.posBean?.posId
        }

        // No pageId is passed, so the request bean's own default applies.
        viewModel.downValidBind(
            PullNewListRequestBean(
                startTime = mStartTime,
                endTime = mEndTime,
                advBindCode = advBindCode
            )
        )
    }

    override fun downValidSuccess() {
        // After a successful export request, opens the download center.
        start(DownloadCenterFragment.newInstance())
    }

    override fun downValidFail(msg: String?) {
        showToast(msg)
    }

    fun showCalendar() {
        start(CalendarFragment.newInstance { dates ->
            requireView().findViewById<TextView>(R.id.tv_time).apply {
                setText(
                    "${dates[0]}-${dates[1]}"
                )
            }

            // dates[0] and dates[1] are the picked start and end. Null entries are converted as
            // empty strings, and the label shows the raw values.
            mStartTime = TimeUtils.convertToStartEnd(dates[0] ?: "", true)
            mEndTime =
                TimeUtils.convertToStartEnd(dates[1] ?: "", false)

            // The new range reloads from the first page.
            getData()
        })
    }

    companion object {
        /**
         * Used by callers to create the fragment for navigation.
         */
        fun newInstance() = PullNewListFragment()
    }
}
