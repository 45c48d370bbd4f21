/*
 * Shows a paged list of price templates and opens the template editor for adding or editing one.
 * Each time the fragment becomes visible it reloads page one. getData stores the requested page in
 * mPageId before calling AgentPriceVM, and the list observer reads that field back to decide
 * whether the returned records replace the adapter contents or are appended to them. A delete goes
 * through a confirmation dialog first, and a successful delete reloads page one.
 */
package com.fentelor.manage.ui.agent

import android.os.Looper
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import cn.droidlover.xrecyclerview.RecyclerItemCallback
import cn.droidlover.xrecyclerview.XRecyclerView

import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.adapter.agent.PriceTemplateAdapter
import com.fentelor.manage.base.BaseVMFragment
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.databinding.FragmentListPriceTemplateBinding
import com.fentelor.manage.model.bean.MchPriceTemplateVo
import com.fentelor.manage.model.bean.PageRequestBean
import com.fentelor.manage.utils.showDialog
import com.fentelor.manage.view.CustomDialog
import com.fentelor.manage.vm.agent.AgentPriceVM

import kotlinx.android.synthetic.main.fragment_list_price_template.*

class PriceTemplateListFragment : BaseVMFragment<FragmentListPriceTemplateBinding>() {

    private var mAdapter: PriceTemplateAdapter? = null
    private var mPageId = Constants.START_PAGE_ID
    private var mType = Constants.TYPE_MCH
    private var mXRecyclerView: XRecyclerView? = null

    companion object {
        fun newInstance() = PriceTemplateListFragment()
    }

    override fun getLayoutId(): Int = R.layout.fragment_list_price_template

    override fun getBindingViewModel(): Int = BR.viewModel

    override fun getBindingFragment(): Int? = BR.fragment

    override fun getViewModel(): AgentPriceVM = ViewModelProvider(this).get(AgentPriceVM::class.java)

    // Runs every time the fragment becomes visible again, for example on return from the template
    // editor, so changes made there appear without a manual refresh.
    override fun onSupportVisible() {
        super.onSupportVisible()
        // Load the first page once the main thread is idle
        Looper.myQueue().addIdleHandler {
            getData()
            // Returning false removes the idle handler after its one run, so each visit queues
            // exactly one reload.
            false
        }
    }

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        toolBar.setNavigationOnClickListener {
            close()
        }
        title.text = getString(R.string.manager_price_template)
        // The adapter's callbacks hand back only the template id, and this fragment decides
        // whether that id goes to the editor or to the delete dialog.
        mAdapter = PriceTemplateAdapter(context!!,
                modTemplate = { id ->
                    editTemplate(id)
                },
                delTemplate = { id ->
                    delTemplate(id)
                })
        tv_add_price_template.setOnClickListener {
            // Calling newInstance with no arguments opens the editor in add mode; editTemplate
            // passes the id together with TYPE_EDIT instead.
            start(PriceTemplateFragment.newInstance())
        }
        initRecyclerView()
        observeData()
    }

    fun editTemplate(id: Int) {
        start(PriceTemplateFragment.newInstance(id, Constants.TYPE_EDIT))
    }

    // Nothing is deleted until the dialog's confirm action calls delPriceTemplate, and the outcome
    // comes back through mDelTemplateLD in observeData.
    fun delTemplate(id: Int) {
        showDialog(context!!,
                getString(R.string.del_price_template),
                getString(R.string.del_price_template_content),
                object : CustomDialog.ClickBack {
                    override fun determine() {
                        viewModel.delPriceTemplate(id)
                    }
                },
                determineText = getString(R.string.txt_delete)
        )
    }

    private fun initRecyclerView() {
        mXRecyclerView = recycler_content_layout.recyclerView
        mXRecyclerView?.useDefLoadMoreView()
        mAdapter?.setRecItemClick(object : RecyclerItemCallback<MchPriceTemplateVo, PriceTemplateAdapter.ViewHolder>() {
            override fun onItemClick(position: Int, model: MchPriceTemplateVo, tag: Int, holder: PriceTemplateAdapter.ViewHolder) {
                super.onItemClick(position, model, tag, holder)
            }
        })
        mXRecyclerView?.setAdapter(mAdapter)
        mXRecyclerView?.verticalLayoutManager(context)
        mXRecyclerView?.setOnRefreshAndLoadMoreListener(object : XRecyclerView.OnRefreshAndLoadMoreListener {
            // The page number comes from XRecyclerView, which learns the current and total page
            // counts from setPage in the list observer.
            override fun onLoadMore(page: Int) {
                getData(page)
            }

            override fun onRefresh() {
                getData()
            }
        })
    }

    // mPageId must be set before the request because the list observer compares it with
    // START_PAGE_ID when the response arrives. For example, a load-more for page 2 appends its
    // records after those of page 1, while a refresh replaces everything.
    private fun getData(pageId: Int = Constants.START_PAGE_ID) {
        mPageId = pageId
        viewModel.getPriceTemplateList(PageRequestBean(current = pageId, size = Constants.MAX_PAGE_SIZE))
    }


    private fun observeData() {
        // A failure shows its message and switches to the empty state, while mErrorLD only
        // switches to the error state and shows no message.
        viewModel.mFailStringLD.observe(this, Observer {
            showToast(it)
            recycler_content_layout?.showEmpty()
        })
        viewModel.mSuccessStringLD.observe(this, Observer { showToast(it) })
        viewModel.mErrorLD.observe(this, Observer {
            recycler_content_layout?.showError()
        })
        viewModel.mGetPriceTemplateListLD.observe(this, Observer { bean ->
            mXRecyclerView?.setPage(bean.current, bean.pages)
            if (mPageId == Constants.START_PAGE_ID) {
                mAdapter?.setData(bean.records)
            } else {
                mAdapter?.addData(bean.records)
            }
        })
        viewModel.mDelTemplateLD.observe(this, Observer {
            showToast(getString(R.string.txt_operate_success))
            // The reload starts again from page one, so the deleted template disappears and the
            // page count is recalculated.
            getData()
        })
    }
}
