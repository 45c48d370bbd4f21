/*
 * Shows a paged list of store clerks that can be filtered by role and searched by name, with a
 * pop-up menu to add a clerk and a tap on a row to edit it. Every request goes through
 * SalesmanNewVM.querySalesmanList. A single LiveData observer then uses mPageId to decide whether
 * the response replaces or extends the adapter rows, so each request path sets mPageId before it
 * sends. The list reloads from the first page when the screen becomes visible, on pull-to-refresh,
 * after a role is picked, and when a refresh event arrives on the bus.
 */
package com.fentelor.manage.ui.salesman

import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.PopupWindow
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import cn.droidlover.xrecyclerview.RecyclerItemCallback
import cn.droidlover.xrecyclerview.XRecyclerContentLayout
import cn.droidlover.xrecyclerview.XRecyclerView
import cn.cyvivo.mvvm.event.BusProvider
import cn.cyvivo.mvvm.net.NetError

import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.adapter.salesman.SalesmanManageListAdapter
import com.fentelor.manage.base.BaseVMFragment
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.constants.EventKey
import com.fentelor.manage.databinding.FragmentSalemanManageListBinding
import com.fentelor.manage.model.EventMessage
import com.fentelor.manage.model.bean.PageBean
import com.fentelor.manage.model.bean.SalesmanListRequestBean
import com.fentelor.manage.model.bean.SalesmanListResponseBean
import com.fentelor.manage.utils.showListToPickerView
import com.fentelor.manage.vm.salesman.SalesmanNewVM

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import kotlinx.android.synthetic.main.fragment_saleman_manage_list.*

/**
 * 店员管理列表页面
 */
class SalesManManagementFragment : BaseVMFragment<FragmentSalemanManageListBinding>() {

    //店员手机号
    var mPhone: String? = null
    var mPopupWindow: PopupWindow? = null
    var mTvAddAgent: TextView? = null
    var mTvSetProfit: TextView? = null
    var mTvViewBatchRecord: TextView? = null
    var mXRecyclerView: XRecyclerView? = null

    private var mAdapter: SalesmanManageListAdapter? = null
    var mTvAdd: TextView? = null

    // Read from the arguments on every access; the cast fails if the fragment was not built
    // through newInstance.
    val mResId get() = requireArguments().getSerializable("resId") as ResIdStrategy
    // Filled on the first role-picker tap and kept in parallel with mRoleTypeValueList, so the
    // same index in both lists refers to the same role.
    var mRoleTypeList: List<String> = emptyList()
    var mRoleTypeValueList: List<Int> = emptyList()
    // Only one of mRoleId and mRoleIds is set at a time: a single picked role clears the list, and
    // the "all" choice clears the single id and restores this default list.
    var mRoleId: Int? = null //角色ID
    var mRoleIds: List<Int>? = listOf(5, 17) //角色ID列表

    // Page number of the latest request; the list observer compares it with START_PAGE_ID to
    // choose between setData and addData.
    var mPageId: Int = Constants.START_PAGE_ID
    private var mDisposable: Disposable? = null


    companion object {
        fun newInstance(resId: ResIdStrategy): SalesManManagementFragment {
            val fragment = SalesManManagementFragment()
            // mResId is kept in the arguments, which a recreated screen gets back.
            fragment.arguments = bundleOf("resId" to resId)
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_saleman_manage_list
    }


    override fun getBindingViewModel(): Int {
        return BR.viewModel
    }

    override fun getViewModel(): SalesmanNewVM {
        return ViewModelProvider(this).get(SalesmanNewVM::class.java)
    }

    override fun getBindingFragment(): Int? {
        return BR.fragment
    }

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        // Created empty here; toggleMenu sets its content each time the menu opens.
        mPopupWindow = PopupWindow(context)
        title.text = getString(R.string.clerk_manage)
        toolBar.setNavigationOnClickListener { v: View? -> this.close() }

        tv_select_role.setOnClickListener {
            // The two resource arrays must have the same length and order, or the picked index
            // would map to the wrong role value.
            if (mRoleTypeList.isEmpty()) {
                mRoleTypeList =
                    resources.getStringArray(R.array.role_type).toList()
                mRoleTypeValueList = resources.getIntArray(R.array.role_type_value).toList()
            }
            showListToPickerView(
                _mActivity,
                mRoleTypeList
            ) { v, index ->
                tv_select_role.text = v
                // A value of -1 means all roles. For example, picking an entry whose value is 5
                // sends roleId 5 with no roleIds, while the -1 entry sends roleIds [5, 17].
                if (mRoleTypeValueList[index] == -1) {
                    //全部
                    mRoleId = null
                    mRoleIds = listOf(5, 17) //角色ID列表
                } else {
                    mRoleId = mRoleTypeValueList[index]
                    mRoleIds = null
                }
                // getData sends no name, so any earlier name search is not kept when a role is
                // picked.
                getData(Constants.START_PAGE_ID)

            };

        }
        iv_search.setOnClickListener {
            // An empty search box only shows a toast and sends no request.
            if (et_search.getText().length > 0) {

                mPageId = Constants.START_PAGE_ID
                // Calls the view model directly instead of getData so the name is included;
                // resetting mPageId makes the observer replace the rows instead of appending them.
                viewModel.querySalesmanList(
                    SalesmanListRequestBean(
                        roleId = mRoleId,
                        roleIds = mRoleIds,
                        name = et_search.getText().toString(),
                        pageId = Constants.START_PAGE_ID
                    )
                )
            } else {
                showToast("请输入名称搜索")
            }
        }

        et_search?.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the IME search action triggers a query; returning false leaves the event to
                // the editor's default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mPageId = Constants.START_PAGE_ID
                    viewModel.querySalesmanList(
                        SalesmanListRequestBean(
                            roleId = mRoleId,
                            roleIds = mRoleIds,
                            name = et_search.getText().toString(),
                            pageId = Constants.START_PAGE_ID
                        )
                    )
                }
                return false
            }
        })


        initRecyclerView()
        observeData()
        registerEventBus();

    }

    // Must run toggleMenu first, because mTvAdd is looked up in the content view that toggleMenu
    // inflates.
    fun openToggleMenu() {
        toggleMenu()
        mTvAdd?.text = getString(R.string.add_clerk)
        mTvAdd?.setOnClickListener {
            mPopupWindow?.dismiss()
            //新增店员
            start(AddEditSalesmanManageFragment.newInstance(mResId, null, true))
        }
    }


    /**
     * 显示菜单
     */
    fun toggleMenu() {

        // A new content view is inflated on every call, so the view references below are looked up
        // again each time.
        mPopupWindow?.setContentView(LayoutInflater.from(context).inflate(R.layout.agent_menu, null))
        mPopupWindow?.width = WindowManager.LayoutParams.WRAP_CONTENT
        mPopupWindow?.height = WindowManager.LayoutParams.WRAP_CONTENT
        // Throws if the fragment is no longer attached to a context.
        mPopupWindow?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context!!, R.color.bg_color)))
        mPopupWindow?.animationStyle = R.style.pop_add
        // Being focusable and touchable outside, with a background set, lets a tap outside the
        // pop-up dismiss it.
        mPopupWindow?.isFocusable = true //设置PopupWindow可获得焦点
        mPopupWindow?.isTouchable = true //设置PopupWindow可触摸
        mPopupWindow?.isOutsideTouchable = true //设置非PopupWindow区域可触摸


        mPopupWindow?.showAsDropDown(iv_menu, 0, 0)
        mTvAddAgent = mPopupWindow?.contentView?.findViewById(R.id.tv_add_agent)
        mTvSetProfit = mPopupWindow?.contentView?.findViewById(R.id.tv_set_profit)
        mTvViewBatchRecord = mPopupWindow?.contentView?.findViewById(R.id.tv_view_batch_record)
        // Points at the same view as mTvAddAgent; openToggleMenu relabels it as the add-clerk
        // entry.
        mTvAdd = mPopupWindow?.contentView?.findViewById(R.id.tv_add_agent)
        mTvSetProfit?.visibility = View.GONE
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // The handler runs once, when the main queue next goes idle, and returning false removes
        // it. Each time the screen becomes visible, one more handler is queued.
        Looper.myQueue().addIdleHandler {
            //等待所有任务结束之后再执行网络请求
            getData(Constants.START_PAGE_ID)
            return@addIdleHandler false
        }
    }

    private fun initRecyclerView() {

        // Requires the view to exist already, which holds because lazyInitView calls this.
        var contentLayout: XRecyclerContentLayout? = view!!.findViewById(R.id.recycler_content_layout)

        mXRecyclerView = contentLayout?.recyclerView
        mXRecyclerView?.useDefLoadMoreView()
        mXRecyclerView?.verticalLayoutManager(context);

        mXRecyclerView?.setOnRefreshAndLoadMoreListener(object : XRecyclerView.OnRefreshAndLoadMoreListener {
            // The list supplies the next page number, which is not START_PAGE_ID, so the response
            // is appended.
            override fun onLoadMore(page: Int) {
                getData(page)
            }

            override fun onRefresh() {
                getData(Constants.START_PAGE_ID)
            }

        })

        mAdapter = SalesmanManageListAdapter(context!!)

        mAdapter?.setRecItemClick(object :
            RecyclerItemCallback<SalesmanListResponseBean, SalesmanManageListAdapter.ViewHolder>() {
            // Opens the edit screen with the tapped row's data and false; the add path in
            // openToggleMenu passes null and true.
            override fun onItemClick(
                position: Int,
                model: SalesmanListResponseBean,
                tag: Int,
                holder: SalesmanManageListAdapter.ViewHolder?
            ) {
                super.onItemClick(position, model, tag, holder)
                start(
                    AddEditSalesmanManageFragment.newInstance(
                        mResId,
                        model,
                        false
                    )
                )
            }
        })

        mXRecyclerView?.adapter = mAdapter
    }


    // Records the page before sending, so the response is later merged according to this value and
    // not to the page it reports.
    fun getData(pageId: Int) {
        mPageId = pageId
        viewModel.querySalesmanList(
            SalesmanListRequestBean(
                roleId = mRoleId,
                roleIds = mRoleIds,
                phoneNumber = mPhone,
                pageId = pageId
            )
        )
    }


    fun observeData() {

        // The same toast observer handles both failure and success messages.
        var showStringToast = Observer<String> { it ->
            showToast(it)
        }
        viewModel.mFailStringLD.observe(this, showStringToast)

        viewModel.mSuccessStringLD.observe(this,showStringToast)
        viewModel.mErrorLD.observe(this, Observer<NetError> { it ->

            showToast(it.message)
        })




        viewModel.mSalesmanListRespLD.observe(this, Observer<PageBean<SalesmanListResponseBean>> { it ->
            mXRecyclerView?.setPage(it.current, it.pages)
            if (mPageId == Constants.START_PAGE_ID) {
                mAdapter?.setData(it.records)
            } else {
                mAdapter?.addData(it.records)
            }
        })
    }

    // The !! throws if the bus provider returns no bus. Messages with any other tag are ignored.
    private fun registerEventBus() {
        //添加完成，修改完成，重新刷新列表
        mDisposable = BusProvider.getBus()
            ?.toFlowable(EventMessage::class.java)!!
            .subscribe(
                Consumer<EventMessage<*>> {
                    if (it.tag == EventKey.RERESH_ROLE_MANAGE_LIST) {
                        //刷新列表
                        getData(Constants.START_PAGE_ID)
                    }
                }
            );
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the bus subscription with this screen: the view model outlives it when the activity
        // is recreated.
        mDisposable?.dispose()
    }

}
