/*
 * Changes the user's password. The mIsFirst flag, set by newInstance, marks the first-time case,
 * where the old password may be left empty. submit reads the three fields, checks them, and passes
 * the old and new passwords to EditPwdVM.modifyPwd. The view model answers through EditPwdCB. On
 * success the first-time path goes to MainFragment, popping back to LoginFragment; otherwise the
 * user is sent to LoginFragment, popping back to MainFragment, so they sign in again.
 */
package com.fentelor.manage.ui.mine

import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModelProvider

import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.base.BaseFragment
import com.fentelor.manage.databinding.FragmentEditPwdBinding
import com.fentelor.manage.ui.MainFragment
import com.fentelor.manage.ui.login.LoginFragment
import com.fentelor.manage.vm.cb.mine.EditPwdCB
import com.fentelor.manage.vm.mine.EditPwdVM

class EditPwdFragment : BaseFragment<FragmentEditPwdBinding, EditPwdVM, EditPwdCB>(), EditPwdCB {
    /**
     * Observable so the layout, bound to this fragment, can react to it; only newInstance sets it.
     */
    var mIsFirst = ObservableBoolean(false)

    companion object {
        fun newInstance(isFirst: Boolean = false): EditPwdFragment {
            val fragment = EditPwdFragment()
            fragment.mIsFirst.set(isFirst)
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_edit_pwd
    }

    // Data binding variable id of the view model
    override fun getBindingViewModel(): Int {
        return BR.viewModel
    }

    // Data binding variable id of the fragment
    override fun getBindingFragment(): Int? {
        return BR.fragment
    }

    override fun getViewModel() = ViewModelProvider(this).get(EditPwdVM::class.java)

    override fun initView(view: View) {
        super.initView(view)
        // Registered first so the modifyPwd result reaches this fragment's callbacks.
        getViewModel().setMCallback(this)
        with(requireView().findViewById<Toolbar>(R.id.toolBar)) {
            setNavigationOnClickListener { close() }
        }
        requireView().findViewById<TextView>(R.id.title).text = getString(R.string.modify_pwd)
    }

    fun submit() {
        val oldPwd = requireView().findViewById<EditText>(R.id.edit_old_pwd).text.toString()
        val newPwd = requireView().findViewById<EditText>(R.id.editNewPwd).text.toString()
        val newPwdAgain =
            requireView().findViewById<EditText>(R.id.editNewPwdAgain).text.toString()
        // The old password is required only when this is not the first-time case.
        if (oldPwd.isEmpty() && !mIsFirst.get()) {
            showToast("密码不能为空")
            return
        }
        if (newPwd.isEmpty() || newPwdAgain.isEmpty()) {
            showToast("密码不能为空")
            return
        }
        // Compared as exact strings, so a difference in case or spacing fails.
        if (newPwd != newPwdAgain) {
            showToast("两次输入的密码不一致")
            return
        }
        // In the first-time case oldPwd may be an empty string here.
        getViewModel().modifyPwd(oldPwd, newPwd)
    }

    override fun handleError(throwable: Throwable?) {
    }

    override fun modifyFail(msg: String?) {
        showToast(msg)
    }

    override fun modifySuccess(msg: String?) {
        // In the first-time case no toast is shown; the app goes straight on to MainFragment.
        if (mIsFirst.get()) {
            startWithPopTo(MainFragment.newInstance(), LoginFragment::class.java, true)
        } else {
            showToast("密码修改成功")
            startWithPopTo(LoginFragment.newInstance(), MainFragment::class.java, true)
        }
    }
}
