/*
 * Feeds the recycle scanner two codes and checks the server's records after each: an item of
 * sub-merchant p2001 in state 2 comes back to m1001 in state 0, while an item m1001 already holds
 * in state 0 is refused and left in that state.
 */
package com.fentelor.manage.ui.home

import android.view.View
import android.widget.TextView
import cn.bingoogolapple.qrcode.zxing.ZXingView
import com.fentelor.manage.R
import com.fentelor.manage.ui.StartScreens
import com.fentelor.manage.ui.StartScreens.login
import com.fentelor.manage.ui.StartScreens.view
import com.fentelor.manage.ui.StartScreens.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowMediaPlayer

/** Goods into recycle stock: a sub-merchant's sold item is taken back; an item already in stock is refused with the reason. */
@RunWith(RobolectricTestRunner::class)
class ScanRecycleStorageTest {

    @After
    fun close() = StartScreens.closeAll()

    /**
     * Reads the server's serial records again on each call, so later checks see the updates.
     */
    private fun sns() = StartScreens.server.records("manage.sns").map { it.asJsonObject }

    @Test
    fun aSubMerchantsItemIsTakenBack() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(100, 0) }
        val activity = login("agent")
        // The home menu's recycle item opens the scanner this way.
        StartScreens.open(activity, ScanRecycleStorageFragment.newInstance())
        // first throws if the seed has no such item.
        val sold = sns().first { it["mchId"].asString == "p2001" && it["state"].asInt == 2 }["sn"].asString
        ZXingView.setCodeInView("http://127.0.0.1/goods?sn=$sold")
        waitFor { activity.view<TextView>(R.id.tv_purchase_storage_num).text.toString() == "1" }
        val back = sns().first { it["sn"].asString == sold }
        assertEquals("m1001", back["mchId"].asString)
        assertEquals(0, back["state"].asInt)

        // The item just taken back is left out, since it now also matches m1001 in state 0.
        val own = sns().last { it["mchId"].asString == "m1001" && it["state"].asInt == 0 && it["sn"].asString != sold }["sn"].asString
        ZXingView.setCodeInView("http://127.0.0.1/goods?sn=$own")
        waitFor { activity.view<View>(R.id.tv_fail_prompt).visibility == View.VISIBLE }
        assertEquals("1件入库失败，点击查看", activity.view<TextView>(R.id.tv_fail_prompt).text.toString())
        assertEquals(0, sns().first { it["sn"].asString == own }["state"].asInt)
    }
}
