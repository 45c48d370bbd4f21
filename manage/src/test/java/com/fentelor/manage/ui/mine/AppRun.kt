package com.fentelor.manage.ui.mine

import android.view.View
import cn.droidlover.xrecyclerview.XRecyclerContentLayout
import com.fentelor.manage.R
import com.fentelor.manage.ui.login.LoginFragment
import com.fentelor.manage.ui.login.SelectPosFragment
import com.fentelor.manage.ui.MainActivity
import com.fentelor.manage.ui.MainFragment
import com.fentelor.manage.ui.StartScreens
import com.fentelor.stubserver.StubServer
import androidx.fragment.app.Fragment

/** The start tests' helpers (StartScreens) as the home and mine tests use them. */
object AppRun {

    val server: StubServer get() = StartScreens.server

    /** Starts the app and logs in with the account's password; returns once the main screen is up. */
    fun login(account: String): MainActivity = StartScreens.launch().get().also { StartScreens.logIn(it, account) }

    /** The same for an account of several stores: it picks the first store the list offers. */
    fun loginAtFirstStore(account: String): MainActivity = StartScreens.launch().get().also { activity ->
        with(StartScreens) {
            val login = waitForScreen<LoginFragment>(activity)
            login.type(R.id.edit_account, account)
            login.type(R.id.edit_pwd, "123456")
            login.click(R.id.btn_login)
            val list = waitForScreen<SelectPosFragment>(activity).view<XRecyclerContentLayout>(R.id.recycler_content_layout).recyclerView
            waitFor { (0 until list.childCount).any { list.getChildAt(it).findViewById<View>(R.id.tv_pos_name) != null } }
            (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<View>(R.id.tv_pos_name) != null }.performClick()
            waitForScreen<MainFragment>(activity)
        }
    }

    fun main(activity: MainActivity): MainFragment? =
        activity.supportFragmentManager.fragments.filterIsInstance<MainFragment>().firstOrNull()

    fun top(activity: MainActivity): Fragment? = StartScreens.top(activity)

    fun waitFor(done: () -> Boolean) = StartScreens.waitFor("the screen", done = done)

    fun <T : View> view(activity: MainActivity, id: Int): T = top(activity)!!.requireView().findViewById(id)
}
