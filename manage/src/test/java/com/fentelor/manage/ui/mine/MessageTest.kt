/*
 * Opens the message list as the agent, taps its first row and checks that the detail shows the
 * same title and that the server's manage.messages record with that title now has messageState 1.
 * The title is read from the row before tapping so the detail can be compared with it.
 */
package com.fentelor.manage.ui.mine

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.droidlover.xrecyclerview.XRecyclerContentLayout
import com.fentelor.manage.R
import com.fentelor.manage.ui.StartScreens.openFromMain
import com.fentelor.manage.ui.StartScreens.top
import com.fentelor.manage.ui.StartScreens.view
import com.fentelor.manage.ui.StartScreens.waitFor
import org.junit.Assert.assertEquals
import com.fentelor.manage.ui.StartScreens
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Messages: the list, and one message opened from it (the server marks it read). */
@RunWith(RobolectricTestRunner::class)
class MessageTest {

    @After
    fun close() = StartScreens.closeAll()

    @Test
    fun openAMessageFromTheList() {
        // The mine tab's message row and the home tab's message icon open the list this way.
        val (activity) = openFromMain("agent", MessageListFragment.newInstance())
        // The list sits in an XRecyclerContentLayout; its inner RecyclerView holds the rows.
        val list: RecyclerView = activity.view<XRecyclerContentLayout>(R.id.recycler_content_layout).recyclerView
        // Rows arrive after a load, so the test waits for at least one before reading row 0.
        waitFor { list.adapter!!.itemCount > 0 }
        val first = StartScreens.row(list, 0)
        val title = first.findViewById<TextView>(R.id.tv_title).text.toString()
        StartScreens.tap(first)
        waitFor { top(activity) is MessageDetailFragment }
        // The detail fills its title after it opens; waiting avoids comparing against an empty
        // text.
        waitFor { activity.view<TextView>(R.id.tv_title).text.isNotEmpty() }
        assertEquals(title, activity.view<TextView>(R.id.tv_title).text.toString())
        // The record is matched by title, so the opened message is only found reliably if that
        // title is unique in the seed data.
        val read = StartScreens.records("manage.messages").first { it["title"].asString == title }
        assertEquals(1, read["messageState"].asInt)
    }
}
