package com.fentelor.manage.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.fentelor.manage.R
import com.fentelor.manage.model.UserModel
import com.fentelor.stubserver.StubServer
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.time.Duration
import java.util.concurrent.Executors
import java.util.concurrent.ThreadPoolExecutor

/**
 * Drives manage from its launcher activity against stubs/server: waits for the screen the app
 * shows, types and clicks on it.
 */
object StartScreens {
    val server: StubServer by lazy { StubServer.startForTests() }

    private val launched = ArrayList<ActivityController<MainActivity>>()

    /** The app's Schedulers.io() work (its server requests) runs here, so a test can tell when none is left. */
    private val io = (Executors.newCachedThreadPool { Thread(it, "app-io").apply { isDaemon = true } } as ThreadPoolExecutor)
        .also { pool -> Schedulers.from(pool).let { scheduler -> RxJavaPlugins.setIoSchedulerHandler { scheduler } } }

    fun launch(): ActivityController<MainActivity> {
        server
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { launched.add(it) }
    }

    /**
     * Closes what a test launched, so no screen of it listens to the app's bus afterwards, and signs
     * out of the app's memory as the end of its process would (the next test's home figures are for its
     * own account, not a store an earlier one picked).
     */
    fun closeAll() {
        launched.filter { !it.get().isDestroyed }.forEach { runCatching { it.pause().stop() }; runCatching { it.destroy() } }
        launched.clear()
        UserModel.clear()
    }

    /** Lets the main thread and the app's background requests run until [done] holds. */
    fun waitFor(what: String, timeoutMs: Long = 15000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            Thread.sleep(10)
        }
        fail("timed out waiting for $what")
    }

    /** Lets the main thread and the app's requests run until neither has work left, for at most [timeoutMs]. */
    fun settleRequests(timeoutMs: Long = 5000) {
        val end = System.currentTimeMillis() + timeoutMs
        var quiet = 0
        while (quiet < 3 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            quiet = if (io.activeCount == 0 && io.queue.isEmpty() && shadowOf(Looper.getMainLooper()).isIdle) quiet + 1 else 0
            Thread.sleep(10)
        }
    }

    /** Lets pending work run for about [ms] of wall time. */
    fun settle(ms: Long = 500) {
        repeat((ms / 30).toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
    }

    /** The fragment the user sees: the shown top of the stack, then its shown child. */
    fun top(activity: MainActivity): Fragment? = shownTop(activity.supportFragmentManager)

    private fun shownTop(fm: FragmentManager): Fragment? =
            fm.fragments.lastOrNull { it.isAdded && !it.isHidden && it.view != null }

    inline fun <reified T : Fragment> waitForScreen(activity: MainActivity): T {
        waitFor(T::class.java.simpleName) { top(activity) is T && top(activity)!!.isResumed }
        settleRequests() // what the screen loads as it opens is there before the test acts on it
        return top(activity) as T
    }

    fun <T : View> Fragment.view(id: Int): T = requireView().findViewById(id)

    fun Fragment.type(id: Int, text: String) = view<EditText>(id).setText(text)

    fun Fragment.click(id: Int) = check(view<View>(id).performClick()) { "nothing handles a click on $id" }

    fun Fragment.text(id: Int): String = view<TextView>(id).text.toString()

    /** Logs in with account and password on the login screen and waits for the main screen. */
    fun logIn(activity: MainActivity, account: String, password: String = "123456"): MainFragment {
        val login = waitForScreen<com.fentelor.manage.ui.login.LoginFragment>(activity)
        login.type(R.id.edit_account, account)
        login.type(R.id.edit_pwd, password)
        login.click(R.id.btn_login)
        return waitForScreen(activity)
    }
}
