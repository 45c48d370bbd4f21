/*
 * Robolectric tests of the merchant onboarding screen. Each test logs in through StartScreens,
 * opens OpenAccountFragment, and waits for its state label before it acts. The "agent" account is
 * expected to be onboarded as m1001, and the "retailer" account is expected not to have applied
 * yet. From the onboarding screen the tests open the merchant-info editor, the account-info
 * editor, the ID-photo editor and the schedule log. Most of them then recreate the activity and
 * check that the screen returns with the same contents.
 */
package com.fentelor.manage.ui.funds

import android.view.View
import com.fentelor.manage.R
import com.fentelor.manage.ui.StartScreens
import com.fentelor.manage.ui.StartScreens.click
import com.fentelor.manage.ui.StartScreens.text
import com.fentelor.manage.ui.StartScreens.type
import com.fentelor.manage.ui.StartScreens.view
import com.fentelor.manage.ui.StartScreens.waitFor
import com.fentelor.manage.ui.StartScreens.waitForScreen
import com.fentelor.manage.ui.StartScreens.login
import com.fentelor.manage.ui.StartScreens.open
import com.fentelor.manage.ui.funds.FundsScreens.rows
import com.fentelor.manage.ui.MainActivity
import com.fentelor.manage.ui.funds.FundsScreens.toast
import com.fentelor.manage.ui.openaccount.AddEditAccountInfoFragment
import com.fentelor.manage.ui.openaccount.AddEditIDPhotoFragment
import com.fentelor.manage.ui.openaccount.AddEditMchInfoFragment
import com.fentelor.manage.ui.openaccount.OpenAccountFragment
import com.fentelor.manage.ui.openaccount.OpenAccountScheduleFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Merchant onboarding (入网): its state, the submit check, the merchant-info editor, the log. */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {

    /**
     * JUnit runs this after every test, whether the test passed or failed.
     */
    @After
    fun closeApp() = StartScreens.closeAll()

    /**
     * Shared start for every test: it returns the activity as well as the screen, because
     * waitForScreen and StartScreens.recreate need the activity.
     */
    private fun onboarding(account: String): Pair<MainActivity, OpenAccountFragment> {
        val activity = login(account)
        val screen = open(activity, OpenAccountFragment.newInstance())
        // The tests read the state label straight away, so they must not start until it holds
        // text.
        waitFor("the onboarding state") { screen.text(R.id.tv_open_account_state).isNotEmpty() }
        return activity to screen
    }

    @Test
    fun anOpenedAccountShowsItsMerchantNumber() {
        val (_, screen) = onboarding("agent")
        // The agent account reads as onboarded and shows m1001 as its merchant number; the review
        // opinion is only checked for being present.
        assertEquals("已入网", screen.text(R.id.tv_open_account_state))
        assertEquals("m1001", screen.text(R.id.tv_internal_num_value))
        assertTrue(screen.text(R.id.tv_review_opinion_value).isNotEmpty())
    }

    @Test
    fun submittingIncompleteDataShowsWhatTheServerMisses() {
        val (_, screen) = onboarding("retailer")
        // The retailer has not applied yet, so the save button reads as the submit-application
        // button.
        assertEquals("待申请入网", screen.text(R.id.tv_open_account_state))
        assertEquals("提交入网申请", screen.text(R.id.btn_save))
        screen.click(R.id.btn_save)
        // The retailer's data is incomplete, so the answer is a toast asking for something; the
        // test only checks that it starts with "请".
        waitFor("the server's answer") { toast()?.startsWith("请") == true }
    }

    @Test
    fun merchantInfoNeedsItsName() {
        val (activity, screen) = onboarding("retailer")
        screen.click(R.id.img_mch_info_bg)
        val editor = waitForScreen<AddEditMchInfoFragment>(activity)
        editor.click(R.id.btn_save) // 编辑 unlocks the form
        // The name is emptied after the form is unlocked, so the second save meets an empty name.
        editor.type(R.id.edit_mch_name, "")
        editor.click(R.id.btn_save)
        // Either the merchant-name or the real-name message is accepted, and the actual toast is
        // the failure message so a wrong text shows up in the report.
        assertTrue(toast(), toast() == "请填写商户名称" || toast() == "请填写真实姓名")
    }

    /** An opened account's editors are read-only; a rotation brings them back with the same data and mode. */
    @Test
    fun theMerchantInfoEditorComesBackAfterRotation() {
        val (activity, screen) = onboarding("agent")
        screen.click(R.id.img_mch_info_bg)
        // The region is read before the rotation so it can be compared with what the recreated
        // editor shows.
        val region = waitForScreen<AddEditMchInfoFragment>(activity).text(R.id.tv_province_city_area_value)
        // recreate gives a new activity, and the editor is looked up again on it, because the old
        // fragment instance no longer backs the screen.
        val editor = waitForScreen<AddEditMchInfoFragment>(StartScreens.recreate(activity))
        assertEquals(region, editor.text(R.id.tv_province_city_area_value))
        // A hidden bottom bar means the editor came back in read-only mode.
        assertEquals(View.GONE, editor.view<View>(R.id.view_bottom).visibility)
    }

    @Test
    fun theAccountInfoEditorComesBackAfterRotation() {
        val (activity, screen) = onboarding("agent")
        screen.click(R.id.img_mch_account_info_bg)
        waitForScreen<AddEditAccountInfoFragment>(activity)
        val editor = waitForScreen<AddEditAccountInfoFragment>(StartScreens.recreate(activity))
        // After recreation the account-info editor still shows the agent's corporate account type.
        assertEquals("对公账户", editor.text(R.id.tv_bank_type_value))
        assertEquals(View.GONE, editor.view<View>(R.id.view_bottom).visibility)
    }

    @Test
    fun theIdPhotoEditorComesBackAfterRotation() {
        val (activity, screen) = onboarding("agent")
        screen.click(R.id.img_certificate_bg)
        waitForScreen<AddEditIDPhotoFragment>(activity)
        val editor = waitForScreen<AddEditIDPhotoFragment>(StartScreens.recreate(activity))
        // The ID-photo editor keeps the agent's merchant type after recreation.
        assertEquals("商户类型/企业", editor.text(R.id.tv_mch_type))
    }

    @Test
    fun theLogComesBackAfterRotation() {
        val (activity, screen) = onboarding("agent")
        screen.click(R.id.tv_view_schedule)
        waitForScreen<OpenAccountScheduleFragment>(activity)
        val log = waitForScreen<OpenAccountScheduleFragment>(StartScreens.recreate(activity))
        // The adapter may not be set yet, so a null adapter counts as zero rows while waiting.
        val list = log.rows()
        waitFor("the log rows") { (list.adapter?.itemCount ?: 0) > 0 }
    }

    @Test
    fun theLogListsTheStates() {
        val (activity, screen) = onboarding("agent")
        screen.click(R.id.tv_view_schedule)
        // This is the same check without a rotation, so a failure of the rotated test can be told
        // apart from an empty log.
        val log = waitForScreen<OpenAccountScheduleFragment>(activity)
        val list = log.rows()
        waitFor("the log rows") { (list.adapter?.itemCount ?: 0) > 0 }
    }
}
