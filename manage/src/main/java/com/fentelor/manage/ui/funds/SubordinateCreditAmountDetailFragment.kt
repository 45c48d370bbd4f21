/*
 * Shows the detail screen for one subordinate credit amount record. It binds itself and its view
 * model to the layout, makes the toolbar's back button close the screen, sets the title, and
 * passes the type and record given to newInstance into the view model's initData.
 */
package com.fentelor.manage.ui.funds

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.base.BaseVMFragment
import com.fentelor.manage.databinding.FragmentSubordinateCreditAmountBinding
import com.fentelor.manage.model.bean.CreditAmount
import com.fentelor.manage.vm.funds.SubordinateCreditAmountDetailVM
import kotlinx.android.synthetic.main.fragment_subordinate_credit_amount_detail.view.*

/**
 * 店家/代理的店家的额度授予
 */
class SubordinateCreditAmountDetailFragment :
    BaseVMFragment<FragmentSubordinateCreditAmountBinding>() {
    // Both fields are set only through newInstance.
    private var mType: Int? = null
    private var mCreditAmount: CreditAmount? = null

    override fun getLayoutId() = R.layout.fragment_subordinate_credit_amount_detail

    override fun getBindingFragment(): Int? = BR.fragment

    override fun getBindingViewModel() = BR.viewModel

    // ViewModelProvider(this) is scoped to this fragment, so repeated calls return the same view
    // model instance for as long as the fragment lives.
    override fun getViewModel() = ViewModelProvider(this).get(SubordinateCreditAmountDetailVM::class.java)

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        requireView().toolBar.setNavigationOnClickListener {
            close()
        }
        requireView().title.text = getString(R.string.sub_amount)
        // If the fragment was not built by newInstance, mType is null and the agent type is used.
        // mCreditAmount may also be null here.
        viewModel.initData(mType ?: SubordinateCreditAmountFragment.TYPE_AGENT, mCreditAmount)
    }
    companion object {
        fun newInstance(type: Int,creditAmount: CreditAmount) = SubordinateCreditAmountDetailFragment().apply {
            mType = type
            mCreditAmount = creditAmount
        }
    }
}
