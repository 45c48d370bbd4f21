/*
 * Builds a single-selection tree view whose one top-level node stands for the current merchant or
 * POS, taken from UserModel, and passes node clicks to a registered listener. initMenu must run
 * before getTreeView, because mTreeView is lateinit. The listener can be set before or after
 * initMenu, since the click callback reads the field only when a click happens.
 */
package com.fentelor.manage.utils.subordinator

import android.content.Context
import android.view.ViewGroup
import com.fentelor.manage.adapter.tree.BusinessNodeViewFactory
import com.fentelor.manage.model.UserModel
import com.fentelor.manage.model.bean.SelectSubBean
import me.cyvivo.treeview.TreeNode
import me.cyvivo.treeview.TreeView
import me.cyvivo.treeview.base.BaseNodeViewFactory

class SuborinatorMenuManager {
    private lateinit var mTreeView: TreeView
    private var mIsFirstRoot = false
    private var mOnSubordinatorChoosedListener: OnSubordinatorChoosedListener? = null
    //初始化
    fun initMenu(context: Context) {
        // An mchType of 3 labels the node with the POS name and id. Types 1, 2 and any other
        // value, null included, use the user name and merchant id, and a missing id becomes an
        // empty id.
        val parentNode: TreeNode<*> = when (UserModel.mchBean?.mchType) {
            1,2 -> TreeNode(SelectSubBean(UserModel.userBean?.name, UserModel.mchBean?.mchId?:"", UserModel.mchBean?.mchType))
            3   -> TreeNode(SelectSubBean(UserModel.posBean?.posName, UserModel.posBean?.posId?:"", UserModel.mchBean?.mchType))
            else -> TreeNode(SelectSubBean(UserModel.userBean?.name, UserModel.mchBean?.mchId?:"", UserModel.mchBean?.mchType))
        }
        // The node sits one level under the root that TreeNode.root creates.
        parentNode.level = 1
        val root = TreeNode.root<Any>()
        root.addChild(parentNode)
        mIsFirstRoot = true




        val factory: BaseNodeViewFactory
                = BusinessNodeViewFactory(null, object : BusinessNodeViewFactory.ClickNodeCallback {
            override fun clickNodeCallback(treeNode: TreeNode<*>) {
                // While no listener is set, clicks are ignored.
                mOnSubordinatorChoosedListener?.onSubordinatorChoosed(treeNode)
            }
        })
        mTreeView = TreeView(root, context, factory)
        mTreeView.mIsSingleSelected = true
        mTreeView.view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    fun getTreeView() = mTreeView

    fun setOnSubordinatorChoosedListener(listener: OnSubordinatorChoosedListener?) {
        mOnSubordinatorChoosedListener = listener
    }

    interface OnSubordinatorChoosedListener {
        fun onSubordinatorChoosed(item: TreeNode<*>)
    }
}
