/*
 * Drives a retail sale through the app under Robolectric: picking products, typing quantities on
 * the order screen, submitting, and then checking the receipt screen and the order the server
 * recorded. The first test opens the picker straight from the main screen as the retailer. The
 * others log in as the store account and reach the picker through the mine tab's tools, via
 * openReceiptPicker. Screens are found with top and waitForScreen, and rows are found by their
 * label text through row. The placed order is read back from server.records("manage.orders"),
 * where priceTotal is in fen, so 17600 is the ¥176.00 the receipt shows.
 */
package com.fentelor.manage.ui.retail

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import com.fentelor.manage.R
import com.fentelor.manage.model.UserModel
import com.fentelor.manage.ui.MainActivity
import com.fentelor.manage.ui.StartScreens
import com.fentelor.manage.ui.StartScreens.loginAtFirstStore
import com.fentelor.manage.ui.StartScreens.tabScreen
import com.fentelor.manage.ui.StartScreens.tapTab
import com.fentelor.manage.ui.StartScreens.waitForScreen
import com.fentelor.manage.ui.mine.MineFragment
import com.fentelor.manage.ui.mine.tool.SearchToolsFragment
import com.fentelor.manage.ui.StartScreens.click
import com.fentelor.manage.ui.StartScreens.closeAll
import com.fentelor.manage.ui.StartScreens.openFromMain
import com.fentelor.manage.ui.StartScreens.server
import com.fentelor.manage.ui.StartScreens.settle
import com.fentelor.manage.ui.StartScreens.tap
import com.fentelor.manage.ui.StartScreens.top
import com.fentelor.manage.ui.StartScreens.waitFor
import com.fentelor.manage.ui.stock.Rows.row
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RetailSaleTest {

    /**
     * Runs after every test: closeAll and then UserModel.clear, so neither open screens nor the
     * stored user model carry into the next test.
     */
    @After
    fun close() {
        closeAll()
        UserModel.clear()
    }

    @Test
    fun pickProductsSetAmountsAndShowTheReceiptCode() {
        // the tools page of the mine tab starts the retail sale this way
        val (activity) = openFromMain("retailer", RetailSelectProductFragment.newInstance())
        val root = activity.window.decorView
        // The row check keeps the wait going until the products are listed, not just until the
        // picker is on top.
        waitFor("the products") { top(activity) is RetailSelectProductFragment && row(root, "Sku:101") != null }
        // Next with nothing ticked must not leave the picker; instead it raises the toast checked
        // below.
        top(activity)!!.click(R.id.btn_next)
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast())

        // Ticks SKU 101 through the checkbox inside the row found by its label.
        tap(row(root, "Sku:101")!!.findViewById(R.id.item_cb))
        top(activity)!!.click(R.id.btn_next)
        waitFor("the order") { top(activity) is RetailSubmitOrderFragment && row(root, "Sku:101") != null }
        val order = top(activity)!!.requireView()
        // Submitting while the quantity is still empty is refused with the zero-amount toast, so
        // no order is placed yet.
        tap(order.findViewById(R.id.btn_submit_order))
        assertEquals("金额为0，无需提交订单", ShadowToast.getTextOfLatestToast())

        // setText only writes the quantity; settle lets the screen's pending work run before
        // submit is tapped.
        row(root, "Sku:101")!!.findViewById<EditText>(R.id.edit_sold_quantity_value).setText("2")
        settle()
        tap(order.findViewById(R.id.btn_submit_order))
        waitFor("the receipt") { top(activity) is ReceiptFragment }
        // the receipt asks the server for the customer's code of a new retail order of the store
        waitFor("the receipt order") { server.records("manage.orders").any { it.toString().contains("\"priceTotal\":17600") } }
        // last picks the newest order with this total, in case an earlier order with the same
        // total is already recorded.
        val placed = server.records("manage.orders").last { it.toString().contains("\"priceTotal\":17600") }.asJsonObject
        assertEquals("P2001A", placed["posId"].asString)
        // orderState 0 is what a freshly placed order carries here; the supplement test sees 4
        // once paid and 1 once cancelled.
        assertEquals(0, placed["orderState"].asInt)
        // Only the first goods line is checked: SKU 101 with the typed amount of 2.
        val line = placed["goodsList"].asJsonArray[0].asJsonObject
        assertEquals(101, line["skuId"].asInt)
        assertEquals(2, line["amount"].asInt)
        assertEquals("收款", (top(activity)!!.requireView().findViewById<TextView>(R.id.title)).text.toString())
        // the receipt shows the order's total
        assertEquals("¥176.00", top(activity)!!.requireView().findViewById<TextView>(R.id.tv_receipt_amount_value).text.toString())
    }

    /** The store account at 代理商一号店: mine → 运营工具 → 二维码收款 opens the product picker. */
    private fun openReceiptPicker(): Pair<MainActivity, RetailSelectProductFragment> {
        // The store account at its first store, so orders carry that store's posId, which is
        // P1001A in the totals test.
        val activity = loginAtFirstStore("store")
        tapTab(activity, "我的")
        tap(tabScreen<MineFragment>(activity).requireView().findViewById(R.id.layout_tools))
        tap(waitForScreen<SearchToolsFragment>(activity).requireView().findViewById(R.id.tv_qrcode_receipt))
        // The second value's type is inferred from the return type, so waitForScreen waits for a
        // RetailSelectProductFragment.
        return activity to waitForScreen(activity)
    }

    /** The order's SKU row showing [sku], inside its product's row. */
    private fun skuRow(root: View, sku: String): View = row(row(root, sku)!!, sku)!!

    @Test
    fun theLastProductOfThePickerCanBeTicked() {
        val (activity) = openReceiptPicker()
        // Sku:202 is the picker's last product; this guards that the final row's checkbox takes a
        // tap.
        val last = row(activity.window.decorView, "Sku:202")!!.findViewById<CheckBox>(R.id.item_cb)
        tap(last)
        assertTrue(last.isChecked)
    }

    @Test
    fun theTitleBarsArrowLeadsBackToThePicker() {
        val (activity, picker) = openReceiptPicker()
        tap(row(activity.window.decorView, "Sku:101")!!.findViewById(R.id.item_cb))
        tap(picker.requireView().findViewById(R.id.btn_next))
        val order = waitForScreen<RetailSubmitOrderFragment>(activity).requireView()
        // the credit line is the purchase screen's, not the receipt's
        assertFalse(order.findViewById<View>(R.id.tv_credit).isShown)
        // The toolbar's back arrow is found by type (ImageButton) inside the toolbar, not by an
        // id.
        tap(StartScreens.find(order.findViewById(R.id.toolBar)) { it is ImageButton }!!)
        // === requires the very same picker instance to come back, not a new one.
        waitFor("the picker") { top(activity) === picker }
    }

    @Test
    fun eachTypedQuantityIsTotalledAndOrdered() {
        val (activity, picker) = openReceiptPicker()
        val root = activity.window.decorView
        listOf("Sku:101", "Sku:201", "Sku:202").forEach { tap(row(root, it)!!.findViewById(R.id.item_cb)) }
        tap(picker.requireView().findViewById(R.id.btn_next))
        val order = waitForScreen<RetailSubmitOrderFragment>(activity).requireView()
        // The keys are typed out of list order, to show that each quantity lands on its own SKU;
        // the map is later compared with the server's goodsList.
        val typed = mapOf(201 to 3, 202 to 1, 101 to 2)
        typed.forEach { (sku, n) ->
            val field = skuRow(root, "Sku:$sku").findViewById<EditText>(R.id.edit_sold_quantity_value)
            // Tapped first so the field has focus, as it would when a user types into it.
            tap(field)
            field.setText("$n")
        }
        settle()
        // 3 × 200.00 + 1 × 360.00 + 2 × 80.00
        assertEquals("1120.00", order.findViewById<TextView>(R.id.tv_total_price_submit_order_frag).text.toString())
        tap(order.findViewById(R.id.btn_submit_order))
        waitFor("the receipt") { top(activity) is ReceiptFragment }
        // The server stores the total in fen: 112000 is the 1120.00 shown on the order screen.
        waitFor("the receipt order") { server.records("manage.orders").any { it.toString().contains("\"priceTotal\":112000") } }
        // last() takes the newest recorded order to be the one this receipt placed.
        val placed = server.records("manage.orders").last().asJsonObject
        assertEquals("P1001A", placed["posId"].asString)
        // associate turns the goods lines into skuId → amount, so the comparison ignores the order
        // of the lines.
        assertEquals(typed, placed["goodsList"].asJsonArray.associate { it.asJsonObject["skuId"].asInt to it.asJsonObject["amount"].asInt })
        // The receipt shows the same total as the order screen, with a yuan sign.
        assertEquals("¥1120.00", top(activity)!!.requireView().findViewById<TextView>(R.id.tv_receipt_amount_value).text.toString())
    }
}
