/*
 * Creates or edits a commission rule made of a time window (or unlimited time), a store scope
 * (only self, or stores picked in the inherited sub-merchant tree) and a list of commodities with
 * prices. When newInstance gets a CommissionDetailResp, initData fills the form from it and builds
 * a tree of the saved regions' locators. As the sub-merchant tree loads, getSubListCb walks that
 * tree to load the branches that lead to saved regions, and selectNode marks the matching nodes.
 * The first manual node click stops this automatic restoring. save validates the form, turns the
 * selection into Region entries serialized as JSON, and sends the request; the observer in
 * observeData closes the page on success.
 */
package com.fentelor.manage.ui.salesassistant

import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.cyvivo.mvvm.event.BusProvider
import cn.cyvivo.mvvm.utils.JsonUtil

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.adapter.salesassistant.AddCommissionCommodityAdapter
import com.fentelor.manage.adapter.salesassistant.CommissionDetailCommodityAdapter
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.constants.EventKey
import com.fentelor.manage.databinding.FragmentAddCommissionBinding
import com.fentelor.manage.model.EventMessage
import com.fentelor.manage.model.UserModel
import com.fentelor.manage.model.bean.AddModCommissionReq
import com.fentelor.manage.model.bean.CommissionDetailResp
import com.fentelor.manage.model.bean.CommissionSpu
import com.fentelor.manage.model.bean.GetAllSubListResponseBean
import com.fentelor.manage.model.bean.Region
import com.fentelor.manage.model.bean.SelectSubBean
import com.fentelor.manage.model.bean.SpuDetail
import com.fentelor.manage.ui.abstract1.AbstractSelectSubFragment
import com.fentelor.manage.utils.TimeUtils
import com.fentelor.manage.utils.calendar.CalendarFragment
import com.fentelor.manage.view.TextImageView
import com.fentelor.manage.vm.salesassistant.SalesAssistantVM

import me.cyvivo.treeview.TreeNode

/**
 * Builds on the select-sub base class, which supplies mSelectSubList, mTvSubMch and the drawer
 * tree used below.
 */
class AddModCommissionFragment : AbstractSelectSubFragment<FragmentAddCommissionBinding>() {

    private var mAdapter: AddCommissionCommodityAdapter? = null
    private var mAdapterPreview: CommissionDetailCommodityAdapter? = null
    /**
     * Set only through newInstance; non-null means edit mode, null means add mode.
     */
    private var mBean: CommissionDetailResp? = null
    /**
     * Commodity rows shown in the preview and sent by save; they come from mBean.spuList in edit
     * mode or from the view model's list in add mode.
     */
    private var mData: List<CommissionSpu> = ArrayList()
    /**
     * This and mCommissionEndTime stay null until a range is picked or loaded; save rejects a
     * limited time range while either is null.
     */
    private var mCommissionStartTime: String? = null
    private var mCommissionEndTime: String? = null
    /**
     * Saved regions not yet matched to a tree node; selectNode removes each one it matches, so
     * each saved region marks at most one node.
     */
    private var mSourceSubListToDisplay: List<Region> = ArrayList()
    /**
     * Full saved region list, kept as the region sent by save when nothing new is selected.
     */
    private var mSourceSubList: MutableList<Region> = mutableListOf()
    /**
     * Root, value 0, of a tree whose paths are the saved regions' locator segments with the first
     * segment dropped.
     */
    private var mSourceSubLocatorTreeNode: TreeNode<Int> = TreeNode(0)
    /**
     * Text of the chosen range, restored into the time field when unlimited-time is unchecked.
     */
    private var mSelectTime: String? = null
    /**
     * Becomes true on the first clickNode and is never reset here; after that, selectNode and
     * getSubListCb stop restoring saved regions.
     */
    private var mIsManualClick = false

    override fun getBindingViewModel(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_add_commission
    }

    override fun getViewModel(): SalesAssistantVM {
        return ViewModelProvider(this).get(SalesAssistantVM::class.java)
    }

    /**
     * isSkipLevel is ignored; the loaded children come back through getSubListCb.
     */
    override fun getAllSubList(
        subMchId: String,
        subMchType: Int?,
        parentTreeNode: TreeNode<*>,
        isSkipLevel: Boolean?
    ) {
        viewModel.getAllSubList(subMchId, subMchType, parentTreeNode)
    }

    override fun findByView(view: View) {
        mDrawerLayout = view.findViewById(R.id.layout_drawer)
        mSelectSubLayout = view.findViewById(R.id.layout_select_sub)
        mTvSubMch = view.findViewById(R.id.tv_select_sub)
    }

    override fun lazyInitView(view: View) {
        // Multi-select is switched on before the base setup runs.
        setMIsSingleSelected(false)
        super.lazyInitView(view)
        requireView().findViewById<Toolbar>(R.id.toolBar).setNavigationOnClickListener { close() }
        mAdapter = AddCommissionCommodityAdapter(context!!)
        mAdapterPreview = CommissionDetailCommodityAdapter(context!!)
        // Retailer admins are locked to only-me: the checkbox is pre-checked and the store picking
        // controls are hidden.
        if (UserModel.getRoleType() == Constants.ROLE_RETAILER_ADMIN) {
            requireView().findViewById<CheckBox>(R.id.check_only_me).isChecked = true
            requireView().findViewById<TextView>(R.id.tv_customize_store).visibility = View.GONE
            requireView().findViewById<TextImageView>(R.id.tv_select_sub).visibility = View.GONE
        }
        // Checking only clears the displayed text; mCommissionStartTime and mCommissionEndTime are
        // kept, so save still sends them with timeType 0.
        requireView().findViewById<CheckBox>(R.id.check_unlimited_time)
            .setOnCheckedChangeListener { _: CompoundButton?, b: Boolean ->
                if (b) {
                    requireView().findViewById<TextImageView>(R.id.tv_customize_time_value).text = ""
                } else {
                    requireView().findViewById<TextImageView>(R.id.tv_customize_time_value).text = mSelectTime
                }
            }
        // On uncheck, shows the current selection's names joined with ", ", or the saved
        // regionText when nothing has been selected in this session.
        requireView().findViewById<CheckBox>(R.id.check_only_me)
            .setOnCheckedChangeListener { _: CompoundButton?, b: Boolean ->
                if (b) {
                    mTvSubMch?.text = ""
                } else {
                    mTvSubMch?.text =
                        if (mSelectSubList != null) mSelectSubList!!.joinToString { item -> item.name.toString() } else mBean?.regionText
                }
            }
        requireView().findViewById<TextImageView>(R.id.tv_customize_time_value).setOnClickListener {
            showCalendar()
        }
        requireView().findViewById<Button>(R.id.btn_save).setOnClickListener {
            save()
        }
        requireView().findViewById<Button>(R.id.btn_preview).setOnClickListener {
            showPreview()
        }
        initRecyclerView()
    }

    /**
     * Refills the preview from the current form state on every open, so it reflects edits made
     * since the last preview.
     */
    private fun showPreview() {
        requireView().findViewById<ConstraintLayout>(R.id.lyt_preview_content).findViewById<TextView>(R.id.tv_close)?.setOnClickListener {
            closePreview()
        }
        // The unlimited-time label wins; otherwise "start-end" is shown only when both times are
        // set, and empty text otherwise.
        requireView().findViewById<ConstraintLayout>(R.id.lyt_preview_content).findViewById<TextView>(R.id.tv_comission_time)?.text =
            if (requireView().findViewById<CheckBox>(R.id.check_unlimited_time).isChecked) {
                "不限时间"
            } else if (mCommissionStartTime != null && mCommissionEndTime != null) {
                "$mCommissionStartTime-$mCommissionEndTime"
            } else {
                ""
            }
        requireView().findViewById<ConstraintLayout>(R.id.lyt_preview_content).findViewById<TextView>(R.id.tv_mch)?.text =
            if (requireView().findViewById<CheckBox>(R.id.check_only_me).isChecked) {
                "仅限自己"
            } else {
                mTvSubMch?.text
            }
        mAdapterPreview?.setData(mData)
        requireView().findViewById<ConstraintLayout>(R.id.lyt_preview).startAnimation(
            AnimationUtils.loadAnimation(
                context,
                R.anim.scan_info_enter
            )
        )
        requireView().findViewById<ConstraintLayout>(R.id.lyt_preview).visibility = View.VISIBLE
    }

    private fun closePreview() {
        requireView().findViewById<ConstraintLayout>(R.id.lyt_preview).startAnimation(
            AnimationUtils.loadAnimation(
                context,
                R.anim.scan_info_exit
            )
        )
        requireView().findViewById<ConstraintLayout>(R.id.lyt_preview).visibility = View.GONE
    }

    /**
     * Both lists have vertical scrolling and nested scrolling turned off, so the lists don't
     * scroll on their own.
     */
    private fun initRecyclerView() {
        requireView().findViewById<RecyclerView>(R.id.rv_product_info)?.apply {
            layoutManager = object : LinearLayoutManager(this@AddModCommissionFragment.context) {
                override fun canScrollVertically() = false
            }
            isNestedScrollingEnabled = false
            setHasFixedSize(true)
            isFocusable = false
            adapter = mAdapter
        }
        requireView().findViewById<RecyclerView>(R.id.rv_product_info_preview).apply {
            layoutManager = object : LinearLayoutManager(this.context) {
                override fun canScrollVertically() = false
            }
            isNestedScrollingEnabled = false
            setHasFixedSize(true)
            isFocusable = false
            adapter = mAdapterPreview
        }
    }

    /**
     * The callback's null strings become empty before conversion. Unchecking unlimited-time fires
     * its listener, which writes the old mSelectTime; the assignment after it then shows the new
     * range.
     */
    fun showCalendar() {
        start(CalendarFragment.newInstance { strings ->
            mCommissionStartTime = TimeUtils.convertToStartEnd(strings[0] ?: "", true)
            mCommissionEndTime = TimeUtils.convertToStartEnd(strings[1] ?: "", false)
            requireView().findViewById<CheckBox>(R.id.check_unlimited_time).isChecked = false
            mSelectTime = "${strings[0]}-${strings[1]}"
            requireView().findViewById<TextImageView>(R.id.tv_customize_time_value)?.text = mSelectTime
        })
    }

    override fun initData(savedInstanceState: Bundle?) {
        if (mBean != null) {
            requireView().findViewById<TextView>(R.id.title).text = getString(R.string.mod_commission)
            // timeType 0 means unlimited and 1 a fixed range; any other value leaves the checkbox
            // as lazyInitView set it. Missing timestamps fall back to 0.
            if (mBean?.salesRewardModel?.timeType == 0) {
                requireView().findViewById<CheckBox>(R.id.check_unlimited_time).isChecked = true
            } else if (mBean?.salesRewardModel?.timeType == 1) {
                requireView().findViewById<CheckBox>(R.id.check_unlimited_time).isChecked = false
                mCommissionStartTime =
                    TimeUtils.convertToStartEnd(
                        TimeUtils.formatDateYMDChinese(
                            mBean?.salesRewardModel?.startTime ?: 0
                        ), true
                    )
                mCommissionEndTime = TimeUtils.convertToStartEnd(
                    TimeUtils.formatDateYMDChinese(
                        mBean?.salesRewardModel?.endTime ?: 0
                    ), false
                )
                mSelectTime = "${
                    TimeUtils.formatData(mBean?.salesRewardModel?.startTime ?: 0)
                }-${
                    TimeUtils.formatData(mBean?.salesRewardModel?.endTime ?: 0)
                }"
                requireView().findViewById<TextImageView>(R.id.tv_customize_time_value)?.text = mSelectTime
            }
            // regionType 0 means only-me; 1 means the regions are stored as a JSON string and
            // restored into both lists.
            if (mBean?.salesRewardModel?.regionType == 0) {
                requireView().findViewById<CheckBox>(R.id.check_only_me).isChecked = true
            } else if (mBean?.salesRewardModel?.regionType == 1) {
                requireView().findViewById<CheckBox>(R.id.check_only_me).isChecked = false
                mTvSubMch?.text = mBean?.regionText
                mSourceSubListToDisplay = Gson().fromJson(
                    mBean?.salesRewardModel?.region,
                    object : TypeToken<List<Region?>?>() {}.type
                )
                mSourceSubList.addAll(mSourceSubListToDisplay)
                // Build a tree of the saved regions' locator segments (first segment skipped)
                for (region in mSourceSubList) {
                    // Example: locator "1.3.7" splits into ["1","3","7"], and dropping the first
                    // segment gives the path 3 then 7. Empty segments are skipped, and a
                    // non-numeric segment makes toInt throw.
                    val str = region.mchLocator?.split(".")?.subList(1, region.mchLocator!!.split(".")?.size!!)
                        ?: emptyList()

                    var currentTreeNode = mSourceSubLocatorTreeNode
                    for (s in str) {
                        if (s != "") {
                            val number = s.toInt()
                            val matchedNode = currentTreeNode.children.find { childNode ->
                                childNode.value == number
                            }
                            // Existing children are reused, so "1.3.7" and "1.3.9" share node 3
                            // with children 7 and 9.
                            currentTreeNode = if (matchedNode != null) {
                                matchedNode
                            } else {
                                val newNode = TreeNode(number)
                                currentTreeNode.addChild(newNode)
                                newNode
                            }
                        }
                    }
                }
            }
            // mData falls back to an empty list, while the adapter receives spuList as is,
            // possibly null.
            mData = if (mBean?.spuList != null) mBean?.spuList!! else ArrayList<CommissionSpu>()
            mAdapter?.setData(mBean?.spuList)
        } else {
            requireView().findViewById<TextView>(R.id.title).text = getString(R.string.add_commission)
            // Add mode starts from the server's commodity list, delivered to mCommissionSpuListLD.
            viewModel.getCommissionSpuList()
        }
    }

    /**
     * Marks the node selected when it matches a pending saved region and removes that region from
     * the pending list; does nothing after a manual click.
     */
    override fun selectNode(bean: TreeNode<SelectSubBean>) {
        if (mIsManualClick) return
        mSourceSubListToDisplay.find {
            dataMatching(it, bean.value)
        }?.let {
            mSourceSubListToDisplay = mSourceSubListToDisplay - it
            bean.setSelectedState(true)
        }
    }

    /**
     * Any click ends automatic restoring for the rest of the fragment's life.
     */
    override fun clickNode(node: TreeNode<SelectSubBean>) {
        mIsManualClick = true
    }

    /**
     * A null parentTreeNode makes the cast throw. Nodes of type -1 are not expanded from here.
     */
    override fun getSubListCb(
        subListBean: List<GetAllSubListResponseBean>,
        parentTreeNode: TreeNode<*>?
    ) {
        if (mIsManualClick) return
        val bean = parentTreeNode?.value as SelectSubBean
        if (bean.type != -1) {
            // Unlike initData, the first segment is kept here and is matched against the root's
            // value 0. Example: locator "0.3" with saved paths 3 then 7 and 3 then 9 matches the
            // root, then child 3, so currentTreeNode ends at node 3.
            val str = bean.mchLocator?.split(".") ?: emptyList()
            var isLocatorFound = false
            var currentTreeNode = mSourceSubLocatorTreeNode
            var currentChildren = mutableListOf<TreeNode<Int>>(currentTreeNode)
            // Walk the saved locator tree along this node's locator
            for (s in str) {
                if (s != "") {
                    val number = s.toInt()
                    isLocatorFound = false
                    for (child in currentChildren) {
                        if (child.value == number) {
                            currentTreeNode = child
                            currentChildren = child.children as MutableList<TreeNode<Int>>
                            isLocatorFound = true
                            break
                        }
                        isLocatorFound = false
                    }
                    if (!isLocatorFound) break
                }
            }
            // An empty locator, or any segment with no matching child, stops the walk, because
            // isLocatorFound is still false.
            if (!isLocatorFound) return
            // Load the children that lead to saved regions, plus the first one
            val index = mutableSetOf<Int>()
            for (child in currentTreeNode.children) {
                if (child.children.isNotEmpty()) {
                    index.add(child.value as Int)
                }
            }
            index.add(-1)
            for (i in index) {
                // Skips indices beyond the loaded children.
                if (parentTreeNode.children.size <= i + 1) {
                    continue
                }
                val tree = parentTreeNode.children[i + 1] as TreeNode<SelectSubBean>
                val subbean = tree.value
                // Only unloaded nodes are requested, with subMchType 3 for type -1. Each load
                // calls back into getSubListCb, so expansion continues down the saved paths.
                if (!tree.isLoad) {
                    getAllSubList(
                        subbean.id ?: "",
                        if (subbean.type == -1) {
                            3
                        } else null,
                        tree, true
                    )
                }
            }
        }
    }

    /**
     * Branches are tried in order, and the first true condition decides. A posId match therefore
     * returns false if its type test fails, without trying the mchId branches. A null posId also
     * equals a null id. Example: a type-1 region with mchId X matches a type-2 node with id X
     * through the second branch.
     */
    private fun dataMatching(
        region: Region,
        subBean: SelectSubBean
    ) = when {
        region.posId == subBean.id -> {
            (subBean.type == 3) && (region.type == 2)
        }

        (region.mchId == subBean.id) && (subBean.type == 1 || subBean.type == 2) -> {
            region.type == 1
        }

        region.mchId == subBean.id -> {
            (subBean.type == -1) && (region.type == 2) && (region.posId == null)
        }

        else -> {
            false
        }
    }


    /**
     * Picking any stores unchecks only-me, whose listener then shows the picked names.
     */
    override fun selectSub(list: List<SelectSubBean>?) {
        super.selectSub(list)
        if (!list.isNullOrEmpty()) {
            requireView().findViewById<CheckBox>(R.id.check_only_me).isChecked = false
        }
    }

    /**
     * The spu list replaces mData and the adapter rows. A successful add or edit posts a refresh
     * event for the commission list, shows a toast and closes the page.
     */
    override fun observeData() {
        super.observeData()
        viewModel.mCommissionSpuListLD.observe(this) {
            mData = it
            mAdapter?.setData(it)
        }
        viewModel.mAddModCommissionLD.observe(this) {
            BusProvider.getBus()?.post(EventMessage(EventKey.REFRESH_COMMISSION_LIST, false))
            showToast("操作成功")
            close()
        }
    }

    /**
     * Returns false only when validation fails; true means the request was sent, not that it
     * succeeded.
     */
    fun save(): Boolean {
        if (!requireView().findViewById<CheckBox>(R.id.check_unlimited_time).isChecked) {
            if (mCommissionStartTime == null || mCommissionEndTime == null) {
                showToast("请选择提成生效时间")
                return false
            }
        }
        if (!requireView().findViewById<CheckBox>(R.id.check_only_me).isChecked) {
            if (mSelectSubList.isNullOrEmpty() && mSourceSubList.isNullOrEmpty()) {
                showToast("请选择提成生效的门店")
                return false
            }
        }
        // Maps a non-empty selection grouped by type: types 1 and 2 become Region(id, locator,
        // null, 1), type 3 puts its id in the posId slot with type 2, and type -1 becomes
        // Region(id, locator, null, 2). With no selection, the saved list is used, which is empty
        // in add mode. region is built even when only-me is checked.
        var region = mSelectSubList?.takeIf { it.isNotEmpty() }?.let { it ->
            mutableListOf<Region>().apply {
                addAll(it.filter { it.type == 1 }
                    .map { Region(it.id, it.mchLocator, null, 1) })
                addAll(it.filter { it.type == 2 }
                    .map { Region(it.id, it.mchLocator, null, 1) })
                addAll(it.filter { it.type == 3 }
                    .map { Region(null, it.mchLocator, it.id, 2) })
                addAll(it.filter { it.type == -1 }
                    .map { Region(it.id, it.mchLocator, null, 2) })
            }
        } ?: mSourceSubList
        // Only price and spuId are sent for each row; an empty mData sends an empty list.
        val spuList = ArrayList<SpuDetail>()
        if (mData.isNotEmpty()) {
            for (spu in mData) {
                spuList.add(SpuDetail(spu.price, spu.spuId))
            }
        }
        // id is null in add mode. A null JSON result is sent as an empty string.
        viewModel.addModCommission(
            AddModCommissionReq(
                id = mBean?.salesRewardModel?.id,
                spuList = spuList,
                timeType = if (!requireView().findViewById<CheckBox>(R.id.check_unlimited_time).isChecked) 1 else 0,
                startTime = mCommissionStartTime,
                endTime = mCommissionEndTime,
                regionType = if (!requireView().findViewById<CheckBox>(R.id.check_only_me).isChecked) 1 else 0,
                region = JsonUtil.objectToJson(region) ?: ""
            )
        )
        return true
    }

    companion object {
        /**
         * The bean is stored straight into the new instance's field, so initData sees it when the
         * fragment starts.
         */
        fun newInstance(bean: CommissionDetailResp? = null) =
            AddModCommissionFragment().apply {
                mBean = bean
            }
    }

}
