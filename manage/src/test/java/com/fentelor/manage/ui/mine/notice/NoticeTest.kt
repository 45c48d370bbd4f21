package com.fentelor.manage.ui.mine.notice

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.fentelor.manage.R
import com.fentelor.manage.ui.mine.AppRun
import com.fentelor.manage.ui.mine.AppRun.login
import com.fentelor.manage.ui.mine.AppRun.main
import com.fentelor.manage.ui.mine.AppRun.top
import com.fentelor.manage.ui.mine.AppRun.view
import com.fentelor.manage.ui.mine.AppRun.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.fentelor.manage.ui.StartScreens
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
        val activity = login("retailer")
        // The mine tab's notification row opens this screen for store roles.
        main(activity)!!.startBrotherFragment(NoticeListFragment.newInstance())
        waitFor { top(activity) is NoticeListFragment }
        view<View>(activity, R.id.tv_sms_notation_value).performClick()
        waitFor { top(activity) is SMSNoticeSettingFragment }
        view<EditText>(activity, R.id.edit_phone).setText("13911112222,13933334444")
        view<View>(activity, R.id.tv_save).performClick()
        waitFor { top(activity) is NoticeListFragment }
        waitFor { view<TextView>(activity, R.id.tv_sms_notation_value).text.contains("13933334444") }
        val store = AppRun.server.records("manage.pos").map { it.asJsonObject }.first { it["posId"].asString == "P2001A" }
        assertEquals("[\"13911112222\",\"13933334444\"]", store["contactPhones"].toString())
    }

    @Test
    fun aNumberThatIsNotElevenDigitsIsRefusedAndTheSavedOnesStay() {
        val activity = login("retailer")
        main(activity)!!.startBrotherFragment(NoticeListFragment.newInstance())
        waitFor { top(activity) is NoticeListFragment }
        val openSettings = {
            view<View>(activity, R.id.tv_sms_notation_value).performClick()
            waitFor { top(activity) is SMSNoticeSettingFragment }
        }
        openSettings()
        view<EditText>(activity, R.id.edit_phone).setText("13955556666")
        view<View>(activity, R.id.tv_save).performClick()
        waitFor { top(activity) is NoticeListFragment }
        openSettings()
        view<EditText>(activity, R.id.edit_phone).setText("1391111")
        view<View>(activity, R.id.tv_save).performClick()
        assertEquals("请检查手机号是否输入正确", ShadowToast.getTextOfLatestToast())
        assertTrue(top(activity) is SMSNoticeSettingFragment)
        activity.onBackPressed()
        waitFor { top(activity) is NoticeListFragment }
        openSettings()
        waitFor { view<EditText>(activity, R.id.edit_phone).text.toString() == "13955556666" }
    }
}
