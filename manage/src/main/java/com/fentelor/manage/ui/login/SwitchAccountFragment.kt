/*
 * Shows the accounts saved by LoginVM and lets the user switch to one, delete one, or log out to
 * add another. lazyInitView registers this fragment as the view model's LoginCallback and builds
 * the adapter and list, while initData asks for the saved accounts. Results come back through
 * getSavedAccountSuccess and the other callbacks, which feed the adapter or show a toast.
 * Switching accounts, deleting the signed-in account, or tapping the footer calls logOutSet and
 * then starts a new screen, clearing the back stack down to MainFragment.
 */
package com.fentelor.manage.ui.login

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import cn.droidlover.xrecyclerview.RecyclerItemCallback
import cn.droidlover.xrecyclerview.XRecyclerContentLayout
import cn.droidlover.xrecyclerview.XRecyclerView
import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.adapter.login.SwitchAccountAdapter
import com.fentelor.manage.base.BaseFragment
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.databinding.FragmentSwitchAccountBinding
import com.fentelor.manage.model.UserModel
import com.fentelor.manage.model.bean.SwitchAccountBean
import com.fentelor.manage.ui.MainFragment
import com.fentelor.manage.utils.showDialog
import com.fentelor.manage.view.CustomDialog
import com.fentelor.manage.view.SwitchAccountListFooter
import com.fentelor.manage.vm.cb.login.LoginCallback
import com.fentelor.manage.vm.login.LoginVM

class SwitchAccountFragment : BaseFragment<FragmentSwitchAccountBinding, LoginVM, LoginCallback>(), LoginCallback {

    companion object {
        fun newInstance(): SwitchAccountFragment {
            return SwitchAccountFragment()
        }
    }

    private var mXRecyclerView: XRecyclerView? = null

    private var mAdapter: SwitchAccountAdapter? = null

    /**
     * Changes only in manageAccount, together with the adapter's own toggle, so the two should
     * stay in step; it starts false.
     */
    var mDisplayDelAccount = false

    override fun getLayoutId(): Int {
        return R.layout.fragment_switch_account
    }

    override fun getBindingFragment(): Int? {
        return BR.fragment
    }

    /**
     * ViewModelProvider(this) returns the same LoginVM for this fragment on every call, so the
     * callback set in lazyInitView and all later calls reach one instance.
     */
    override fun getViewModel(): LoginVM {
        return ViewModelProvider(this).get(LoginVM::class.java)
    }

    override fun getBindingViewModel(): Int {
        return BR.viewModel
    }

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        requireView().findViewById<Toolbar>(R.id.toolBar)
            .setNavigationOnClickListener {
                close()
            }

        val title = requireView().findViewById<TextView>(R.id.title)
        title.text = getString(R.string.title_switch_account)

        getViewModel().setMCallback(this)
        // The lambda gets the tapped account as it, and nothing is deleted until the user confirms
        // the dialog.
        mAdapter = SwitchAccountAdapter(context!!) {
            (_mActivity as Context).showDialog(
                getString(R.string.title_delete_record),
                getString(R.string.content_delete_record),
                object : CustomDialog.ClickBack{
                    override fun determine() {
                        getViewModel().deleteSavedAccountByUserId(it.user_id)

                        // Deleting the account that is signed in also logs out and goes to
                        // SplashFragment, popping through MainFragment itself because of the true
                        // flag.
                        if (it.user_id == UserModel.userBean?.id) {
                            getViewModel().logOutSet()
                            startWithPopTo(SplashFragment.newInstance(), MainFragment::class.java, true)
                        }
                    }
                })
        }
        initRecyclerView()
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        getData()
    }

    private fun initRecyclerView() {
        mXRecyclerView = requireView().findViewById<XRecyclerContentLayout>(R.id.recycler_content_layout).recyclerView
        val footerView = SwitchAccountListFooter(context)
        // The footer logs out and opens LoginFragment, so another account can be signed in.
        footerView.findViewById<ConstraintLayout>(R.id.cl_footer_switch_account).setOnClickListener {
            getViewModel().logOutSet()
            startWithPopTo(LoginFragment.newInstance(), MainFragment::class.java, true)
        }
        mAdapter?.setRecItemClick(object :
            RecyclerItemCallback<SwitchAccountBean, SwitchAccountAdapter.ViewHolder>() {
            override fun onItemClick(
                position: Int,
                model: SwitchAccountBean?,
                tag: Int,
                holder: SwitchAccountAdapter.ViewHolder
            ) {
                super.onItemClick(position, model, tag, holder)
                // Tapping the signed-in account does nothing. A null model only gets past this
                // check when a user is signed in, and then setCurrentAccount receives null and no
                // user id is set.
                if (model?.user_id != UserModel.userBean?.id) {
                    // The global flag is raised before logout, and the stored account and user id
                    // are replaced before SplashFragment starts.
                    Constants.SWITCH_ACCOUNT = true
                    getViewModel().logOutSet()
                    getViewModel().setCurrentAccount(model?.account)
                    model?.user_id?.let { getViewModel().setCurrentUserId(it) }
                    startWithPopTo(SplashFragment.newInstance(), MainFragment::class.java, true)
                }
            }
        })

        mXRecyclerView?.setAdapter(mAdapter)
        mXRecyclerView?.loadMoreFooterView(footerView)
        mXRecyclerView?.verticalLayoutManager(context)
        // Refresh and load-more both reload the whole list and ignore page, so setData replaces
        // the rows instead of appending to them.
        mXRecyclerView?.setOnRefreshAndLoadMoreListener(object :
            XRecyclerView.OnRefreshAndLoadMoreListener {
            override fun onRefresh() {
                getData()
            }

            override fun onLoadMore(page: Int) {
                getData()
            }
        })
    }

    /**
     * Each call flips delete mode, and the label reads cancel while delete mode is on and
     * manage_account once it is turned off again.
     */
    fun manageAccount() {
        mAdapter?.manageAccount()
        mDisplayDelAccount = !mDisplayDelAccount
        if (mDisplayDelAccount) {
            val title = requireView().findViewById<TextView>(R.id.tv_manage_account)
            title.text = getString(R.string.cancel)
        } else {
            val title = requireView().findViewById<TextView>(R.id.tv_manage_account)
            title.text = getString(R.string.manage_account)
        }
    }

    private fun getData() {
        getViewModel().getAllSavedAccount()
    }



    override fun getSavedAccountSuccess(data: List<SwitchAccountBean>) {
        mAdapter?.setData(data)
    }

    /**
     * On failure the list keeps its current rows and only a toast is shown.
     */
    override fun getSavedAccountFail(msg: String?) {
        showToast(msg)
    }

    /**
     * Reloading after a delete removes the deleted entry from the list.
     */
    override fun delSavedAccountSuccess() {
        getData()
    }

    override fun delSavedAccountFail(msg: String?) {
        showToast(msg)
    }
}
