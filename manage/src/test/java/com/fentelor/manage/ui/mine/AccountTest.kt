/*
 * Opens the account screen under three logins and checks the name fields against the fake server's
 * merchant record or the role's own name. Each test waits for its field to fill before reading it,
 * because the values arrive after the screen opens. The @After step calls closeAll after every
 * test.
 */
package com.fentelor.manage.ui.mine

import android.widget.TextView
import com.fentelor.manage.R
import com.fentelor.manage.ui.StartScreens.openFromMain
import com.fentelor.manage.ui.StartScreens.view
import com.fentelor.manage.ui.StartScreens.waitFor
import org.junit.Assert.assertEquals
import com.fentelor.manage.ui.StartScreens
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Mine tab, account info: the merchant's number and name as the server holds them; a salesman's and a clerk's own name. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {

    /**
     * JUnit runs this after each test, whether it passed or failed.
     */
    @After
    fun close() = StartScreens.closeAll()

    @Test
    fun showsTheMerchant() {
        // The mine tab's account row opens this screen.
        val (activity) = openFromMain("agent", AccountFragment.newInstance())
        // The number is filled after the screen opens; reading it earlier would compare against an
        // empty text.
        waitFor { activity.view<TextView>(R.id.tv_account_no_value).text.isNotEmpty() }
        // The expected name is read from the server's merchant records instead of being written
        // out, so the test follows whatever the seed data holds for m1001.
        val mch = StartScreens.records("manage.mchs").first { it["mchId"].asString == "m1001" }
        assertEquals("m1001", activity.view<TextView>(R.id.tv_account_no_value).text.toString())
        assertEquals(mch["mchName"].asString, activity.view<TextView>(R.id.tv_agent_name_value).text.toString())
    }

    @Test
    fun aSalesmanSeesHisOwnName() {
        val (activity) = openFromMain("asales", AccountFragment.newInstance())
        waitFor { activity.view<TextView>(R.id.tv_agent_name_value).text.isNotEmpty() }
        assertEquals("代理商销售", activity.view<TextView>(R.id.tv_agent_name_value).text.toString())
    }

    @Test
    fun aClerkSeesHisOwnNameAsTheContact() {
        // A clerk is logged in at the first store and the screen is opened on that activity; a
        // clerk's name shows in the contact field, not the agent-name field.
        val activity = StartScreens.loginAtFirstStore("clerk")
        StartScreens.open(activity, AccountFragment.newInstance())
        waitFor { activity.view<TextView>(R.id.tv_contact_name_value).text.isNotEmpty() }
        assertEquals("店员", activity.view<TextView>(R.id.tv_contact_name_value).text.toString())
    }
}
