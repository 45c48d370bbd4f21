/*
 * Shows a paged list of marketing promotions, filtered by one promotion state, and lets the user
 * open a promotion's detail. lazyInitView builds the adapter, wires the recycler view's refresh
 * and load-more, observes the view model's LiveData, subscribes to the event bus and then asks for
 * the first page. Each request stores its page number in mPageId. The list observer reads mPageId
 * to decide whether to replace or append. Refresh gestures and bus refresh events both go back
 * through getData, so they share one path to the view model.
 */
package com.fentelor.manage.ui.marketing

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import cn.droidlover.xrecyclerview.RecyclerItemCallback
import cn.droidlover.xrecyclerview.XRecyclerContentLayout
import cn.droidlover.xrecyclerview.XRecyclerView
import cn.cyvivo.mvvm.event.BusProvider
import cn.cyvivo.mvvm.extensions.addTo
import cn.cyvivo.mvvm.net.NetError
import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.adapter.marketing.MarketingListAdapter
import com.fentelor.manage.base.BaseVMFragment
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.constants.EventKey
import com.fentelor.manage.databinding.FragmentMarketingListBinding
import com.fentelor.manage.model.EventMessage
import com.fentelor.manage.model.bean.MarketingListReq
import com.fentelor.manage.model.bean.MarketingResp
import com.fentelor.manage.model.bean.PageBean
import com.fentelor.manage.vm.marketing.MarketingVM
import io.reactivex.functions.Consumer

class MarketingListFragment : BaseVMFragment<FragmentMarketingListBinding>() {
    private var mXRecyclerView: XRecyclerView? = null
    private var mAdapter: MarketingListAdapter? = null
    /**
     * Page of the latest request; the list observer compares it with START_PAGE_ID to choose
     * between replacing and appending.
     */
    private var mPageId = Constants.START_PAGE_ID
    /**
     * Promotion state sent as promotionState; null when newInstance gets no state, which is how
     * the "all" tab is built.
     */
    private var mState: Int? = null


    /**
     * 创建 ViewModel
     *
     * @return ViewModel
     */
    override fun getViewModel(): MarketingVM {
        // ViewModelProvider caches per owner and class, so every call returns the same MarketingVM
        // for this fragment; observers, requests and the disposable container all share it.
        return ViewModelProvider(this).get(MarketingVM::class.java)
    }

    /**
     * 绑定 ViewModel
     *
     * @return 布局中 ViewModel 的 variable id
     */
    override fun getBindingViewModel(): Int {
        return BR.viewModel
    }

    /**
     * 获取布局文件
     *
     * @return 布局 id
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_marketing_list
    }

    /**
     * 获取动态绑定布局(DataBinding) 的 variable
     *
     * @return variable
     */
    override fun getBindingFragment(): Int? {
        return BR.fragment
    }

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        // The adapter must exist before initRecyclerView, which attaches the click callback to it
        // and sets it on the recycler view.
        mAdapter = MarketingListAdapter(context!!) {}
        initRecyclerView()
        observeData()
        registerEventBus()
        // The request goes last so the recycler view and observers are ready when the first page
        // arrives.
        getData()
    }

    private fun initRecyclerView() {
        // view!! assumes the fragment's view already exists, which holds when this runs from
        // lazyInitView.
        mXRecyclerView = view!!.findViewById<XRecyclerContentLayout>(R.id.recyclerContentLayout).recyclerView

        mXRecyclerView?.useDefLoadMoreView()
        mAdapter?.setRecItemClick(object : RecyclerItemCallback<MarketingResp, MarketingListAdapter.ViewHolder>() {
            override fun onItemClick(position: Int, model: MarketingResp?, tag: Int, holder: MarketingListAdapter.ViewHolder?) {
                // Asks the parent to open the detail screen; the cast needs this fragment to be a
                // child of MarketingManageFragment, and model's id must be non-null.
                super.onItemClick(position, model, tag, holder)
                (parentFragment as MarketingManageFragment).startBrotherFragment(
                    DetailMarketingFragment.newInstance(model?.id!!)
                )
            }
        })
        mXRecyclerView?.adapter = mAdapter
        mXRecyclerView?.verticalLayoutManager(context)
        mXRecyclerView?.setOnRefreshAndLoadMoreListener(object : XRecyclerView.OnRefreshAndLoadMoreListener {
            override fun onRefresh() {
                // Refresh requests the start page, so the observer replaces the list instead of
                // appending.
                getData()
            }

            override fun onLoadMore(page: Int) {
                // For example, onLoadMore(2) sets mPageId to 2, so the result for page 2 is
                // appended after page 1.
                getData(page)
            }
        })
    }


    /**
     * Defaults to the start page, so callers with no argument always reload from the top.
     */
    private fun getData(pageId: Int = Constants.START_PAGE_ID) {
        mPageId = pageId
        getViewModel().getMarketingList(
            MarketingListReq(
                promotionState = mState,
                page = mPageId
            )
        )
    }

    private fun observeData() {
        getViewModel().mFailStringLD.observe(this, Observer<String> {
            showToast(it)
        })

        getViewModel().mSuccessStringLD.observe(this, Observer<String> {
            showToast(it)
        })

        getViewModel().mErrorLD.observe(this, Observer<NetError> {

        })

        getViewModel().mMarketingListLD.observe(this, Observer<PageBean<MarketingResp>> {
            // Gives the recycler view the current and total page counts, which drive its load-more
            // state.
            mXRecyclerView?.setPage(it.current, it.pages)
            // The branch reads mPageId when the response arrives, not when the request was sent.
            if (mPageId == Constants.START_PAGE_ID) {
                mAdapter?.setData(it.records)
            } else {
                mAdapter?.addData(it.records)
            }
        })
    }

    private fun registerEventBus() {
        // Any EventMessage tagged REFRESH_MARKETING_LIST reloads the first page of every list
        // fragment subscribed. The subscription is held in the view model's compositeDisposable,
        // so it ends when that container is disposed.
        BusProvider.bus!!.toFlowable(EventMessage::class.java)
            .subscribe(Consumer<EventMessage<*>> {
                if (it.tag == EventKey.REFRESH_MARKETING_LIST){
                    getData()
                }
            })
            .addTo(getViewModel().compositeDisposable)
    }

    companion object {
        fun newInstance(state: Int? = null): MarketingListFragment {
            val fragment = MarketingListFragment()
            // The state is set on the field directly rather than passed through fragment
            // arguments.
            fragment.mState = state
            return fragment
        }
    }
}
