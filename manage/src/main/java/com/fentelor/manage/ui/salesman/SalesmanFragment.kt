/*
 * Shows a paged list of users for one role, with every role-specific title, label and role id
 * taken from the ResIdStrategy held in the arguments. Tapping a row opens a detail screen, and the
 * add button opens an add form with isAdd set to true. getData hands a request to SalesmanVM.
 * Results come back through the SalesmanCB overrides in this fragment, so lazyInitView must
 * register the fragment as the view model's callback before any request. Loads start when the
 * screen becomes visible, on pull-to-refresh, on load-more, and on a REFRESH_SALESMAN_LIST bus
 * event.
 */
package com.fentelor.manage.ui.salesman

import android.os.Looper
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider

import cn.droidlover.xrecyclerview.RecyclerItemCallback
import cn.droidlover.xrecyclerview.XRecyclerContentLayout
import cn.droidlover.xrecyclerview.XRecyclerView
import cn.cyvivo.mvvm.event.BusProvider

import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.adapter.salesman.SalesmanAdapter
import com.fentelor.manage.base.BaseFragment
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.constants.EventKey
import com.fentelor.manage.databinding.FragmentSalesmanBinding
import com.fentelor.manage.model.EventMessage
import com.fentelor.manage.model.bean.PageBean
import com.fentelor.manage.model.bean.SalesmanListRequestBean
import com.fentelor.manage.model.bean.SalesmanListResponseBean
import com.fentelor.manage.vm.cb.salesman.SalesmanCB
import com.fentelor.manage.vm.salesman.SalesmanVM

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class SalesmanFragment : BaseFragment<FragmentSalesmanBinding, SalesmanVM, SalesmanCB>(), SalesmanCB {
    companion object {
        /**
         * Stores the strategy in the arguments. The cast in mResId depends on it having been
         * stored as a Serializable.
         */
        fun newInstance(resId: ResIdStrategy) = SalesmanFragment().apply {
            arguments = bundleOf("resId" to resId)
        }
    }

    /**
     * Last page requested through getData. It is written only there.
     */
    private var mPageId = Constants.START_PAGE_ID
    private var mXRecyclerView: XRecyclerView? = null
    /**
     * Kept in the arguments by newInstance, so a recreated screen gets it back.
     */
    val mResId get() = requireArguments().getSerializable("resId") as ResIdStrategy
    private var mAdapter: SalesmanAdapter? = null
    private var mDisposable: Disposable? = null
    override fun getLayoutId(): Int {
        return R.layout.fragment_salesman
    }

    override fun getBindingViewModel(): Int {
        return BR.viewModel
    }

    override fun getBindingFragment(): Int {
        return BR.fragment
    }

    /**
     * ViewModelProvider(this) scopes the view model to this fragment, so repeated calls return the
     * same instance and the callback set in lazyInitView stays in place.
     */
    override fun getViewModel(): SalesmanVM {
        return ViewModelProvider(this).get(SalesmanVM::class.java)
    }

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        // Must be set before getData first runs, or query results would not reach this fragment.
        getViewModel().mCallback = this
        getView().findViewById<Toolbar>(R.id.toolBar).setNavigationOnClickListener {
            close()
        }
        getView().findViewById<TextView>(R.id.title).text = getString(mResId.getListPageTitle())
        // The adapter is created before initRecyclerView, which attaches the row-click callback to
        // it and sets it on the list.
        mAdapter = SalesmanAdapter(context!!, mResId) {

        }

        getView().findViewById<TextView>(R.id.tv_add_salesman).setOnClickListener {
            start(AddEditSalesmanFragment.newInstance(mResId, isAdd = true))
        }

        initRecyclerView()
        registerEventBus()
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // Defers reloading the first page until the main looper's queue is idle. Returning false
        // removes the handler after one run, so each call to onSupportVisible produces one reload.
        Looper.myQueue().addIdleHandler {
            getData(Constants.START_PAGE_ID)
            false
        }
    }

    /**
     * recyclerview初始化
     */
    private fun initRecyclerView() {
        mXRecyclerView = getView().findViewById<XRecyclerContentLayout>(R.id.recycler_content_layout).recyclerView
        mXRecyclerView?.useDefLoadMoreView()

        mAdapter?.recItemClick = object : RecyclerItemCallback<SalesmanListResponseBean, SalesmanAdapter.ViewHolder>() {

            override fun onItemClick(position: Int, model: SalesmanListResponseBean?, tag: Int, holder: SalesmanAdapter.ViewHolder?) {
                super.onItemClick(position, model, tag, holder)
                // A row without a model opens the detail screen with an empty user id.
                start(SalesmanDetailFragment.newInstance(mResId, model?.userId ?: ""))
            }
        }

        mXRecyclerView?.adapter = mAdapter
        mXRecyclerView?.verticalLayoutManager(context)

        mXRecyclerView?.setOnRefreshAndLoadMoreListener(object : XRecyclerView.OnRefreshAndLoadMoreListener {
            // The list supplies the next page number, which is passed on unchanged as pageId.
            override fun onLoadMore(page: Int) {
                getData(page)
            }

            override fun onRefresh() {
                // Refresh uses the default argument and reloads from START_PAGE_ID.
                getData()
            }
        })
    }

    /**
     * 注册EventBus
     */
    private fun registerEventBus() {
        // The !! throws if the bus is null. The subscription ends with this screen (onDestroy): the
        // view model outlives it when the activity is recreated.
        mDisposable = BusProvider.getBus()?.toFlowable(EventMessage::class.java)!!
                .subscribe(object : Consumer<EventMessage<*>> {
                    override fun accept(event: EventMessage<*>) {
                        // Events with any other tag are ignored.
                        when (event.tag) {
                            EventKey.REFRESH_SALESMAN_LIST -> {
                                getData()
                            }
                        }
                    }
                })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes the bus subscription made in registerEventBus.
        mDisposable?.dispose()
    }

    /**
     * 查询业务员列表
     */
    private fun getData(pageId: Int = Constants.START_PAGE_ID) {
        // Recorded before the request as the last requested page. getDataSuccess judges each
        // response by the page that the response itself reports.
        mPageId = pageId
        // The role id comes from the strategy. For SalesmanResId, it depends on the logged-in
        // user's role.
        getViewModel().querySalesmanList(SalesmanListRequestBean(pageId = pageId, roleId = mResId.getRoleId()))
    }

    override fun getDataSuccess(data: PageBean<SalesmanListResponseBean>) {
        // Passes the list the current page and total page count, which its load-more handling
        // uses.
        mXRecyclerView?.setPage(data.current, data.pages)
        // A response for START_PAGE_ID replaces the rows, as after a refresh or a bus event. A
        // response for any later page appends its records.
        if (data.current == Constants.START_PAGE_ID) {
            mAdapter?.setData(data.records)
        } else {
            mAdapter?.addData(data.records)
        }
    }

    override fun getDataFail(msg: String) {
        // On failure, a toast shows the message and the list switches to its empty state.
        showToast(msg)
        getView().findViewById<XRecyclerContentLayout>(R.id.recycler_content_layout)?.showEmpty()
    }

    override fun handleError(throwable: Throwable?) {
        // On an error, the list shows its error state instead of its empty state.
        getView().findViewById<XRecyclerContentLayout>(R.id.recycler_content_layout)?.showError()

    }
}
