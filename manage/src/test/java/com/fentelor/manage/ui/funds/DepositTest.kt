package com.fentelor.manage.ui.funds

import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.fentelor.manage.R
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
import com.fentelor.manage.ui.funds.FundsScreens.login
import com.fentelor.manage.ui.funds.FundsScreens.mch
import com.fentelor.manage.ui.funds.FundsScreens.open
import com.fentelor.manage.ui.funds.FundsScreens.server
import com.fentelor.manage.ui.funds.FundsScreens.toast
import com.fentelor.manage.ui.funds.deposit.DepositAppendFragment
import com.fentelor.manage.ui.funds.deposit.DepositFragment
import com.fentelor.manage.utils.pennyToYuanString
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The agent's contract deposit: seen from the funds tab, and added to by WeChat pay. */
@RunWith(RobolectricTestRunner::class)
class DepositTest {

    @After
    fun closeApp() = StartScreens.closeAll()

    private fun deposits() = server.records("manage.deposits").map { it.asJsonObject }.filter { it["mchId"].asString == "m1001" }

    @Test
    fun theFundsTabOpensTheDeposit() {
        val activity = login("agent")
        val main = activity.supportFragmentManager.fragments.filterIsInstance<MainFragment>().first()
        main.view<ViewGroup>(R.id.bottomBar).getChildAt(3).performClick()
        val funds = { main.childFragmentManager.fragments.filterIsInstance<FundsFragment>().firstOrNull() }
        waitFor("the deposit item") { funds()?.view?.findViewById<RecyclerView>(R.id.recycler_view)?.adapter?.itemCount == 2 }
        clickRow(funds()!!.view<RecyclerView>(R.id.recycler_view), 0)
        val deposit = waitForScreen<DepositFragment>(activity)
        val amount = pennyToYuanString(fen(mch("m1001"), "depositAmount"))
        waitFor("the deposit amount") { deposit.text(R.id.tv_deposit_value) == amount }
        // nothing waits for payment; "add" is offered while less than the contract amount is available
        val m1001 = mch("m1001")
        val short = fen(m1001, "depositAvailable") < fen(m1001, "depositAmount")
        assertEquals(if (short) View.VISIBLE else View.GONE, deposit.view<View>(R.id.tv_additional_deposit).visibility)
        assertEquals(View.GONE, deposit.view<View>(R.id.tv_cancel_pay).visibility)
    }

    @Test
    fun addingToTheDepositOrdersItsWechatPayment() {
        val activity = login("agent")
        val append = open(activity, DepositAppendFragment.newInstance { })
        val before = deposits().size
        val confirm = { ArrayList<View>().also { append.requireView().findViewsWithText(it, append.getString(R.string.layouts_ok), View.FIND_VIEWS_WITH_TEXT) }.single() }

        append.type(R.id.edit_deposit, "500")
        confirm().performClick()
        assertEquals("请选择支付方式", toast())

        append.view<RadioButton>(R.id.radio_wechat_pay_check).isChecked = true
        confirm().performClick()
        waitFor("the deposit order paid by WeChat") { deposits().size == before + 1 && deposits().last().has("payType") }
        val order = deposits().last()
        assertEquals(50_000L, fen(order, "payMoney"))
        assertEquals(1, order["optType"].asInt)
        assertEquals(3, order["payType"].asInt) // app pay; the WeChat gateway leaves it unpaid
        assertEquals(0, order["payState"].asInt)

        // the deposit screen shows the unpaid addition and cancels it
        val deposit = open(activity, DepositFragment.newInstance())
        waitFor("the unpaid addition") { deposit.text(R.id.tv_unpaid_deposit_value) == pennyToYuanString(50_000L) }
        deposit.click(R.id.tv_cancel_pay)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_right).performClick()
        waitFor("the cancelled order") { deposits().last()["payState"].asInt == 1 }
        waitFor("nothing left to pay") { deposit.view<View>(R.id.tv_cancel_pay).visibility == View.GONE }
    }
}
