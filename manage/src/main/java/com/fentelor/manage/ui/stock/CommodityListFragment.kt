/*
 * Shows a paged list of stock records filtered by a gift state, and opens a record's detail screen
 * when it is tapped. Requests go through StockVM, and results come back through the StockCB
 * callbacks this fragment implements. The page last requested decides whether a result replaces
 * the list or is appended to it. Pull-to-refresh, load-more and a REFRESH_STOCK bus event all
 * reload through getData.
 */
package com.fentelor.manage.ui.stock

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import cn.droidlover.xrecyclerview.RecyclerItemCallback
import cn.droidlover.xrecyclerview.XRecyclerView
import cn.cyvivo.mvvm.event.BusProvider
import cn.cyvivo.mvvm.extensions.addTo
import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.adapter.stock.CommodityAdapter
import com.fentelor.manage.base.BaseFragment
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.constants.EventKey
import com.fentelor.manage.databinding.FragmentCommodityRecordBinding
import com.fentelor.manage.model.EventMessage
import com.fentelor.manage.model.UserModel
import com.fentelor.manage.model.bean.PageBean
import com.fentelor.manage.model.bean.StockSpuListResponseBean
import com.fentelor.manage.model.bean.StockSpuRequestBean
import com.fentelor.manage.ui.MainFragment
import com.fentelor.manage.vm.cb.stock.StockCB
import com.fentelor.manage.vm.stock.StockVM
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.fragment_commodity_record.view.*

/**
 * @Description: 商品记账
 */
class CommodityListFragment :
    BaseFragment<FragmentCommodityRecordBinding, StockVM, StockCB>(), StockCB {
    override fun getBindingFragment(): Int? = BR.fragment

    private var mAdapter: CommodityAdapter? = null
    private var mXRecyclerView: XRecyclerView? = null
    // Page of the latest request; getStockSpuListSuccess compares it with START_PAGE_ID to choose
    // between replacing and appending rows.
    private var mPageId: Int = Constants.START_PAGE_ID
    // Gift-state filter sent with every list request and handed on to the detail screen; kept in the arguments.
    private val mGiftStatus get() = requireArguments().getInt("giftState")

    override fun getViewModel() = ViewModelProvider(this).get<StockVM>(StockVM::class.java)
    override fun getBindingViewModel(): Int = BR.viewModel

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        setSwipeBackEnable(false)
        // Set before any request is made, so that success and failure results reach this
        // fragment's callbacks.
        viewModel.setMCallback(this)
        mAdapter = CommodityAdapter(context!!) {
        }
        // Must run after mAdapter is built, because it registers the click callback on the adapter
        // and attaches it to the list.
        initRecyclerView();
        registerEventBus()
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // The first load sends no page number, and mPageId still holds START_PAGE_ID, so its
        // result replaces the list.
        viewModel.getStockSpuList(
            StockSpuRequestBean(
                posId = UserModel.getPosBean()?.posId,
                giftState = mGiftStatus
            )
        )
    }

    /*初始化列表*/
    private fun initRecyclerView() {
        mXRecyclerView =
            requireView().recycler_content_layout.recyclerView
        mXRecyclerView?.useDefLoadMoreView()
        //list Item 监听
        mAdapter?.setRecItemClick(object : RecyclerItemCallback<StockSpuListResponseBean, CommodityAdapter.ViewHolder>() {
            override fun onItemClick(
                position: Int,
                model: StockSpuListResponseBean,
                tag: Int,
                holder: CommodityAdapter.ViewHolder
            ) {
                super.onItemClick(position, model, tag, holder)
                // MainFragment sits either two or three parent levels up; if it is found at
                // neither level, mainFragment stays null and the tap does nothing.
                var mainFragment: MainFragment? = null
                if (parentFragment?.parentFragment is MainFragment) {
                    mainFragment = parentFragment?.parentFragment as MainFragment
                } else if (parentFragment?.parentFragment?.parentFragment is MainFragment) {
                    mainFragment =
                        parentFragment?.parentFragment?.parentFragment as MainFragment
                }
                // The detail screen is started by MainFragment and receives the tapped record
                // together with the same gift state filter.
                mainFragment?.startBrotherFragment(
                    CommodityDetailFragment.newInstance(
                        model,
                        mGiftStatus
                    )
                )
            }

        })

        mXRecyclerView?.adapter = mAdapter;
        mXRecyclerView?.verticalLayoutManager(context)
        mXRecyclerView?.setOnRefreshAndLoadMoreListener(object :
            XRecyclerView.OnRefreshAndLoadMoreListener {
            // The page number comes from XRecyclerView; getData stores it, so the result is
            // appended to the list.
            override fun onLoadMore(page: Int) {
                getData(page)
            }

            // Refresh falls back to START_PAGE_ID, so the next result replaces the whole list.
            override fun onRefresh() {
                getData()
            }

        })
    }

    private fun getData(pageId: Int = Constants.START_PAGE_ID) {
        // Stored before the request is sent, because the success callback reads it to decide how
        // to apply the rows.
        mPageId = pageId
        viewModel.getStockSpuList(
            StockSpuRequestBean(
                page = pageId,
                posId = UserModel.getPosBean()?.posId,
                giftState = mGiftStatus
            )
        )
    }

    /*注册事件*/
    private fun registerEventBus() {
        // The !! throws if BusProvider returns no bus.
        val disposable = BusProvider.getBus()
            ?.toFlowable(EventMessage::class.java)!!
            .subscribe(Consumer<EventMessage<*>> { message ->
                when (message.tag) {
                    // Only REFRESH_STOCK triggers a reload from the first page; messages with any
                    // other tag are ignored.
                    EventKey.REFRESH_STOCK -> {
                        getData()
                    }
                }
            })
        // The subscription is added to the view model's compositeDisposable, so it is disposed
        // together with that container.
        disposable.addTo(viewModel.compositeDisposable)
    }
    override fun getStockSpuListSuccess(data: PageBean<StockSpuListResponseBean>) {
        // Passes the current page and the total page count to XRecyclerView, which uses them to
        // decide whether load-more can continue.
        mXRecyclerView?.setPage(data.current, data.pages)
        // For example, after a refresh mPageId is START_PAGE_ID and the rows replace the list,
        // while loading page 2 appends its rows after the existing ones.
        if (mPageId == Constants.START_PAGE_ID) {
            mAdapter?.setData(data.records)
        } else {
            mAdapter?.addData(data.records)
        }
    }

    override fun getStockSpuListFail(msg: String?) {
        showToast(msg)
        // On failure the load-more footer is hidden and the empty state is shown.
        requireView().recycler_content_layout?.recyclerView?.hideLoadMoreView()
        requireView().recycler_content_layout?.showEmpty()
    }

    override fun handleError(throwable: Throwable?) {
        // Errors show the error view rather than the empty view used for a failed request.
        requireView().recycler_content_layout?.showError()
    }

    override fun getLayoutId(): Int = R.layout.fragment_commodity_record

    companion object {
        /**
         * The gift state is stored in the arguments under "giftState", where mGiftStatus reads it;
         * requireArguments throws if the fragment was built without this bundle.
         */
        fun newInstance(giftState: Int) = CommodityListFragment().apply { arguments = bundleOf("giftState" to giftState) }
    }

    override fun onSupportVisible() {

    }
}
