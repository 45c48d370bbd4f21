/*
 * Shows a paged list of partner records filtered by time range and deposit status. lazyInitView
 * builds the adapter and the filter picker. getData posts a request to PartnerVM once the main
 * queue goes idle. subObserveData takes the paged result from PartnerVM's LiveData and either
 * replaces or extends the adapter's list. toggleMenu inflates a menu stub on its first call and
 * only flips its visibility after that.
 */
package com.fentelor.manage.ui.partner

import android.os.Looper
import android.view.View
import android.view.ViewStub
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import cn.droidlover.xrecyclerview.XRecyclerContentLayout
import cn.cyvivo.mvvm.adapter.SimpleRecAdapter
import com.fentelor.manage.R
import com.fentelor.manage.adapter.partner.PartnerManageAdapter
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.databinding.FragmentPartnerManageBinding
import com.fentelor.manage.model.UserModel
import com.fentelor.manage.model.bean.PartnerInfoRequestBean
import com.fentelor.manage.model.bean.PartnerInfoResponseBean
import com.fentelor.manage.ui.abstract1.AbstractListFragment
import com.fentelor.manage.ui.agent.AgentPriceFragment
import com.fentelor.manage.utils.buildSupplementOrderStatusMap
import com.fentelor.manage.utils.showListToPickerView
import com.fentelor.manage.view.TextImageView
import com.fentelor.manage.vm.CommonVM
import com.fentelor.manage.vm.partner.PartnerVM

/**
 * 功能描述：合伙人管理
 */
class PartnerManageFragment :
    AbstractListFragment<PartnerInfoResponseBean, PartnerManageAdapter.ViewHolder, FragmentPartnerManageBinding>() {

    /**
     * Assigned in lazyInitView, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var mAdapter: SimpleRecAdapter<PartnerInfoResponseBean, PartnerManageAdapter.ViewHolder>

    /**
     * Hands back the same PartnerVM that getViewModel returns, typed as CommonVM.
     */
    override fun getViewModel_2(): CommonVM {
        return getViewModel()
    }

    override fun getViewModel(): PartnerVM {
        // ViewModelProvider scoped to this fragment returns the same instance on every call, so
        // requests from getData and the observer in subObserveData share one PartnerVM.
        return ViewModelProvider(this).get(PartnerVM::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_partner_manage
    }

    override fun lazyInitView(view: View) {
        // The first callback opens the price screen in view mode for the tapped partner's
        // childMchId and name. The second opens the partner detail with 1 and the tapped record.
        mAdapter = PartnerManageAdapter(
            context!!,
            {
                start(
                    AgentPriceFragment.newInstance(
                        it.childMchId,
                        it.name,
                        Constants.TYPE_PARTNER,
                        Constants.TYPE_VIEW
                    )
                )
            },
            {
                start(PartnerDetailFragment.newInstance(1, it))
            }
        )
        setSwipeBackEnable(false)
        mRecyclerContentLayout = getView()!!.findViewById<XRecyclerContentLayout>(R.id.recycler_content_layout)
        getView()!!.findViewById<TextView>(R.id.title).setText(R.string.partner_manage)

        getView()!!.findViewById<Toolbar>(R.id.toolBar)
            .setNavigationOnClickListener { close() }
        // Hidden for partners and for merchants whose partner invite type is 1
        getView()!!.findViewById<TextView>(R.id.tv_deposit_status).visibility =
            if (!UserModel.isPartner() && UserModel.getMchBean()?.partnerInviteType != 1) {
                View.VISIBLE
            } else {
                View.GONE
            }
        getView()!!.findViewById<TextView>(R.id.tv_deposit_status).setOnClickListener {
            // The string and value arrays are read from resources on the first tap only and reused
            // afterwards.
            if (mDepositStatusList.isEmpty()) {
                mDepositStatusList =
                    resources.getStringArray(R.array.partner_deposit_state).toList()
                mDepositStatusValueList =
                    resources.getIntArray(R.array.partner_deposit_state_value).toList()
            }
            // The picked index is used in both lists, so the two resource arrays must have the
            // same length and order, or the lookup can go out of range.
            _mActivity.showListToPickerView(mDepositStatusList) { status, index ->
                getView()!!.findViewById<TextView>(R.id.tv_deposit_status).text = status
                // -1 means no deposit status filter
                mDepositStatusValue =
                    if (mDepositStatusValueList[index] == -1) null else mDepositStatusValueList[index]
                getData()
            }
        }
        super.lazyInitView(view)
        getView()!!.findViewById<TextView>(R.id.tv_time).text = "全部时间"
    }

    /**
     * Sent as depositStatus in each request. null leaves the results unfiltered.
     */
    private var mDepositStatusValue: Int? = null

    /**
     * Labels for the picker, parallel to mDepositStatusValueList.
     */
    private var mDepositStatusList = listOf<String>()
    private var mDepositStatusValueList = listOf<Int>()

    override fun buildOrderStatusMap(): Map<String, Int?> = buildSupplementOrderStatusMap()

    override fun getData(pageId: Int) {
        // The idle handler runs once the current thread's message queue has nothing left to
        // process. Returning false at the end removes the handler, so each getData call sends
        // exactly one request.
        Looper.myQueue().addIdleHandler {
            getViewModel().getPartnerManageRecord(
                PartnerInfoRequestBean(
                    currentPage = pageId,
                    endTime = mEndTime,
                    startTime = mStartTime,
                    depositStatus = mDepositStatusValue
                )
            )
            false
        }
    }

    fun toggleMenu() {
        // A ViewStub leaves its parent when inflated, and its id then no longer resolves. So a
        // non-null parent only happens on the first call, and every later call takes the else
        // branch.
        if (getView()!!.findViewById<ViewStub>(R.id.vs_menu)?.parent != null) {
            getView()!!.findViewById<ViewStub>(R.id.vs_menu).inflate()
            // Tapping the menu's own layout calls toggleMenu again, which hides it.
            getView()!!.findViewById<ConstraintLayout>(R.id.cl_menu).setOnClickListener {
                toggleMenu()
            }
            getView()!!.findViewById<TextImageView>(R.id.tiv_reward_record).setOnClickListener {
                // Opens the reward record screen and then hides the menu.
                start(RewardRecordFragment.newInstance())
                toggleMenu()
            }
        } else {
            getView()!!.findViewById<ConstraintLayout>(R.id.cl_menu).visibility =
                if (getView()!!.findViewById<ConstraintLayout>(R.id.cl_menu).visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
    }

    override fun subObserveData() {
        getViewModel().mPartnerManageRecordLD.observe(
            this, Observer {
                // Passes the current page and the total page count to the recycler view.
                mXRecyclerView?.setPage(it.current, it.pages)
                // The start page replaces the whole list, for example after a filter change. Any
                // later page is appended.
                if (it.current == Constants.START_PAGE_ID) {
                    mAdapter.setData(it.records)
                } else {
                    mAdapter.addData(it.records)
                }
                // Shows the total record count from the response, not the number of rows loaded so
                // far.
                getView()!!.findViewById<TextView>(R.id.tv_partner_amount).text =
                    "合伙人数量：${it.total}人"
            }
        )
    }

    companion object {

        fun newInstance() = PartnerManageFragment()
    }
}
