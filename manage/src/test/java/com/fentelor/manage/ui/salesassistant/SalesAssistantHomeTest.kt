/*
 * Checks the sales assistant's home tab against the recorded manage.orders: today's order count
 * and money figure, and binding an order to the assistant by scanning an item's SN or typing it by
 * hand.
 */
package com.fentelor.manage.ui.salesassistant

import cn.bingoogolapple.qrcode.zxing.ZXingView
import com.fentelor.manage.R
import com.fentelor.manage.ui.StartScreens
import com.fentelor.manage.ui.StartScreens.click
import com.fentelor.manage.ui.StartScreens.text
import com.fentelor.manage.ui.StartScreens.type
import com.fentelor.manage.ui.StartScreens.waitFor
import com.fentelor.manage.ui.StartScreens.waitForScreen
import com.fentelor.manage.ui.StartScreens.login
import com.fentelor.manage.ui.StartScreens.tabScreen
import com.fentelor.manage.ui.StartScreens.records
import com.fentelor.manage.ui.StartScreens.toast
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

/** The sales assistant's home tab: today's bound orders and money, binding an order by scanning a sold item. */
@RunWith(RobolectricTestRunner::class)
class SalesAssistantHomeTest {

    @After
    fun close() = StartScreens.closeAll()

    private fun order(orderId: String) = records("manage.orders").first { it["orderId"].asString == orderId }

    @Test
    fun showsTodaysOrdersAndMoney() {
        val home = tabScreen<HomeSalesAssistantFragment>(login("assistant"))
        // Today's orders are those bound to "assistant" whose bind time starts with today's ISO
        // date (yyyy-MM-dd); a missing or JSON-null salesUserId counts as unbound.
        val today = records("manage.orders").filter {
            it["salesUserId"]?.takeUnless { v -> v.isJsonNull }?.asString == "assistant"
                && it["salesUserBindTime"].asString.startsWith(LocalDate.now().toString())
        }
        waitFor("today's figures") { home.text(R.id.tv_today_retail_order_value) == "${today.size}" }
        val money = today.sumOf { it["payMoney"].asLong }
        // The sum in fen is shown in yuan with two decimals, so 12345 becomes "123.45".
        assertEquals("%d.%02d".format(money / 100, money % 100), home.text(R.id.tv_today_get_commission_value))
    }

    @Test
    fun bindsTheScannedItemsOrder() {
        val activity = login("assistant")
        tabScreen<HomeSalesAssistantFragment>(activity).click(R.id.img_scan_bind_order)
        val scan = waitForScreen<ScanBindOrderFragment>(activity)
        // The SN of RS1002's first item, which that order's binding is looked up by.
        val sn = order("RS1002")["goodsList"].asJsonArray[0].asJsonObject["sn"].asString
        ZXingView.setCodeInView("https://example.invalid/item?sn=$sn")
        // Binding writes the assistant's id into the order's salesUserId.
        waitFor("the bound order") { order("RS1002")["salesUserId"]?.takeUnless { it.isJsonNull }?.asString == "assistant" }
        waitFor("the reply") { toast() == "绑定成功" }

        // the SN typed by hand, of an order that is bound already
        scan.click(R.id.btn_input_sn)
        // RS1001 is already bound, so binding it again is refused with the server's toast.
        scan.type(R.id.et_sn, order("RS1001")["goodsList"].asJsonArray[0].asJsonObject["sn"].asString)
        scan.click(R.id.btn_bind)
        waitFor("the server's refusal") { toast() == "该订单已被绑定" }
    }
}
