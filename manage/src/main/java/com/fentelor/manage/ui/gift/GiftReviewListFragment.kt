/*
 * Shows a paged list of gift issue requests waiting for review, and sends a review for a row when
 * the adapter reports a chosen status. lazyInitView builds the toolbar, the adapter with its
 * review callback, the recycler and the observers, and initData loads the first page. Paging works
 * like the gift record list: getData records mPageId, and the mGiftReviewListLD observer replaces
 * the rows on the first page and appends them otherwise. A reply on mGiftReviewLD shows its
 * message and reloads from the first page, so the reviewed row's new state comes from a fresh
 * list.
 */
package com.fentelor.manage.ui.gift

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import cn.droidlover.xrecyclerview.RecyclerItemCallback
import cn.droidlover.xrecyclerview.XRecyclerContentLayout
import cn.droidlover.xrecyclerview.XRecyclerView
import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.adapter.gift.GiftReviewListAdapter
import com.fentelor.manage.base.BaseVMFragment
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.databinding.FragmentGiftReviewListBinding
import com.fentelor.manage.model.bean.GiftReviewListRequestBean
import com.fentelor.manage.model.bean.GiftReviewListResponseBean
import com.fentelor.manage.model.bean.GiftReviewRequestBean
import com.fentelor.manage.vm.gift.GiftVM

class GiftReviewListFragment : BaseVMFragment<FragmentGiftReviewListBinding>() {
    private var mAdapter: GiftReviewListAdapter? = null
    private var mXRecyclerView: XRecyclerView? = null

    private var mPageId: Int = Constants.START_PAGE_ID

    companion object {
        fun newInstance(): GiftReviewListFragment = GiftReviewListFragment()
    }

    /**
     * Each access asks the provider again, but the provider returns the one GiftVM scoped to this
     * fragment, so every call and observer works on the same instance.
     */
    val vm: GiftVM
        get() = ViewModelProvider(this).get(GiftVM::class.java)

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        val toolBar: Toolbar = requireView().findViewById(R.id.toolBar)
        toolBar.setNavigationOnClickListener { close() }
        val title: TextView = requireView().findViewById(R.id.title)
        title.text = getString(R.string.gift_issue_review)

        // The adapter hands back the row's bean and a status. Only the row id and that status go
        // into the review request.
        mAdapter = GiftReviewListAdapter(context!!) { review: GiftReviewListResponseBean, reviewStatus: Int ->
            // 审核
            vm.giftReview(
                GiftReviewRequestBean(
                    review.id,
                    reviewStatus
                )
            )
        }
        initRecyclerView()
        observeData()

    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        getData()
    }

    // 初始化recyclerView
    private fun initRecyclerView() {
        val xRec = requireView().findViewById<XRecyclerContentLayout>(R.id.recycler_content_layout)
        mXRecyclerView = xRec.recyclerView
        mXRecyclerView?.useDefLoadMoreView()

        // A row click does nothing beyond the base callback, because reviews are sent only through
        // the adapter's callback.
        mAdapter?.setRecItemClick(object :
            RecyclerItemCallback<GiftReviewListResponseBean, GiftReviewListAdapter.ViewHolder>() {
            override fun onItemClick(
                position: Int,
                model: GiftReviewListResponseBean?,
                tag: Int,
                holder: GiftReviewListAdapter.ViewHolder?,
            ) {
                super.onItemClick(position, model, tag, holder)
            }
        })

        mXRecyclerView?.setAdapter(mAdapter)
        mXRecyclerView?.verticalLayoutManager(context)
        // A refresh resets to START_PAGE_ID so the reply replaces the list. A load-more uses the
        // library's page number, so the reply is appended.
        mXRecyclerView?.setOnRefreshAndLoadMoreListener(object : XRecyclerView.OnRefreshAndLoadMoreListener {
            override fun onLoadMore(page: Int) {
                getData(page)
            }

            override fun onRefresh() {
                getData(Constants.START_PAGE_ID)
            }
        })
    }

    // 监听数据
    private fun observeData() {
        val observer = Observer<String> {
            showToast(it)
        }
        vm.mFailStringLD.observe(this, observer)
        vm.mSuccessStringLD.observe(this, observer)
        // view!! throws if the error arrives after the view has been destroyed.
        vm.mErrorLD.observe(this) {
            val recycler =
                view!!.findViewById<XRecyclerContentLayout?>(R.id.recycler_content_layout)
            recycler?.showError()
        }

        vm.mGiftListLD.observe(this) {

        }
        // For example, with mPageId at START_PAGE_ID the records replace the list. With 3 they are
        // added after the rows already shown.
        vm.mGiftReviewListLD.observe(this) { data ->
            mXRecyclerView?.setPage(data.current, data.pages)
            if (mPageId == Constants.START_PAGE_ID) {
                mAdapter?.setData(data.records)
            } else {
                mAdapter?.addData(data.records)
            }

        }
        // getData() falls back to its default first page, so mPageId is reset and the reloaded
        // reply replaces the whole list instead of being appended.
        vm.mGiftReviewLD.observe(this) {
            showToast(it)
            getData()
        }
    }


    /**
     * The default lets callers reload from the start. The page is stored before the request so
     * that the reply observer can pick replace or append.
     */
    private fun getData(pageId: Int = Constants.START_PAGE_ID) {
        this.mPageId = pageId
        // The request carries only the page id, with no merchant or user fields, unlike the gift
        // record request.
        vm.giftReviewList(GiftReviewListRequestBean(pageId = pageId))
    }

    override fun getBindingFragment(): Int? = BR.fragment
    override fun getBindingViewModel(): Int = BR.viewModel
    override fun getLayoutId(): Int = R.layout.fragment_gift_review_list
}
