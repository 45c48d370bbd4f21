/*
 * Lets the user create or edit a price template for one sub-merchant. SPU and SKU pricing is shown
 * in a tree, and the SKU profits are sent back through AgentPriceVM. On start it sets the title
 * from the operation type, requests template detail when editing, builds an empty tree, observes
 * the view-model results and subscribes to bus events. A SEND_SELECT_SUB_MCH event sets mMchId and
 * loads that merchant's price config. Both the config and the template detail replace mData and
 * fill the tree. Saving checks the inputs, flattens mData's SKUs into a request, and pops the
 * fragment on success.
 */
package com.fentelor.manage.ui.agent

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import cn.cyvivo.mvvm.event.BusProvider
import cn.cyvivo.mvvm.extensions.addTo

import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.adapter.agent.AgentPriceNodeFactory
import com.fentelor.manage.base.BaseVMFragment
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.constants.EventKey
import com.fentelor.manage.databinding.FragmentAgentWholeSalePriceBinding
import com.fentelor.manage.model.EventMessage
import com.fentelor.manage.model.UserModel
import com.fentelor.manage.model.bean.PriceTemplateRequest
import com.fentelor.manage.model.bean.SkuBaseInfo
import com.fentelor.manage.model.bean.SkuPrice
import com.fentelor.manage.model.bean.SpuBaseInfo
import com.fentelor.manage.model.bean.SpuPriceResponseBean
import com.fentelor.manage.model.bean.SubMchResponse
import com.fentelor.manage.view.TextImageView
import com.fentelor.manage.vm.agent.AgentPriceVM

import me.cyvivo.treeview.TreeNode
import me.cyvivo.treeview.TreeView
import me.cyvivo.treeview.base.ClickNodeCallback

class PriceTemplateFragment : BaseVMFragment<FragmentAgentWholeSalePriceBinding>() {
    /**
     * Current sub-merchant selection, handed to the picker when it opens; only its first entry is
     * read.
     */
    var mSelectedSubMchList: MutableList<SubMchResponse>? = null
    /**
     * Null when creating; sent as the template id on save, and used to load detail only in edit
     * mode.
     */
    private var mTemplateId: Int? = null
    /**
     * Comes from a bus event or from template detail; if still null on save, an empty string is
     * sent instead.
     */
    private var mMchId: String? = null
    /**
     * SPU rows last loaded; setPrice reads profit, openFlag and isRemove straight from these
     * beans.
     */
    private var mData: List<SpuPriceResponseBean> = emptyList()
    /**
     * Set in buildTree; both data observers load into it, so buildTree must run before any result
     * arrives.
     */
    private lateinit var root: TreeNode<SpuPriceResponseBean>
    private var treeView: TreeView? = null
    private var mIsFirstRoot = false
    /**
     * Only compared in buildTree; with TYPE_MCH the node factory gets isPartner = false.
     */
    private var mBusinessType = Constants.TYPE_MCH
    /**
     * newInstance overwrites this; its default is TYPE_CREATE.
     */
    private var mOperationType = Constants.TYPE_VIEW
    /**
     * requireView throws when no view exists, so every lookup below is valid only while the view
     * is alive.
     */
    private val rootView: View get() = requireView()

    companion object {
        fun newInstance(
            templateId: Int? = null,
            operationType: Int = Constants.TYPE_CREATE
        ): PriceTemplateFragment {
            val fragment = PriceTemplateFragment()
            fragment.mTemplateId = templateId
            fragment.mOperationType = operationType
            return fragment
        }
    }

    override fun getViewModel(): AgentPriceVM =
        ViewModelProvider(this).get(AgentPriceVM::class.java)

    override fun getLayoutId(): Int = R.layout.fragment_agent_price_template

    override fun getBindingViewModel(): Int = BR.viewModel

    override fun getBindingFragment(): Int = BR.fragment

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        //返回
        rootView.findViewById<Toolbar>(R.id.toolBar).setNavigationOnClickListener { close() }

        // Any other operation type keeps the layout's title and loads nothing.
        if (mOperationType == Constants.TYPE_CREATE) {
            rootView.findViewById<TextView>(R.id.title).text =
                getString(R.string.create_price_template)
        } else if (mOperationType == Constants.TYPE_EDIT) {
            rootView.findViewById<TextView>(R.id.title).text =
                getString(R.string.modify_price_template)
            // In edit mode with a null template id, no detail is requested and the form stays
            // empty.
            mTemplateId?.let { viewModel.getPriceTemplateDetail(it) }
        }
        rootView.findViewById<Button>(R.id.btn_save).text = getString(R.string.btn_save)
        rootView.findViewById<Button>(R.id.btn_save).setOnClickListener { setPrice() }

        rootView.findViewById<TextImageView>(R.id.tv_agent_name_value).setOnClickListener {
            start(SelectSubAgentFragment.newInstance(true, mSelectedSubMchList))
        }
        // Must precede observeData so that root is initialised before an observer calls
        // loadDataToTree.
        buildTree()

        observeData()
        registerEventBus()
    }

    private fun registerEventBus() {
        // The !! throws if the bus is null; the subscription is added to the view model's
        // composite disposable.
        BusProvider.getBus()?.toFlowable(
            EventMessage::class.java
        )!!.subscribe {
            when (it.tag) {

                EventKey.SEND_SELECT_SUB_MCH -> {
                    // Unchecked cast; only element 0 is used. For [A, B], A's name is shown and
                    // A's mchId loads the config.
                    mSelectedSubMchList = it.eventContent as MutableList<SubMchResponse>
                    if (mSelectedSubMchList != null) {
                        rootView.findViewById<TextImageView>(R.id.tv_agent_name_value).text =
                            mSelectedSubMchList!![0].mchName
                        mMchId = mSelectedSubMchList!![0].mchId
                        viewModel.getPriceConfig(mMchId)
                    }
                }
            }
        }.addTo(viewModel.compositeDisposable)
    }

    /**
     * Checks run in order (template name, bound sub-merchant, then each SKU), and the first
     * failure shows a toast and stops.
     */
    private fun setPrice() {
        val mSkuList = mutableListOf<SkuPrice>()
        // 校验输入
        if (rootView.findViewById<EditText>(R.id.edit_template_name).text.toString()
                .isEmpty()
        ) {
            showToast("请输入模板名称")
            return
        }
        if (rootView.findViewById<TextImageView>(R.id.tv_agent_name_value).text.toString()
                .isEmpty()
        ) {
            showToast("请绑定下级")
            return
        }

        if (mData.isNotEmpty()) {
            mData.forEach { first ->
                if (first.skuList.isNotEmpty()) {
                    first.skuList.forEach { second ->
                        if (second.openFlag == 1 && second.profit == null) {
                            showToast("请设置商品${second.skuId}的利润 ")
                            return
                        }
                        mSkuList.add(
                            SkuPrice(
                                isRemove = second.isRemove,
                                skuId = second.skuId,
                                profit = second.profit,
                                openFlag = second.openFlag
                            )
                        )
                    }
                }
            }
        }
        // mOperationType lets the view model tell a create from an edit; mTemplateId is null on
        // create.
        viewModel.addModePriceTemplate(
            PriceTemplateRequest(
                mTemplateId,
                UserModel.mchBean?.mchId,
                mSkuList,
                mMchId ?: "",
                rootView.findViewById<EditText>(R.id.edit_template_name).text.toString()
            ), mOperationType
        )
    }

    /**
     * Node clicks are accepted but have no effect.
     */
    private val mClickNodeCallbackAgent = object : ClickNodeCallback {
        override fun clickNodeCallback(treeNode: TreeNode<*>) {
        }
    }

    /**
     * activity!! and context!! require the fragment to be attached when this runs.
     */
    private fun buildTree() {
        root = TreeNode.root()
        mIsFirstRoot = true
        treeView = TreeView(
            root,
            activity!!,
            AgentPriceNodeFactory(
                mContext = context!!,
                isPartner = mBusinessType == Constants.TYPE_PARTNER,
                clickNodeCallback = mClickNodeCallbackAgent
            )
        )
        // Single selection, with level-1 (SPU) rows pinned while scrolling.
        treeView!!.isMIsSingleSelected = true
        treeView?.mPinnedLevelList = listOf(1)
        val view = treeView!!.view
        val flp = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        view.layoutParams = flp
        rootView.findViewById<RelativeLayout>(R.id.container).addView(view)
    }

    // Level 1 holds SPU nodes, level 3 holds SKU nodes.
    private fun loadDataToTree(nodeParent: TreeNode<*>, level: Int, data: List<*>?) {
        // Null data leaves the parent untouched and not marked loaded; a level other than 1 or 3
        // sets an empty child list.
        data?.let {
            val temp = mutableListOf<TreeNode<*>>()
            when (level) {

                1 -> {
                    (data as List<SpuBaseInfo<*>>).forEach { v ->
                        val node = TreeNode(v)
                        node.level = level
                        temp.add(node)
                    }
                }

                3 -> {
                    (data as List<SkuBaseInfo>).forEach { v ->
                        val node = TreeNode(v)
                        node.level = level
                        temp.add(node)
                    }
                }
            }
            // Children are set before the parent is expanded, then the parent is flagged as
            // loaded.
            treeView?.setNodes(nodeParent, temp)
            treeView?.expandNode(nodeParent)
            nodeParent.isLoad = true
        }
    }

    private fun observeData() {
        val mShowToastLD = Observer<String> { showToast(it) }
        viewModel.mFailStringLD.observe(this, mShowToastLD)
        viewModel.mSuccessStringLD.observe(this, mShowToastLD)
        // Error events are observed but ignored here.
        viewModel.mErrorLD.observe(this, Observer {
        })

        // Example: a config with 2 SPUs of 3 SKUs each gives 2 level-1 nodes, each expanded with 3
        // level-3 children.
        viewModel.mGetPriceConfigSuccessLD.observe(this, Observer {
            mData = it
            loadDataToTree(root, 1, it)
            // Runs after the level-1 load, so it iterates the SPU nodes just added and casts each
            // value to read its skuList.
            treeView?.allNodes?.forEach {
                @Suppress("UNCHECKED_CAST")
                loadDataToTree(
                    it,
                    3,
                    (it.value as SpuBaseInfo<SkuBaseInfo>).skuList
                )
            }

        })

        // Both success paths show a toast and pop back to the previous fragment.
        viewModel.mSetPriceConfigSuccessLD.observe(this, Observer {
            showToast(getString(R.string.txt_mod_success))
            pop()
        })

        viewModel.mAddModePriceTemplateLD.observe(this, Observer {
            showToast(getString(R.string.txt_operate_success))
            pop()
        })

        // Besides the tree, this fills the merchant id, the displayed name and the template name,
        // so saving without re-picking keeps the same sub-merchant.
        viewModel.mGetPriceTemplateDetailLD.observe(this, Observer { it ->
            mData = it.priceConfigList
            loadDataToTree(root, 1, it.priceConfigList)
            treeView?.allNodes?.forEach {
                @Suppress("UNCHECKED_CAST")
                loadDataToTree(
                    it,
                    3,
                    (it.value as SpuBaseInfo<SkuBaseInfo>).skuList
                )
            }

            // Overrides any mMchId set earlier by a bus event.
            mMchId = it.mchPriceTemplateVo.subMchId

            rootView.findViewById<TextImageView>(R.id.tv_agent_name_value).text =
                it.mchPriceTemplateVo.subMchName
            rootView.findViewById<EditText>(R.id.edit_template_name)
                .setText(it.mchPriceTemplateVo.templateName)

        })


    }
}
