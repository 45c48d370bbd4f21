/*
 * Walks the contract deposit of merchant m1001 through the UI against the test server, and, as
 * admin, through the platform's list of agents. deposits re-reads that merchant's manage.deposits
 * records so waits see new orders. addByWechat is the shared step that creates an unpaid 500-yuan
 * addition, which the cancel and transfer tests then act on. Assertions compare screen texts with
 * server fen values via pennyToYuanString, and order fields with the numbers the server stores.
 */
package com.fentelor.manage.ui.funds

import android.view.View
import android.widget.TextView
import com.fentelor.manage.R
import com.fentelor.manage.ui.MainActivity
import com.fentelor.manage.ui.MainFragment
import com.fentelor.manage.ui.StartScreens
import com.fentelor.manage.ui.StartScreens.click
import com.fentelor.manage.ui.StartScreens.text
import com.fentelor.manage.ui.StartScreens.type
import com.fentelor.manage.ui.StartScreens.view
import com.fentelor.manage.ui.StartScreens.waitFor
import com.fentelor.manage.ui.StartScreens.waitForScreen
import com.fentelor.manage.ui.funds.FundsScreens.clickRow
import com.fentelor.manage.ui.funds.FundsScreens.fen
import com.fentelor.manage.ui.funds.FundsScreens.fundsTab
import com.fentelor.manage.ui.funds.FundsScreens.mch
import com.fentelor.manage.ui.StartScreens.open
import com.fentelor.manage.ui.funds.FundsScreens.records
import com.fentelor.manage.ui.funds.FundsScreens.rows
import com.fentelor.manage.ui.funds.FundsScreens.server
import com.fentelor.manage.ui.funds.FundsScreens.toast
import com.fentelor.manage.ui.funds.deposit.DepositAppendFragment
import com.fentelor.manage.ui.funds.deposit.DepositFragment
import com.fentelor.manage.ui.funds.deposit.DepositPayFragment
import com.fentelor.manage.ui.funds.deposit.DepositRecordListFragment
import com.fentelor.manage.ui.funds.deposit.SubordinateDepositFragment
import com.fentelor.manage.ui.funds.deposit.SubordinateDepositListFragment
import com.fentelor.manage.ui.pay.TransferPlatformFragment
import com.fentelor.manage.ui.result.StateFragment
import com.fentelor.manage.ui.stock.Steps
import com.fentelor.manage.utils.pennyToYuanString
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The contract deposit: seen from the funds tab with its records, added to, paid, cancelled; the platform's view of its agents' deposits. */
@RunWith(RobolectricTestRunner::class)
class DepositTest {

    @After
    fun closeApp() = StartScreens.closeAll()

    /**
     * Keeps the server's record order; the tests treat last() as the order they just created.
     */
    private fun deposits() = server.records("manage.deposits").map { it.asJsonObject }.filter { it["mchId"].asString == "m1001" }

    /** Taps the funds tab's deposit item (the first one). */
    private fun openDeposit(activity: MainActivity, funds: FundsFragment): DepositFragment {
        clickRow(funds.view(R.id.recycler_view), 0)
        return waitForScreen(activity)
    }

    /** The pay screen's confirm button (确定). */
    private fun confirm(screen: androidx.fragment.app.Fragment) =
        ArrayList<View>().also { screen.requireView().findViewsWithText(it, screen.getString(R.string.confirm), View.FIND_VIEWS_WITH_TEXT) }.single()

    /** Adds 500 yuan to the deposit on [append] by WeChat pay: the order stays unpaid, the app shows the failed payment. */
    private fun addByWechat(activity: MainActivity, append: DepositAppendFragment): StateFragment {
        val before = deposits().size
        append.type(R.id.edit_deposit, "500")
        append.click(R.id.radio_wechat_pay_check)
        StartScreens.tap(confirm(append))
        // Done once exactly one record was added and it carries a payType, so the payment method
        // reached the server.
        waitFor("the deposit order paid by WeChat") { deposits().size == before + 1 && deposits().last().has("payType") }
        return waitForScreen(activity) // no WeChat on the device
    }

    @Test
    fun theFundsTabOpensTheDepositAndItsContractRecords() {
        val (activity, funds) = fundsTab("agent")
        val deposit = openDeposit(activity, funds)
        val amount = pennyToYuanString(fen(mch("m1001"), "depositAmount"))
        waitFor("the deposit amount") { deposit.text(R.id.tv_deposit_value) == amount }
        // nothing waits for payment; "add" is offered while less than the contract amount is available
        val m1001 = mch("m1001")
        // short is true when the available amount is below the contract amount, e.g. 80000 of
        // 100000 fen, and then the add button must be visible.
        val short = fen(m1001, "depositAvailable") < fen(m1001, "depositAmount")
        assertEquals(if (short) View.VISIBLE else View.GONE, deposit.view<View>(R.id.tv_additional_deposit).visibility)
        assertEquals(View.GONE, deposit.view<View>(R.id.tv_cancel_pay).visibility)

        // the tab below lists the contract deposit orders with their state
        val list = deposit.childFragmentManager.fragments.filterIsInstance<DepositRecordListFragment>().single().rows()
        // Exactly one row, the contract payment, is expected for the seeded data.
        waitFor("the contract deposit record") { StartScreens.texts(list, R.id.tv_opt_desc) == listOf("保证金缴纳") }
    }

    @Test
    fun addingToTheDepositOrdersItsWechatPayment() {
        val activity = StartScreens.login("agent")
        val append = open(activity, DepositAppendFragment.newInstance { })
        append.type(R.id.edit_deposit, "500")
        StartScreens.tap(confirm(append))
        // The first confirm, with no payment method picked, is refused with a toast.
        assertEquals("请选择支付方式", toast())

        addByWechat(activity, append)
        val order = deposits().last()
        // The 500 yuan typed is stored as 50_000 fen: 500 × 100.
        assertEquals(50_000L, fen(order, "payMoney"))
        assertEquals(1, order["optType"].asInt)
        assertEquals(3, order["payType"].asInt) // app pay; the WeChat gateway leaves it unpaid
        assertEquals(0, order["payState"].asInt)

        // the deposit screen shows the unpaid addition and cancels it
        val deposit = open(activity, DepositFragment.newInstance())
        // Opened anew on the same activity, the deposit screen must show those 50_000 fen as
        // unpaid.
        waitFor("the unpaid addition") { deposit.text(R.id.tv_unpaid_deposit_value) == pennyToYuanString(50_000L) }
        deposit.click(R.id.tv_cancel_pay)
        // StartScreens.confirm accepts the cancel dialog; the server then sets the order's
        // payState to 1, and the screen hides the cancel button.
        StartScreens.confirm()
        waitFor("the cancelled order") { deposits().last()["payState"].asInt == 1 }
        waitFor("nothing left to pay") { deposit.view<View>(R.id.tv_cancel_pay).visibility == View.GONE }
    }

    @Test
    fun anUnpaidDepositIsPaidByTransferFromTheFundsTab() {
        val (activity, funds) = fundsTab("agent")
        addByWechat(activity, open(activity, DepositAppendFragment.newInstance { }))
        // Two backs: the first leaves the failed-payment screen for the append form, and the
        // second returns to the main screen so the funds tab's deposit row can be tapped.
        activity.onBackPressed()
        waitForScreen<DepositAppendFragment>(activity)
        activity.onBackPressed()
        waitForScreen<MainFragment>(activity)
        val deposit = openDeposit(activity, funds)
        waitFor("the unpaid addition") { deposit.text(R.id.tv_unpaid_deposit_value) == pennyToYuanString(50_000L) }

        deposit.click(R.id.tv_pay)
        val pay = waitForScreen<DepositPayFragment>(activity)
        // The pay screen carries the unpaid amount over from the deposit screen: 50_000 fen.
        assertEquals(pennyToYuanString(50_000L), pay.text(R.id.tv_price))
        pay.click(R.id.radio_transfer_check)
        StartScreens.tap(confirm(pay))
        val transfer = waitForScreen<TransferPlatformFragment>(activity)
        transfer.click(R.id.img_transfer_receipt)
        Steps.takePhoto(activity)
        waitFor("the receipt upload") { transfer.view<View>(R.id.pb_transfer_receipt).visibility == View.GONE }
        transfer.click(R.id.btn)

        // back on the deposit, the order waits for the transfer's review and nothing is left to pay
        waitFor("the deposit screen") { StartScreens.top(activity) === deposit }
        val order = deposits().last()
        // Read once the deposit screen is back: the last order holds the transfer's payType 6 and
        // payState 2.
        assertEquals(2, order["payState"].asInt)
        assertEquals(6, order["payType"].asInt)
        waitFor("nothing left to pay") { deposit.view<View>(R.id.group_unpaid_deposit).visibility == View.GONE }
    }

    @Test
    fun thePlatformSeesItsAgentsDeposits() {
        val (activity, funds) = fundsTab("admin")
        val deposit = openDeposit(activity, funds)
        deposit.click(R.id.tv_title_right)
        val subordinates = waitForScreen<SubordinateDepositFragment>(activity)
        // The subordinate screen holds one list per mType; the one with mType 1 is compared with
        // the count of merchants whose mchType is 1.
        val agents = subordinates.childFragmentManager.fragments.filterIsInstance<SubordinateDepositListFragment>().first { it.mType == 1 }
        val expected = server.records("manage.mchs").count { it.asJsonObject["mchType"].asInt == 1 }
        val list = agents.rows()
        // records() counts list entries without the load-more footer, so the count can equal the
        // server's exactly.
        waitFor("the agents' deposits") { records(list) == expected }

        // row() finds the row whose agent-number view reads m1001.
        val m1001 = StartScreens.row(list, R.id.tv_agent_no_value, "m1001")
        assertEquals(pennyToYuanString(fen(mch("m1001"), "depositAmount"), true), m1001.findViewById<TextView>(R.id.tv_deposit_amount_value).text.toString())
        assertEquals("已缴纳", m1001.findViewById<TextView>(R.id.tv_deposit_status_value).text.toString())
    }
}
