package com.fentelor.manage.ui.mine

import android.os.Looper
import android.view.View
import android.widget.EditText
import com.fentelor.manage.R
import com.fentelor.manage.ui.MainActivity
import com.fentelor.manage.ui.MainFragment
import com.fentelor.stubserver.StubServer
import me.yokeyword.fragmentation.SupportFragment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The app as a user meets it: started, logged in against stubs/server as a seeded account, and its
 * screens run until the replies they wait for have been shown.
 */
object AppRun {

    val server: StubServer by lazy { StubServer.startForTests() }

    /** Starts the app and logs in with the account's password; returns once the main screen is up. */
    fun login(account: String): MainActivity {
        server
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { activity.findViewById<View>(R.id.edit_account) != null }
        activity.findViewById<EditText>(R.id.edit_account).setText(account)
        activity.findViewById<EditText>(R.id.edit_pwd).setText("123456")
        activity.findViewById<View>(R.id.btn_login).performClick()
        waitFor { main(activity) != null }
        return activity
    }

    fun main(activity: MainActivity): MainFragment? =
        activity.supportFragmentManager.fragments.filterIsInstance<MainFragment>().firstOrNull()

    /** The screen on top of the activity's stack. */
    fun top(activity: MainActivity): SupportFragment? =
        activity.supportFragmentManager.fragments.filterIsInstance<SupportFragment>().lastOrNull { it.isAdded && !it.isHidden }

    /** Runs the main looper until [done] holds (replies come from the server on other threads). */
    fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out")
            Thread.sleep(20)
        }
    }

    fun <T : View> view(activity: MainActivity, id: Int): T = top(activity)!!.requireView().findViewById(id)
}
