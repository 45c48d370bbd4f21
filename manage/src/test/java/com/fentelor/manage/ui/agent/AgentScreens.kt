package com.fentelor.manage.ui.agent

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.fentelor.manage.R
import com.fentelor.manage.ui.MainActivity
import com.fentelor.manage.ui.StartScreens
import com.fentelor.manage.ui.StartScreens.rows
import com.fentelor.manage.ui.StartScreens.texts
import com.fentelor.manage.ui.StartScreens.toast
import com.fentelor.manage.ui.StartScreens.top

/** What the agent and price tests read off the screens beside StartScreens: a list's names, a price tree's rows, menus. */
object AgentScreens {

    fun waitFor(what: String, done: () -> Boolean) = try {
        StartScreens.waitFor(what, done = done)
    } catch (e: AssertionError) {
        throw AssertionError("${e.message} (last toast: ${toast()})")
    }

    /** Logs [account] in, shows the home menu's client group and taps its item titled [item]. */
    fun open(account: String, item: String): MainActivity = StartScreens.login(account).also { a ->
        StartScreens.tapText(a, "客户管理")
        StartScreens.tapHomeItem(a, item)
    }

    fun recycler(root: View): RecyclerView = allViews(root).filterIsInstance<RecyclerView>().first { it.isShown || it.parent != null }

    fun allViews(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { allViews(v.getChildAt(it)) } else emptyList()

    fun names(list: RecyclerView): List<String> = texts(list, R.id.tv_agent_name)

    fun Fragment.list(): RecyclerView = recycler(requireView())

    /** The item [id] of the menu the screen popped up last. */
    fun menuItem(id: Int): View = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById(id)

    /** The agents (TYPE_MCH) or retailers list, opened from the home menu. */
    fun openList(account: String, type: Int): Pair<MainActivity, com.fentelor.manage.ui.agent.AgentListFragment> {
        val a = open(account, if (type == com.fentelor.manage.constants.Constants.TYPE_MCH) "代理商管理" else "零售商管理")
        return a to waitForRows(a)
    }

    fun waitForRows(a: MainActivity, name: String? = null): AgentListFragment {
        waitFor("rows") { (top(a) as? AgentListFragment)?.list()?.let { names(it).run { isNotEmpty() && (name == null || name in this) } } == true }
        // a reload still on its way would redraw the rows under the finger
        StartScreens.settleRequests()
        return top(a) as AgentListFragment
    }

    /**
     * Types [yuan] into each SKU row's profit field of a price tree, down the whole list: a tap focuses the field
     * (the row listens to what is typed only while its field has the focus), then the figure is typed.
     */
    fun typeProfits(f: Fragment, yuan: String) {
        StartScreens.scan(f.list()) { row ->
            row.findViewById<android.widget.EditText>(R.id.edit_my_price)?.let { field ->
                StartScreens.tap(field)
                check(field.hasFocus()) { "the profit field took no focus" }
                field.setText(yuan)
            }
            false
        }
    }

    fun skuRows(f: Fragment, id: Int): List<String> = texts(f.list(), id)
}
