/*
 * Shows a pageable list of stores for the signed-in user and moves on once one is picked. Rows
 * come either preloaded through newInstance or from LoginVM.getStores, whose LiveData result is
 * observed here and handed to the adapter. mPageId decides whether a result replaces the rows or
 * is appended to them. initData relies on the adapter and recycler built in lazyInitView; its
 * null-safe calls skip them if those are not yet set.
 */
package com.fentelor.manage.ui.login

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
import com.fentelor.manage.base.BaseFragment
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.databinding.FragmentSelectPosBinding
import com.fentelor.manage.model.UserModel
import com.fentelor.manage.model.bean.PosBean
import com.fentelor.manage.model.bean.SalesManStoreReq
import com.fentelor.manage.ui.MainFragment
import com.fentelor.manage.ui.mine.EditPwdFragment
import com.fentelor.manage.vm.cb.login.LoginCallback
import com.fentelor.manage.vm.login.LoginVM

class SelectPosFragment : BaseFragment<FragmentSelectPosBinding, LoginVM, LoginCallback>(),
    LoginCallback {
    private var mAdapter: SelectPosAdapter? = null
    private var mXRecyclerView: XRecyclerView? = null
    /**
     * Set by getData before each request; START_PAGE_ID means replace, any other page means
     * append.
     */
    private var mPageId = Constants.START_PAGE_ID
    /**
     * Filled by newInstance; when non-empty, initData shows it without making a request.
     */
    var mData: List<PosBean> = listOf()

    // Data-binding variable id of the fragment
    override fun getBindingFragment(): Int? {
        return BR.fragment
    }

    override fun getViewModel(): LoginVM {
        return ViewModelProvider(this).get(LoginVM::class.java)
    }

    // Data-binding variable id of the view model
    override fun getBindingViewModel(): Int =
        BR.viewModel

    override fun getLayoutId(): Int {
        return R.layout.fragment_select_pos
    }

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        // Lets the view model report back to this fragment, for example through handleError.
        viewModel.mCallback = this
        requireView().findViewById<Toolbar>(R.id.toolBar).setNavigationOnClickListener {
            close()
        }
        requireView().findViewById<TextView>(R.id.title).text = getString(R.string.title_select_pos)
        // The lambda is empty; item clicks are handled by the setRecItemClick callback in
        // initRecyclerView.
        mAdapter = SelectPosAdapter(requireContext()) {}
        initRecyclerView()
        observeData()
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        if (mData.isEmpty()) {
            getData()
        } else {
            // Passes the row count as both values, so five stores give setPage(5, 5), the same as
            // the observer does.
            mXRecyclerView?.setPage(mData.size, mData.size)
            // mPageId is still START_PAGE_ID at this point, so preloaded rows always go through
            // setData.
            if (mPageId == Constants.START_PAGE_ID) {
                mAdapter?.setData(mData)
            } else mAdapter?.addData(mData)
        }
    }

    private fun initRecyclerView() {
        mXRecyclerView = requireView().findViewById<XRecyclerContentLayout>(
            R.id.recycler_content_layout
        ).recyclerView
        mXRecyclerView?.useDefLoadMoreView()
        mAdapter?.setRecItemClick(object : RecyclerItemCallback<PosBean, SelectPosAdapter.ViewHolder>() {
            override fun onItemClick(
                position: Int,
                model: PosBean,
                tag: Int,
                holder: SelectPosAdapter.ViewHolder
            ) {
                super.onItemClick(position, model, tag, holder)
                viewModel.setPos(model)
                // When switching accounts, the stack is popped back to SplashFragment and the flag
                // is cleared so later picks take the normal path. A first login (isFirst == 1)
                // opens the password screen on top of this one instead.
                if (Constants.SWITCH_ACCOUNT) {
                    startWithPopTo(MainFragment.newInstance(), SplashFragment::class.java, true)
                    Constants.SWITCH_ACCOUNT = false
                } else if (UserModel.userBean?.isFirst == 1) {
                    // 首次登录选好门店后修改密码
                    start(EditPwdFragment.newInstance(true))
                } else {
                    // The true flag also pops LoginFragment, so back does not return to login.
                    startWithPopTo(MainFragment.newInstance(), LoginFragment::class.java, true)
                }
            }
        })
        mXRecyclerView?.adapter = mAdapter
        mXRecyclerView?.verticalLayoutManager(context)
        mXRecyclerView?.setOnRefreshAndLoadMoreListener(object :
            XRecyclerView.OnRefreshAndLoadMoreListener {
            override fun onRefresh() {
                getData()
            }

            // A page other than START_PAGE_ID makes the observer append the result.
            override fun onLoadMore(page: Int) {
                getData(page)
            }
        })
    }

    private fun getData(pageId: Int = Constants.START_PAGE_ID) {
        mPageId = pageId
        val user = UserModel.userBean
        // Without a user or userId no request is sent, and the list keeps its current rows.
        if (user != null && user.userId != null) {
            viewModel.getStores(SalesManStoreReq())
        }
    }

    private fun observeData() {
        viewModel.mFailStringLD.observe(this, {
            showToast(it)
        })
        viewModel.mErrorLD.observe(this, {
            showToast(it.message)
        })
        viewModel.mSalesManBelongStoresRespLD.observe(this, {
            mXRecyclerView?.setPage(it.size, it.size)
            // The first page replaces the rows and later pages are appended.
            if (mPageId == Constants.START_PAGE_ID) mAdapter?.setData(it) else mAdapter?.addData(it)
        })
    }

    /**
     * The throwable is ignored; only the content layout's error view is shown.
     */
    override fun handleError(throwable: Throwable?) {
        requireView().findViewById<XRecyclerContentLayout>(R.id.recycler_content_layout)
            ?.showError()
    }

    companion object {
        /**
         * An empty list makes the fragment fetch stores itself in initData.
         */
        fun newInstance(data: List<PosBean>): SelectPosFragment {
            val fragment = SelectPosFragment()
            fragment.mData = data
            return fragment
        }
    }
}
