/*
 * Displays one withdrawal record that was passed in through newInstance. When the view is set up,
 * the toolbar's navigation button closes the fragment and observers are attached to the view
 * model. Only after that is the stored record handed to WithdrawRecordDetailVM.initData. Failure
 * and success messages appear as toasts, and the view model's stateDesc text becomes the toolbar
 * title.
 */
package com.fentelor.manage.ui.funds

import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.base.BaseVMFragment
import com.fentelor.manage.databinding.FragmentWithdrawRecordDetailBinding
import com.fentelor.manage.model.bean.WithdrawRecordDetail1
import com.fentelor.manage.vm.funds.WithdrawRecordDetailVM

class WithdrawRecordDetailFragment : BaseVMFragment<FragmentWithdrawRecordDetailBinding>() {
    companion object {
        fun newInstance(record: WithdrawRecordDetail1): WithdrawRecordDetailFragment {
             val f=WithdrawRecordDetailFragment()
             f.mWithdrawRecord = record
            return f
        }
    }

    /**
     * Only newInstance sets this field. If the fragment is created another way it stays null and
     * is passed to initData unchanged.
     */
    private var mWithdrawRecord: WithdrawRecordDetail1? = null

    override fun getBindingFragment(): Int? = BR.fragment
    override fun getViewModel(): WithdrawRecordDetailVM =
         ViewModelProvider(this).get(WithdrawRecordDetailVM::class.java)

    override fun getLayoutId(): Int = R.layout.fragment_withdraw_record_detail
    override fun getBindingViewModel(): Int = BR.viewModel

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        requireView().findViewById<Toolbar>(R.id.toolBar).setNavigationOnClickListener { close() }
        observeData()
        // Runs after observeData, so the observers are registered before the view model starts
        // producing values.
        viewModel.initData(mWithdrawRecord)
    }

    private fun observeData() {
        viewModel.mFailStringLD.observe(
            this,
            Observer { p ->
                showToast(p)
            }
        )
        viewModel.mSuccessStringLD.observe(
            this,
            Observer { p ->
                showToast(p)
            }
        )

        viewModel.mErrorLD.observe(
            this,
            Observer { message ->
            }
        )
        viewModel.stateDesc.observe(
            this,
            Observer { message ->
                requireView().findViewById<TextView>(R.id.title).text = message
            }
        )
    }
}
