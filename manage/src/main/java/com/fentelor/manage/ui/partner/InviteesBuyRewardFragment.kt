/*
 * Shows a paginated list of invitee purchase rewards for one chosen month, loaded through
 * PartnerVM. mCurrentMonth holds the month as "year-month" and is sent with every request, and
 * mPageId records which page was last asked for. Picking a month, pulling to refresh or scrolling
 * for more all go through getData. observeData then replaces the list for the first page and
 * appends to it for any later page.
 */
package com.fentelor.manage.ui.partner

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView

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
import com.fentelor.manage.databinding.FragmentInviteesBuyRewardBinding
import com.fentelor.manage.model.bean.InviteesBuyRewardRequestBean
import com.fentelor.manage.model.bean.InviteesBuyRewardResponseBean
import com.fentelor.manage.model.bean.PageBean
import com.fentelor.manage.utils.showDateDialog
import com.fentelor.manage.vm.partner.PartnerVM

import java.util.Calendar

class InviteesBuyRewardFragment : BaseVMFragment<FragmentInviteesBuyRewardBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_invitees_buy_reward
    }

    override fun getBindingViewModel(): Int {
        return BR.viewModel
    }

    override fun getBindingFragment(): Int? {
        return BR.fragment
    }

    /**
     * The provider is scoped to this fragment, so the view model is shared only within it and kept
     * across configuration changes.
     */
    override fun getViewModel(): PartnerVM {
        return ViewModelProvider(this).get(PartnerVM::class.java)
    }

    private var mXRecyclerView: XRecyclerView? = null
    /**
     * The page of the latest request, which the result observer reads to choose between replacing
     * and appending.
     */
    private var mPageId = Constants.START_PAGE_ID
    private var mAdapter: InviteesBuyRewardAdapter? = null

    companion object {
        fun newInstance(): InviteesBuyRewardFragment = InviteesBuyRewardFragment()
    }

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        mAdapter = InviteesBuyRewardAdapter(context!!) {
        }
        // Calendar.MONTH is zero-based, hence the +1. Index 2 gives "3", with no leading zero, in
        // both the request string and the label.
        var year = Calendar.getInstance().get(Calendar.YEAR).toString()
        var month = (Calendar.getInstance().get(Calendar.MONTH) + 1).toString()
        mCurrentMonth = "$year-$month"
        // The label puts the year and the month before their Chinese suffix characters, while the
        // request uses the hyphenated form.
        requireView().findViewById<TextView>(R.id.tv_time).text = "${year}年${month}月"

        // Picking another month reloads the list from the first page
        requireView().findViewById<TextView>(R.id.tv_time).setOnClickListener {
            // The dialog's year and month are used exactly as the dialog passes them.
            showDateDialog(_mActivity) { year, month ->
                requireView().findViewById<TextView>(R.id.tv_time).text = "${year}年${month}月"
                mCurrentMonth = "$year-$month"
                getData()
            }
        }
        initRecyclerView()
        observeData()
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        getData()
    }

    /**
     * Stays null until lazyInitView fills it, so a request sent before that would carry no
     * statsTime.
     */
    private var mCurrentMonth: String? = null

    private fun initRecyclerView() {
        mXRecyclerView =
            requireView().findViewById<XRecyclerContentLayout>(R.id.recycler_content_layout).recyclerView
        // Turns on the library's built-in footer for loading more.
        mXRecyclerView?.useDefLoadMoreView()
        mAdapter?.setRecItemClick(object :
            RecyclerItemCallback<InviteesBuyRewardResponseBean, InviteesBuyRewardAdapter.ViewHolder>() {
            override fun onItemClick(
                position: Int,
                model: InviteesBuyRewardResponseBean,
                tag: Int,
                holder: InviteesBuyRewardAdapter.ViewHolder
            ) {
                super.onItemClick(position, model, tag, holder)
            }
        })
        mXRecyclerView?.setAdapter(mAdapter)
        mXRecyclerView?.verticalLayoutManager(context)
        mXRecyclerView?.setOnRefreshAndLoadMoreListener(object :
            XRecyclerView.OnRefreshAndLoadMoreListener {
            // The recycler view supplies the next page number, which getData then stores as
            // mPageId.
            override fun onLoadMore(page: Int) {
                getData(page)
            }

            // A refresh always starts again from the first page, so the observer replaces the
            // list.
            override fun onRefresh() {
                getData()
            }
        })
    }

    /**
     * Storing the page before the request lets the observer know which kind of result is coming.
     */
    private fun getData(pageId: Int = Constants.START_PAGE_ID) {
        mPageId = pageId
        viewModel.getInviteesBuyReward(
            InviteesBuyRewardRequestBean(
                statsTime = mCurrentMonth,
                page = pageId
            )
        )
    }

    private fun observeData() {
        viewModel.mSuccessStringLD.observe(this, Observer {
            showToast(it)
        })
        // A failure both switches the content layout to its empty state and shows the message.
        viewModel.mFailStringLD.observe(this, Observer {
            requireView().findViewById<XRecyclerContentLayout>(R.id.recycler_content_layout)
                ?.showEmpty()
            showToast(it)
        })
        // An error shows the error state only, with no toast.
        viewModel.mErrorLD.observe(this, Observer {
            requireView().findViewById<XRecyclerContentLayout>(R.id.recycler_content_layout)
                ?.showError()
        })
        // Passing the current and total page counts lets the recycler view decide whether more can
        // load.
        viewModel.mInviteesBuyRewardLD.observe(this,
            Observer<PageBean<InviteesBuyRewardResponseBean>> { it ->
                mXRecyclerView?.setPage(it.current, it.pages)
                if (mPageId == Constants.START_PAGE_ID) {
                    mAdapter?.setData(it.records)
                    // Posting on the empty view sets up its button after the view is attached. The
                    // button pops the parent, and the cast throws ClassCastException if the parent
                    // is not an InviteRecordFragment.
                    requireView().findViewById<XRecyclerContentLayout>(R.id.recycler_content_layout)
                        .emptyView?.post {
                            requireView().findViewById<Button>(R.id.btn_action).text =
                                getString(R.string.invite_immediately)
                            requireView().findViewById<Button>(R.id.btn_action).setOnClickListener {
                                (parentFragment as InviteRecordFragment).pop()
                            }
                        }
                } else {
                    // Later pages are added after the rows already shown.
                    mAdapter?.addData(it.records)
                }
            })

    }

}
