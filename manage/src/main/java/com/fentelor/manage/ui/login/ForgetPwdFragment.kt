/*
 * Resets a forgotten password on one screen in three steps, driven by mStep. next() reads the same
 * editAccount field at every step and treats its text according to the step. It then calls
 * ForgetPwdVM, whose callbacks move the screen forward through showStep. Values from earlier steps
 * carry forward: mUsername is used for resend and reset, mPhone from getCodeSuccess is used for
 * verification, and mCode is sent again with the new password. So the steps must run in order.
 */
package com.fentelor.manage.ui.login

import android.text.InputType
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.base.BaseFragment
import com.fentelor.manage.databinding.FragmentForgetPwdBinding
import com.fentelor.manage.vm.cb.login.ForgetPwdCallback
import com.fentelor.manage.vm.login.ForgetPwdVM

/**
 * 忘记密码, in three steps on one screen: the account (a code is sent to its phone), the code,
 * then the new password twice.
 */
class ForgetPwdFragment : BaseFragment<FragmentForgetPwdBinding, ForgetPwdVM, ForgetPwdCallback>(),
    ForgetPwdCallback {

    /**
     * Current step, and always one of STEP_ACCOUNT, STEP_CODE or STEP_PASSWORD. Only showStep
     * changes it.
     */
    private var mStep = STEP_ACCOUNT
    private var mUsername = ""
    /**
     * The phone number the server reports the code was sent to. It stays empty until
     * getCodeSuccess runs and is empty if the server gave null.
     */
    private var mPhone = ""
    private var mCode = ""

    companion object {
        private const val STEP_ACCOUNT = 0
        private const val STEP_CODE = 1
        private const val STEP_PASSWORD = 2

        fun newInstance(): ForgetPwdFragment = ForgetPwdFragment()
    }

    override fun getViewModel(): ForgetPwdVM = ViewModelProvider(this).get(ForgetPwdVM::class.java)

    override fun getBindingViewModel(): Int = BR.viewModel

    override fun getBindingFragment(): Int? = BR.fragment

    override fun getLayoutId(): Int = R.layout.fragment_forget_pwd

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        getViewModel().mCallback = this
        showStep(STEP_ACCOUNT)
    }

    fun next(view: View) {
        // One text field serves the account, the code and the first password entry, so its meaning
        // depends on mStep.
        val input = mViewDataBinding.editAccount.text.toString().trim()
        when (mStep) {
            STEP_ACCOUNT -> if (input.isEmpty()) showToast(R.string.forget_pwd_hint_account) else {
                mUsername = input
                getViewModel().getCode(mUsername)
            }
            STEP_CODE -> if (input.isEmpty()) showToast(R.string.forget_pwd_hint_code) else {
                mCode = input
                // The code is checked against the phone from getCodeSuccess, not against the
                // account name.
                getViewModel().verifyCode(mCode, mPhone)
            }
            else -> {
                // The second field is shown only in the password step, which is the only branch
                // that reads it.
                val again = mViewDataBinding.editPwdAgain.text.toString().trim()
                if (input.isEmpty() || again.isEmpty()) {
                    showToast("密码不能为空")
                } else if (input != again) {
                    showToast("两次输入的密码不一致")
                } else {
                    // The verified code goes in again together with the account, so resetting
                    // depends on step 1 having succeeded.
                    getViewModel().resetPassword(mCode, input, mUsername)
                }
            }
        }
    }

    /**
     * Sends a new code to the account entered in step 1. The resend link is only visible in the
     * code step, when mUsername is already set.
     */
    fun resend() {
        getViewModel().getCode(mUsername)
    }

    private fun showStep(step: Int) {
        mStep = step
        val binding = mViewDataBinding
        // Clearing the field keeps the previous step's text, for example the account name, from
        // being read as the code or the password.
        binding.editAccount.setText("")
        binding.displayHint = step == STEP_CODE
        binding.tvResend.visibility = if (step == STEP_CODE) View.VISIBLE else View.GONE
        binding.inputLayoutPwdAgain.visibility = if (step == STEP_PASSWORD) View.VISIBLE else View.GONE
        // The keyboard follows the step: plain text for the account, digits for the code, and
        // masked text for the password.
        binding.editAccount.inputType = when (step) {
            STEP_ACCOUNT -> InputType.TYPE_CLASS_TEXT
            STEP_CODE -> InputType.TYPE_CLASS_NUMBER
            else -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
        binding.inputLayoutAccount.hint = getString(when (step) {
            STEP_ACCOUNT -> R.string.forget_pwd_hint_account
            STEP_CODE -> R.string.forget_pwd_hint_code
            else -> R.string.forget_pwd_hint_new_pwd
        })
        binding.tvNext.text = getString(if (step == STEP_PASSWORD) R.string.confirm else R.string.next_step)
    }

    override fun getCodeSuccess(phone: String?) {
        mPhone = phone ?: ""
        showStep(STEP_CODE)
        // The top hint shows the phone returned by the server, or an empty string if none came
        // back.
        mViewDataBinding.tvTopHint.text = getString(R.string.forget_pwd_code_sent, mPhone)
        showToast("验证码已发送")
    }

    override fun getCodeFail(msg: String?) {
        showToast(msg)
    }

    /**
     * The result value is not used; a successful verification only opens the password step.
     */
    override fun verifyCodeSuccess(result: String?) {
        showStep(STEP_PASSWORD)
    }

    override fun verifyCodeFail(msg: String?) {
        showToast(msg)
    }

    override fun modifyPwdSuccess() {
        showToast("密码修改成功")
        // The screen closes only after the password has been reset successfully. On failure it
        // stays on the password step with the fields as they were.
        close()
    }

    override fun modifyPwdFail(msg: String?) {
        showToast(msg)
    }
}
