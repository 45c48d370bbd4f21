/*
 * Robolectric test of the agent buying from the superior. It selects a product, submits with the
 * default address, pays on credit and lands on the success screen. The new order is found by
 * comparing the purchases records before and after placing it. Its purchaseState must be 0 once
 * placed and non-zero once paid.
 */
package com.fentelor.manage.ui.purchase

import android.view.View
import com.fentelor.manage.R
import com.fentelor.manage.ui.StartScreens
import com.fentelor.manage.ui.StartScreens.click
import com.fentelor.manage.ui.StartScreens.text
import com.fentelor.manage.ui.StartScreens.waitFor
import com.fentelor.manage.ui.StartScreens.waitForScreen
import com.fentelor.manage.ui.StartScreens.login
import com.fentelor.manage.ui.StartScreens.open
import com.fentelor.manage.ui.result.PayOrderSuccessFragment
import com.fentelor.manage.ui.stock.Rows.row
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Buying from the superior: pick a product, take the default address, place the order, pay it on credit. */
@RunWith(RobolectricTestRunner::class)
class PurchaseTest {

    @After
    fun closeApp() = StartScreens.closeAll()

    private fun purchases() = StartScreens.records("manage.purchases")

    @Test
    fun placeAPurchaseOrderAndPayItOnCredit() {
        val activity = login("agent")
        val before = purchases().size
        val select = open(activity, PurchaseSelectProductFragment.newInstance())
        val root = select.requireView()
        // A row showing Sku: means the superior's products have loaded. The first such row is the
        // one picked.
        waitFor("the superior's products") { row(root, "Sku:") != null }
        StartScreens.tap(row(root, "Sku:")!!.findViewById(R.id.item_cb))
        select.click(R.id.btn_next)

        val submit = waitForScreen<PurchaseSubmitOrderFragment>(activity)
        waitFor("the default address") { submit.text(R.id.tv_name_value).isNotEmpty() }
        // one piece of the picked SKU
        submit.click(R.id.tv_plus)
        submit.click(R.id.btn_submit_order)

        val pay = waitForScreen<PurchasePayOrderFragment>(activity)
        // Takes the records added since the count was taken. single fails unless exactly one order
        // was added.
        val placed = purchases().drop(before).single()
        assertEquals(placed.get("purchaseId").asString, pay.text(R.id.tv_purchase_no_value))
        assertEquals(0, placed.get("purchaseState").asInt)
        // The pay button's tag is set only once the credit line has loaded, so the test waits for
        // it before paying.
        waitFor("the credit line") { pay.requireView().findViewById<View>(R.id.btn_pay).tag != null }
        pay.click(R.id.btn_pay)
        StartScreens.confirm()

        // paid on credit at once
        waitForScreen<PayOrderSuccessFragment>(activity)
        // The paid state is read again from the records by purchaseId, not from the earlier copy.
        val paid = purchases().first { it.get("purchaseId") == placed.get("purchaseId") }
        assertNotEquals(0, paid.get("purchaseState").asInt)
    }
}
