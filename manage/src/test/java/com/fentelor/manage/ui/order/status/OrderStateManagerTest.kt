/*
 * Checks that a batch order's state manager, once told how a payment is to be settled, starts the
 * right next action on the buyer's screen. A fake screen implements the callback interface the
 * states call, records the names of the actions they start, and is handed to the manager.
 * nextAfter drives the manager from waiting for payment through one next, a state change by
 * payment kind and a second next, then returns what was recorded.
 */
package com.fentelor.manage.ui.order.status

import com.fentelor.manage.constants.Constants
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A paid batch order moves on from "waiting for payment" by the kind of payment. */
@RunWith(RobolectricTestRunner::class)
class OrderStateManagerTest {

    /** The buyer's order screen as the states see it: it records the actions they start. */
    private class Screen : BehaviorCb {
        /**
         * Actions in the order the states called them, so a test can check both what ran and in
         * which sequence.
         */
        val actions = mutableListOf<String>()
        /**
         * Set to the buyer's purchase role, so the manager treats this screen as the buyer's.
         */
        override var mOperateRole = BehaviorCb.BUY_PURCHASE
        override val isDirectRetailOrder = false
        override fun displayInfoView() {}
        override fun displayExpressView() {}
        override fun reviewPayment() { actions += "review" }
        override fun rejectDelivery() {}
        override fun displayRefundView(refunded: Boolean) {}
        override fun cancelOrder() { actions += "cancel" }
        override fun modifyOrder() {}
        override fun pay() { actions += "pay" }
        override fun delivery() { actions += "deliver" }
        override fun receipt() {}
        override fun requestRefund() { actions += "refund" }
        override fun refund() {}
        override fun displayReviewView() {}
        override fun displayBtn(cancel: Int?, next: Int?) {}
    }

    /**
     * Each call builds its own screen and manager, so the two assertions below share no recorded
     * actions. The first next from WAIT_PAYMENT_0 gives the first entry, and the entry after the
     * state change depends on actionType.
     */
    private fun nextAfter(actionType: Int): List<String> {
        val screen = Screen()
        val manager = OrderStateManager(screen)
        manager.initState(Constants.WAIT_PAYMENT_0)
        manager.next()
        manager.changeState(actionType)
        manager.next()
        return screen.actions
    }

    @Test
    fun paymentInReviewThenPaid() {
        // Both lists start with pay, because that comes from the first next, before changeState.
        // Only the second entry differs by payment kind.
        assertEquals(listOf("pay", "review"), nextAfter(BehaviorCb.PAY_NEED_REVIEW))
        assertEquals(listOf("pay", "refund"), nextAfter(BehaviorCb.PAY_NOT_REVIEW))
    }
}
