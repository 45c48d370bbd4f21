package com.fentelor.manage.ui.result

import android.widget.LinearLayout
import android.widget.TextView
import com.fentelor.manage.R
import com.fentelor.manage.ui.StartScreens.openFromMain
import com.fentelor.manage.ui.StartScreens
import com.fentelor.manage.ui.StartScreens.view
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Scan failures: the count in the message, then each reason followed by its SNs. */
@RunWith(RobolectricTestRunner::class)
class SnResultTest {

    @After
    fun close() = StartScreens.closeAll()

    @Test
    fun showsEachReasonWithItsSns() {
        // The scanning screens open it this way from their failure prompt.
        val (activity) = openFromMain("agent", SnResultFragment.newInstance(
            linkedMapOf("商品已入库" to listOf("810100001", "810100002"), "商品不是发往本商户的" to listOf("820100001")), "3",
            SnResultFragment.PURCHASE_STORAGE))
        assertEquals("3件商品入库失败", activity.view<TextView>(R.id.tv_fail_info).text.toString())
        val rows = activity.view<LinearLayout>(R.id.layout_reason)
        val texts = (0 until rows.childCount).map { (rows.getChildAt(it) as TextView).text.toString() }
        assertEquals(listOf("商品已入库", "810100001", "810100002", "商品不是发往本商户的", "820100001"), texts)
    }
}
