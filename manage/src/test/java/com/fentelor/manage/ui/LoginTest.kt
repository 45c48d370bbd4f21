/*
 * Tests login on the real screens against the stub server: password login reaching the main tabs,
 * the hints for empty fields and a wrong password, the two agreement links, and WeChat login for
 * the sales assistant. WeChat is simulated under Robolectric. installWechat registers a package
 * with WeChat's certificate, tapWechat switches role and taps the icon, and answer sends an auth
 * reply through the SDK's channel and builds WXEntryActivity with it. Each step waits for the
 * screen or server reply it needs.
 */
package com.fentelor.manage.ui

import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Bundle
import android.view.View
import com.fentelor.manage.R
import com.fentelor.manage.model.UserModel
import com.fentelor.manage.ui.StartScreens.click
import com.fentelor.manage.ui.StartScreens.closeAll
import com.fentelor.manage.ui.StartScreens.launch
import com.fentelor.manage.ui.StartScreens.logIn
import com.fentelor.manage.ui.StartScreens.tabTitles
import com.fentelor.manage.ui.StartScreens.text
import com.fentelor.manage.ui.StartScreens.type
import com.fentelor.manage.ui.StartScreens.view
import com.fentelor.manage.ui.StartScreens.waitFor
import com.fentelor.manage.ui.StartScreens.waitForScreen
import com.fentelor.manage.ui.login.LoginFragment
import com.fentelor.manage.ui.mine.AgreementFragment
import com.fentelor.manage.ui.mine.UserProtocolFragment
import com.fentelor.manage.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoginTest {

    @After
    fun close() = closeAll()

    @Test
    fun logsInWithPasswordAndReachesTheRolesTabs() {
        val main = logIn(launch().get(), "admin")
        // The five tabs, in order, that this account gets after login.
        assertEquals(listOf("首页", "库存", "订单", "资金", "我的"), tabTitles(main))
        assertEquals("admin", UserModel.userBean?.userId)
    }

    @Test
    fun showsTheHintForEmptyFieldsAndTheServersMessageForAWrongPassword() {
        val activity = launch().get()
        val login = waitForScreen<LoginFragment>(activity)
        login.type(R.id.edit_account, "admin")
        // With the password empty, the hint is there right after the click, with no wait for the
        // server.
        login.click(R.id.btn_login)
        assertEquals("请输入账号和密码", login.text(R.id.tv_account_pwd_error))

        login.type(R.id.edit_pwd, "wrong")
        login.click(R.id.btn_login)
        // The error text is empty before the reply, so any text means the server answered.
        waitFor("the server's answer") { login.text(R.id.tv_account_pwd_error) != "" }
        assertEquals("用户名或密码错误", login.text(R.id.tv_account_pwd_error))
        assertTrue(StartScreens.top(activity) is LoginFragment)
    }

    @Test
    fun theAgreementLinksOpenTheUserProtocolAndThePrivacyPolicy() {
        val activity = launch().get()
        val login = waitForScreen<LoginFragment>(activity)
        login.click(R.id.tv_user_protocol)
        val protocol = waitForScreen<UserProtocolFragment>(activity)
        assertEquals("用户协议", protocol.text(R.id.title))
        activity.onBackPressed()
        waitForScreen<LoginFragment>(activity).click(R.id.tv_user_agreement)
        val policy = waitForScreen<AgreementFragment>(activity)
        assertEquals("隐私政策", policy.text(R.id.title))
        assertEquals(policy.getString(R.string.privacy_policy_content), policy.text(R.id.tv_content))
    }

    private val app get() = RuntimeEnvironment.getApplication()

    /** WeChat installed as its SDK checks it: the package signed with WeChat's certificate. */
    private fun installWechat() = shadowOf(app.packageManager).installPackage(PackageInfo().apply {
        // The package name and signature are what the SDK checks. Without this, the tap shows the
        // not-installed message, as the last test asserts.
        packageName = "com.tencent.mm"
        signatures = arrayOf(Signature(WECHAT_CERT))
    })

    /** The sales-assistant login's WeChat icon tapped: WeChat is asked to sign in. */
    private fun tapWechat(activity: MainActivity): LoginFragment {
        val login = waitForScreen<LoginFragment>(activity)
        // Switching role makes the WeChat icon visible, which is asserted before the tap.
        login.click(R.id.tv_switch_login_role)
        assertEquals(View.VISIBLE, login.view<View>(R.id.img_wechat_login).visibility)
        login.click(R.id.img_wechat_login)
        return login
    }

    /** WeChat's SendAuth answer sent to the app's WXEntryActivity as WeChat sends it (its SDK's channel, its token). */
    private fun answer(errCode: Int, code: String? = null) {
        // The SDK's own SendAuth.Resp packs the reply into the Bundle; code stays null for the
        // failure replies.
        val resp = Bundle().also { SendAuth.Resp().apply { this.errCode = errCode; this.code = code }.toBundle(it) }
        // Sent from a context of the WeChat package, so the message comes from that package.
        MMessageActV2.send(app.createPackageContext("com.tencent.mm", 0), MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            content = "weixin://sendresp"
            bundle = resp
            launchMode = 0
        })
        // Robolectric records the started activity instead of launching it, so the token extra is
        // added and the activity is then built by hand with setup.
        val intent = shadowOf(app).nextStartedActivity.putExtra("wx_token_key", "com.tencent.mm.openapi.token")
        assertEquals(WXEntryActivity::class.java.name, intent.component?.className)
        Robolectric.buildActivity(WXEntryActivity::class.java, intent).setup()
    }

    @Test
    fun logsTheSalesAssistantInWithWechat() {
        installWechat()
        val activity = launch().get()
        tapWechat(activity)
        // The tap started an activity of WeChat's package.
        assertEquals("com.tencent.mm", shadowOf(app).nextStartedActivity.component?.packageName)
        // The code wx-assistant leads to the assistant user, while wx-nobody in the next test is
        // refused by the server.
        answer(BaseResp.ErrCode.ERR_OK, "wx-assistant")
        waitForScreen<MainFragment>(activity)
        assertEquals("assistant", UserModel.userBean?.userId)
    }

    @Test
    fun showsWechatsErrorsAndTheServersRefusalOfAnUnknownCode() {
        val activity = launch().get()
        val login = tapWechat(activity)
        // Before installWechat, the same tap reports that WeChat is not installed.
        assertEquals("未安装微信", login.text(R.id.tv_account_pwd_error))

        installWechat()
        login.click(R.id.img_wechat_login)
        // A cancel reply sets the message at once, with no server call and so no wait.
        answer(BaseResp.ErrCode.ERR_USER_CANCEL)
        assertEquals("已取消微信登录", login.text(R.id.tv_account_pwd_error))

        login.click(R.id.img_wechat_login)
        answer(BaseResp.ErrCode.ERR_OK, "wx-nobody")
        waitFor("the server's answer") { login.text(R.id.tv_account_pwd_error) != "" }
        assertEquals("该微信未绑定账号", login.text(R.id.tv_account_pwd_error))
        assertTrue(StartScreens.top(activity) is LoginFragment)
    }

    /**
     * WECHAT_CERT is the hex certificate as one string: trimIndent strips the indentation and the
     * newlines are removed.
     */
    private companion object {
        /** WeChat's signing certificate, the one its SDK takes as WeChat's (WXApiImplComm.validateAppSignature). */
        val WECHAT_CERT = """
            308202eb30820254a00302010202044d36f7a4300d06092a864886f70d01010505003081b9310b30090603550406130238363112301006035504
            0813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f
            6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f752052
            6573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e74301e170d313130313139
            3134333933325a170d3431303131313134333933325a3081b9310b300906035504061302383631123010060355040813094775616e67646f6e67
            3111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e29
            20436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420
            446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e7430819f300d06092a864886f70d010101050003818d00
            30818902818100c05f34b231b083fb1323670bfbe7bdab40c0c0a6efc87ef2072a1ff0d60cc67c8edb0d0847f210bea6cbfaa241be70c86daf56
            be08b723c859e52428a064555d80db448cdcacc1aea2501eba06f8bad12a4fa49d85cacd7abeb68945a5cb5e061629b52e3254c373550ee4e40c
            b7c8ae6f7a8151ccd8df582d446f39ae0c5e930203010001300d06092a864886f70d0101050500038181009c8d9d7f2f908c42081b4c764c3771
            09a8b2c70582422125ce545842d5f520aea69550b6bd8bfd94e987b75a3077eb04ad341f481aac266e89d3864456e69fba13df018acdc168b9a1
            9dfd7ad9d9cc6f6ace57c746515f71234df3a053e33ba93ece5cd0fc15f3e389a3f365588a9fcb439e069d3629cd7732a13fff7b891499
        """.trimIndent().replace("\n", "")
    }
}
