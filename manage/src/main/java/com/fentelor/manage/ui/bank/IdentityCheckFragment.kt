/*
 * Shows the identity-check screen that leads to adding or editing a bank card: the toolbar closes
 * it, and modifyBankCard asks IdentityCheckVM to verify the identity. Observers set up from
 * lazyInitView turn fail and success strings into toasts. A true authenticationResultLD replaces
 * this screen with AddOrEditCardFragment, while false only asks the user to try again.
 */
package com.fentelor.manage.ui.bank

import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.base.BaseVMFragment
import com.fentelor.manage.databinding.FragmentIdentityCheckBinding
import com.fentelor.manage.vm.bank.IdentityCheckVM

class IdentityCheckFragment : BaseVMFragment<FragmentIdentityCheckBinding>() {
    override fun getBindingFragment() = BR.fragment

    override fun getViewModel(): IdentityCheckVM {
        return ViewModelProvider(this).get(IdentityCheckVM::class.java)
    }

    companion object {
        fun newInstance(): IdentityCheckFragment = IdentityCheckFragment()
    }

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        requireView().findViewById<Toolbar>(R.id.toolBar)
            .setNavigationOnClickListener { close() }
        requireView().findViewById<TextView>(R.id.title)
            .apply {
                text = "身份校验"
            }
        observeData()
    }

    fun modifyBankCard() {
        // Unlike IdentityCheck2Fragment, this calls verifyIdentity rather than verifyPassword; the
        // outcome arrives later through authenticationResultLD.
        viewModel.verifyIdentity()
    }

    private fun observeData() {
        val resultMessage = Observer<String> {
            showToast(it)
        }

        viewModel.mFailStringLD.observe(this, resultMessage)
        viewModel.mSuccessStringLD.observe(this, resultMessage)

        viewModel.mErrorLD.observe(this, Observer {
        })

        viewModel.authenticationResultLD.observe(this, Observer {
            if (it) {
                showToast("校验通过！")
                // startWithPop drops this screen from the stack, so going back from the card form
                // skips the check.
                startWithPop(AddOrEditCardFragment.newInstance())
            } else {
                showToast("校验失败，请重新输入！")
            }
        })
    }

    override fun getBindingViewModel() = BR.viewModel

    override fun getLayoutId() = R.layout.fragment_identity_check
}

/*

视图：FragmentIdentityCheckBinding

布局：R.layout.fragment_identity_check

方法：

 1.modifyBankCard() 点击事件

 2.observeData()

   对观察数据的操作

 */
