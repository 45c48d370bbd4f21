package com.fentelor.manage.ui.retail

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.fentelor.manage.R
import com.fentelor.manage.model.UserModel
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RetailSaleTest {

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
        waitFor("the products") { top(activity) is RetailSelectProductFragment && row(root, "Sku:101") != null }
        top(activity)!!.click(R.id.btn_next)
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast())

        tap(row(root, "Sku:101")!!.findViewById(R.id.item_cb))
        top(activity)!!.click(R.id.btn_next)
        waitFor("the order") { top(activity) is RetailSubmitOrderFragment && row(root, "Sku:101") != null }
        val order = top(activity)!!.requireView()
        tap(order.findViewById(R.id.btn_submit_order))
        assertEquals("金额为0，无需提交订单", ShadowToast.getTextOfLatestToast())

        row(root, "Sku:101")!!.findViewById<EditText>(R.id.edit_sold_quantity_value).setText("2")
        settle()
        tap(order.findViewById(R.id.btn_submit_order))
        waitFor("the receipt") { top(activity) is ReceiptFragment }
        // the receipt asks the server for the customer's code of a new retail order of the store
        waitFor("the receipt order") { server.records("manage.orders").any { it.toString().contains("\"priceTotal\":17600") } }
        val placed = server.records("manage.orders").last { it.toString().contains("\"priceTotal\":17600") }.asJsonObject
        assertEquals("P2001A", placed["posId"].asString)
        assertEquals(0, placed["orderState"].asInt)
        val line = placed["goodsList"].asJsonArray[0].asJsonObject
        assertEquals(101, line["skuId"].asInt)
        assertEquals(2, line["amount"].asInt)
        assertEquals("收款", (top(activity)!!.requireView().findViewById<TextView>(R.id.title)).text.toString())
        // the receipt shows the order's total
        assertEquals("¥176.00", top(activity)!!.requireView().findViewById<TextView>(R.id.tv_receipt_amount_value).text.toString())
    }
}
