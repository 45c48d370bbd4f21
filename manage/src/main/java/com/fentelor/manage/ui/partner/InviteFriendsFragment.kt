/*
 * Fragment hub for friend invitations: when the view is lazily initialised, it wires the toolbar's
 * navigation click to close and sets the title text. The invite, rules and record methods each
 * call start with a new instance of a separate fragment. The fragment itself is passed to the
 * layout through the BR.fragment binding variable, alongside the view model under BR.viewModel.
 */
package com.fentelor.manage.ui.partner

import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.base.BaseVMFragment
import com.fentelor.manage.databinding.FragmentAgentInviteBinding

class InviteFriendsFragment : BaseVMFragment<FragmentAgentInviteBinding>() {
    companion object {
        fun newInstance() = InviteFriendsFragment()
    }




    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        val mToolbar = requireView().findViewById<Toolbar>(R.id.toolBar)
        mToolbar.setNavigationOnClickListener {
            close()
        }

        val title = requireView().findViewById<TextView>(R.id.title)
        title.text = getString(R.string.btn_invite_friends)

    }

    override fun getLayoutId() = R.layout.fragment_agent_invite

    override fun getBindingViewModel() = BR.viewModel

    override fun getBindingFragment(): Int? = BR.fragment

    fun invite() {
        start(InviteTemplateFragment.newInstance())
    }

    fun rules() {
        start(InviteRulesFragment.newInstance())
    }

    fun record() {
        start(InviteRecordFragment.newInstance())
    }
}
