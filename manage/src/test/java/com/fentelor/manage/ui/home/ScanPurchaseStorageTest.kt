/*
 * Checks the agent's purchase-storage scanner against the test server's serial-number records. A
 * code fed to the scanner view moves an item sent to m1001 into its stock, a second scan of that
 * item and an unknown code are refused, and the failure prompt opens a result screen. Then the
 * delivery-note list stores every item of a note. Records are read from the server again after
 * each action, so the assertions see the state the app's requests left.
 */
package com.fentelor.manage.ui.home

import android.view.View
import android.widget.TextView
import cn.bingoogolapple.qrcode.zxing.ZXingView
import com.fentelor.manage.R
import com.fentelor.manage.ui.StartScreens
import com.fentelor.manage.ui.StartScreens.login
import com.fentelor.manage.ui.StartScreens.top
import com.fentelor.manage.ui.StartScreens.view
import com.fentelor.manage.ui.StartScreens.waitFor
import com.fentelor.manage.ui.result.SnResultFragment
import com.fentelor.manage.ui.stock.Rows
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast

/**
 * Goods into stock, from the scanner the home menu opens: a shipped item scanned in and counted (a repeat and an
 * unknown code refused), then the rest of its delivery note stored from the note list (run in this order: the
 * note holds the scanned item).
 */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class ScanPurchaseStorageTest {

    @After
    fun close() = StartScreens.closeAll()

    /**
     * Fetches the current record of a serial number from the server on each call so that changes
     * made by the app show; first throws if no record has that number.
     */
    private fun sn(sn: String) = StartScreens.server.records("manage.sns").map { it.asJsonObject }.first { it["sn"].asString == sn }

    /**
     * Logs in as the agent, gives the shadow media player a 100 ms clip with no preparation delay
     * for the scan sound, then opens the scanner screen.
     */
    private fun openScanner() = login("agent").also { activity ->
        // The scan sound plays on the device's speaker: here a player with a short clip.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(100, 0) }
        // The home menu's purchase-storage item opens the scanner this way.
        StartScreens.open(activity, ScanPurchaseStorageFragment.newInstance())
    }

    @Test
    fun a_aShippedItemIsScannedIntoStock() {
        val activity = openScanner()
        // Takes the last record in state 1 bound for m1001; a record without toMchId yields null
        // through the null-checked access and does not match.
        val shipped = StartScreens.server.records("manage.sns").map { it.asJsonObject }
            .last { it["state"].asInt == 1 && it["toMchId"]?.asString == "m1001" }["sn"].asString
        // The scanner takes the item from the code's sn query parameter.
        ZXingView.setCodeInView("http://127.0.0.1/goods?sn=$shipped")
        waitFor { activity.view<TextView>(R.id.tv_purchase_storage_num).text.toString() == "1" }
        // After the scan the server holds the item in state 0 under m1001.
        assertEquals(0, sn(shipped)["state"].asInt)
        assertEquals("m1001", sn(shipped)["mchId"].asString)

        ZXingView.setCodeInView("http://127.0.0.1/goods?sn=$shipped")
        // Either wording of the duplicate refusal passes.
        waitFor { ShadowToast.getTextOfLatestToast() == "该二维码已扫描" || ShadowToast.getTextOfLatestToast() == "该SN已扫描" }
        // An SN with no server record counts as one failed item.
        ZXingView.setCodeInView("http://127.0.0.1/goods?sn=899999999")
        waitFor { activity.view<View>(R.id.tv_fail_prompt).visibility == View.VISIBLE }
        assertEquals("1件入库失败，点击查看", activity.view<TextView>(R.id.tv_fail_prompt).text.toString())
        StartScreens.tap(activity.view<View>(R.id.tv_fail_prompt))
        // Tapping the failure prompt opens the result screen.
        waitFor { top(activity) is SnResultFragment }
    }

    @Test
    fun b_theDeliveryNoteStoresTheRest() {
        val activity = openScanner()
        StartScreens.tap(activity.view<View>(R.id.tv_up_right))
        waitFor { top(activity) is StorageByInvoiceFragment }
        // Deliveries of m1001's purchases, where a purchase without a deliveries array adds none;
        // the first delivery with an item still in state 1 is the note to store, and sn() throws
        // if a note lists an unknown number.
        val delivery = StartScreens.server.records("manage.purchases").map { it.asJsonObject }.filter { it["mchId"].asString == "m1001" }
            .flatMap { p -> p["deliveries"]?.asJsonArray?.map { it.asJsonObject } ?: emptyList() }
            .first { d -> d["sns"].asJsonArray.any { sn(it.asString)["state"].asInt == 1 } }
        val note = delivery["checkoutId"].asString
        waitFor { Rows.row(top(activity)!!.requireView(), note) != null }
        // The note's row is found by its checkout id and its delivery button tapped; the
        // confirmation is then accepted.
        StartScreens.tap(Rows.row(top(activity)!!.requireView(), note)!!.findViewById<View>(R.id.btn_delivery))
        StartScreens.confirm()
        waitFor { ShadowToast.getTextOfLatestToast() == "按发货单入库成功" }
        // Every item of the note must end in state 0 under m1001.
        for (each in delivery["sns"].asJsonArray) {
            assertEquals(0, sn(each.asString)["state"].asInt)
            assertEquals("m1001", sn(each.asString)["mchId"].asString)
        }
    }
}
