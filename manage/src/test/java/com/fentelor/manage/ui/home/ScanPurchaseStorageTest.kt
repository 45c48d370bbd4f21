package com.fentelor.manage.ui.home

import android.view.View
import android.widget.TextView
import cn.bingoogolapple.qrcode.zxing.ZXingView
import com.fentelor.manage.R
import com.fentelor.manage.ui.StartScreens
import com.fentelor.manage.ui.mine.AppRun
import com.fentelor.manage.ui.mine.AppRun.login
import com.fentelor.manage.ui.mine.AppRun.main
import com.fentelor.manage.ui.mine.AppRun.top
import com.fentelor.manage.ui.mine.AppRun.view
import com.fentelor.manage.ui.mine.AppRun.waitFor
import com.fentelor.manage.ui.result.SnResultFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast

/** Scan goods into stock: a shipped item is taken in and counted; a repeat and a stranger's code are refused. */
@RunWith(RobolectricTestRunner::class)
class ScanPurchaseStorageTest {

    @After
    fun close() = StartScreens.closeAll()

    private fun sn(sn: String) = AppRun.server.records("manage.sns").map { it.asJsonObject }.first { it["sn"].asString == sn }

    @Test
    fun aShippedItemIsTakenIntoStock() {
        // The scan sound plays on the device's speaker: here a player with a short clip.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(100, 0) }
        val activity = login("agent")
        // The home menu's purchase-storage item opens the scanner this way.
        main(activity)!!.startBrotherFragment(ScanPurchaseStorageFragment.newInstance())
        waitFor { top(activity) is ScanPurchaseStorageFragment }
        val shipped = AppRun.server.records("manage.sns").map { it.asJsonObject }
            .last { it["state"].asInt == 1 && it["toMchId"]?.asString == "m1001" }["sn"].asString
        ZXingView.setCodeInView("http://127.0.0.1/goods?sn=$shipped")
        waitFor { view<TextView>(activity, R.id.tv_purchase_storage_num).text.toString() == "1" }
        assertEquals(0, sn(shipped)["state"].asInt)
        assertEquals("m1001", sn(shipped)["mchId"].asString)

        ZXingView.setCodeInView("http://127.0.0.1/goods?sn=$shipped")
        waitFor { ShadowToast.getTextOfLatestToast() == "该二维码已扫描" || ShadowToast.getTextOfLatestToast() == "该SN已扫描" }
        ZXingView.setCodeInView("http://127.0.0.1/goods?sn=899999999")
        waitFor { view<View>(activity, R.id.tv_fail_prompt).visibility == View.VISIBLE }
        assertEquals("1件入库失败，点击查看", view<TextView>(activity, R.id.tv_fail_prompt).text.toString())
        view<View>(activity, R.id.tv_fail_prompt).performClick()
        waitFor { top(activity) is SnResultFragment }
    }
}
