/*
 * Lists sub-merchants in pages, filtered by keyword and type, and lets the user pick them, either
 * one at a time or several at once, then posts the picks on the event bus. newInstance sets the
 * mode and any preselection before the view exists. lazyInitView wires the toolbar, search, type
 * picker and select-all row, builds the adapter, and then calls initRecyclerView, observeData and
 * getData in that order. Each getData request goes out through the view model, and the reply comes
 * back on mGetSubMchListLD, where mPageId decides whether the rows replace or extend the list.
 * next() sends the adapter's selection and closes.
 */
package com.fentelor.manage.ui.agent

import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import cn.droidlover.xrecyclerview.RecyclerItemCallback
import cn.droidlover.xrecyclerview.XRecyclerView
import cn.cyvivo.mvvm.event.BusProvider

import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.adapter.agent.SelectSubMchAdapter
import com.fentelor.manage.base.BaseVMFragment
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.constants.EventKey
import com.fentelor.manage.databinding.FragmentPullNewQueryBindingRelationshipBinding
import com.fentelor.manage.model.EventMessage
import com.fentelor.manage.model.bean.PageBean
import com.fentelor.manage.model.bean.SubMchRequest
import com.fentelor.manage.model.bean.SubMchResponse
import com.fentelor.manage.utils.showListToPickerView
import com.fentelor.manage.vm.agent.AgentPriceVM

import kotlinx.android.synthetic.main.fragment_select_sub_agent.*

class SelectSubAgentFragment : BaseVMFragment<FragmentPullNewQueryBindingRelationshipBinding>() {
    // In single-select mode the select-all row is hidden at init, and the list observer never
    // shows it again.
    private var mSingleSelect = false
    // The first item's mchId becomes the adapter's current selection, and the whole list becomes
    // its selected list.
    private var mSelectItem: MutableList<SubMchResponse>? = null

    //是否全选
    private var mIsSelectAll = false

    companion object {
        /**
         * The fields are set directly on the new instance, before it is attached, so lazyInitView
         * can read them.
         */
        fun newInstance(singleSelect: Boolean = false, selectItem: MutableList<SubMchResponse>?) = SelectSubAgentFragment().also {
            it.mSingleSelect = singleSelect
            it.mSelectItem = selectItem
        }
    }

    private var mAdapter: SelectSubMchAdapter? = null
    private var mXRecyclerView: XRecyclerView? = null
    // Holds the page of the last request, so the observer can tell a first page from a load-more
    // page.
    private var mPageId: Int = Constants.START_PAGE_ID
    // Maps the label shown in tv_type to the mchType sent in the request, and its keys are also
    // the picker's options. The first label maps to null, and any text not among the keys also
    // looks up to null.
    private var mMchType: Map<String, Int?> = mapOf(
            "不限" to null,
            "代理商" to Constants.TYPE_MCH,
            "零售商" to Constants.TYPE_WHOLESALE,
            "合伙人" to Constants.TYPE_PARTNER
    )

    override fun getBindingFragment(): Int? {
        return BR.fragment
    }

    override fun getViewModel(): AgentPriceVM = ViewModelProvider(this).get(AgentPriceVM::class.java)

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        toolBar.setNavigationOnClickListener {
            close()
        }
        title.text = getString(R.string.select_binding_sub)
        // Any editor action reloads from the first page, and returning true consumes the action.
        // The keyword is read from the view model, not from et_search.
        et_search.setOnEditorActionListener { _, _, _ ->
            getData()
            true
        }

        tv_type.setOnClickListener {
            // The chosen label is written into tv_type before getData runs, because getData reads
            // the type filter from that text.
            _mActivity.showListToPickerView(mMchType.keys.toList()) { item, _ ->
                tv_type.text = item
                getData()
            }
        }
        if (mSingleSelect) {
            cl_select_all.visibility = View.GONE
        } else {
            cl_select_all.setOnClickListener {
                // The flag, the oval background and the adapter's selection are toggled together
                // so that they stay in step.
                if (mIsSelectAll) {
                    //全不选
                    mIsSelectAll = false
                    mAdapter?.unselectAll()
                    tv_select_all.setBackgroundResource(R.drawable.shape_unselected_oval)
                } else {
                    //全选
                    mIsSelectAll = true
                    mAdapter?.selectAll()
                    tv_select_all.setBackgroundResource(R.drawable.shape_selected_oval)
                }
            }
        }

        mAdapter = SelectSubMchAdapter(context!!, mSingleSelect) {

        }
        // Observers are registered before the first getData, so the first reply is not missed.
        initRecyclerView()
        observeData()
        getData()
    }

    private fun initRecyclerView() {
        mXRecyclerView = recycler_content_layout.recyclerView

        mXRecyclerView?.useDefLoadMoreView()
        mAdapter?.setRecItemClick(object :
                RecyclerItemCallback<SubMchResponse, SelectSubMchAdapter.ViewHolder>() {
            override fun onItemClick(
                    position: Int,
                    model: SubMchResponse?,
                    tag: Int,
                    holder: SelectSubMchAdapter.ViewHolder?
            ) {
                super.onItemClick(position, model, tag, holder)
            }
        })
        // A null list counts as size 0, so with no preselection the current selection is left
        // unset.
        if (mSelectItem?.size ?: 0 > 0) {
            mAdapter?.mCurrentSelectMchId = mSelectItem?.get(0)?.mchId
            activity
        }
        mAdapter?.mSelectedList = mSelectItem
        mXRecyclerView?.setAdapter(mAdapter)
        mXRecyclerView?.verticalLayoutManager(context)
        mXRecyclerView?.setOnRefreshAndLoadMoreListener(object :
                XRecyclerView.OnRefreshAndLoadMoreListener {
            override fun onRefresh() {
                getData()
            }

            // The page comes from XRecyclerView and is not the start page, so the observer appends
            // that reply.
            override fun onLoadMore(page: Int) {
                getData(page)
            }
        })
        // This seeds the paging state before any reply, and the observer later overwrites it with
        // pageBean.current and pageBean.pages.
        mXRecyclerView?.setPage(1, 1)
    }

    fun clearContent() {
        viewModel.keyword.value = null
        getData()
    }

    fun search() {
        getData()
    }

    // The page is stored before the request so the observer can compare against it when the reply
    // arrives.
    private fun getData(pageId: Int = Constants.START_PAGE_ID) {
        mPageId = pageId
        // For example, with the second label picked, no keyword and the default page, this sends
        // mchType = Constants.TYPE_MCH, keyWord = null and page = Constants.START_PAGE_ID.
        viewModel.getSubMchList(SubMchRequest(
                keyWord = viewModel.keyword.value,
                mchType = mMchType[tv_type.text.toString()],
                page = mPageId
        ))
    }

    private fun observeData() {
        viewModel.run {
            // One observer shows both failure and success messages as toasts.
            val stringObserver = Observer<String> { msg ->
                showToast(msg)
            }

            mFailStringLD.observe(this@SelectSubAgentFragment, stringObserver)
            mSuccessStringLD.observe(this@SelectSubAgentFragment, stringObserver)
            mErrorLD.observe(this@SelectSubAgentFragment, Observer {
                recycler_content_layout?.showError()
            })

            mGetSubMchListLD.observe(this@SelectSubAgentFragment, Observer { pageBean: PageBean<SubMchResponse> ->
                mXRecyclerView?.setPage(pageBean.current, pageBean.pages)
                // Empty records hide select-all in either mode, even on a load-more page.
                // Non-empty records show it only in multi-select mode.
                if (pageBean.records.isEmpty()) cl_select_all.visibility = View.GONE else if (!mSingleSelect) {
                    cl_select_all.visibility = View.VISIBLE
                }
                if (mPageId == Constants.START_PAGE_ID) {
                    mAdapter?.setData(pageBean.records)
                } else {
                    // Appended rows were not covered by an earlier select-all, so the flag and the
                    // icon are cleared.
                    mIsSelectAll = false
                    tv_select_all.setBackgroundResource(R.drawable.shape_unselected_oval)
                    mAdapter?.addData(pageBean.records)
                }

            })
        }

    }

    // Clears every selection and the select-all indicator without reloading.
    fun reset() {
        mIsSelectAll = false
        mAdapter?.unselectAll()
        tv_select_all.setBackgroundResource(R.drawable.shape_unselected_oval)

    }

    fun next() {
        // With no adapter the list falls back to empty, so the user is asked to pick before
        // anything is posted.
        val selectList = mAdapter?.getSelectMch() ?: mutableListOf<SubMchResponse>()

        if (selectList.isNullOrEmpty()) {
            showToast(getString(R.string.please_select_agent))
        } else {
            // Listeners receive the selected SubMchResponse list under
            // EventKey.SEND_SELECT_SUB_MCH, and the screen then closes.
            BusProvider.getBus()?.post(EventMessage(EventKey.SEND_SELECT_SUB_MCH, selectList))
            close()
        }

    }

    override fun getBindingViewModel(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_select_sub_agent
    }
}
