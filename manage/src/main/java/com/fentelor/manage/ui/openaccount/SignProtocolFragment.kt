/*
 * Shows a signing link that was passed in when the fragment was created, and lets the user copy it
 * to the clipboard. newInstance stores the link in the arguments, and mUrl reads it back on each
 * access, so the text view and the copy button use the same value. The toolbar arrow closes the
 * screen, swipe-back is turned off, and the title is a fixed string.
 */
package com.fentelor.manage.ui.openaccount

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.base.BaseVMFragment
import com.fentelor.manage.databinding.FragmentSignProtocolBinding
import com.fentelor.manage.utils.copyToClipBoard
import com.fentelor.manage.vm.openaccount.OpenAccountVM

class SignProtocolFragment : BaseVMFragment<FragmentSignProtocolBinding>() {
    /**
     * Read from the arguments on every access, not cached; it is null when no "url" argument was
     * set.
     */
    private val mUrl: String? get() = arguments?.getString("url")
    override fun getViewModel(): OpenAccountVM {
        return ViewModelProvider(this)[OpenAccountVM::class.java]
    }

    override fun getBindingFragment(): Int {
        return BR.fragment
    }

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        setSwipeBackEnable(false)
        // Runs after super.lazyInitView, so the inflated view exists and requireView() does not
        // throw.
        requireView().findViewById<Toolbar>(R.id.toolBar).setNavigationOnClickListener {
            close()
        }

        requireView().findViewById<TextView>(R.id.title).text = "签署入网合作协议"
        requireView().findViewById<TextView>(R.id.tv_url).text = mUrl


        requireView().findViewById<Button>(R.id.btn_copy).setOnClickListener {
            // A null link copies an empty string instead of failing, and the confirming toast is
            // still shown.
            copyToClipBoard(requireActivity(), mUrl ?: "")
            showToast("网址已复制到剪切板")
        }
    }


    companion object {
        /**
         * The link is kept in the arguments, so build the fragment through here.
         */
        fun newInstance(agreementSignUrl: String): SignProtocolFragment {
            val vFragment = SignProtocolFragment()
            vFragment.arguments = bundleOf("url" to agreementSignUrl)
            return vFragment
        }
    }

    override fun getBindingViewModel(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int = R.layout.fragment_sign_protocol

}
