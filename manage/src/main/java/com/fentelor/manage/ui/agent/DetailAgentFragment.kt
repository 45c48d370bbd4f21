/*
 * Shows one agent's details. findViewId fills the base class's view fields from this layout, and
 * lazyInitView switches the titles to agent wording and hides the industry group. newInstance
 * stores the merchant id and the operate flag, and a false flag hides the bottom action area. When
 * requestSuccess receives the AgentBean, it sets the deposit group's visibility. The edit button
 * opens AddEditAgentFragment with that bean, or shows a toast if no bean has arrived yet.
 */
package com.fentelor.manage.ui.agent

import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group

import com.fentelor.manage.R
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.model.bean.AgentBean

class DetailAgentFragment : AbstractDetailFragment() {

    companion object {
        /**
         * operate defaults to true, so callers that leave it out keep the bottom actions;
         * AgentListFragment passes its own mIsOperate.
         */
        fun newInstance(mchId: String, operate: Boolean = true): DetailAgentFragment {
            val fragment = DetailAgentFragment()
            fragment.mMchId = mchId
            fragment.mIsOperate = operate
            return fragment
        }
    }

    /**
     * Fixes this screen's type to TYPE_MCH in place of the base class's value.
     */
    override var mType: Int = Constants.TYPE_MCH

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        requireView().findViewById<TextView>(R.id.title).text = getString(R.string.agent_item_manage)
        requireView().findViewById<TextView>(R.id.tv_agent_num_title).text = getString(R.string.agent_item_num)
        requireView().findViewById<TextView>(R.id.tv_agent_name_title).text = getString(R.string.agent_item_name)
        requireView().findViewById<Group>(R.id.group_industry).visibility = View.GONE
        requireView().findViewById<Button>(R.id.btn_edit).setOnClickListener {
            // A tap before the bean has loaded shows a toast instead of opening the editor.
            if (mBean == null) {
                showToast("未获取到信息")
                return@setOnClickListener
            }
            mBean?.let { start(AddEditAgentFragment.newInstance(it)) }
        }
        // The bottom view is only ever hidden here, so when operating it keeps whatever visibility
        // the layout gives it.
        if (!mIsOperate) {
            requireView().findViewById<ConstraintLayout>(R.id.bottom_view).visibility = View.GONE
        }
    }

    /**
     * These ids belong to fragment_agent_detail; mGroupDeposit is assigned here, though
     * requestSuccess looks up group_deposit again by id.
     */
    override fun findViewId(view: View) {
        mToolBar = view.findViewById(R.id.toolbar)
        mTvId = view.findViewById(R.id.tv_mchId)
        mTvName = view.findViewById(R.id.tv_agent_name)
        mTvContactName = view.findViewById(R.id.tv_agent_contact)
        mTvPhone = view.findViewById(R.id.tv_agent_phone)
        mTvAddress = view.findViewById(R.id.tv_agent_address)
        mTvSalesman = view.findViewById(R.id.tv_agent_salesman)
        mTvDeposit = view.findViewById(R.id.tv_agent_deposit)
        mTvCredits = view.findViewById(R.id.tv_agent_credit)
        mTvFrozen = view.findViewById(R.id.tv_frozen_amount)
        mBtnDelete = view.findViewById(R.id.btn_delete)
        mGroupDeposit = view.findViewById(R.id.group_deposit)
    }


    override fun requestSuccess(bean: AgentBean) {
        // The base handling of the bean runs first, and only then is the deposit visibility
        // applied.
        super.requestSuccess(bean)
        // Deposit is only shown for agents whose parent is the platform merchant
        requireView().findViewById<Group>(R.id.group_deposit).visibility =
            if (bean.parentMchId == "mplat") View.VISIBLE else View.GONE
    }


    override fun getLayoutId(): Int = R.layout.fragment_agent_detail
}
