/*
 * Types an SN on the input screen and searches: a known SN opens the product result screen, whose
 * continue button returns to input. An empty or short SN is refused with a toast and the screen
 * stays. openInputSn opens the input screen for an account and returns its activity.
 */
package com.fentelor.manage.ui.mine.tool

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.fentelor.manage.R
import com.fentelor.manage.ui.StartScreens.openFromMain
import com.fentelor.manage.ui.StartScreens
import com.fentelor.manage.ui.StartScreens.top
import com.fentelor.manage.ui.StartScreens.view
import com.fentelor.manage.ui.StartScreens.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Tools: look a product up by its SN and see its information; the SN field's checks. */
@RunWith(RobolectricTestRunner::class)
class ToolsTest {

    @After
    fun close() = StartScreens.closeAll()

    // The scanning screen's "input SN" button opens this screen.
    private fun openInputSn(account: String) = openFromMain(account, InputSnFragment.newInstance()).first

    @Test
    fun typedSnShowsTheProduct() {
        val activity = openInputSn("agent")
        // Takes the first seeded SN of at least 11 characters, so the search passes the length
        // check and finds a product.
        val sn = StartScreens.server.records("manage.sns").map { it.asJsonObject["sn"].asString }.first { it.length >= 11 }
        activity.view<EditText>(R.id.et_sn).setText(sn)
        StartScreens.tap(activity.view<View>(R.id.btn_search))
        waitFor { top(activity) is SearchProductInfoResultFragment }
        // tv_sn may hold more text around the SN, so only containment is checked.
        waitFor { activity.view<TextView>(R.id.tv_sn).text.contains(sn) }
        assertTrue(activity.view<TextView>(R.id.tv_product_name_value).text.isNotEmpty())
        StartScreens.tap(activity.view<View>(R.id.btn_continue))
        waitFor { top(activity) is InputSnFragment }
    }

    @Test
    fun emptyOrShortSnIsRefused() {
        val activity = openInputSn("agent")
        // Empty is checked before length: a tap with nothing gives 请输入SN, then the four characters
        // 8101 give SN长度不正确.
        StartScreens.tap(activity.view<View>(R.id.btn_search))
        assertEquals("请输入SN", ShadowToast.getTextOfLatestToast())
        activity.view<EditText>(R.id.et_sn).setText("8101")
        StartScreens.tap(activity.view<View>(R.id.btn_search))
        assertEquals("SN长度不正确", ShadowToast.getTextOfLatestToast())
        // The clear icon empties the field.
        StartScreens.tap(activity.view<View>(R.id.img_clear))
        waitFor { activity.view<EditText>(R.id.et_sn).text.isEmpty() }
    }
}
