package com.fentelor.manage.ui.home

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.droidlover.xrecyclerview.XRecyclerContentLayout
import com.fentelor.manage.R
import com.fentelor.manage.ui.mine.AppRun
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
import org.robolectric.shadows.ShadowToast

/** Binding relationship: the pull-new bindings of a phone number, and the empty-input check. */
@RunWith(RobolectricTestRunner::class)
class PullNewQueryTest {

    @After
    fun close() = StartScreens.closeAll()

    private fun open() = login("agent").also { activity ->
        // The tools menu opens this screen.
        main(activity)!!.startBrotherFragment(PullNewQueryBindingRelationshipFragment.newInstance())
        waitFor { top(activity) is PullNewQueryBindingRelationshipFragment }
    }

    @Test
    fun aPhoneNumberShowsItsBindings() {
        val activity = open()
        val mobile = AppRun.server.records("manage.validBinds").map { it.asJsonObject }.first()["mobile"].asString
        view<EditText>(activity, R.id.et_mobile).setText(mobile)
        view<View>(activity, R.id.img_search).performClick()
        val list: RecyclerView = view<XRecyclerContentLayout>(activity, R.id.recycler_content_layout).recyclerView
        val shown = {
            list.measure(0, 0); list.layout(0, 0, 1080, 6000)
            (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.tv_user_mobile_value)?.text?.toString() }
        }
        waitFor { shown().isNotEmpty() }
        val expected = AppRun.server.records("manage.validBinds").count { it.asJsonObject["mobile"].asString == mobile }
        assertEquals(List(expected) { mobile }, shown())
    }

    @Test
    fun emptyInputAsksForAPhoneOrUserId() {
        val activity = open()
        view<View>(activity, R.id.img_search).performClick()
        assertEquals("请输入手机号或用户ID", ShadowToast.getTextOfLatestToast())
    }
}
