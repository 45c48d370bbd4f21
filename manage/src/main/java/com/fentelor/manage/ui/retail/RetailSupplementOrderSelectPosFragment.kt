/*
 * Shows a list of POS entries to choose the target of a retail supplement order and returns the
 * chosen id, along with this fragment, through a callback the caller supplies. newInstance sets
 * the initial list, the callback and whether the local-warehouse row appears. initData fills the
 * adapter from that list. Refresh and load-more query RetailSupplementVM again, and the mPosListLD
 * observer then replaces or appends rows depending on mPageId. initData and the observer reach the
 * adapter and list only through safe calls, so they skip those steps until lazyInitView has
 * created them.
 */
package com.fentelor.manage.ui.retail

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import cn.droidlover.xrecyclerview.RecyclerItemCallback
import cn.droidlover.xrecyclerview.XRecyclerContentLayout
import cn.droidlover.xrecyclerview.XRecyclerView
import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.adapter.login.SelectPosAdapter
import com.fentelor.manage.base.BaseVMFragment
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.databinding.FragmentSelectPosBinding
import com.fentelor.manage.model.UserModel
import com.fentelor.manage.model.bean.PosBean
import com.fentelor.manage.view.TextImageView
import com.fentelor.manage.vm.retail.RetailSupplementVM
import me.yokeyword.fragmentation.SupportFragment

class RetailSupplementOrderSelectPosFragment : BaseVMFragment<FragmentSelectPosBinding>() {

    companion object {
        /**
         * hasLocal defaults to false, which hides both local-warehouse views.
         */
        fun newInstance(data: List<PosBean>, itemClick: (String?, SupportFragment) -> Unit, hasLocal: Boolean = false): RetailSupplementOrderSelectPosFragment {
            return RetailSupplementOrderSelectPosFragment().apply {
                mData = data
                mItemClick = itemClick
                mHasLocal = hasLocal
            }
        }
    }

    override fun getBindingFragment(): Int? = BR.fragment

    override fun getBindingViewModel(): Int = BR.viewModel

    override fun getLayoutId(): Int = R.layout.fragment_retail_supplement_order_select_pos

    override fun getViewModel(): RetailSupplementVM = ViewModelProvider(this).get(RetailSupplementVM::class.java)

    private var mAdapter: SelectPosAdapter? = null

    var mHasLocal = false

    /**
     * Set by newInstance; reading it before assignment throws
     * UninitializedPropertyAccessException, so any click on a fragment built some other way fails.
     */
    lateinit var mItemClick: (String?, SupportFragment) -> Unit

    private var mXRecyclerView: XRecyclerView? = null

    /**
     * Chooses between replacing the adapter data (START_PAGE_ID) and appending to it; getData
     * updates it before each request.
     */
    private var mPageId: Int = Constants.START_PAGE_ID

    var mData: List<PosBean> = emptyList()

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        requireView().findViewById<Toolbar>(R.id.toolBar).setNavigationOnClickListener {
            close()
        }
        requireView().findViewById<TextView>(R.id.title).text = getString(R.string.supplement_retail_order_select_product_title)
        requireView().findViewById<TextView>(R.id.tv_right).visibility = View.GONE
        val ctx = context!!
        // The constructor lambda is empty; row selection goes through the RecyclerItemCallback set
        // in initRecyclerView.
        mAdapter = SelectPosAdapter(ctx) {

        }
        // With mHasLocal true, the local row shows the user's name and a click on it sends "-1"
        // instead of a POS id; otherwise both views are hidden.
        if (mHasLocal) {
            requireView().findViewById<TextView>(R.id.tv_choose_local_warehouse).visibility = View.VISIBLE
            requireView().findViewById<TextImageView>(R.id.tv_local_warehouse).apply {
                visibility = View.VISIBLE
                // Null when UserModel has no user bean, leaving the row without a name.
                text = UserModel.getUserBean()?.name
            }
            // "-1" stands for the local warehouse
            requireView().findViewById<TextImageView>(R.id.tv_local_warehouse).setOnClickListener {
                mItemClick.invoke("-1", this)
            }
        } else {
            requireView().findViewById<TextView>(R.id.tv_choose_local_warehouse).visibility = View.GONE
            requireView().findViewById<TextImageView>(R.id.tv_local_warehouse).visibility = View.GONE
        }
        // Observers are registered before the recycler view exists; the list observer reaches it
        // through safe calls only.
        observeData()
        initRecyclerView()
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Both arguments are the list size, e.g. 5 entries give setPage(5, 5).
        mXRecyclerView?.setPage(mData.size, mData.size)
        // mPageId is still START_PAGE_ID unless a refresh or load-more has run, so the first fill
        // replaces the adapter data.
        if (mPageId == Constants.START_PAGE_ID) {
            mAdapter?.setData(mData)
        } else {
            mAdapter?.addData(mData)
        }
    }

    private fun initRecyclerView() {
        mXRecyclerView = requireView().findViewById<XRecyclerContentLayout>(R.id.recycler_direct_store).recyclerView
        mXRecyclerView?.useDefLoadMoreView()
        mAdapter?.setRecItemClick(object :
            RecyclerItemCallback<PosBean, SelectPosAdapter.ViewHolder>() {
            override fun onItemClick(position: Int, model: PosBean, tag: Int, holder: SelectPosAdapter.ViewHolder?) {
                super.onItemClick(position, model, tag, holder)
                // model.posId is passed on as is, including null.
                mItemClick.invoke(model.posId, this@RetailSupplementOrderSelectPosFragment)
            }
        })
        mXRecyclerView?.adapter = mAdapter
        mXRecyclerView?.verticalLayoutManager(context)
        mXRecyclerView?.setOnRefreshAndLoadMoreListener(object :
            XRecyclerView.OnRefreshAndLoadMoreListener {
            override fun onLoadMore(page: Int) {
                // The page number is kept only in mPageId; the request itself takes no page, so it
                // decides append versus replace only.
                getData(page)
            }

            override fun onRefresh() {
                getData(Constants.START_PAGE_ID)
            }
        })
    }

    private fun getData(pageId: Int) {
        mPageId = pageId
        // The result comes back through mPosListLD, mErrorLD or the toast LiveData observed in
        // observeData.
        viewModel.requestMchPosIds()
    }

    private fun observeData() {
        viewModel.mFailStringLD.observe(this, { show: String ->
            showToast(show)
        })
        viewModel.mSuccessStringLD.observe(this, { success: String ->
            showToast(success)
        })
        viewModel.mErrorLD.observe(this, {
            // Switches the content layout to its error state; rows already loaded are not cleared
            // here.
            requireView().findViewById<XRecyclerContentLayout>(R.id.recycler_direct_store)?.showError()
        })
        viewModel.mPosListLD.observe(this, {
            mXRecyclerView?.setPage(it.size, it.size)
            if (mPageId == Constants.START_PAGE_ID) {
                mAdapter?.setData(it)
            } else {
                mAdapter?.addData(it)
            }
        })
    }

}
