/*
 * Lists notice messages page by page. Pull-to-refresh and load-more both go through getData, which
 * records the requested page in mPageId before asking the view model. The list observer checks
 * that page to decide whether the returned records replace the adapter's data or are appended.
 * Opening the screen posts an event that clears the red message badge. Tapping a row starts
 * MessageDetailFragment with the message id.
 */
package com.fentelor.manage.ui.mine

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import cn.cyvivo.mvvm.event.BusProvider
import cn.droidlover.xrecyclerview.RecyclerItemCallback
import cn.droidlover.xrecyclerview.XRecyclerContentLayout
import cn.droidlover.xrecyclerview.XRecyclerView
import com.fentelor.manage.R
import com.fentelor.manage.adapter.mine.MessageListAdapter
import com.fentelor.manage.base.BaseVMFragment
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.constants.EventKey
import com.fentelor.manage.model.EventMessage
import com.fentelor.manage.model.bean.MessageBean
import com.fentelor.manage.vm.mine.MessageVM

/**
 * 消息中心: the notice messages page by page; a tap opens the message.
 */
class MessageListFragment : BaseVMFragment<ViewDataBinding>() {

    /**
     * This is the last page asked for, and it is compared with START_PAGE_ID when a page arrives,
     * so it must be set before each request.
     */
    private var mPageId = Constants.START_PAGE_ID
    private lateinit var mAdapter: MessageListAdapter

    companion object {
        fun newInstance(): MessageListFragment = MessageListFragment()
    }

    override fun getLayoutId(): Int = R.layout.fragment_message_list

    override fun getBindingViewModel(): Int = 0

    override fun getViewModel(): MessageVM = ViewModelProvider(this).get(MessageVM::class.java)

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        view.findViewById<Toolbar>(R.id.toolBar).setNavigationOnClickListener { close() }
        view.findViewById<TextView>(R.id.title).text = getString(R.string.title_message_list)
        // Opening the messages clears the red dots of the home and mine tabs.
        BusProvider.getBus()?.post(EventMessage(EventKey.MESSAGE_RED_ICON, false))
        // Two paths open a message: the adapter's constructor callback receives an id, and the
        // item-click callback below passes model.id; both start the same detail page.
        mAdapter = MessageListAdapter(requireContext()) { start(MessageDetailFragment.newInstance(it)) }
        mAdapter.setRecItemClick(object : RecyclerItemCallback<MessageBean, MessageListAdapter.ViewHolder>() {
            override fun onItemClick(position: Int, model: MessageBean, tag: Int, holder: MessageListAdapter.ViewHolder?) {
                start(MessageDetailFragment.newInstance(model.id))
            }
        })
        val contentLayout = view.findViewById<XRecyclerContentLayout>(R.id.recycler_content_layout)
        contentLayout.recyclerView.apply {
            verticalLayoutManager(context)
            setAdapter(mAdapter)
            useDefLoadMoreView()
            setOnRefreshAndLoadMoreListener(object : XRecyclerView.OnRefreshAndLoadMoreListener {
                override fun onRefresh() = getData(Constants.START_PAGE_ID)
                override fun onLoadMore(page: Int) = getData(page)
            })
        }
        getViewModel().mFailStringLD.observe(this, Observer { showToast(it) })
        getViewModel().mMessageListLD.observe(this, Observer {
            // Passes the server's current and total page counts to the list view for its load-more
            // paging.
            contentLayout.recyclerView.setPage(it.current, it.pages)
            // With mPageId at the start page the records replace the list, as a refresh does; for
            // any later page, e.g. page 3 from onLoadMore, they are appended.
            if (mPageId == Constants.START_PAGE_ID) mAdapter.setData(it.records) else mAdapter.addData(it.records)
            // This is checked after the update, so the empty view shows only when the list holds
            // nothing once this page is applied.
            if (mAdapter.itemCount == 0) contentLayout.showEmpty()
        })
        getData(Constants.START_PAGE_ID)
    }

    private fun getData(pageId: Int) {
        mPageId = pageId
        getViewModel().queryNoticeMessageList(pageId)
    }
}
