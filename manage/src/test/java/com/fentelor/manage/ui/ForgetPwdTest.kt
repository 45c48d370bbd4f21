/*
 * Drives the forgotten-password flow on the real screens against the stub server, from the login
 * screen to ForgetPwdFragment and back. There, one field and the Next button serve three steps in
 * turn: account, SMS code, new password. Logging in with the new password ends the test, and
 * closeAll after it ends what launch started.
 */
package com.fentelor.manage.ui

import com.fentelor.manage.R
import com.fentelor.manage.model.UserModel
import com.fentelor.manage.ui.StartScreens.click
import com.fentelor.manage.ui.StartScreens.closeAll
import com.fentelor.manage.ui.StartScreens.launch
import com.fentelor.manage.ui.StartScreens.logIn
import com.fentelor.manage.ui.StartScreens.server
import com.fentelor.manage.ui.StartScreens.type
import com.fentelor.manage.ui.StartScreens.waitFor
import com.fentelor.manage.ui.StartScreens.waitForScreen
import com.fentelor.manage.ui.login.ForgetPwdFragment
import com.fentelor.manage.ui.login.LoginFragment
import com.fentelor.manage.databinding.FragmentForgetPwdBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ForgetPwdTest {

    @After
    fun close() = closeAll()

    @Test
    fun resetsTheForgottenPasswordBySmsCode() {
        val activity = launch().get()
        waitForScreen<LoginFragment>(activity).click(R.id.tv_forget_pwd)
        val screen = waitForScreen<ForgetPwdFragment>(activity)
        val binding: FragmentForgetPwdBinding = screen.getMViewDataBinding()

        screen.type(R.id.editAccount, "ecom")
        StartScreens.tap(binding.tvNext)
        // The account step is done when the toast appears; the hint then shows the phone number
        // the flow sent the code to.
        waitFor("the code step") { ShadowToast.getTextOfLatestToast() == "验证码已发送" }
        assertEquals("验证码已发送至 13800000011", binding.tvTopHint.text.toString())

        // The same editAccount field now takes the code, read from the stub server for that
        // number.
        screen.type(R.id.editAccount, server.smsCode("13800000011"))
        StartScreens.tap(binding.tvNext)
        // The second password field becoming visible marks the password step.
        waitFor("the password step") { binding.inputLayoutPwdAgain.visibility == android.view.View.VISIBLE }

        screen.type(R.id.editAccount, "654321")
        screen.type(R.id.editPwdAgain, "654321")
        StartScreens.tap(binding.tvNext)
        waitFor("the login screen") { StartScreens.top(activity) is LoginFragment }
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast())

        // Logging in with the new password shows that the change took effect.
        logIn(activity, "ecom", "654321")
        assertEquals("ecom", UserModel.userBean?.userId)
    }
}
