/*
 * Lists specialty stores page by page on top of the shared dealer-list fragment, and lets the user
 * filter them by store level and operating type through a slide-in drawer. The drawer's radio
 * groups write a chosen constant and a label into fields. Closing the drawer, by any route,
 * reloads the list. getData(pageId) packs those fields, the base class's date range and the
 * selected franchisee into a SpecialtyStoreListReq for SpecialtyStoreVM. Results come back through
 * the view model's LiveData: they replace the adapter rows on the start page and are appended on
 * later pages.
 */
package com.fentelor.manage.ui.specialtystore

import android.os.Looper
import android.os.MessageQueue
import android.text.TextUtils
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import cn.droidlover.xrecyclerview.RecyclerItemCallback

import com.fentelor.manage.R
import com.fentelor.manage.adapter.specialtystore.SpecialtyStoreAdapter
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.databinding.FragmentListSpecialtyStoreBinding
import com.fentelor.manage.model.bean.SpecialtyStoreListReq
import com.fentelor.manage.model.bean.SpecialtyStoreListResp
import com.fentelor.manage.ui.agent.AbstractDealerListFragment
import com.fentelor.manage.ui.agent.AgentPriceFragment
import com.fentelor.manage.ui.directstore.RetailPriceFragment
import com.fentelor.manage.view.MultiplyRadioGroup1
import com.fentelor.manage.vm.specialtystore.SpecialtyStoreVM

import me.cyvivo.treeview.TreeNode

class SpecialtyStoreListFragment :
    AbstractDealerListFragment<FragmentListSpecialtyStoreBinding>() {

    companion object {
        fun newInstance() = SpecialtyStoreListFragment()
    }

    /**
     * Created in initRecyclerView; until then the observer's calls on it are skipped by the safe
     * calls.
     */
    private var mAdapter: SpecialtyStoreAdapter? = null
    /**
     * Level constant picked in rg_degree and sent as flagshipOrShopInShopStatus; null means no
     * level filter.
     */
    private var mSpecialtyDegree: Int? = null
    /**
     * Despite its name, this is filled by the rg_type handler, and it is printed first in the
     * joined label.
     */
    private var mSpecialtyDegreeText: String? = null
    private var mSpecialtyType: Int? = null
    /**
     * Filled by the rg_degree handler with the level's label.
     */
    private var mSpecialtyTypeText: String? = null
    /**
     * Never reassigned here; it is handed to the adapter once, when the adapter is built.
     */
    private var mType = Constants.TYPE_MCH

    override fun getViewModel(): SpecialtyStoreVM {
        return ViewModelProvider(this).get(SpecialtyStoreVM::class.java)
    }

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        requireView().findViewById<TextView>(R.id.title)
            .setText(getString(R.string.title_specialty_store_manage))
        requireView().findViewById<TextView>(R.id.tv_select_store).setOnClickListener {
            openTypeDrawer()
        }
        requireView().findViewById<Button>(R.id.btn_confirm_type).setOnClickListener {
            closeTypeDrawer()
            // The label shows mSpecialtyTypeText alone when mSpecialtyDegreeText is null or empty,
            // and mSpecialtyDegreeText alone when mSpecialtyTypeText is null or empty;
            // otherwise both are joined with a space, e.g. "零售加盟" from rg_type and "旗舰店" from
            // rg_degree give "零售加盟 旗舰店".
            if (TextUtils.isEmpty(mSpecialtyDegreeText)) {
                requireView().findViewById<TextView>(R.id.tv_select_store).text =
                    mSpecialtyTypeText
            } else if (TextUtils.isEmpty(mSpecialtyTypeText)) {
                requireView().findViewById<TextView>(R.id.tv_select_store).text =
                    mSpecialtyDegreeText
            } else {
                requireView().findViewById<TextView>(R.id.tv_select_store).text =
                    "$mSpecialtyDegreeText $mSpecialtyTypeText"
            }
        }
        requireView().findViewById<FrameLayout>(R.id.shadow_layout).setOnClickListener {
            closeTypeDrawer()
        }
        requireView().findViewById<Button>(R.id.btn_reset_type).setOnClickListener {
            // The fields are cleared before closeTypeDrawer because that call reloads the list, so
            // the reload it triggers goes out with null level and type filters.
            mSpecialtyDegree = null
            mSpecialtyType = null
            mSpecialtyDegreeText = null
            mSpecialtyTypeText = null
            requireView().findViewById<MultiplyRadioGroup1>(R.id.rg_degree).clearCheck()
            requireView().findViewById<MultiplyRadioGroup1>(R.id.rg_type).clearCheck()
            closeTypeDrawer()
            requireView().findViewById<TextView>(R.id.tv_select_store).text = "按专卖店"
        }
        requireView().findViewById<MultiplyRadioGroup1>(R.id.rg_degree).setOnCheckedChangeListener { group, checkedId ->
            mSpecialtyDegree = when (checkedId) {
                R.id.radio_shop_in_shop -> {
                    mSpecialtyTypeText = "店中店"
                    Constants.SPECIALTY_STORE_IN_STORE_LEVEL
                }
                R.id.radio_mini_store -> {
                    mSpecialtyTypeText = "迷你店"
                    Constants.SPECIALTY_STORE_MINI_LEVEL
                }
                R.id.radio_standard_store -> {
                    mSpecialtyTypeText = "标准店"
                    Constants.SPECIALTY_STORE_STANDARD_LEVEL
                }
                R.id.radio_flagship_store -> {
                    mSpecialtyTypeText = "旗舰店"
                    Constants.SPECIALTY_STORE_FLAGSHIP_LEVEL
                }
                else -> 0
            }
        }
        requireView().findViewById<MultiplyRadioGroup1>(R.id.rg_type).setOnCheckedChangeListener { group, checkedId ->
            mSpecialtyType = when (checkedId) {
                R.id.radio_agent -> {
                    mSpecialtyDegreeText = "代理直营"
                    Constants.SPECIALTY_STORE_AGENT_TYPE
                }
                R.id.radio_retail -> {
                    mSpecialtyDegreeText = "零售加盟"
                    Constants.SPECIALTY_STORE_RETAIL_TYPE
                }
                else -> 0
            }
        }
    }

    override fun onSupportVisible() {
        super.onSupportVisible()

        // The load waits until the main queue has handled the messages already pending. Returning
        // false removes the handler after one run, so each time the fragment becomes visible it
        // loads once.
        Looper.myQueue().addIdleHandler(object : MessageQueue.IdleHandler {
            override fun queueIdle(): Boolean {
                getData()
                return false
            }
        })
    }

    private fun openTypeDrawer() {
        requireView().findViewById<ConstraintLayout>(R.id.layout_select_type).startAnimation(
            AnimationUtils.loadAnimation(
                requireContext(),
                R.anim.drawer_enter
            )
        )
        requireView().findViewById<ConstraintLayout>(R.id.layout_select_type).visibility =
            View.VISIBLE
    }

    private fun closeTypeDrawer() {
        requireView().findViewById<ConstraintLayout>(R.id.layout_select_type).startAnimation(
            AnimationUtils.loadAnimation(
                requireContext(),
                R.anim.drawer_exit
            )
        )
        requireView().findViewById<ConstraintLayout>(R.id.layout_select_type).visibility =
            View.GONE
        // Both the confirm button and a tap on the shadow reach this, so the list always reloads
        // with the current radio choices. A shadow tap applies them without updating
        // tv_select_store's label.
        getData()
    }

    override fun initRecyclerView() {
        super.initRecyclerView()
        // The two trailing lambdas route a row's price action and detail action back to the
        // methods below.
        mAdapter = SpecialtyStoreAdapter(
            requireContext(),
            mType,
            { bean ->
                goAgentPricesale(bean)
            },
            { bean ->
                goStoreDetail(bean)
            })
        mAdapter?.setRecItemClick(object :
            RecyclerItemCallback<SpecialtyStoreListResp, SpecialtyStoreAdapter.ViewHolder>() {
            override fun onItemClick(
                position: Int,
                model: SpecialtyStoreListResp?,
                tag: Int,
                holder: SpecialtyStoreAdapter.ViewHolder?
            ) {
                super.onItemClick(position, model, tag, holder)
            }
        })
        mXRecyclerView?.setAdapter(mAdapter)
    }

    fun goAgentPricesale(bean: SpecialtyStoreListResp) {
        // franchiseStoreType 1 opens the view-only wholesale price screen keyed by mchId and named
        // by posName. Any other value opens the retail price screen keyed by posId.
        if (bean.franchiseStoreType == 1) {
            start(
                AgentPriceFragment.newInstance(
                    bean.mchId,
                    bean.posName,
                    Constants.TYPE_WHOLESALE,
                    Constants.TYPE_VIEW
                )
            )
        } else {
            start(RetailPriceFragment.newInstance(bean.posId, false))
        }
    }

    fun goStoreDetail(bean: SpecialtyStoreListResp) {
        start(DetailSpecialtyStoreFragment.newInstance(bean.id, bean.isOperation))
    }

    override fun getAllSubList(
        subMchId: String,
        subMchType: Int?,
        parentTreeNode: TreeNode<*>,
        isSkipLevel: Boolean?,
    ) {
        // The caller's subMchType is not forwarded; the view model always receives 1 for it.
        viewModel.getAllSubList(subMchId, 1, parentTreeNode, isSkipLevel)
    }

    override fun getData(pageId: Int) {
        super.getData(pageId)
        // Example: flagship chosen, no type chosen and no subordinate selected gives
        // flagshipOrShopInShopStatus = SPECIALTY_STORE_FLAGSHIP_LEVEL, with type = null and
        // franchiseeMchId = null.
        viewModel.querySpecialtyStoreList(
            SpecialtyStoreListReq(
                flagshipOrShopInShopStatus = mSpecialtyDegree,
                type = mSpecialtyType,
                startDate = mStartTime,
                endDate = mEndTime,
                franchiseeMchId = getMSelectSub()?.id,
                pageId = pageId
            )
        )
    }

    override fun observeData() {
        super.observeData()
        viewModel.getMSpecialtyStoreLD().observe(this, Observer { bean ->
            mXRecyclerView?.setPage(bean.current, bean.pages)
            // mPageId comes from the base class. On the start page, for example after a filter
            // change, the rows are replaced; any other page appends to the rows already shown.
            if (mPageId == Constants.START_PAGE_ID) {
                mAdapter?.setData(bean.records)
            } else {
                mAdapter?.addData(bean.records)
            }
        })
    }

    override fun toggleMenu() {
        super.toggleMenu()

        // The set-profit entry from the shared menu does not apply to specialty stores, so it is
        // hidden.
        mTvSetProfit?.visibility = View.GONE
        mTvAdd?.text = getString(R.string.add_specialty_store)

        //添加专卖店
        mTvAddAgent?.setOnClickListener {
            start(AddEditSpecialtyStoreFragment.newInstance())
            mPopupWindow?.dismiss()
        }
    }

    override fun getLayoutId() = R.layout.fragment_list_specialty_store
}
