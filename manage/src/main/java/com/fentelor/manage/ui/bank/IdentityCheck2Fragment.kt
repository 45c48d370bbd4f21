/*
 * Shows an identity-check screen that fills in the logged-in user's name and mchId, then asks
 * IdentityCheckVM to verify a password when modifyBankCard is called. observeData runs from
 * lazyInitView, so the observers exist before any verification can start. Fail and success strings
 * become toasts. When authenticationResultLD is true, AddOrEditQRCodeFragment opens and the stack
 * pops back to CardListFragment; when it is false, the user is asked to retry.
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
import com.fentelor.manage.databinding.FragmentIdentityCheck2Binding
import com.fentelor.manage.model.UserModel
import com.fentelor.manage.vm.bank.IdentityCheckVM

class IdentityCheck2Fragment : BaseVMFragment<FragmentIdentityCheck2Binding>() {
    override fun getBindingFragment() = BR.fragment

    override fun getViewModel(): IdentityCheckVM {
        // ViewModelProvider(this) scopes the view model to this fragment, so it lives as long as
        // this screen and is not shared with other fragments.
        return ViewModelProvider(this).get(IdentityCheckVM::class.java)
    }

    companion object {
        fun newInstance(): IdentityCheck2Fragment = IdentityCheck2Fragment()
    }

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        requireView().findViewById<Toolbar>(R.id.toolBar)
                .setNavigationOnClickListener { close() }
        requireView().findViewById<TextView>(R.id.title).apply {
            text = "身份校验"
        }
        requireView().findViewById<TextView>(R.id.tv_mch_name_value).apply {
            // If no user bean is stored, the safe call yields null and the field shows empty; the
            // same applies to mchId below.
            text = UserModel.getUserBean()?.name
        }
        requireView().findViewById<TextView>(R.id.tv_mch_num_value).apply {
            text = UserModel.getUserBean()?.mchId
        }
        observeData()
    }

    fun modifyBankCard() {
        viewModel.verifyPassword()
    }

    private fun observeData() {
        val resultMessage = Observer<String> {
            showToast(it)
        }

        // One observer serves both LiveData streams, so a failure and a success message are shown
        // the same way.
        viewModel.mFailStringLD.observe(this, resultMessage)
        viewModel.mSuccessStringLD.observe(this, resultMessage)

        viewModel.mErrorLD.observe(this, Observer {

        })

        viewModel.authenticationResultLD.observe(this, Observer {
            if (it) {
                showToast("校验通过！")
                startWithPopTo(AddOrEditQRCodeFragment.newInstance(), CardListFragment::class.java, false)
            } else {
                showToast("校验失败，请重新输入！")
            }
        })
    }

    override fun getBindingViewModel() = BR.viewModel

    override fun getLayoutId() = R.layout.fragment_identity_check2
}

/*

  视图：FragmentIdentityCheck2Binding

  布局：R.layout.fragment_identity_check2

  方法：

   1.modifyBankCard() 点击事件

   2.observeData()

     对观察数据的操作

 */
