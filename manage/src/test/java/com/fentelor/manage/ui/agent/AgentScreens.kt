package com.fentelor.manage.ui.agent

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.fentelor.manage.R
import com.fentelor.manage.ui.MainActivity
import com.fentelor.manage.ui.StartScreens
import com.fentelor.manage.ui.salesman.PeopleScreens

/** What the agent and price tests read off the screens: rows of a list, texts in a row. */
object AgentScreens {

    val server get() = StartScreens.server

    fun waitFor(what: String, done: () -> Boolean) = try {
        StartScreens.waitFor(what, done = done)
    } catch (e: AssertionError) {
        throw AssertionError("${e.message} (last toast: ${toast()})")
    }

    fun top(activity: MainActivity): Fragment? = StartScreens.top(activity)

    /** Logs [account] in, shows the home menu's client group and taps its item titled [item]. */
    fun open(account: String, item: String): MainActivity = PeopleScreens.login(account).also { a ->
        val tabs = top(a)!!.childFragmentManager.fragments.first { it is com.fentelor.manage.ui.home.HomeFragment }.requireView()
            .findViewById<View>(R.id.tab_layout_home)
        allViews(tabs).first { v -> v !is TextView && v.isClickable && allViews(v).any { (it as? TextView)?.text == "客户管理" } }.performClick()
        PeopleScreens.tapHomeItem(a, item)
    }

    /** The rows a recycler view shows, laid out on a tall screen so every row is bound. */
    fun rows(list: RecyclerView): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 20000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    fun recycler(root: View): RecyclerView = allViews(root).filterIsInstance<RecyclerView>().first { it.isShown || it.parent != null }

    fun allViews(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { allViews(v.getChildAt(it)) } else emptyList()

    fun text(row: View, id: Int): String = row.findViewById<TextView>(id).text.toString()

    /** The row of [list] whose [id] text is [value]. */
    fun row(list: RecyclerView, id: Int, value: String): View = rows(list).first { it.findViewById<TextView>(id)?.text?.toString() == value }

    fun names(list: RecyclerView): List<String> = rows(list).mapNotNull { it.findViewById<TextView>(R.id.tv_agent_name)?.text?.toString() }

    fun Fragment.list(): RecyclerView = recycler(requireView())

    fun Fragment.type(id: Int, value: String) = requireView().findViewById<android.widget.EditText>(id).setText(value)

    fun Fragment.click(id: Int) = check(requireView().findViewById<View>(id).performClick()) { "nothing handles a click on $id" }

    fun Fragment.shown(id: Int): String = requireView().findViewById<TextView>(id).text.toString()

    /** Presses OK on the dialog or picker the screen shows last. */
    fun pressOk() {
        (org.robolectric.shadows.ShadowDialog.getLatestDialog() as android.app.AlertDialog)
            .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /** The item [id] of the menu the screen popped up last. */
    fun menuItem(id: Int): View = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById(id)

    /** Presses the confirm button of the app's own dialog (CustomDialog) shown last. */
    fun confirmDialog() = check(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_right).performClick())

    /** The agents (TYPE_MCH) or retailers list, opened from the home menu. */
    fun openList(account: String, type: Int): Pair<MainActivity, com.fentelor.manage.ui.agent.AgentListFragment> {
        val a = open(account, if (type == com.fentelor.manage.constants.Constants.TYPE_MCH) "代理商管理" else "零售商管理")
        return a to waitForRows(a)
    }

    fun waitForRows(a: MainActivity, name: String? = null): AgentListFragment {
        waitFor("rows") { (top(a) as? AgentListFragment)?.list()?.let { names(it).run { isNotEmpty() && (name == null || name in this) } } == true }
        return top(a) as AgentListFragment
    }

    inline fun <reified T> screen(a: MainActivity): T {
        waitFor(T::class.java.simpleName) { top(a) is T && top(a)!!.isResumed }
        return top(a) as T
    }

    /** Types [yuan] into each SKU row's profit field of a price tree, as a user focusing it does. */
    fun typeProfits(f: Fragment, yuan: String) = rows(f.list()).mapNotNull { it.findViewById<android.widget.EditText>(R.id.edit_my_price) }.forEach {
        it.onFocusChangeListener.onFocusChange(it, true)
        it.setText(yuan)
    }

    fun skuRows(f: Fragment, id: Int): List<String> = rows(f.list()).mapNotNull { it.findViewById<TextView>(id)?.text?.toString() }

    fun toast(): String? = org.robolectric.shadows.ShadowToast.getTextOfLatestToast()
}
