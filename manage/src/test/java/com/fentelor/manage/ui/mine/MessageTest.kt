package com.fentelor.manage.ui.mine

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.droidlover.xrecyclerview.XRecyclerContentLayout
import com.fentelor.manage.R
import com.fentelor.manage.ui.mine.AppRun.login
import com.fentelor.manage.ui.mine.AppRun.main
import com.fentelor.manage.ui.mine.AppRun.top
import com.fentelor.manage.ui.mine.AppRun.view
import com.fentelor.manage.ui.mine.AppRun.waitFor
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
        val activity = login("agent")
        // The mine tab's message row and the home tab's message icon open the list this way.
        main(activity)!!.startBrotherFragment(MessageListFragment.newInstance())
        waitFor { top(activity) is MessageListFragment }
        val list: RecyclerView = view<XRecyclerContentLayout>(activity, R.id.recycler_content_layout).recyclerView
        waitFor { list.adapter!!.itemCount > 0 }
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        val first = list.getChildAt(0)
        val title = first.findViewById<TextView>(R.id.tv_title).text.toString()
        first.performClick()
        waitFor { top(activity) is MessageDetailFragment }
        waitFor { view<TextView>(activity, R.id.tv_title).text.isNotEmpty() }
        assertEquals(title, view<TextView>(activity, R.id.tv_title).text.toString())
        val read = AppRun.server.records("manage.messages").map { it.asJsonObject }.first { it["title"].asString == title }
        assertEquals(1, read["messageState"].asInt)
    }
}
