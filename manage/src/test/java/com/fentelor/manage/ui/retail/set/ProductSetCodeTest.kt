/*
 * Covers set codes: scanning item SNs into a store's set, generating its QR code, removing an SN,
 * starting a new set, and a clerk scanning into its own store's set. Each test starts through
 * launchToScan, which grants the scanner's permissions and gives ShadowMediaPlayer media info so
 * the beep can play. Scans are fed through ZXingView.setCodeInView as a link carrying sn=. Results
 * are read from the recorded manage.groupCodes, where code() is the newest set of store P2001A.
 */
package com.fentelor.manage.ui.retail.set

import android.Manifest
import android.view.View
import android.widget.TextView
import cn.bingoogolapple.qrcode.zxing.ZXingView
import com.fentelor.manage.R
import com.fentelor.manage.model.UserModel
import com.fentelor.manage.ui.MainFragment
import com.fentelor.manage.ui.mine.SettingFragment
import com.fentelor.manage.ui.StartScreens
import com.fentelor.manage.ui.StartScreens.click
import com.fentelor.manage.ui.StartScreens.closeAll
import com.fentelor.manage.ui.StartScreens.launch
import com.fentelor.manage.ui.StartScreens.logIn
import com.fentelor.manage.ui.StartScreens.server
import com.fentelor.manage.ui.StartScreens.text
import com.fentelor.manage.ui.StartScreens.top
import com.fentelor.manage.ui.StartScreens.waitFor
import com.fentelor.manage.ui.StartScreens.waitForScreen
import com.fentelor.manage.ui.stock.Rows.row
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ProductSetCodeTest {

    @After
    fun close() {
        closeAll()
        UserModel.clear()
    }

    /**
     * last takes the newest set of P2001A, so once a new set is started it points to that set.
     */
    private fun code() = StartScreens.records("manage.groupCodes").last { it["posId"].asString == "P2001A" }

    /** The app started with the scanner's permissions granted and its beep playable. */
    private fun launchToScan() = launch().get().also {
        shadowOf(it.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE)
        // Every media source reports a 100 ms duration and no preparation delay, so playing the
        // beep does not stall.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(100, 0) }
    }

    /** SNs of sku 101 in stock at the store. */
    private fun storeSns() = StartScreens.records("manage.sns")
        .filter { it["posId"].toString() == "\"P2001A\"" && it["skuId"].asString == "101" && it["state"].asInt == 0 && it["kind"].asInt == 0 }
        .map { it["sn"].asString }

    /** A clerk's menu has the set code too: after the store signs out, the clerk scans into its own store's set. */
    @Test
    fun aClerkScansIntoItsOwnStoresSetAfterTheStoreSignsOut() {
        val activity = launchToScan()
        // Logs in with the given account, picks the store row by name, waits for the main screen
        // and opens the 套装码 home item; both accounts use it.
        fun atStore(account: String, store: String) {
            StartScreens.submitLogin(activity, account)
            StartScreens.storeRows(waitForScreen(activity)).first { it.findViewById<TextView>(R.id.tv_pos_name).text == store }.let(StartScreens::tap)
            waitForScreen<MainFragment>(activity)
            StartScreens.tapHomeItem(activity, "套装码")
        }
        atStore("store", "代理商一号店")
        // The scan screen is closed before the settings screen is opened for sign-out.
        waitForScreen<ScanAddProductSetCodeFragment>(activity).close()
        StartScreens.open(activity, SettingFragment.newInstance()).click(R.id.btn_sign_out)

        atStore("clerk", "代理商二号店")
        waitForScreen<ScanAddProductSetCodeFragment>(activity)
        // An SN held by store P1001B, the store the clerk logs in to.
        val sn = StartScreens.records("manage.sns").first { it["posId"].toString() == "\"P1001B\"" && it["state"].asInt == 0 && it["kind"].asInt == 0 }["sn"].asString
        ZXingView.setCodeInView("https://q.example/p?sn=$sn")
        // The SN must land in a P1001B set and in no P1001A set, so the clerk's scan is not tied
        // to the store that was signed in before.
        waitFor("the SN in the clerk's store's set") { StartScreens.records("manage.groupCodes").any { it["posId"].asString == "P1001B" && it["sns"].toString().contains(sn) } }
        assertTrue(StartScreens.records("manage.groupCodes").none { it["posId"].asString == "P1001A" && it["sns"].toString().contains(sn) })
    }

    @Test
    fun scanSnsIntoASetGenerateItsCodeRemoveOneThenStartANewSet() {
        val activity = launchToScan()
        logIn(activity, "retailer")
        val root = activity.window.decorView
        waitFor("the home menu") { row(root, "套装码") != null }
        StartScreens.tap(row(root, "套装码")!!)
        val scan = waitForScreen<ScanAddProductSetCodeFragment>(activity)
        // Next before any scan is refused with a toast instead of generating a code.
        scan.click(R.id.btn_next)
        assertEquals("请先扫描商品", ShadowToast.getTextOfLatestToast())

        // Destructuring takes the first two SNs and throws if the store holds fewer than two.
        val (first, second) = storeSns()
        ZXingView.setCodeInView("https://q.example/p?sn=$first")
        waitFor("the first SN in the set") { code()["sns"].asJsonArray.size() == 1 }
        ZXingView.setCodeInView("https://q.example/p?sn=$first")
        // Scanning the same SN again raises the duplicate toast; the set was already at one SN
        // after the first scan.
        waitFor("the second scan's reply") { ShadowToast.getTextOfLatestToast() == "重复扫码" }
        ZXingView.setCodeInView("https://q.example/p?sn=$second")
        waitFor("the second SN in the set") { code()["sns"].asJsonArray.size() == 2 }

        scan.click(R.id.btn_next)
        // Next with two SNs in the set opens the QR code screen, which counts them.
        val qr = waitForScreen<ProductSetQRcodeFragment>(activity)
        assertTrue(code()["codeUrl"].asString.isNotEmpty())
        assertEquals("已识别2件", qr.text(R.id.tv_product_num))

        qr.click(R.id.tv_view_modify_code)
        val detail = waitForScreen<ProductSetDetailFragment>(activity)
        waitFor("the set's SNs") { row(root, second) != null }
        // the SN's own row in its SPU's list
        StartScreens.tap(row(root, second) { it.size == 2 }!!.findViewById(R.id.tv_del))
        // Both the server record and the screen must drop the SN before the wait ends.
        waitFor("the SN out of the set") { code()["sns"].asJsonArray.size() == 1 && row(root, second) == null }
        // The SN that remains is the one scanned first.
        assertEquals(first, code()["sns"].asJsonArray[0].asString)

        // a new set code: started empty, then scanned into on the scan screen
        detail.close()
        waitFor("the set code") { top(activity) === qr }
        // The set count before the new set, so the next check can show exactly one was added.
        val sets = server.records("manage.groupCodes").size()
        qr.click(R.id.btn_positive)
        waitForScreen<ScanAddProductSetCodeFragment>(activity)
        assertEquals(sets + 1, server.records("manage.groupCodes").size())
        // code() now returns the new set, which starts with no SNs.
        assertEquals(0, code()["sns"].asJsonArray.size())
    }
}
