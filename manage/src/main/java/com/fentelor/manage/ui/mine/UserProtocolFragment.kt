/*
 * Shows a static user-agreement screen with no view model: initView only makes the toolbar's back
 * action call close(), sets the title and lets the content text view scroll its own text.
 */
package com.fentelor.manage.ui.mine

import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.fentelor.manage.R
import com.fentelor.manage.base.BaseVMFragment
import com.fentelor.manage.base.BaseViewModel
import com.fentelor.manage.databinding.FragmentUserProtocolBinding

class UserProtocolFragment: BaseVMFragment<FragmentUserProtocolBinding>()  {

    /**
     * Returns 0 to go with the null view model below, since this screen has no view model for the
     * layout to bind.
     */
    override fun getBindingViewModel(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_user_protocol
    }

    override fun getViewModel(): BaseViewModel? {
        return null
    }

    override fun initView(view: View) {
        super.initView(view)

        requireView().findViewById<Toolbar>(R.id.toolBar)
            .setNavigationOnClickListener { close() }
        requireView().findViewById<TextView>(R.id.title).text = getString(R.string.user_protocol)
        requireView().findViewById<TextView>(R.id.tv_content).movementMethod = ScrollingMovementMethod.getInstance()
    }

    companion object {
        fun newInstance() = UserProtocolFragment()
    }

}
