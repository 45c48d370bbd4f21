/*
 * Shows a paged list of invited-friend records together with a total invite count. lazyInitView
 * creates the adapter, wires the XRecyclerView's refresh and load-more callbacks to getData, and
 * registers the LiveData observers. initData asks the PartnerVM for the total and the first page.
 * getData stores the requested page in mPageId, and the record observer reads it to decide whether
 * a result replaces the list or is appended to it. Failure and error results switch the content
 * layout to its empty or error state.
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
import cn.cyvivo.mvvm.net.NetError
import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.adapter.partner.InviteFriendsRewardAdapter
import com.fentelor.manage.base.BaseVMFragment
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.databinding.FragmentInviteFriendsRecordBinding
import com.fentelor.manage.model.bean.InviteFriendsTotalResponseBean
import com.fentelor.manage.model.bean.PageBean
import com.fentelor.manage.model.bean.PartnerInfoRequestBean
import com.fentelor.manage.model.bean.PartnerInfoResponseBean
import com.fentelor.manage.vm.partner.PartnerVM

/**
 *<p>邀请好友记录</p>
 **/
class InviteFriendsRecordFragment : BaseVMFragment<FragmentInviteFriendsRecordBinding>() {

    companion object {
        fun newInstance(): InviteFriendsRecordFragment {

            return InviteFriendsRecordFragment()

        }
    }

    /**
     * Created in lazyInitView and null before that, so every use goes through a safe call.
     */
    private var mAdapter: InviteFriendsRewardAdapter? = null

    private var mXRecyclerView: XRecyclerView? = null

    /**
     * Page of the latest request; the record observer compares it with START_PAGE_ID to choose
     * between replacing and appending.
     */
    private var mPageId: Int = Constants.START_PAGE_ID

    override fun getLayoutId(): Int {
        return R.layout.fragment_invite_friends_record
    }

    override fun getBindingFragment(): Int? {
        return BR.fragment
    }

    override fun getBindingViewModel(): Int {
        return BR.viewModel
    }

    override fun getViewModel(): PartnerVM {

        return ViewModelProvider(this).get(PartnerVM::class.java)

    }

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        // context!! throws if the fragment is not attached at this point; the trailing lambda is
        // empty and does nothing.
        mAdapter = InviteFriendsRewardAdapter(context!!) {

        }
        // The adapter must already exist here, because initRecyclerView attaches it with
        // setAdapter.
        initRecyclerView()
        observeData()
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // The total and the record page are separate requests, and each result arrives through its
        // own LiveData.
        getViewModel().getInviteFriendTotal()
        getData()
    }

    private fun initRecyclerView() {
        // The XRecyclerContentLayout holds both the list and the empty and error states that the
        // observers below switch to.
        mXRecyclerView = requireView().findViewById<XRecyclerContentLayout>(R.id.recycler_content_layout).recyclerView
        mXRecyclerView?.useDefLoadMoreView()
        // The callback only calls the base implementation, so tapping an item adds no behaviour of
        // its own.
        mAdapter?.setRecItemClick(object : RecyclerItemCallback<PartnerInfoResponseBean, InviteFriendsRewardAdapter.ViewHolder?>() {
            override fun onItemClick(position: Int, model: PartnerInfoResponseBean?, tag: Int, holder: InviteFriendsRewardAdapter.ViewHolder?) {
                super.onItemClick(position, model, tag, holder)
            }
        })
        mXRecyclerView?.setAdapter(mAdapter)
        mXRecyclerView?.verticalLayoutManager(context)
        mXRecyclerView?.setOnRefreshAndLoadMoreListener(object : XRecyclerView.OnRefreshAndLoadMoreListener {
            // The page number comes from the view; for example, page 2 sets mPageId to 2, so the
            // result is appended.
            override fun onLoadMore(page: Int) {

                getData(page)

            }

            // Refresh falls back to the default START_PAGE_ID, so the next result replaces the
            // whole list.
            override fun onRefresh() {
                getData()
            }

        })
    }

    private fun getData(pageId: Int = Constants.START_PAGE_ID) {
        mPageId = pageId
        getViewModel().getInviteFriendRecord(
            PartnerInfoRequestBean(
                currentPage = pageId,
            )
        )
    }

    private fun observeData() {
        // Success messages are only shown as a toast; the list is left unchanged.
        getViewModel().mSuccessStringLD.observe(this, object : Observer<String> {
            override fun onChanged(it: String?) {
                showToast(it)
            }
        })
        getViewModel().mFailStringLD.observe(this, object : Observer<String> {
            override fun onChanged(it: String?) {
                // A failure shows the empty state first and then the message.
                requireView().findViewById<XRecyclerContentLayout>(R.id.recycler_content_layout)?.showEmpty()
                showToast(it)
            }
        })
        getViewModel().mErrorLD.observe(this, object : Observer<NetError> {
            override fun onChanged(it: NetError?) {
                // A network error shows the error state, with no toast.
                requireView().findViewById<XRecyclerContentLayout>(R.id.recycler_content_layout)?.showError()
            }
        })
        getViewModel().mPartnerInfoLD.observe(this, object : Observer<PageBean<PartnerInfoResponseBean>> {
            override fun onChanged(it: PageBean<PartnerInfoResponseBean>) {
                // Passes the current and total page numbers so the view can tell whether more
                // pages remain to load.
                mXRecyclerView?.setPage(it.current, it.pages)
                // The check uses the page that was requested, not it.current.
                if (mPageId == Constants.START_PAGE_ID) {
                    mAdapter?.setData(it.records)
                    // Posting defers the button setup to the UI queue, so it runs after the empty
                    // view is laid out. Each first-page result sets the text and listener again.
                    requireView().findViewById<XRecyclerContentLayout>(R.id.recycler_content_layout).emptyView?.post(object : Runnable {
                        override fun run() {
                            requireView().findViewById<Button>(R.id.btn_action).text = getString(R.string.invite_immediately)
                            requireView().findViewById<Button>(R.id.btn_action).setOnClickListener(object : View.OnClickListener {
                                // Casts the parent to InviteRecordFragment; any other parent would
                                // throw ClassCastException when the button is tapped.
                                override fun onClick(v: View?) {
                                    (parentFragment as InviteRecordFragment).pop()
                                }

                            })
                        }

                    })
                } else {
                    // Later pages are added after the rows already shown.
                    mAdapter?.addData(it.records)
                }
            }
        })
        getViewModel().mInviteFriendTotalLD.observe(this, object : Observer<InviteFriendsTotalResponseBean> {
            override fun onChanged(it: InviteFriendsTotalResponseBean) {
                // Label text followed by the total and a fixed suffix; for example, a total of 5
                // shows the label, then 5, then the suffix.
                requireView().findViewById<TextView>(R.id.tv_time).text = "${getString(R.string.invite_success_number)}${it.total}人"
            }

        })
    }
}
