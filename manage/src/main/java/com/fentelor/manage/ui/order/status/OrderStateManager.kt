/*
 * Holds the current order state and forwards screen actions to it. initState picks a state object
 * by status code, each built with the shared BehaviorCb; next, cancel and updateView delegate to
 * it, and changeState swaps in whatever the current state returns. initState must get a listed
 * status before the other calls do anything.
 */
package com.fentelor.manage.ui.order.status

import com.fentelor.manage.constants.Constants

class OrderStateManager(val behaviorCb: BehaviorCb) {
    /**
     * Stays null until initState gets a listed status. Until then, every call below does nothing.
     */
    private var mCurrentOrderStatus: OrderStateCb? = null


    fun initState(state: Int) {
        // A status without a case here leaves the current state as it was, or null on the first
        // call.
        when (state) {
            Constants.WAIT_PAYMENT_0 -> {
                mCurrentOrderStatus = OrderState0WaitPayment(behaviorCb)
            }
            Constants.PAYMENT_REVIEW_1 -> {
                mCurrentOrderStatus = OrderState1PaymentReview(behaviorCb)
            }
            Constants.PAID_2 -> {
                mCurrentOrderStatus = OrderState2Paid(behaviorCb)
            }
            Constants.WAIT_RECEIPT_3 -> {
                mCurrentOrderStatus = OrderState3WaitReceipt(behaviorCb)
            }
            Constants.COMPLETE_4 -> {
                mCurrentOrderStatus = OrderState4Complete(behaviorCb)
            }
            Constants.CANCELLED_5 -> {
                mCurrentOrderStatus = OrderState5Cancelled(behaviorCb)
            }
            Constants.REFUND_PENDING_6 -> {
                mCurrentOrderStatus = OrderState6RefundPending(behaviorCb)
            }
            Constants.REFUNDED_7 -> {
                mCurrentOrderStatus = OrderState7Refunded(behaviorCb)
            }
            Constants.PARTIAL_DELIVERY_9 -> {
                mCurrentOrderStatus = OrderState9PartialDelivery(behaviorCb)
            }
        }


    }

    fun next() {
        mCurrentOrderStatus?.next()
    }

    fun cancel() {
        mCurrentOrderStatus?.cancel()
    }

    fun changeState(actionType: Int?) {
        // A null state stays null; a state with no ChangeStateCb, such as OrderState7Refunded or
        // OrderState9PartialDelivery, returns itself.
        mCurrentOrderStatus = mCurrentOrderStatus?.changeState(actionType)
    }

    /**
     * Call this after initState or changeState so the views match the new state, since neither of
     * them calls it.
     */
    fun updateView() {
        mCurrentOrderStatus?.updateView()
    }
}
