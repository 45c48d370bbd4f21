/*
 * Shows the detail of one withdrawal record, chosen by the id given to newInstance. lazyInitView
 * wires the back button and registers observers on the view model. It then requests the record
 * only when that id is non-null. View-model messages appear as toasts, and the record's state
 * description becomes the screen title.
 */
package com.fentelor.manage.ui.funds

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.base.BaseVMFragment
import com.fentelor.manage.databinding.FragmentWithdrawRecordDetailBinding
import com.fentelor.manage.vm.funds.WithdrawRecordDetailVM

class SalesWithdrawRecordDetailFragment() : BaseVMFragment<FragmentWithdrawRecordDetailBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_salesman_withdraw_record_detail
    }

    // Data-binding variable id for the fragment
    override fun getBindingFragment(): Int? {
        return BR.fragment
    }

    override fun getViewModel(): WithdrawRecordDetailVM {
        return ViewModelProvider(this).get(WithdrawRecordDetailVM::class.java)
    }

    // Data-binding variable id for the view model
    override fun getBindingViewModel(): Int {
        return BR.viewModel
    }

    /**
     * Record id set by newInstance; when it is null, no detail request is made.
     */
    var mId: Int? = null

    companion object {
        fun newInstance(id: Int?): SalesWithdrawRecordDetailFragment {
            val fragment = SalesWithdrawRecordDetailFragment()
            fragment.mId = id
            return fragment
        }
    }

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        requireView().findViewById<Toolbar>(R.id.toolBar).setNavigationOnClickListener { _ ->
            close()
        }
        // The observers are registered before the request is sent.
        observeData()
        mId?.let { getViewModel().getWithdrawRecordDetail(it) }
    }

    private fun observeData() {
        getViewModel().mFailStringLD.observe(this, androidx.lifecycle.Observer { showToast(it) })
        getViewModel().mSuccessStringLD.observe(this, androidx.lifecycle.Observer { showToast(it) })
        getViewModel().mErrorLD.observe(this, androidx.lifecycle.Observer {
        })
        // Each state description the view model publishes replaces the title text.
        getViewModel().stateDesc.observe(this, androidx.lifecycle.Observer {
            val title: TextView = requireView().findViewById(R.id.title)
            title.text = it
        })
    }
}
