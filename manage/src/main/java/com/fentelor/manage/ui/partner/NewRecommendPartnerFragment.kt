/*
 * Shows a paged list of partner records for one merchant and month, loaded through
 * NewRecommendPartnerVM. The merchant id and month come from the fragment arguments. The first
 * page is requested when the main thread goes idle, and later pages come from the list's refresh
 * and load-more callbacks. Each request stores its page number in mPageId, and the mListLD
 * observer uses that value to either replace the adapter's rows or append to them.
 */
package com.fentelor.manage.ui.partner

import android.os.Bundle
import android.os.Looper
import android.view.View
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
import com.fentelor.manage.adapter.partner.NewRecommendPartnerAdapter
import com.fentelor.manage.base.BaseVMFragment
import com.fentelor.manage.constants.Constants.START_PAGE_ID
import com.fentelor.manage.databinding.FragmentNewRecommedPartnerBinding
import com.fentelor.manage.model.bean.PartnerInfoResponseBean
import com.fentelor.manage.vm.partner.NewRecommendPartnerVM

class NewRecommendPartnerFragment : BaseVMFragment<FragmentNewRecommedPartnerBinding>() {
    /**
     * Both values are set by newInstance and kept in the arguments, so a recreated screen loads the
     * same merchant and month.
     */
    private val mMchId: String get() = requireArguments().getString("mchId", "")
    private val mCurrentMonth: String get() = requireArguments().getString("statsTime", "")

    companion object {
        fun newInstance(mchId: String, statsTime: String): NewRecommendPartnerFragment {
            val fragment = NewRecommendPartnerFragment()
            // These keys must match the ones read by mMchId and mCurrentMonth; if an argument is
            // missing, those getters return an empty string.
            fragment.arguments = bundleOf("mchId" to mchId, "statsTime" to statsTime)
            return fragment
        }
    }

    private var mAdapter: NewRecommendPartnerAdapter? = null;
    private var mXRecyclerView: XRecyclerView? = null
    /**
     * Page number of the most recent request, written by getData and read by the mListLD observer.
     */
    private var mPageId = START_PAGE_ID


    /**
     * ViewModelProvider(this) returns the same instance on every call for this fragment, so
     * getData and observeData work on one shared view model.
     */
    override fun getViewModel(): NewRecommendPartnerVM {
        ViewModelProvider(this).get(NewRecommendPartnerVM::class.java).let {
            return it
        }
    }

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        requireView().findViewById<Toolbar>(R.id.toolBar)
            .setNavigationOnClickListener { close() }
        requireView().findViewById<TextView>(R.id.title).let {
            it.text = "新推荐合伙人"
        }
        // context!! throws if the fragment is not attached to a context; the click lambda does
        // nothing.
        mAdapter = NewRecommendPartnerAdapter(context!!) {
        }
        initRecyclerView();
        observeData();

    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Load the first page once the main thread is idle
        Looper.myQueue().addIdleHandler {
            getData()
            // Returning false removes the idle handler, so this initial load runs only once.
            false
        }
    }

    private fun initRecyclerView() {
        mXRecyclerView =
            requireView().findViewById<XRecyclerContentLayout>(R.id.recycler_content_layout).recyclerView
        mXRecyclerView?.useDefLoadMoreView()
        mAdapter?.setRecItemClick(object :
            RecyclerItemCallback<PartnerInfoResponseBean, NewRecommendPartnerAdapter.ViewHolder>() {
            override fun onItemClick(
                position: Int,
                model: PartnerInfoResponseBean?,
                tag: Int,
                holder: NewRecommendPartnerAdapter.ViewHolder?
            ) {
                super.onItemClick(position, model, tag, holder)
            }
        })
        mXRecyclerView?.adapter = mAdapter
        mXRecyclerView?.verticalLayoutManager(context)
        mXRecyclerView?.setOnRefreshAndLoadMoreListener(object :
            XRecyclerView.OnRefreshAndLoadMoreListener {
            override fun onRefresh() {
                getData()
            }

            // The page number supplied by the recycler view is passed through unchanged, so any
            // value other than START_PAGE_ID appends rows.
            override fun onLoadMore(page: Int) {
                getData(page)
            }

        })
    }

    /**
     * Refresh calls this with no argument, which resets the list to START_PAGE_ID.
     */
    private fun getData(pageId: Int = START_PAGE_ID) {
        // Stored before the request so that the observer sees the matching page when the result
        // arrives.
        mPageId = pageId;
        getViewModel().getListByKey(pageId, mMchId, mCurrentMonth)

    }

    private fun observeData() {
        val toastObserver = Observer<String> { showToast(it) }
        getViewModel().apply {
            mFailStringLD.observe(this@NewRecommendPartnerFragment, toastObserver)
            mSuccessStringLD.observe(this@NewRecommendPartnerFragment, toastObserver)
            // Errors are observed with an empty observer, so they show nothing here.
            mErrorLD.observe(this@NewRecommendPartnerFragment, {})
            mListLD.observe(this@NewRecommendPartnerFragment, {
                // Passes the response's current page and page count to the recycler view.
                mXRecyclerView?.setPage(it.current, it.pages)
                // For example, a refresh sets mPageId to START_PAGE_ID and its records replace the
                // list, while load-more of page 2 sets mPageId to 2 and its records are appended.
                if (mPageId == START_PAGE_ID) {
                    mAdapter?.setData(it.records)
                } else {
                    mAdapter?.addData(it.records)
                }

            })
        }

    }

    // Data binding variable id of the view model
    override fun getBindingViewModel(): Int {
        return BR.viewModel
    }

    // Data binding variable id of the fragment
    override fun getBindingFragment(): Int? {
        return BR.fragment
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_new_recommed_partner
    }


}
