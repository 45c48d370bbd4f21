package com.fentelor.manage.ui

import com.fentelor.manage.R
import com.fentelor.manage.model.UserModel
import com.fentelor.manage.ui.StartScreens.click
import com.fentelor.manage.ui.StartScreens.closeAll
import com.fentelor.manage.ui.StartScreens.launch
import com.fentelor.manage.ui.StartScreens.logIn
import com.fentelor.manage.ui.StartScreens.tabTitles
import com.fentelor.manage.ui.StartScreens.text
import com.fentelor.manage.ui.StartScreens.type
import com.fentelor.manage.ui.StartScreens.waitFor
import com.fentelor.manage.ui.StartScreens.waitForScreen
import com.fentelor.manage.ui.login.LoginFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginTest {

    @After
    fun close() = closeAll()

    @Test
    fun logsInWithPasswordAndReachesTheRolesTabs() {
        val main = logIn(launch().get(), "admin")
        assertEquals(listOf("首页", "库存", "订单", "资金", "我的"), tabTitles(main))
        assertEquals("admin", UserModel.userBean?.userId)
    }

    @Test
    fun showsTheHintForEmptyFieldsAndTheServersMessageForAWrongPassword() {
        val activity = launch().get()
        val login = waitForScreen<LoginFragment>(activity)
        login.type(R.id.edit_account, "admin")
        login.click(R.id.btn_login)
        assertEquals("请输入账号和密码", login.text(R.id.tv_account_pwd_error))

        login.type(R.id.edit_pwd, "wrong")
        login.click(R.id.btn_login)
        waitFor("the server's answer") { login.text(R.id.tv_account_pwd_error) != "" }
        assertEquals("用户名或密码错误", login.text(R.id.tv_account_pwd_error))
        assertTrue(StartScreens.top(activity) is LoginFragment)
    }
}
