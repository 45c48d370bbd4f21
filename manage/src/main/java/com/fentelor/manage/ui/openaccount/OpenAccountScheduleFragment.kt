/*
 * Displays the state of an account-opening application. lazyInitView looks up the views and wires
 * the toolbar, then builds the list adapter, subscribes to the view model's LiveData and finally
 * asks the view model for the state. A state response fills the institution and application
 * number, sets a status label, changes which number rows are shown and pushes its log entries into
 * the list. Failure and error signals switch the list container to its empty or error view
 * instead. The layout id comes from the arguments that newInstance sets, so the fragment has to be
 * created through newInstance.
 */
package com.fentelor.manage.ui.openaccount

import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import cn.droidlover.xrecyclerview.XRecyclerContentLayout

import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.adapter.openaccount.OpenAccountStatusAdapter
import com.fentelor.manage.base.BaseVMFragment
import com.fentelor.manage.databinding.FragmentOpenAccountBinding
import com.fentelor.manage.model.bean.OpenAccountStateResp
import com.fentelor.manage.vm.openaccount.OpenAccountVM

class OpenAccountScheduleFragment : BaseVMFragment<FragmentOpenAccountBinding>() {

    /**
     * Assigned in initRecyclerView; because it is lateinit, the state observer must not run before
     * that call.
     */
    private lateinit var mAdapter: OpenAccountStatusAdapter

    // Layout resource supplied through newInstance, kept in the arguments
    private val mLayoutId: Int get() = requireArguments().getInt("layoutId")
    /**
     * View references filled in lazyInitView; they are nullable, so every write goes through a
     * safe call and is skipped if the layout lacks that id.
     */
    private var mToolbar: Toolbar? = null
    private var mTitle: TextView? = null
    private var mRecycleView: RecyclerView? = null
    private var mTvCurrentState: TextView? = null
    private var mTvRequisitionNumberValue: TextView? = null
    private var mTvRequisitionNumber: TextView? = null
    private var mTvAccountInstitution: TextView? = null
    private var mTvOpenAccountNumber: TextView? = null
    private var mTvOpenAccountNumberValue: TextView? = null

    /**
     * A ViewModelProvider scoped to this fragment hands back the same OpenAccountVM on every call,
     * so the repeated getViewModel() calls below all share one instance and its LiveData.
     */
    override fun getViewModel(): OpenAccountVM {
        return ViewModelProvider(this).get(OpenAccountVM::class.java)
    }

    // Data-binding variable ids for the fragment and the view model
    override fun getBindingFragment(): Int? = BR.fragment


    override fun getBindingViewModel(): Int = BR.viewModel
    /**
     * The layout given to newInstance, also after the fragment is recreated.
     */
    override fun getLayoutId(): Int = mLayoutId;

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)

        setSwipeBackEnable(false)
        mToolbar = view.findViewById(R.id.toolBar)
        mTitle = view.findViewById(R.id.title)
        // The list lives inside the XRecyclerContentLayout, the same container whose empty and
        // error views observeData switches.
        mRecycleView = (requireView().findViewById<XRecyclerContentLayout>(R.id.recycler_content_layout)).recyclerView
        mTvCurrentState = view.findViewById(R.id.tv_current_state_value)
        mTvRequisitionNumberValue = view.findViewById(R.id.tv_requisition_number_value)
        mTvRequisitionNumber = view.findViewById(R.id.tv_requisition_number)
        mTvAccountInstitution = view.findViewById(R.id.tv_account_institution_value)
        mTvOpenAccountNumberValue = view.findViewById(R.id.tv_open_state_no_value)
        mTvOpenAccountNumber = view.findViewById(R.id.tv_open_state_no)

        mToolbar?.setNavigationOnClickListener {
            close()
        }
        // Fixed title text, set in code rather than taken from a string resource.
        mTitle?.text = "入网进度"

        // The adapter comes before the observers, because the state observer writes to the
        // lateinit mAdapter and a state the view model kept through a rotation arrives as soon as
        // it is observed. The request follows both.
        initRecyclerView()

        observeData()

        getViewModel().getOpenAccountState()
    }

    private fun observeData() {
        val observer: Observer<String> = Observer {
            showToast(it)
        }
        // A failure both shows the message and replaces the list with the container's empty view,
        // while a success message only shows a toast.
        getViewModel().mFailStringLD.observe(this, Observer {
            showToast(it)
            requireView().findViewById<XRecyclerContentLayout>(R.id.recycler_content_layout)?.showEmpty()
        })
        getViewModel().mSuccessStringLD.observe(this, observer)
        // The emitted value is ignored; any emission shows the container's error view.
        getViewModel().mErrorLD.observe(this, Observer {
            requireView().findViewById<XRecyclerContentLayout>(R.id.recycler_content_layout)?.showError()
        })
        // Institution and application number are written before the status branch, so they take
        // the response's values whatever the status is.
        getViewModel().mOpenAccountStateLD.observe(this, Observer<OpenAccountStateResp> { openStateResp ->
            mTvAccountInstitution?.text = openStateResp.channelName
            mTvRequisitionNumberValue?.text = openStateResp.applicationNo
            // The when both picks the label and, in two branches, changes row visibility as a side
            // effect; any status not listed gets a single space as its label.
            mTvCurrentState?.text = when (openStateResp.applicationStatus) {
                // Before the application is submitted there is no requisition number to show, so
                // both of its views are hidden.
                OpenAccountFragment.INFO_NOT_COMPLETED, OpenAccountFragment.WAIT_OPEN_ACCOUNT -> {
                    mTvRequisitionNumber?.visibility = View.GONE
                    mTvRequisitionNumberValue?.visibility = View.GONE
                    "待提交入网申请"
                }
                OpenAccountFragment.OPENING_ACCOUNT ->
                    "入网申请中"
                OpenAccountFragment.OPENING_ACCOUNT_REVIEW ->
                    "入网审核中"
                OpenAccountFragment.REJECT_OPEN_ACCOUNT ->
                    "申请被驳回"
                OpenAccountFragment.WAIT_SIGN_AGREEMENT ->
                    "待签署协议"
                OpenAccountFragment.WAIT_OPEN_BUSINESS ->
                    "业务开通中"
                // Only the opened state reveals the open-account number row and fills it with
                // merchantNo.
                OpenAccountFragment.ACCOUNT_OPENED -> {
                    mTvOpenAccountNumber?.visibility = View.VISIBLE
                    mTvOpenAccountNumberValue?.visibility = View.VISIBLE
                    mTvOpenAccountNumberValue?.text = openStateResp.merchantNo
                    "已入网"
                }
                else -> {
                    " "
                }
            }

            // When logs is null the list keeps whatever entries it already had.
            openStateResp?.logs?.let {
                mAdapter.setData(it)
            }
        })
    }

    private fun initRecyclerView() {
        // Called on each lazyInitView, so every run gets a fresh adapter bound to the list.
        mAdapter = OpenAccountStatusAdapter(requireContext())
        mRecycleView?.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(requireContext())
        mRecycleView?.adapter = mAdapter
    }

    companion object {
        /**
         * Use this to create the fragment, since it supplies the layout id in the arguments.
         */
        fun newInstance(layoutId: Int) =
                OpenAccountScheduleFragment().apply {
                    // Stored under "layoutId", the key mLayoutId reads back, so the two must stay
                    // in step.
                    arguments = bundleOf("layoutId" to layoutId)
                }
    }


}
