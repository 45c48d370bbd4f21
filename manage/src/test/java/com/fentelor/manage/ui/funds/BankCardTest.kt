package com.fentelor.manage.ui.funds

import android.view.View
import com.fentelor.manage.R
import com.fentelor.manage.model.bean.BankBean
import com.fentelor.manage.ui.StartScreens
import com.fentelor.manage.ui.StartScreens.click
import com.fentelor.manage.ui.StartScreens.text
import com.fentelor.manage.ui.StartScreens.waitFor
import com.fentelor.manage.ui.StartScreens.waitForScreen
import com.fentelor.manage.ui.bank.CardListFragment
import com.fentelor.manage.ui.funds.FundsScreens.clickRow
import com.fentelor.manage.ui.StartScreens.login
import com.fentelor.manage.ui.StartScreens.open
import com.fentelor.manage.ui.funds.FundsScreens.rows
import com.fentelor.manage.ui.funds.FundsScreens.withdrawScreen
import com.fentelor.manage.ui.funds.FundsScreens.server
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The merchant's receiving accounts: the list, and picking the card a withdrawal goes to. */
@RunWith(RobolectricTestRunner::class)
class BankCardTest {

    @After
    fun closeApp() = StartScreens.closeAll()

    private fun cardsOf(owner: String) = server.records("manage.banks").map { it.asJsonObject }
        .filter { it.get("owner").asString == owner }

    @Test
    fun listsTheMerchantsAccounts() {
        val activity = login("agent")
        val list = open(activity, CardListFragment.newInstance(CardListFragment.TYPE_VIEW_CARD_LIST) { })
        val rows = list.rows()
        waitFor("the cards") { (rows.adapter?.itemCount ?: 0) >= cardsOf("m1001").size && cardsOf("m1001").isNotEmpty() }
        assertEquals("银行卡信息", list.text(R.id.title))
        // no delete on a card row: the app has no call that deletes a card
        val deletes = StartScreens.rows(rows).mapNotNull { it.findViewById<View>(R.id.tv_delete_public) }
        assertEquals(listOf(View.GONE), deletes.map { it.visibility }.distinct())
    }

    @Test
    fun aWithdrawalGoesToThePickedCard() {
        val (activity, withdraw) = withdrawScreen()

        withdraw.click(R.id.layout_card_type)
        val picker = waitForScreen<CardListFragment<BankBean>>(activity)
        val rows = picker.rows()
        waitFor("the cards") { (rows.adapter?.itemCount ?: 0) > cardsOf("m1001").size }
        val cards = (rows.adapter as androidx.recyclerview.widget.ConcatAdapter).adapters
            .filterIsInstance<cn.droidlover.xrecyclerview.RecyclerAdapter<*, *>>().first().dataSource
        val label = { c: BankBean -> (if (c.isPublic == 0) "个人银行卡(" else "对公银行卡(") + c.bankId!!.takeLast(4) + ")" }
        val index = cards.indexOfLast { it is BankBean && it.bankId != null }
        clickRow(rows, index)

        waitFor("the picked card") { StartScreens.top(activity) === withdraw }
        assertEquals(label(cards[index] as BankBean), withdraw.text(R.id.tv_card_content))
    }

    @Test
    fun withoutACardTheWithdrawalAsksForOneAndTheQrNeedsItsScreenshot() {
        val (activity, balance) = FundsScreens.balance("retailer")
        balance.click(R.id.btn_pay)
        val types = waitForScreen<com.fentelor.manage.ui.bank.CardTypeListFragment>(activity)

        types.click(R.id.cv_wechat_receive_qr)
        val qr = waitForScreen<com.fentelor.manage.ui.bank.AddOrEditQRCodeFragment>(activity)
        qr.click(R.id.btn_save)
        assertEquals("收款类型不能为空", FundsScreens.toast())

        qr.click(R.id.receive_money_code_type_value)
        (org.robolectric.shadows.ShadowDialog.getLatestDialog() as android.app.AlertDialog)
            .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("the picked type") { qr.text(R.id.receive_money_code_type_value) == "微信收款码" }
        qr.click(R.id.btn_save)
        assertEquals("请上传收款码截图", FundsScreens.toast())
        assertEquals(0, cardsOf("p2001").size)
    }
}
