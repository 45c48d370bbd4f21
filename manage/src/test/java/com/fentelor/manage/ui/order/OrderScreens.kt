package com.fentelor.manage.ui.order

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.ConcatAdapter
import cn.droidlover.xrecyclerview.RecyclerAdapter
import cn.droidlover.xrecyclerview.XRecyclerContentLayout
import com.fentelor.manage.R
import com.fentelor.manage.model.UserModel
import com.fentelor.manage.model.bean.BatchOrderResponseBean
import com.fentelor.manage.ui.MainActivity
import com.fentelor.manage.ui.MainFragment
import com.fentelor.manage.ui.login.SelectPosFragment
import com.fentelor.manage.ui.StartScreens
import com.fentelor.manage.ui.StartScreens.text
import com.fentelor.manage.ui.StartScreens.view
import com.fentelor.manage.ui.StartScreens.waitFor
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The order tests' steps: open the order tab as a user, tap a list's order, confirm a dialog, read the server. */
object OrderScreens {

    fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    inline fun <reified T : Fragment> find(fm: FragmentManager): T? =
        all(fm).firstOrNull { it is T && it.view != null && it.isResumed } as T?

    /** Logs [account] in (a store role picks its first store) and taps the bottom bar's order tab (at [tab]). */
    fun orderTab(account: String, tab: Int = 2): Pair<MainActivity, OrderFragment> {
        UserModel.posBean = null // a fresh start: no store chosen by an earlier run's user
        val activity = StartScreens.launch().get()
        StartScreens.submitLogin(activity, account)
        waitFor("the main screen or the store choice") { StartScreens.top(activity).let { it is MainFragment || it is SelectPosFragment } }
        (StartScreens.top(activity) as? SelectPosFragment)?.let { pick ->
            StartScreens.storeRows(pick).first { it.findViewById<TextView>(R.id.tv_pos_name)?.text == "代理商一号店" }.let(StartScreens::tap)
        }
        val main = StartScreens.waitForScreen<MainFragment>(activity)
        StartScreens.tap(main.view<ViewGroup>(R.id.bottomBar).getChildAt(tab))
        waitFor("the order tab") { find<OrderFragment>(main.childFragmentManager) != null }
        return activity to find<OrderFragment>(main.childFragmentManager)!!
    }

    /** Shows the page titled [page] of the order group [group] (R.id.retail, distribution or direct_sales), as a user taps them. */
    fun showPage(tab: OrderFragment, group: Int, page: String) {
        StartScreens.tap(tab.view(group))
        var shown: TabLayout.Tab? = null
        waitFor("the page $page") {
            shown = all(tab.childFragmentManager).mapNotNull { it.view?.findViewById<TabLayout>(R.id.tabLayout_performance) }.filter { it.isShown }
                .flatMap { t -> (0 until t.tabCount).map { t.getTabAt(it)!! } }.firstOrNull { it.text == page }
            shown != null
        }
        StartScreens.tap(shown!!.view)
        StartScreens.settle(300) // the pager scrolls to the tapped page as it draws
    }

    /** Opens the order [id] (by [idOf]) from the list [L] on the page [page] of [group] in [account]'s order tab and waits for its detail [D]. */
    inline fun <reified L : Fragment, M, reified D : Fragment> openOrder(account: String, group: Int, page: Int, id: String, crossinline idOf: (M) -> String?): D {
        val (activity, tab) = orderTab(account)
        showPage(tab, group, tab.getString(page))
        tapOrder<L, M>(tab, id, idOf)
        val detail = StartScreens.waitForScreen<D>(activity)
        waitFor("the order's detail") { detail.text(R.id.tv_purchase_order_value) == id }
        return detail
    }

    /** Waits for the list screen [T] under [tab] to show the order [id] (by [idOf]) and taps its row. */
    inline fun <reified T : Fragment, M> tapOrder(tab: Fragment, id: String, crossinline idOf: (M) -> String?) {
        var list: T? = null
        var at = -1
        waitFor("order $id in ${T::class.java.simpleName}") {
            list = find<T>(tab.childFragmentManager)
            @Suppress("UNCHECKED_CAST")
            val adapter = (list?.view<XRecyclerContentLayout>(R.id.recycler_content_layout)?.recyclerView?.adapter as ConcatAdapter?)
                ?.adapters?.first() as RecyclerAdapter<M, *>?
            at = adapter?.dataSource?.indexOfFirst { idOf(it) == id } ?: -1
            at >= 0
        }
        StartScreens.tap(StartScreens.row(list!!.view<XRecyclerContentLayout>(R.id.recycler_content_layout).recyclerView, at))
    }

    /** Picks [choice] (R.id.tv_take_photo or tv_album) on the photo sheet just shown; the camera or gallery answers with [result]. */
    fun pickPhoto(activity: Activity, choice: Int, result: Intent) {
        StartScreens.tap(ShadowDialog.getLatestDialog().findViewById(choice))
        val started = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, result)
    }

    fun records(table: String): List<JsonObject> = StartScreens.server.records(table).map { it.asJsonObject }

    fun purchases(): List<JsonObject> = records("manage.purchases")

    /** The agent's unpaid direct-sale purchase (m1001 buying from the platform), opened from 订单 直销采购. */
    fun openUnpaidDirectSaleBuy(): Pair<String, OrderBatchStateDetailFragment> {
        val id = purchases().first { it.get("mchId").asString == "m1001" && it.get("purchaseType").asInt == 2 && it.get("purchaseState").asInt == 0 }
            .get("purchaseId").asString
        return id to openOrder<DirectSalePurchaseFragment, BatchOrderResponseBean, OrderBatchStateDetailFragment>("agent", R.id.direct_sales,
            R.string.direct_sale_buy, id) { it.purchaseId }
    }

    fun record(table: String, key: String, value: String): JsonObject = records(table).first { it.get(key)?.asString == value }
}
