/*
 * Picks one of four state objects from a numeric order status and forwards the two view-update
 * calls to it, so callers update the page through the manager alone. Each state gets this manager
 * and the same ViewAction. initState or changeState must run before either update call.
 */
package com.fentelor.manage.ui.retail.state

import com.fentelor.manage.constants.Constants

/**
 * 零售补单状态管理
 */
class RetailSupplementOrderStateManager(val viewAction: ViewAction) : OrderState {

    /**
     * Unset until initState matches a known code or changeState runs. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mCurrentState: OrderState

    private val STATE_UNPAID: OrderState = UnpaidState(this, viewAction)
    private val STATE_PENDING_EXAMINE: OrderState = PendingExamineState(this, viewAction)
    private val STATE_PAID: OrderState = PaidState(this, viewAction)
    private val STATE_CANCELLED: OrderState = CancelledState(this, viewAction)

    fun getUnpaidState() = STATE_UNPAID
    fun getPendingExamineState() = STATE_PENDING_EXAMINE
    fun getPaidState() = STATE_PAID
    fun getCancelledState() = STATE_CANCELLED

    /**
     * 初始化状态
     */
    fun initState(state: Int) {
        // Codes other than these four leave the current state as it was, or unset.
        when (state) {
            Constants.WAIT_PAYMENT_0 -> mCurrentState = STATE_UNPAID
            Constants.PAYMENT_REVIEW_1 -> mCurrentState = STATE_PENDING_EXAMINE
            Constants.CANCELLED_5 -> mCurrentState = STATE_CANCELLED
            Constants.COMPLETE_4 -> mCurrentState = STATE_PAID
        }
    }

    fun changeState(state: OrderState) {
        mCurrentState = state
    }

    /**
     * 更新支付View
     */
    override fun updatePayView() {
        mCurrentState.updatePayView();
    }

    /**
     * 更新底部按钮
     */
    override fun updateBottomBtn() {
        mCurrentState.updateBottomBtn()
    }

}
