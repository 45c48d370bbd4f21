/*
 * Shows a paged list of gift records for the signed-in user's merchant and opens a record's detail
 * screen when a row is tapped. lazyInitView sets up the toolbar, the adapter, the recycler and the
 * LiveData observers, and initData asks for the first page. getData stores the requested page in
 * mPageId and then asks GiftVM for the list. The mGiftListLD observer reads mPageId to decide
 * whether the reply replaces the rows or is appended to them, so that field is the state linking
 * each request to its reply.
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
import com.fentelor.manage.adapter.gift.GiftRecodeAdapter
import com.fentelor.manage.base.BaseVMFragment
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.databinding.FragmentGiftRecodeBinding
import com.fentelor.manage.model.UserModel
import com.fentelor.manage.model.bean.GiftListRequestBean
import com.fentelor.manage.model.bean.GiftListResponseBean
import com.fentelor.manage.vm.gift.GiftVM

class GiftRecodeFragment : BaseVMFragment<FragmentGiftRecodeBinding>() {

    private var mAdapter: GiftRecodeAdapter? = null
    private var mXRecyclerView: XRecyclerView? = null
    /**
     * The page of the last request sent, read by the list observer. It is overwritten when a
     * request goes out, so it always holds the newest request, not the one whose reply is
     * arriving.
     */
    private var mPageId: Int = Constants.START_PAGE_ID

    companion object {
        fun newInstance(): GiftRecodeFragment = GiftRecodeFragment()
    }

    /**
     * A provider scoped to this fragment hands back the same GiftVM for as long as the fragment
     * lives, so requests and observers share one set of LiveData.
     */
    override fun getViewModel(): GiftVM = ViewModelProvider(this).get(GiftVM::class.java)

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        val toolBar: Toolbar = requireView().findViewById(R.id.toolBar)
        toolBar.setNavigationOnClickListener { close() }
        val title: TextView = requireView().findViewById(R.id.title)
        title.text = getString(R.string.title_to_gift_recode)

        mAdapter = GiftRecodeAdapter(context!!) {

        }
        initRecyclerView()
        observeData()

    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        getData(Constants.START_PAGE_ID)

    }

    // 初始化recyclerView
    private fun initRecyclerView() {
        // The content layout wraps the XRecyclerView and also owns the error view that the
        // mErrorLD observer shows.
        val xRec = requireView().findViewById<XRecyclerContentLayout>(R.id.recycler_content_layout)
        mXRecyclerView = xRec.recyclerView
        mXRecyclerView?.useDefLoadMoreView()

        mAdapter?.setRecItemClick(object :
            RecyclerItemCallback<GiftListResponseBean, GiftRecodeAdapter.ViewHolder>() {
            override fun onItemClick(
                position: Int,
                model: GiftListResponseBean?,
                tag: Int,
                holder: GiftRecodeAdapter.ViewHolder?,
            ) {
                super.onItemClick(position, model, tag, holder)
                // model is nullable, so a null orderId can be passed on to the detail screen.
                start(ToGiftDetailFragment.newInstance(model?.orderId))
            }
        })

        mXRecyclerView?.setAdapter(mAdapter)
        mXRecyclerView?.verticalLayoutManager(context)
        // A refresh always asks for START_PAGE_ID, so its reply replaces the rows. A load-more
        // passes the library's page number, so its reply is appended.
        mXRecyclerView?.setOnRefreshAndLoadMoreListener(object : XRecyclerView.OnRefreshAndLoadMoreListener {
            override fun onLoadMore(page: Int) {
                getData(page)
            }

            override fun onRefresh() {
                getData(Constants.START_PAGE_ID)
            }
        })
    }

    private fun getData(pageId: Int) {
        // The page is stored before the request goes out, because the observer has no other way to
        // tell a first-page reply from a later one.
        this.mPageId = pageId
        viewModel.getGiftList(
            GiftListRequestBean(
                UserModel.userBean?.mchId,
                UserModel.userBean?.userId,
                pageId = pageId
            )
        )
    }

    // 监听数据
    private fun observeData() {

        // A single observer is shared by the failure and success message streams, and both just
        // show the text as a toast.
        val observer = Observer<String> {
            showToast(it)
        }
        viewModel.mFailStringLD.observe(this, observer)
        viewModel.mSuccessStringLD.observe(this, observer)
        // view!! throws if an error arrives while the fragment has no view.
        viewModel.mErrorLD.observe(this) {
            val recycler =
                view!!.findViewById<XRecyclerContentLayout?>(R.id.recycler_content_layout)
            recycler?.showError()
        }

        viewModel.mGiftListLD.observe(this) { data ->
            mXRecyclerView?.setPage(data.current, data.pages)
            // For example, after a refresh mPageId is START_PAGE_ID and setData replaces the list.
            // After onLoadMore(2) it is 2, and addData appends the new records.
            if (mPageId == Constants.START_PAGE_ID) {
                mAdapter?.setData(data.records)
            } else {
                mAdapter?.addData(data.records)
            }

        }

        viewModel.mGiftReviewListLD.observe(this) {

        }
    }

    override fun getBindingFragment(): Int? = BR.fragment
    override fun getBindingViewModel(): Int = BR.viewModel
    override fun getLayoutId(): Int = R.layout.fragment_gift_recode
}
