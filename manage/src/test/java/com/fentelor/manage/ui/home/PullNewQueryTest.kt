/*
 * Exercises two pull-new screens for the agent. The new-members list is narrowed first by a store
 * picked in its drawer, then by a one-day range from the calendar, and then exported. The binding
 * lookup lists the bindings of one phone number and refuses an empty query. Where it can, each
 * assertion ties what the screen shows to the test server's seeded records, read through
 * StartScreens.server, rather than to fixed counts.
 */
package com.fentelor.manage.ui.home

import android.view.View
import android.widget.CheckBox
import android.widget.DatePicker
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.droidlover.xrecyclerview.XRecyclerContentLayout
import com.fentelor.manage.R
import com.fentelor.manage.ui.StartScreens
import com.fentelor.manage.ui.StartScreens.view
import com.fentelor.manage.ui.StartScreens.login
import com.fentelor.manage.ui.StartScreens.top
import com.fentelor.manage.ui.StartScreens.waitFor
import com.fentelor.manage.ui.mine.tool.DownloadCenterFragment
import com.fentelor.manage.ui.stock.Rows
import com.fentelor.manage.utils.calendar.CalendarFragment
import java.net.URL
import java.util.Calendar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * Pull-new: the list narrowed by store and dates and exported as the download center's file; binding relationship:
 * the bindings of a phone number, and the empty-input check.
 */
@RunWith(RobolectricTestRunner::class)
class PullNewQueryTest {

    @After
    fun close() = StartScreens.closeAll()

    /**
     * Returns the logged-in activity with the binding-lookup screen opened over it.
     */
    private fun open() = login("agent").also { activity ->
        // The tools menu opens this screen.
        StartScreens.open(activity, PullNewQueryBindingRelationshipFragment.newInstance())
    }

    @Test
    fun aStoreAndADayNarrowTheNewMembersAndTheExportHoldsThem() {
        val activity = login("agent")
        // The home menu's pull-new item opens this screen.
        val list = StartScreens.open(activity, PullNewListFragment.newInstance())
        // The mobiles are sorted so the comparison does not depend on row order; the expected
        // lists are written in ascending order to match.
        val mobiles = {
            StartScreens.texts(list.view<XRecyclerContentLayout>(R.id.recycler_content_layout).recyclerView, R.id.tv_user_mobile_value).sorted()
        }
        // Waits on both the count label and the rows, so neither a right count with stale rows nor
        // the reverse passes; for three numbers the label must read 拉新人数：3.
        val shows = { expected: List<String> ->
            waitFor { list.view<TextView>(R.id.tv_pull_new_count).text.toString() == "拉新人数：${expected.size}" && mobiles() == expected }
        }
        // Store P1001A (the drawer's tree of the agent's stores): its three bindings of the last days.
        StartScreens.tap(list.view<View>(R.id.tv_pos))
        val drawer = list.view<View>(R.id.layout_select_sub)
        // The drawer's tree fills in after it opens, so the store's row is awaited before its
        // check box is tapped.
        waitFor { Rows.row(drawer, "代理商一号店") != null }
        StartScreens.tap(Rows.row(drawer, "代理商一号店")!!.findViewById<CheckBox>(R.id.check_button))
        StartScreens.tap(list.view<View>(R.id.btn_confirm))
        shows(listOf("13700001000", "13700001001", "13700001004"))
        // Today only: the one bound today.
        StartScreens.tap(list.view<View>(R.id.tv_time))
        waitFor { top(activity) is CalendarFragment }
        // Both ends of the range are set to today; Calendar.MONTH and DatePicker both count months
        // from 0, so the month passes through unchanged.
        val today = Calendar.getInstance()
        for (id in listOf(R.id.date_start, R.id.date_end)) {
            activity.view<DatePicker>(id).updateDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH))
        }
        StartScreens.tap(activity.view<View>(R.id.btn_confirm))
        // Identity check: the calendar has closed and the same list fragment, not a new one, is
        // back on top.
        waitFor { top(activity) === list }
        shows(listOf("13700001000"))
        // The export: the download center opens and its file lists what the list shows.
        StartScreens.tap(list.view<View>(R.id.tv_download))
        waitFor { top(activity) is DownloadCenterFragment }
        // single() fails unless the export left exactly one download task on the server.
        val file = StartScreens.server.records("manage.downloadTasks").map { it.asJsonObject }.single()
        waitFor { Rows.row(top(activity)!!.requireView(), file["fileName"].asString) != null }
        // The file is fetched from the task's resource URL; trim drops a trailing newline and
        // drop(1) removes the header line, leaving the data rows.
        val rows = URL(file["resourceUrl"].asString).readText().trim().lines().drop(1)
        // The third comma-separated column holds the mobile number, so after narrowing to today
        // exactly one row with that number must remain.
        assertEquals(listOf("13700001000"), rows.map { it.split(",")[2] })
    }

    @Test
    fun aPhoneNumberShowsItsBindings() {
        val activity = open()
        // The number searched for is the first binding record's mobile.
        val mobile = StartScreens.server.records("manage.validBinds").map { it.asJsonObject }.first()["mobile"].asString
        activity.view<EditText>(R.id.et_mobile).setText(mobile)
        StartScreens.tap(activity.view<View>(R.id.img_search))
        val list: RecyclerView = activity.view<XRecyclerContentLayout>(R.id.recycler_content_layout).recyclerView
        val shown = { StartScreens.texts(list, R.id.tv_user_mobile_value) }
        waitFor { shown().isNotEmpty() }
        // Every row shows the searched number, so the expected list is that number repeated once
        // for each binding record that holds it, and row order does not matter.
        val expected = StartScreens.server.records("manage.validBinds").count { it.asJsonObject["mobile"].asString == mobile }
        assertEquals(List(expected) { mobile }, shown())
    }

    @Test
    fun emptyInputAsksForAPhoneOrUserId() {
        val activity = open()
        // Tapping search with the field left empty must raise the prompt toast.
        StartScreens.tap(activity.view<View>(R.id.img_search))
        assertEquals("请输入手机号或用户ID", ShadowToast.getTextOfLatestToast())
    }
}
