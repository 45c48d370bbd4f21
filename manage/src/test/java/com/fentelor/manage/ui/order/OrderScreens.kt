package com.fentelor.manage.ui.order

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import cn.droidlover.xrecyclerview.RecyclerAdapter
import cn.droidlover.xrecyclerview.XRecyclerContentLayout
import com.fentelor.manage.R
import com.fentelor.manage.ui.MainActivity
import com.fentelor.manage.ui.MainFragment
import com.fentelor.manage.ui.StartScreens
import com.fentelor.manage.ui.StartScreens.view
import com.fentelor.manage.ui.StartScreens.waitFor
import com.fentelor.manage.ui.funds.FundsScreens
import com.google.gson.JsonObject
import org.robolectric.shadows.ShadowDialog

/** The order tests' steps: open the order tab as a user, tap a list's order, confirm a dialog, read the server. */
object OrderScreens {

    fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    inline fun <reified T : Fragment> find(fm: FragmentManager): T? =
        all(fm).firstOrNull { it is T && it.view != null && it.isResumed } as T?

    /** Logs [account] in and taps the bottom bar's order tab (at [tab]). */
    fun orderTab(account: String, tab: Int = 2): Pair<MainActivity, OrderFragment> {
        val activity = FundsScreens.login(account)
        val main = activity.supportFragmentManager.fragments.filterIsInstance<MainFragment>().first()
        main.view<ViewGroup>(R.id.bottomBar).getChildAt(tab).performClick()
        waitFor("the order tab") { find<OrderFragment>(main.childFragmentManager) != null }
        return activity to find<OrderFragment>(main.childFragmentManager)!!
    }

    /** Waits for the list screen [T] under [tab] to show the order [id] (by [idOf]) and taps its row. */
    inline fun <reified T : Fragment, M> tapOrder(tab: Fragment, id: String, crossinline idOf: (M) -> String?) {
        var list: T? = null
        var at = -1
        waitFor("order $id in ${T::class.java.simpleName}") {
            list = find<T>(tab.childFragmentManager)
            @Suppress("UNCHECKED_CAST")
            val adapter = list?.view<XRecyclerContentLayout>(R.id.recycler_content_layout)?.recyclerView?.adapter as RecyclerAdapter<M, *>?
            at = adapter?.dataSource?.indexOfFirst { idOf(it) == id } ?: -1
            at >= 0
        }
        FundsScreens.clickRow(list!!.view<XRecyclerContentLayout>(R.id.recycler_content_layout).recyclerView, at)
    }

    /** Taps the right-hand (confirm) button of the dialog on top. */
    fun confirm() {
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_right).performClick()
    }

    fun record(table: String, key: String, value: String): JsonObject =
        StartScreens.server.records(table).map { it.asJsonObject }.first { it.get(key)?.asString == value }
}
