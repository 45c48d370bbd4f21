/*
 * Sets the retailer store's SMS notice phones on the settings screen and reads them back from the
 * list screen and from the manage.pos record P2001A. The two screens take turns on top: tapping
 * the SMS row pushes settings, and saving or going back returns to the list. Each test waits for
 * the expected screen before its next step.
 */
package com.fentelor.manage.ui.mine.notice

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

/** Mine tab, notification settings: the store's SMS notice phones, set and read back. */
@RunWith(RobolectricTestRunner::class)
class NoticeTest {

    @After
    fun close() = StartScreens.closeAll()

    @Test
    fun smsNoticePhonesAreSavedAndShown() {
        // The mine tab's notification row opens this screen for store roles.
        val (activity) = openFromMain("retailer", NoticeListFragment.newInstance())
        StartScreens.tap(activity.view<View>(R.id.tv_sms_notation_value))
        waitFor { top(activity) is SMSNoticeSettingFragment }
        // Two numbers typed comma-separated; the server keeps them as a JSON array with one string
        // per number.
        activity.view<EditText>(R.id.edit_phone).setText("13911112222,13933334444")
        StartScreens.tap(activity.view<View>(R.id.tv_save))
        waitFor { top(activity) is NoticeListFragment }
        // The list refreshes on return; seeing the second number shows both were kept.
        waitFor { activity.view<TextView>(R.id.tv_sms_notation_value).text.contains("13933334444") }
        val store = StartScreens.records("manage.pos").first { it["posId"].asString == "P2001A" }
        // toString on the JSON array gives its compact form, so order and quoting must match
        // exactly.
        assertEquals("[\"13911112222\",\"13933334444\"]", store["contactPhones"].toString())
    }

    @Test
    fun aNumberThatIsNotElevenDigitsIsRefusedAndTheSavedOnesStay() {
        val (activity) = openFromMain("retailer", NoticeListFragment.newInstance())
        // Used three times; each call waits until the settings screen is on top before the test
        // types.
        val openSettings = {
            StartScreens.tap(activity.view<View>(R.id.tv_sms_notation_value))
            waitFor { top(activity) is SMSNoticeSettingFragment }
        }
        openSettings()
        activity.view<EditText>(R.id.edit_phone).setText("13955556666")
        StartScreens.tap(activity.view<View>(R.id.tv_save))
        waitFor { top(activity) is NoticeListFragment }
        openSettings()
        // Seven digits are refused with a toast and the settings screen stays open.
        activity.view<EditText>(R.id.edit_phone).setText("1391111")
        StartScreens.tap(activity.view<View>(R.id.tv_save))
        assertEquals("请检查手机号是否输入正确", ShadowToast.getTextOfLatestToast())
        assertTrue(top(activity) is SMSNoticeSettingFragment)
        // Back leaves without saving the refused number.
        activity.onBackPressed()
        waitFor { top(activity) is NoticeListFragment }
        openSettings()
        // Reopened, the field holds the last saved number, not the refused one.
        waitFor { activity.view<EditText>(R.id.edit_phone).text.toString() == "13955556666" }
    }
}
