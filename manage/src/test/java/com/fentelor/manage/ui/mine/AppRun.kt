package com.fentelor.manage.ui.mine

import android.view.View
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

    fun main(activity: MainActivity): MainFragment? =
        activity.supportFragmentManager.fragments.filterIsInstance<MainFragment>().firstOrNull()

    fun top(activity: MainActivity): Fragment? = StartScreens.top(activity)

    fun waitFor(done: () -> Boolean) = StartScreens.waitFor("the screen", done = done)

    fun <T : View> view(activity: MainActivity, id: Int): T = top(activity)!!.requireView().findViewById(id)
}
