package com.fentelor.manage.ui.funds

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fentelor.manage.ui.MainActivity
import com.fentelor.manage.ui.MainFragment
import com.fentelor.manage.ui.StartScreens
import com.google.gson.JsonObject
import me.yokeyword.fragmentation.SupportFragment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The funds tests' steps on top of the start tests' ones: log in, open a screen from the main screen, read the server. */
object FundsScreens {

    val server get() = StartScreens.server

    /** Starts the app and logs in on the login screen, as a user does. */
    fun login(account: String): MainActivity {
        val activity = StartScreens.launch().get()
        StartScreens.logIn(activity, account)
        return activity
    }

    /** Opens [screen] over the main screen, the way the funds tab opens its pages. */
    fun <T : SupportFragment> open(activity: MainActivity, screen: T): T {
        activity.supportFragmentManager.fragments.filterIsInstance<MainFragment>().first().start(screen)
        StartScreens.waitFor(screen.javaClass.simpleName) { screen.isResumed && screen.view != null }
        return screen
    }

    /** Taps row [position] of a list, laid out at a phone's size. */
    fun clickRow(list: RecyclerView, position: Int) {
        val spec = { size: Int -> View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY) }
        list.measure(spec(1080), spec(1920))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The merchant's record on the server. */
    fun mch(mchId: String): JsonObject =
        server.records("manage.mchs").map { it.asJsonObject }.first { it.get("mchId").asString == mchId }

    /** A money field of a server record (fen), 0 when absent. */
    fun fen(record: JsonObject, key: String): Long = record.get(key)?.takeUnless { it.isJsonNull }?.asLong ?: 0L

    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()
}
