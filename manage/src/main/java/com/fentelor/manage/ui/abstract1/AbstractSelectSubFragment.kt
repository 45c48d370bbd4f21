/*
 * Shows the merchant hierarchy as a lazily loaded tree in a side drawer, lets the user pick one or
 * several nodes, and writes the pick into a text view. lazyInitView binds the common views,
 * registers LiveData observers on the view model, then builds a single top node from UserModel and
 * asks the subclass's getAllSubList for its children. Each list posted to mGetAllSubListLD becomes
 * child nodes under the node held in mParentTreeNodeLD, and that node is then marked loaded.
 * Clicking an unloaded node issues another request, and the confirm and reset buttons push a
 * selection through selectSub and close the drawer.
 */
package com.fentelor.manage.ui.abstract1

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import cn.cyvivo.mvvm.net.NetError
import com.fentelor.manage.R
import com.fentelor.manage.adapter.tree.BusinessNodeViewFactory
import com.fentelor.manage.base.BaseVMFragment
import com.fentelor.manage.model.UserModel
import com.fentelor.manage.model.bean.GetAllSubListResponseBean
import com.fentelor.manage.model.bean.SelectSubBean
import com.fentelor.manage.vm.CommonVM
import me.cyvivo.treeview.TreeNode
import me.cyvivo.treeview.TreeView

abstract class AbstractSelectSubFragment<T : ViewDataBinding> : BaseVMFragment<T>() {
    
    /**
     * Assigned in lazyInitView just before buildTree, so touching it earlier throws.
     */
    private lateinit var root: TreeNode<SelectSubBean>
    /**
     * Null until buildTree runs, and selectSub does nothing while it is null.
     */
    private var treeView: TreeView? = null

    private var viewModel: CommonVM? = null
    override fun getViewModel(): CommonVM? = viewModel

    /**
     * Copied into the TreeView once, in buildTree, so it must be set before lazyInitView;
     * selectSub reads the tree's copy, not this field.
     */
    @set:JvmName("mIsSingleSelectedSet") var mIsSingleSelected: Boolean = true
    /**
     * The property setter is renamed on the JVM because it would otherwise clash with this
     * function's identical setMIsSingleSelected(boolean) signature.
     */
    fun setMIsSingleSelected(single: Boolean) { mIsSingleSelected = single } // the screens set it by the setter call

    var mBtnConfirm: Button? = null
    var mBtnReset: Button? = null

    var mRlTree: RelativeLayout? = null

    var mSelectSubLayout: ConstraintLayout? = null
    var mDrawerLayout: DrawerLayout? = null
    var mTvSubMch: TextView? = null

    /**
     * Passes every click to clickNode, then fetches children only for nodes whose isLoad flag the
     * observer has not yet set; a missing id is sent as an empty string.
     */
    private val mClickNodeCallback = object : BusinessNodeViewFactory.ClickNodeCallback {
        override fun clickNodeCallback(treeNode: TreeNode<*>) {
            clickNode(treeNode as TreeNode<SelectSubBean>)

            if (!treeNode.isLoad) {
                val bean = treeNode.value as SelectSubBean
                // Nodes built from mchType -1 entries ask for sub-merchant type 3, and all others
                // send no type.
                getAllSubList(bean.id ?: "", subMchType = if (bean.type == -1) 3 else null, treeNode, true)
            }

        }
    }

    private val mSelectNodeCallback = object : BusinessNodeViewFactory.SelectNodeCallback {
        override fun selectNodeCallback(treeNode: TreeNode<*>, select: Boolean) {
            selectNode(treeNode as TreeNode<SelectSubBean>, select)
        }
    }

    /**
     * In multi-select mode the whole list is stored and the names are joined with the default ", "
     * separator, so A and B show as "A, B" and an empty or null list clears the text. In
     * single-select mode only the first element is kept, an empty list leaves the previous
     * mSelectSub in place, and a null name shows the all_sub string.
     */
    open fun selectSub(list: List<SelectSubBean>?) {
        if (treeView != null && treeView?.mIsSingleSelected?.not() == true) {
            mSelectSubList = list
            if (list?.isNotEmpty() == true) {
                mTvSubMch?.text = list.map { it.name }.joinToString { it.toString() }
            } else {
                mTvSubMch?.text = ""
            }
        } else if (treeView != null && treeView?.mIsSingleSelected == true) {
            if (list?.isNotEmpty() == true) {
                mSelectSub = list[0]
            }
            if (mSelectSub?.name != null) {
                mTvSubMch?.text = mSelectSub?.name
            } else {
                mTvSubMch?.text = getString(R.string.all_sub)
            }
        }

    }

    /**
     * Written only in single-select mode; the field is exposed directly and getMSelectSub supplies
     * a getter alongside it.
     */
    @JvmField var mSelectSub: SelectSubBean? = null
    fun getMSelectSub() = mSelectSub
    /**
     * Written only in multi-select mode.
     */
    var mSelectSubList: List<SelectSubBean>? = null

    /**
     * Does nothing unless both the drawer and its content layout were found in the view.
     */
    protected fun openDrawer() {
        if (mSelectSubLayout != null && mDrawerLayout != null) {
            mDrawerLayout?.openDrawer(mSelectSubLayout as View)
        }
    }

    private fun closeDrawer() {
        if (mSelectSubLayout != null && mDrawerLayout != null) {
            mDrawerLayout?.closeDrawer(mSelectSubLayout as View)
        }
    }

    /**
     * Views are bound before findByView so subclasses can use them, and observers are registered
     * before buildTree sends the first request.
     */
    override fun lazyInitView(view: View) {
        setSwipeBackEnable(false)
        super.lazyInitView(view)

        mBtnConfirm = view.findViewById(R.id.btn_confirm)
        mBtnReset = view.findViewById(R.id.btn_reset)
        mRlTree = view.findViewById(R.id.rl_tree)
        mDrawerLayout = view.findViewById(R.id.drawerLayout)
        mSelectSubLayout = view.findViewById(R.id.frm_select_sub_mch)
        mTvSubMch = view.findViewById(R.id.tv_sub_mch)

        findByView(view)
        observeData()

        root = TreeNode.root()
        buildTree()

        mBtnConfirm?.setOnClickListener {
            // Copies name, id, type and mchLocator of each node returned by the tree into new
            // beans before handing them to selectSub.
            selectSub(treeView?.getSelectedParentNodes()?.
                    map { SelectSubBean((it.value as SelectSubBean).name, (it.value as SelectSubBean).id, (it.value as SelectSubBean).type, (it.value as SelectSubBean).mchLocator) })
            closeDrawer()
        }
        

        mBtnReset?.setOnClickListener {
            // Resets to the logged-in merchant with type fixed at 1, regardless of the actual
            // merchant type.
            selectSub(listOf(SelectSubBean(UserModel.getUserBean()?.name, UserModel.getMchBean()?.mchId, 1, UserModel.getMchBean()?.mchLocator)))
            closeDrawer()
        }

        mTvSubMch?.setOnClickListener {
            openDrawer()
        }
    }

    /**
     * Hook for subclasses to bind their own views; runs after the shared views are bound and
     * before observers are registered.
     */
    open fun findByView(view: View) {

    }

    /**
     * True from buildTree until the first response that attaches children, so only that parent
     * gets expanded automatically.
     */
    private var mIsFirstRoot = false

    @Suppress("UNCHECKED_CAST")
    private fun buildTree() {

        //根节点
        var firstNode = when (UserModel.getMchBean()?.mchType) {
            1 -> {
                TreeNode(SelectSubBean(UserModel.getUserBean()?.name, UserModel.getMchBean()?.mchId, UserModel.getMchBean()?.mchType))
            }
            2 -> {
                TreeNode(SelectSubBean(UserModel.getUserBean()?.name, UserModel.getMchBean()?.mchId, UserModel.getMchBean()?.mchType))
            }
            3 -> {
                TreeNode(SelectSubBean(UserModel.getPosBean()?.posName, UserModel.getPosBean()?.posId, UserModel.getMchBean()?.mchType))
            }
            else -> {
                TreeNode(SelectSubBean(UserModel.getUserBean()?.name, UserModel.getMchBean()?.mchId, UserModel.getMchBean()?.mchType))
            }
        }

        (firstNode.value as SelectSubBean).mchLocator = UserModel.getMchBean()?.mchLocator
        (firstNode.value as SelectSubBean).type = UserModel.getMchBean()?.mchType

        // Top node level is 1, so its children get parent depth 0 in the high bits.
        firstNode.level = 1

        root.addChild(
                firstNode
        )

        mIsFirstRoot = true

        // Throws if the fragment is not attached to an activity.
        treeView = TreeView(root, activity!!, BusinessNodeViewFactory(mSelectNodeCallback, mClickNodeCallback))
        treeView!!.mIsSingleSelected = mIsSingleSelected
        // This local shadows the field and holds the tree's Android View.
        val treeView = treeView?.view
        treeView?.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        mRlTree?.addView(treeView)

        // First request, for the top node's children, with no sub-merchant type.
        getAllSubList((firstNode.value as SelectSubBean).id ?: "", null, firstNode, true)
    }

    protected open fun observeData() {
        getViewModel()?.mFailStringLD?.observe(this, Observer {
            showToast(it)
        })

        getViewModel()?.mSuccessStringLD?.observe(this, Observer {
            showToast(it)
        })

        getViewModel()?.mErrorLD?.observe(this, Observer<NetError> {
        })
        
        // Null lists are ignored; the parent is read when the list is delivered, so it has to be
        // the node the list was requested for.
        getViewModel()?.mGetAllSubListLD?.observe(this, Observer { list ->
            if (list != null) {

                val parentTreeNode = getViewModel()?.mParentTreeNodeLD?.value
               
                val subTreeNodeList = arrayListOf<TreeNode<SelectSubBean>>()

                // Type 1 and -1 entries get base level 2, types 2 and 3 get base level 3, type 3
                // uses POS name and id, and any other type yields no node.
                list.forEach { it ->
                    val mTreeNode = when (it.mchType) {
                        1 -> {
                            TreeNode(
                                    SelectSubBean(
                                            it.mchName,
                                            it.mchId,
                                            it.mchType
                                    )
                            ).apply { level = 2 }
                        }

                        2 -> {
                            TreeNode(
                                    SelectSubBean(
                                            it.mchName,
                                            it.mchId,
                                            it.mchType
                                    )
                            ).apply { level = 3 }
                        }

                        3 -> {
                            TreeNode(
                                    SelectSubBean(
                                            it.posName,
                                            it.posId,
                                            it.mchType
                                    )
                            ).apply { level = 3 }
                        }

                        -1 -> {
                            TreeNode(
                                    SelectSubBean(
                                            "全部直营商户",
                                            it.mchId,
                                            -1
                                    )
                            ).apply { level = 2 }
                        }

                        else -> {
                            null
                        }
                    }

                    // parent depth + 1 goes into the high 16 bits, the node's own level stays in the low bits
                    val level = if (parentTreeNode != null) {
                        (((parentTreeNode.level shr 16) + 1) shl 16) or (mTreeNode?.level ?: 0)
                    } else {
                        // Without a parent the level is 0 and the base level is dropped.
                        0
                    }
                    // Example: under the top node (level 1, high bits 0) a type 1 child gets (0+1)
                    // shl 16 or 2 = 65538, and its type 2 child gets (1+1) shl 16 or 3 = 131075.
                    mTreeNode?.level = level
                    // A new child starts selected only if its parent is selected.
                    mTreeNode?.selectedState = parentTreeNode?.selectedState == true

                    val schoolMark = it
                    mTreeNode?.value?.mchLocator = schoolMark.mchLocator

                    if (mTreeNode != null) {
                        // Lets subclasses adjust each child before it is attached.
                        selectNode(mTreeNode)
                    }

                    if (mTreeNode != null) {
                        subTreeNodeList.add(mTreeNode)
                    }
                }

                // Children are attached only once per parent, and on the first load the parent is
                // expanded so the top node's children show.
                if (parentTreeNode != null && !parentTreeNode.isLoad) {
                    treeView?.addNodes(parentTreeNode, subTreeNodeList)
                    if (mIsFirstRoot) {
                        treeView?.toggleNode(parentTreeNode)
                        mIsFirstRoot = false
                    }
                }

                // Set even when nodes were not attached; getSubListCb still gets the raw list
                // every time.
                parentTreeNode?.isLoad = true
                getSubListCb(list, parentTreeNode)

            }
           
        })
    }

    /**
     * Subclasses fetch the children of parentTreeNode; results must arrive through
     * mGetAllSubListLD, with the parent in mParentTreeNodeLD.
     */
    abstract fun getAllSubList(subMchId: String, subMchType: Int? = null, parentTreeNode: TreeNode<*>, isSkipLevel: Boolean? = null)

    open fun getSubListCb(list: List<GetAllSubListResponseBean>, parentTreeNode: TreeNode<*>?) {

    }

    /**
     * Called for each child node built from a response, before it is attached.
     */
    open fun selectNode(node: TreeNode<SelectSubBean>) {

    }

    /**
     * Called from the tree's select callback with the new selected state.
     */
    open fun selectNode(node: TreeNode<SelectSubBean>, select: Boolean) {

    }

    /**
     * Called on every node click, before the load check.
     */
    open fun clickNode(node: TreeNode<SelectSubBean>) {

    }
    
    
}
