/*
 * Shows the signed-in user's account details: initView sets up the toolbar and title, registers
 * observers on the view model's LiveData, then requests user info. When the user info arrives, the
 * observer relabels, fills or hides rows of the layout according to UserModel.roleType, so every
 * per-role difference lives in one when block. Failure and success messages share a single toast
 * observer. The request is issued only after the observers are registered.
 */
package com.fentelor.manage.ui.mine

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.base.BaseVMFragment
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.databinding.FragmentAccountBinding
import com.fentelor.manage.model.UserModel
import com.fentelor.manage.vm.mine.AccountVM

/**
 *    desc   : 账号管理
 */
class AccountFragment: BaseVMFragment<FragmentAccountBinding>() {

    companion object {
        /**
         * Takes no arguments, because the screen reads everything it needs from UserModel and the
         * view model.
         */
        fun newInstance(): AccountFragment {
            return AccountFragment()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_account
    }

    // data binding variable id of the view model
    override fun getBindingViewModel(): Int {
        return BR.viewModel
    }

    // data binding variable id of the fragment
    override fun getBindingFragment(): Int? {
        return BR.fragment
    }

    /**
     * ViewModelProvider scoped to this fragment returns the same AccountVM instance on every call,
     * so the observers and the getUserInfo call all work on the same LiveData.
     */
    override fun getViewModel(): AccountVM {
        return ViewModelProvider(this)[AccountVM::class.java]
    }

    override fun initView(view: View) {
        super.initView(view)

        // requireView throws if the fragment's view does not exist yet, so this only works once
        // initView runs with the view created.
        requireView().findViewById<Toolbar>(R.id.toolBar).setNavigationOnClickListener { close() }
        requireView().findViewById<TextView>(R.id.title).text = getString(R.string.title_account)

        observeData()

        // Only agent-store users send a posId, taken from the cached posBean. Every other role
        // sends null, and an agent store with no posBean also sends null.
        val posId = if(UserModel.roleType == Constants.ROLE_AGENT_STORE) {
            UserModel.posBean?.posId
        } else null
        getViewModel().getUserInfo(posId)
    }

    private fun observeData() {
        // One observer instance handles both message streams, so a failure or a success text each
        // becomes a toast.
        val listener = Observer<String> { showToast(it) }
        getViewModel().mFailStringLD.observe(this, listener)
        getViewModel().mSuccessStringLD.observe(this, listener)
        getViewModel().mErrorLD.observe(this) {}

        getViewModel().mUserInfoLD.observe(this) {
            // The when has no else branch, so a role that matches none of the constants leaves the
            // layout's default labels and visibility unchanged.
            when(val roleType = UserModel.roleType) {
                // Platform and agent admins keep the layout's default labels and only get the
                // merchant name and id from the response.
                Constants.ROLE_PLATFORM_ADMIN, Constants.ROLE_AGENT_ADMIN -> {
                    requireView().findViewById<TextView>(R.id.tv_agent_name_value).text = it.mchName
                    requireView().findViewById<TextView>(R.id.tv_account_no_value).text = it.mchId
                }
                // Retailer admins use the same response fields as admins but relabel the number
                // and name rows for a retail store.
                Constants.ROLE_RETAILER_ADMIN -> {
                    requireView().findViewById<TextView>(R.id.tv_agent_no).text = getString(R.string.retail_store_no)
                    requireView().findViewById<TextView>(R.id.tv_account_no_value).text = it.mchId

                    requireView().findViewById<TextView>(R.id.tv_agent_name).text = getString(R.string.retail_store_name)
                    requireView().findViewById<TextView>(R.id.tv_agent_name_value).text = it.mchName
                }
                // For agent stores the number and name come from the cached UserModel.posBean, not
                // from the response, so they show empty when posBean is null. The
                // associate-salesman row is hidden.
                Constants.ROLE_AGENT_STORE -> {
                    requireView().findViewById<TextView>(R.id.tv_agent_no).text = getString(R.string.direct_store_no)
                    requireView().findViewById<TextView>(R.id.tv_account_no_value).text = UserModel.posBean?.posId

                    requireView().findViewById<TextView>(R.id.tv_agent_name).text = getString(R.string.direct_store_name)
                    requireView().findViewById<TextView>(R.id.tv_agent_name_value).text = UserModel.posBean?.posName

                    requireView().findViewById<TextView>(R.id.tv_contact_name).text = getString(R.string.store_manager)
                    requireView().findViewById<TextView>(R.id.tv_associate_salesman).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.tv_associate_salesman_value).visibility = View.GONE
                }
                // Identical to the agent-store branch except that the contact label reads
                // store_clerk instead of store_manager.
                Constants.ROLE_CLEk -> {
                    requireView().findViewById<TextView>(R.id.tv_agent_no).text = getString(R.string.direct_store_no)
                    requireView().findViewById<TextView>(R.id.tv_account_no_value).text = UserModel.posBean?.posId

                    requireView().findViewById<TextView>(R.id.tv_agent_name).text = getString(R.string.direct_store_name)
                    requireView().findViewById<TextView>(R.id.tv_agent_name_value).text = UserModel.posBean?.posName

                    requireView().findViewById<TextView>(R.id.tv_contact_name).text = getString(R.string.store_clerk)
                    requireView().findViewById<TextView>(R.id.tv_associate_salesman).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.tv_associate_salesman_value).visibility = View.GONE
                }
                // Salesmen see only a name row filled with contactUser. The account-number,
                // contact, address and associate-salesman rows are hidden together with their
                // divider lines, so no stray separators remain.
                Constants.ROLE_PLATFORM_SALESMAN, Constants.ROLE_AGENT_SALESMAN  -> {
                    requireView().findViewById<TextView>(R.id.tv_agent_no).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.tv_account_no_value).visibility = View.GONE
                    requireView().findViewById<View>(R.id.line1).visibility = View.GONE

                    requireView().findViewById<TextView>(R.id.tv_agent_name).text = getString(R.string.saleman_name)
                    requireView().findViewById<TextView>(R.id.tv_agent_name_value).text = it.contactUser

                    requireView().findViewById<TextView>(R.id.tv_contact_name).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.tv_contact_name_value).visibility = View.GONE
                    requireView().findViewById<View>(R.id.line3).visibility = View.GONE

                    requireView().findViewById<TextView>(R.id.tv_contact_address).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.tv_contact_address_value).visibility = View.GONE
                    requireView().findViewById<View>(R.id.line5).visibility = View.GONE

                    requireView().findViewById<TextView>(R.id.tv_associate_salesman).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.tv_associate_salesman_value).visibility = View.GONE
                }
                // Same hiding as the salesman branch; only the name label differs, using
                // warehouse_admin_name.
                Constants.ROLE_AGENT_WAREHOUSE_ADMIN -> {
                    requireView().findViewById<TextView>(R.id.tv_agent_no).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.tv_account_no_value).visibility = View.GONE
                    requireView().findViewById<View>(R.id.line1).visibility = View.GONE

                    requireView().findViewById<TextView>(R.id.tv_agent_name).text = getString(R.string.warehouse_admin_name)
                    requireView().findViewById<TextView>(R.id.tv_agent_name_value).text = it.contactUser

                    requireView().findViewById<TextView>(R.id.tv_contact_name).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.tv_contact_name_value).visibility = View.GONE
                    requireView().findViewById<View>(R.id.line3).visibility = View.GONE

                    requireView().findViewById<TextView>(R.id.tv_contact_address).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.tv_contact_address_value).visibility = View.GONE
                    requireView().findViewById<View>(R.id.line5).visibility = View.GONE

                    requireView().findViewById<TextView>(R.id.tv_associate_salesman).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.tv_associate_salesman_value).visibility = View.GONE
                }
            }
        }
    }
}
