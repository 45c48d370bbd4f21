package com.fentelor.manage.ui.funds

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.fentelor.manage.R
import com.fentelor.manage.ui.MainActivity
import com.fentelor.manage.ui.MainFragment
import com.fentelor.stubserver.StubServer
import com.google.gson.JsonObject
import me.yokeyword.fragmentation.SupportFragment
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Drives the app for the funds tests: logs in on the login screen against stubs/server, then opens screens from the main screen. */
object FundsScreens {

    val server: StubServer = StubServer.startForTests()

    /** Runs the main looper until [done] holds (the server answers on other threads). */
    fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        fail("timed out waiting for $what")
    }

    /** Starts the app and logs in with the account's password, as a user does; answers the main screen. */
    fun login(account: String): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor("the login screen") { activity.findViewById<View>(R.id.btn_login)?.isShown == true }
        activity.findViewById<EditText>(R.id.edit_account).setText(account)
        activity.findViewById<EditText>(R.id.edit_pwd).setText("123456")
        activity.findViewById<View>(R.id.checkbox_user_protocol)?.let { if (it is android.widget.CompoundButton) it.isChecked = true }
        activity.findViewById<View>(R.id.btn_login).performClick()
        waitFor("the main screen") { main(activity) != null }
        return activity
    }

    fun main(activity: MainActivity): MainFragment? =
        activity.supportFragmentManager.fragments.filterIsInstance<MainFragment>().firstOrNull()

    /** Opens [screen] over the main screen, the way the main screen's tabs open their pages. */
    fun <T : SupportFragment> open(activity: MainActivity, screen: T): T {
        main(activity)!!.start(screen)
        waitFor("${screen.javaClass.simpleName} to show") { screen.isResumed && screen.view != null }
        return screen
    }

    /** The screen on top. */
    fun top(activity: MainActivity): Fragment =
        activity.supportFragmentManager.fragments.last { it.isAdded && !it.isHidden }

    /** Waits for the app to show a screen of this class on top, and answers it. */
    inline fun <reified T : Fragment> shown(activity: MainActivity): T {
        waitFor("${T::class.java.simpleName} on top") { (top(activity) as? T)?.view != null }
        return top(activity) as T
    }

    fun type(fragment: Fragment, id: Int, text: String) {
        fragment.requireView().findViewById<EditText>(id).setText(text)
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun text(fragment: Fragment, id: Int): String =
        fragment.requireView().findViewById<TextView>(id).text.toString()

    fun click(fragment: Fragment, id: Int) {
        fragment.requireView().findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The merchant's record on the server. */
    fun mch(mchId: String): JsonObject =
        server.records("manage.mchs").map { it.asJsonObject }.first { it.get("mchId").asString == mchId }

    /** A money field of a server record (fen), 0 when absent. */
    fun fen(record: JsonObject, key: String): Long = record.get(key)?.takeUnless { it.isJsonNull }?.asLong ?: 0L

    /** Taps row [position] of a list, laid out at a phone's size. */
    fun clickRow(list: RecyclerView, position: Int) {
        val spec = { size: Int -> View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY) }
        list.measure(spec(1080), spec(1920))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()
}
