package com.fentelor.manage.ui.mine

import android.view.View
import com.fentelor.manage.ui.MainActivity
import com.fentelor.manage.ui.MainFragment
import com.fentelor.manage.ui.StartScreens
import com.fentelor.manage.ui.StartScreens.view
import com.fentelor.stubserver.StubServer

/** StartScreens' helpers under the names the home and material tests import. */
object AppRun {
    val server: StubServer get() = StartScreens.server

    fun login(account: String): MainActivity = StartScreens.login(account)

    fun loginAtFirstStore(account: String): MainActivity = StartScreens.loginAtFirstStore(account)

    fun main(activity: MainActivity): MainFragment = StartScreens.main(activity)

    fun top(activity: MainActivity) = StartScreens.top(activity)

    fun waitFor(done: () -> Boolean) = StartScreens.waitFor(done = done)

    fun <T : View> view(activity: MainActivity, id: Int): T = activity.view(id)
}
