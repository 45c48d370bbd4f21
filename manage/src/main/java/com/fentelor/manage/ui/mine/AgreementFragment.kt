/*
 * Shows the privacy policy, whose text comes from the fragment_agreement layout, with no view
 * model: getViewModel returns null and the binding variable id is 0. initView sets the title,
 * makes the toolbar's back button close the screen, and lets the content TextView scroll its own
 * text.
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

class AgreementFragment : BaseVMFragment<FragmentUserProtocolBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_agreement
    }

    companion object {
        fun newInstance(): AgreementFragment {
            return AgreementFragment()
        }
    }

    override fun getViewModel(): BaseViewModel? {
        return null
    }

    override fun getBindingViewModel(): Int {
        return 0
    }

    override fun initView(view: View) {
        super.initView(view)
        with(requireView().findViewById<Toolbar>(R.id.toolBar)) {
            setNavigationOnClickListener { close() }
        }
        requireView().findViewById<TextView>(R.id.title).text = "隐私政策"
        // With ScrollingMovementMethod, long text scrolls inside the TextView rather than being
        // cut off.
        requireView().findViewById<TextView>(R.id.tv_content).movementMethod =
            ScrollingMovementMethod.getInstance()
    }
}
