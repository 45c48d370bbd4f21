/*
 * Shows a paged list of sale-reward records for one merchant and one month, loaded through
 * PartnerVM. lazyInitView sets up the toolbar, title, adapter and XRecyclerView, then subscribes
 * to the view model's LiveData. initData queues the first request for when the main thread goes
 * idle. Every request goes through getData, which stores the requested page in mPageId. The list
 * observer reads mPageId to decide whether to replace the adapter's data or append to it.
 */
package com.fentelor.manage.ui.partner

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import cn.droidlover.xrecyclerview.RecyclerItemCallback
import cn.droidlover.xrecyclerview.XRecyclerContentLayout
import cn.droidlover.xrecyclerview.XRecyclerView

import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.adapter.partner.InviteesBuyRewardAdapter
import com.fentelor.manage.base.BaseVMFragment
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.databinding.FragmentPickUpAmountBinding
import com.fentelor.manage.model.bean.InviteesBuyRewardRequestBean
import com.fentelor.manage.model.bean.InviteesBuyRewardResponseBean
import com.fentelor.manage.model.bean.PageBean
import com.fentelor.manage.vm.partner.PartnerVM

class PickUpAmountFragment : BaseVMFragment<FragmentPickUpAmountBinding>() {

    companion object {
        /**
         * Both values are kept in the arguments, so a recreated screen loads the same merchant and
         * month.
         */
        fun newInstance(mchId: String, statsTime: String): PickUpAmountFragment {
            return PickUpAmountFragment().apply {
                arguments = bundleOf("mchId" to mchId, "statsTime" to statsTime)
            }
        }
    }

    /**
     * Read on each access from the arguments; falls back to an empty string if the key is missing.
     */
    private val mCurrentMonth: String get() = requireArguments().getString("statsTime", "")

    override fun getBindingFragment(): Int? = BR.fragment

    /**
     * ViewModelProvider(this) hands back the same instance for this fragment on every call, so
     * getData and the observers share one PartnerVM.
     */
    override fun getViewModel(): PartnerVM {
        return ViewModelProvider(this).get(PartnerVM::class.java)
    }

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        requireView().findViewById<Toolbar>(R.id.toolBar).setNavigationOnClickListener {
            close()
        }
        requireView().findViewById<TextView>(R.id.title).text = "推荐合伙人销售金额"
        // The adapter must exist before initRecyclerView runs, because that method attaches
        // mAdapter and sets its click callback through safe calls that would otherwise skip
        // silently.
        mAdapter = InviteesBuyRewardAdapter(this.requireContext()) {

        }
        initRecyclerView()
        // Observers are registered after the recycler view is set up, since their callbacks use
        // mXRecyclerView and mAdapter.
        observeData()
    }

    private val mMchId: String get() = requireArguments().getString("mchId", "")
    /**
     * Shared between getData and the list observer: it holds the page of the most recent request,
     * not of the most recent response.
     */
    var mPageId = Constants.START_PAGE_ID

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Load the first page once the main thread is idle
        Looper.myQueue().addIdleHandler{
            getData()
            false
        }
    }

    var mXRecyclerView: XRecyclerView? = null
    var mAdapter: InviteesBuyRewardAdapter? = null

    private fun initRecyclerView() {
        with(requireView().findViewById<XRecyclerContentLayout>(R.id.recycler_content_layout)) {
            mXRecyclerView = recyclerView
            mXRecyclerView?.useDefLoadMoreView()
            mAdapter?.setRecItemClick(object :
                RecyclerItemCallback<InviteesBuyRewardResponseBean, InviteesBuyRewardAdapter.ViewHolder>() {
                override fun onItemClick(
                    position: Int,
                    model: InviteesBuyRewardResponseBean,
                    tag: Int,
                    holder: InviteesBuyRewardAdapter.ViewHolder,
                ) {
                    super.onItemClick(position, model, tag, holder)

                }
            })
            mXRecyclerView?.adapter = mAdapter
            mXRecyclerView?.verticalLayoutManager(this@PickUpAmountFragment.context)
            mXRecyclerView?.setOnRefreshAndLoadMoreListener(object :
                XRecyclerView.OnRefreshAndLoadMoreListener {
                override fun onLoadMore(page: Int) {
                    // The page number comes from XRecyclerView, so a later page is requested and
                    // its records are appended.
                    getData(page)
                }

                override fun onRefresh() {
                    // Refresh uses the default start page, so the observer replaces the list
                    // instead of appending.
                    getData()
                }

            })


        }

    }

    private fun getData(pageId: Int = Constants.START_PAGE_ID) {
        mPageId = pageId
        getViewModel().getInviteesBuyReward(
            InviteesBuyRewardRequestBean(
                mMchId,
                mPageId,
                statsTime = mCurrentMonth
            )
        )
    }

    private fun observeData() {
        getViewModel().mSuccessStringLD.observe(this) {
            showToast(it)
        }
        getViewModel().mFailStringLD.observe(this) {
            // A failed request shows the empty view first and then the message.
            requireView().findViewById<XRecyclerContentLayout>(R.id.recycler_content_layout)
                ?.showEmpty()
            showToast(it)
        }
        getViewModel().mErrorLD.observe(this) {
            requireView().findViewById<XRecyclerContentLayout>(R.id.recycler_content_layout)
                ?.showError()
        }

        getViewModel().mInviteesBuyRewardLD.observe(this,
            object : Observer<PageBean<InviteesBuyRewardResponseBean>> {
                override fun onChanged(bean: PageBean<InviteesBuyRewardResponseBean>) {
                    // Passes the response's current page and total page count to XRecyclerView for
                    // its load-more handling.
                    mXRecyclerView?.setPage(bean.current, bean.pages)
                    // After a refresh, mPageId equals START_PAGE_ID and the records replace the
                    // list. After onLoadMore it holds a different page, so the records are added
                    // to the end.
                    if (mPageId == Constants.START_PAGE_ID) {
                        mAdapter?.setData(bean.records)
                        // The action button is inside the empty view, so its text and click
                        // handler are set in a post on that view. Pressing it pops this fragment.
                        requireView().findViewById<XRecyclerContentLayout>(R.id.recycler_content_layout)
                            .getEmptyView()?.post {
                                requireView().findViewById<Button>(R.id.btn_action).text =
                                    getString(R.string.invite_immediately)
                                requireView().findViewById<Button>(R.id.btn_action)
                                    .setOnClickListener {
                                        pop()
                                    }

                            }
                    } else {
                        mAdapter?.addData(bean.records)
                    }

                }
            }
        )
    }

    /**
     * Together with getBindingFragment, gives the base class the binding variable ids for this
     * fragment and its view model.
     */
    override fun getBindingViewModel(): Int = BR.viewModel

    override fun getLayoutId(): Int = R.layout.fragment_pick_up_amount
}
