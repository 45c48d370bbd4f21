/*
 * Lets the user enter a phone number or user id and fetches pull-new binding records, page by
 * page, into a scrolling list. A query can start from the keyboard action, from pull-to-refresh,
 * from load-more or from search(), and each of these goes through getData. getData checks the
 * mobile LiveData in PullNewRelationshipVM, stores the requested page in mPageId and asks the
 * ViewModel to query. The ViewModel answers through LiveData watched in observeData, where mPageId
 * decides whether the list is replaced or appended to. Success and failure strings appear as
 * toasts, and the error LiveData switches the list to its error view.
 */
package com.fentelor.manage.ui.home

import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import cn.droidlover.xrecyclerview.RecyclerItemCallback
import cn.droidlover.xrecyclerview.XRecyclerContentLayout
import cn.droidlover.xrecyclerview.XRecyclerView
import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.adapter.home.PullNewListAdapter
import com.fentelor.manage.base.BaseVMFragment
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.databinding.FragmentPullNewQueryBindingRelationshipBinding
import com.fentelor.manage.model.bean.PullNewListRequestBean
import com.fentelor.manage.model.bean.PullNewListResponseBean
import com.fentelor.manage.vm.home.PullNewRelationshipVM

/**
 * 拉新查询绑定关系
 */
class PullNewQueryBindingRelationshipFragment : BaseVMFragment<FragmentPullNewQueryBindingRelationshipBinding>() {

    /**
     * 用于填充ContentView的layout目录的id
     *
     * @return
     */
    override fun getLayoutId(): Int = R.layout.fragment_pull_new_query_binding_relationship

    /**
     * 生成ViewModel对象
     *
     * @return
     */
    override fun getViewModel(): PullNewRelationshipVM {
        return ViewModelProvider(this)[PullNewRelationshipVM::class.java]
    }

    /**
     * 将ViewModel中的对象与当前视图中的整体资源进行绑定, xml中的id需与ViewModel中的一致
     *
     * @return
     */
    override fun getBindingViewModel(): Int = BR.viewModel

    // data binding variable id for the fragment itself
    override fun getBindingFragment(): Int? = BR.fragment

    companion object{
        fun newInstance(): PullNewQueryBindingRelationshipFragment {
            return PullNewQueryBindingRelationshipFragment()
        }
    }

    private var mAdapter: PullNewListAdapter? = null
    /**
     * Page of the latest request, starting at Constants.START_PAGE_ID; it is read when a response
     * arrives to choose between replacing and appending.
     */
    private var mPageId = Constants.START_PAGE_ID
    private var mXRecyclerView: XRecyclerView? = null

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)

        requireView().findViewById<Toolbar>(R.id.toolBar).setNavigationOnClickListener {
            close()
        }

        requireView().findViewById<TextView>(R.id.title).text = getString(R.string.query_binding_relationship)

        // 回车搜索
        requireView().findViewById<EditText>(R.id.et_mobile).setOnEditorActionListener { v, actionId, event ->
            getData()
            // Returning true consumes every editor action, whatever its actionId, so any IME
            // action button starts a query.
            return@setOnEditorActionListener true
        }

        showSoftInput(requireView().findViewById<EditText>(R.id.et_mobile))

        // Built before initRecyclerView, which attaches it and registers its item callback.
        mAdapter = PullNewListAdapter(requireContext(), {})

        initRecyclerView()

        observeData()
    }

    private fun initRecyclerView() {
        mXRecyclerView = requireView().findViewById<XRecyclerContentLayout>(R.id.recycler_content_layout).recyclerView
        mXRecyclerView?.useDefLoadMoreView()

        mAdapter?.setRecItemClick(object : RecyclerItemCallback<PullNewListResponseBean, PullNewListAdapter.ViewHolder>() {
            override fun onItemClick(position: Int, model: PullNewListResponseBean?, tag: Int, holder: PullNewListAdapter.ViewHolder?) {
                super.onItemClick(position, model, tag, holder)

            }
        })

        mXRecyclerView?.adapter = mAdapter

        //竖向布局
        mXRecyclerView?.verticalLayoutManager(context)
        //上拉加载
        mXRecyclerView?.setOnRefreshAndLoadMoreListener(object: XRecyclerView.OnRefreshAndLoadMoreListener{
            override fun onLoadMore(page: Int) {
                // Load-more passes the list's page number straight to getData, so for a later page
                // mPageId moves off START_PAGE_ID and the results are appended.
                getData(page)
            }

            override fun onRefresh() {
                // Refresh starts again at Constants.START_PAGE_ID, so the next response replaces
                // the whole list.
                getData()
            }
        })

        // Sets the list's page state to 1 of 1 until the first response calls setPage with real
        // values.
        mXRecyclerView?.setPage(1, 1)

    }

    fun clearContent(){
        // An empty value also makes getData refuse to query until the user types again.
        getViewModel().mobile.value = ""
    }

    fun search(){
        getData()
    }

    private fun getData(pageId: Int = Constants.START_PAGE_ID){
        // TextUtils.isEmpty treats null and "" alike; in both cases no request is sent, and
        // mPageId keeps its previous value.
        if(TextUtils.isEmpty(getViewModel().mobile.value)){
            showToast(R.string.prompt_phone_or_user_id)
            return
        }
        // Stored before the request so the observer can tell a first page from a later one; a
        // newer call overwrites it even while an older response is still pending.
        mPageId = pageId
        getViewModel().queryPullNewBindingRelationship(
            PullNewListRequestBean(
                mobile = getViewModel().mobile.value,
                pageId = mPageId
            )
        )
    }

    private fun observeData() {
        // One observer serves both the failure and the success strings, showing each as a toast.
        val observer = Observer<String> {
            showToast(it)
        }
        getViewModel().mFailStringLD.observe(this, observer)
        getViewModel().mSuccessStringLD.observe(this, observer)

        getViewModel().mErrorLD.observe(this) {
            // RecyclerView 设置请求网络失败
            val viewById = requireView().findViewById<XRecyclerContentLayout>(R.id.recycler_content_layout)
            viewById?.showError()
        }

        getViewModel().mPullNewListResponseBean.observe(this) {
            // Passes the response's current page and total page count to the list, which uses them
            // for load-more.
            mXRecyclerView?.setPage(it.current, it.pages)

            // Example: after a refresh mPageId equals START_PAGE_ID, so records replace the
            // adapter data; after load-more for a later page, records are added to the end.
            if (mPageId == Constants.START_PAGE_ID) {
                mAdapter?.setData(it.records)
            } else {
                mAdapter?.addData(it.records)
            }
        }

    }
}
