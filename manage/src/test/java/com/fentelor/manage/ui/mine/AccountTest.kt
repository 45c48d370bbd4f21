package com.fentelor.manage.ui.mine

import android.widget.TextView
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

/** Mine tab, account info: the merchant's number and name as the server holds them. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {

    @After
    fun close() = StartScreens.closeAll()

    @Test
    fun showsTheMerchant() {
        val activity = login("agent")
        // The mine tab's account row opens this screen.
        main(activity)!!.startBrotherFragment(AccountFragment.newInstance())
        waitFor { top(activity) is AccountFragment }
        waitFor { view<TextView>(activity, R.id.tv_account_no_value).text.isNotEmpty() }
        val mch = AppRun.server.records("manage.mchs").map { it.asJsonObject }.first { it["mchId"].asString == "m1001" }
        assertEquals("m1001", view<TextView>(activity, R.id.tv_account_no_value).text.toString())
        assertEquals(mch["mchName"].asString, view<TextView>(activity, R.id.tv_agent_name_value).text.toString())
    }
}
