package com.fentelor.manage.ui.retail

import android.view.View
import com.fentelor.manage.R
import com.fentelor.manage.model.UserModel
import com.fentelor.manage.ui.MainActivity
import com.fentelor.manage.ui.StartScreens.closeAll
import com.fentelor.manage.ui.StartScreens.launch
import com.fentelor.manage.ui.StartScreens.logIn
import com.fentelor.manage.ui.StartScreens.server
import com.fentelor.manage.ui.StartScreens.settle
import com.fentelor.manage.ui.StartScreens.top
import com.fentelor.manage.ui.StartScreens.waitFor
import com.fentelor.manage.ui.stock.Rows.row
import com.fentelor.manage.ui.stock.Rows.texts
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w480dp-h2400dp")
class RetailSaleTest {

    @After
    fun close() {
        closeAll()
        UserModel.clear()
    }

    @Test
    fun explore() {
        val activity: MainActivity = launch().get()
        // the tools page of the mine tab starts the retail sale this way
        logIn(activity, "retailer").startBrotherFragment(RetailSelectProductFragment.newInstance())
        val root = activity.window.decorView
        waitFor("the products") { top(activity) is RetailSelectProductFragment && row(root, "Sku:101") != null }
        println("SEL " + texts(top(activity)!!.requireView()))
        row(root, "Sku:101")!!.findViewById<View>(R.id.item_cb).performClick()
        top(activity)!!.requireView().findViewById<View>(R.id.btn_next).performClick()
        waitFor("the order") { top(activity) is RetailSubmitOrderFragment }
        settle(1000)
        println("SUB " + texts(top(activity)!!.requireView()))
        top(activity)!!.requireView().findViewById<View>(R.id.btn_submit_order).performClick()
        waitFor("the receipt") { top(activity) is ReceiptFragment }
        settle(1500)
        println("REC " + texts(top(activity)!!.requireView()))
        println("ORD " + server.records("manage.orders").toString().takeLast(600))
    }
}
