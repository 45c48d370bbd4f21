package com.fentelor.manage.ui.result

import android.view.View
import android.widget.TextView
import com.fentelor.manage.R
import com.fentelor.manage.ui.StartScreens.openFromMain
import com.fentelor.manage.ui.StartScreens
import com.fentelor.manage.ui.StartScreens.view
import com.fentelor.manage.ui.StartScreens.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Payment failure: the reason is shown, and cancelling asks the server to refund the order. */
@RunWith(RobolectricTestRunner::class)
class StateTest {

    @After
    fun close() = StartScreens.closeAll()

    @Test
    fun aFailedPaymentShowsWhyAndARefusedRefundShowsTheServersMessage() {
        // The pay screens open it this way when a payment fails.
        val (activity) = openFromMain("agent", StateFragment.newInstance(StateFragment.TO_GIFT_PAY_FAIL, "余额不足", "LS-NONE"))
        assertEquals("失败原因：余额不足", activity.view<TextView>(R.id.tv_prompt).text.toString())
        StartScreens.tap(activity.view<View>(R.id.btn_next))
        waitFor { ShadowToast.getTextOfLatestToast() == "订单不存在" }
    }
}
