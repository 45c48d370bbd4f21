/*
 * Lists agents or wholesale merchants in a paged recycler view. The mType given to newInstance
 * chooses the title, the detail and add screens, and the type sent with each list request. Each
 * time the fragment becomes visible, a main-thread idle handler calls getData. getData builds an
 * AgentRequestBean from the page, the time range and the selected sub-merchant, then asks AgentVM
 * for the list. observeData receives each page: on the start page it recomputes mIsOperate, hands
 * it to the adapter and replaces the rows, and on later pages it appends rows. Row taps and popup
 * menu entries open other fragments with start.
 */
package com.fentelor.manage.ui.agent

import android.os.Looper
import android.view.View
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import cn.droidlover.xrecyclerview.RecyclerItemCallback

import com.fentelor.manage.R
import com.fentelor.manage.adapter.agent.AgentAdapter
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.databinding.FragmentListAgentBinding
import com.fentelor.manage.model.UserModel
import com.fentelor.manage.model.bean.AgentBean
import com.fentelor.manage.model.bean.AgentRequestBean
import com.fentelor.manage.model.bean.PageBean
import com.fentelor.manage.vm.agent.AgentVM

import me.cyvivo.treeview.TreeNode

class AgentListFragment : AbstractDealerListFragment<FragmentListAgentBinding>() {

    private var mAdapter: AgentAdapter? = null
    /**
     * TYPE_MCH means agents, and any other value is treated as wholesale by every branch in this
     * class; newInstance sets it directly on the new instance.
     */
    private var mType = Constants.TYPE_MCH

    companion object {
        fun newInstance(type: Int): AgentListFragment {
            val fragment = AgentListFragment()
            fragment.mType = type
            return fragment
        }
    }

    override fun getViewModel(): AgentVM {
        return ViewModelProvider(this)[AgentVM::class.java]
    }

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        if (mType == Constants.TYPE_MCH) {
            requireView().findViewById<TextView>(R.id.title).text = getString(R.string.title_agent_manage)
        } else {
            requireView().findViewById<TextView>(R.id.title).text = getString(R.string.title_wholesale_manage)
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_list_agent

    override fun onSupportVisible() {
        super.onSupportVisible()
        // Returning false removes the idle handler after one run, so each time the fragment
        // becomes visible it loads data exactly once, after the message queue goes idle.
        Looper.myQueue().addIdleHandler {
            getData()
            false
        }
    }

    override fun initRecyclerView() {
        super.initRecyclerView()
        mAdapter =
            AgentAdapter(
                context!!,
                mType,
                { b ->
                    goAgentPricesale(b)
                },
                { b ->
                    goAgentDetail(b)
                })
        mAdapter?.setRecItemClick(object : RecyclerItemCallback<AgentBean, AgentAdapter.ViewHolder>() {
            override fun onItemClick(
                position: Int,
                model: AgentBean?,
                tag: Int,
                holder: AgentAdapter.ViewHolder
            ) {
                super.onItemClick(position, model, tag, holder)
                // A row tap opens invite verification only when payState is 0, the current
                // merchant's type is not the platform and mIsOperate is true; a null model fails
                // the first check. The verify screen always gets TYPE_WHOLESALE, whatever mType
                // is.
                if (model?.payState == 0 && UserModel.mchBean?.mchType != Constants.TYPE_PLATFORM) {
                    if (mIsOperate) {
                        start(
                            VerifyInviteFragment.newInstance(model.mchId, Constants.TYPE_WHOLESALE)
                        )
                    }
                }
            }
        })
        mXRecyclerView?.setAdapter(mAdapter)
    }

    fun goAgentPricesale(bean: AgentBean) {
        // Opens the price screen in TYPE_VIEW mode with the row's id and name and this list's
        // mType.
        start(AgentPriceFragment.newInstance(bean.mchId, bean.mchName, mType, Constants.TYPE_VIEW))
    }

    fun goAgentDetail(bean: AgentBean) {
        // Agent detail receives only the id and the operate flag, while wholesale detail also
        // receives the row's retailType.
        if (mType == Constants.TYPE_MCH) {
            start(DetailAgentFragment.newInstance(bean.mchId, mIsOperate))
        } else {
            start(
                DetailWholesaleFragment.newInstance(
                    bean.mchId,
                    bean.retailType,
                    mIsOperate
                )
            )
        }
    }

    override fun getAllSubList(subMchId: String, subMchType: Int?, parentTreeNode: TreeNode<*>, isSkipLevel: Boolean?) {
        // subMchType is ignored and 1 is always passed as the type to the view model.
        getViewModel().getAllSubList(subMchId, 1, parentTreeNode, isSkipLevel)
    }

    override fun getData(pageId: Int) {
        super.getData(pageId)
        // Each request asks for MAX_PAGE_SIZE rows of mType within mStartTime to mEndTime; the sub
        // filter is null when no sub is selected, and the two other slots are passed as null.
        val agentRequestBean = AgentRequestBean(
            mType,
            pageId,
            null,
            Constants.MAX_PAGE_SIZE,
            mStartTime,
            mEndTime,
            mSelectSub?.id,
            null
        )
        getViewModel().getAgentList(agentRequestBean)
    }

    override fun observeData() {
        super.observeData()
        getViewModel().mGetDataListLD.observe(this) { mchBeans: PageBean<AgentBean> ->
            mXRecyclerView?.setPage(mchBeans.current, mchBeans.pages)
            // Only the start page recomputes the operate flag and replaces the adapter's rows, so
            // a refresh or a filter change drops old rows while later pages append.
            if (mPageId == Constants.START_PAGE_ID) {
                // Salesmen never operate; others only when no sub is selected or it is their own merchant
                mIsOperate = (
                            UserModel.roleType != Constants.ROLE_PLATFORM_SALESMAN
                            && UserModel.roleType != Constants.ROLE_AGENT_SALESMAN
                            && (mSelectSub?.id == null
                            || mSelectSub?.id == UserModel.mchBean?.mchId)
                        )
                mAdapter?.mIsOperate = mIsOperate
                mAdapter?.setData(mchBeans.records)
            } else {
                mAdapter?.addData(mchBeans.records)
            }
        }
    }

    /**
     * The add entry's label follows mType. Each handler dismisses the popup before it navigates,
     * and both the set-profit and the batch-record entries open BatchSetPriceFragment.
     */
    override fun toggleMenu() {
        super.toggleMenu()
        if (mType == Constants.TYPE_MCH) {
            mTvAdd?.text = getString(R.string.title_add_agent_title)
        } else {
            mTvAdd?.text = getString(R.string.wholesale_add_title)
        }
        mTvAddAgent?.setOnClickListener {
            mPopupWindow?.dismiss()
            if (mType == Constants.TYPE_MCH) {
                start(AddEditAgentFragment.newInstance())
            } else {
                start(AddEditWholesaleFragment.newInstance())
            }
        }
        mTvSetProfit?.setOnClickListener {
            mPopupWindow?.dismiss()
            start(BatchSetPriceFragment.newInstance())
        }
        mTvViewBatchRecord?.setOnClickListener {
            mPopupWindow?.dismiss()
            start(BatchSetPriceFragment.newInstance())
        }
    }
}
