/*
 * Models an order awaiting payment. changeState moves to payment review or straight to paid,
 * depending on the payment action code. cancel forwards to cancelOrder and next forwards to pay.
 * updateView renders the title and info, then a button pair chosen by operate role; the platform
 * and agent salesman roles get no buttons.
 */
package com.fentelor.manage.ui.order.status

import com.elvishew.xlog.XLog
import com.fentelor.manage.R
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.model.UserModel

class OrderState0WaitPayment(val behaviorCb: BehaviorCb) : OrderStateCb {
    /**
     * Holds the factory chosen by changeState. It stays null until PAY_NEED_REVIEW or
     * PAY_NOT_REVIEW arrives and is not reset afterwards.
     */
    var mChangeStateCb: ChangeStateCb? = null
    override fun changeState(actionType: Int?): OrderStateCb {
        // Example: PAY_NOT_REVIEW (6) yields a new OrderState2Paid sharing this behaviorCb. Any
        // other code, including null, leaves the earlier choice in place, so a later call rebuilds
        // that same state.
        when (actionType) {
            BehaviorCb.PAY_NEED_REVIEW -> {
                mChangeStateCb = object : ChangeStateCb {
                    override fun changeStateCb(): OrderStateCb {
                        return OrderState1PaymentReview(behaviorCb)
                    }
                }
            }
            BehaviorCb.PAY_NOT_REVIEW -> {
                mChangeStateCb = object : ChangeStateCb {
                    override fun changeStateCb(): OrderStateCb {
                        return OrderState2Paid(behaviorCb)
                    }
                }
            }
        }
        // With no factory yet, the caller keeps this same instance, so an unmatched action only
        // logs.
        return if (mChangeStateCb == null) {
            XLog.i("mChangeStateCb 为空")
            this
        } else {
            mChangeStateCb!!.changeStateCb()
        }
    }

    override fun cancel() {
        behaviorCb.cancelOrder()
    }

    override fun next() {
        behaviorCb.pay()
    }

    override fun updateView() {
        behaviorCb.displayTitleView(false)
        behaviorCb.displayInfoView()
        //平台业务员、代理业务员无操作
        val roleType = UserModel.roleType
        // This check runs before the role switch, so these two user roles always get cleared
        // buttons, whatever mOperateRole is.
        if (roleType == Constants.ROLE_PLATFORM_SALESMAN
            || roleType == Constants.ROLE_AGENT_SALESMAN
        ) {
            behaviorCb.displayBtn(null, null)
            return
        }
        // The first argument fills the cancel slot and the second the next slot; null is passed
        // where no action is offered. REPLENISHMENT_* and PAY_* codes match no branch and skip
        // displayBtn.
        when (behaviorCb.mOperateRole) {
            BehaviorCb.BUY_PURCHASE -> {
                behaviorCb.displayBtn(R.string.order_cancel, R.string.continue_pay)
            }
            BehaviorCb.SELL_WHOLESALE -> {
                behaviorCb.displayBtn(null, null)
            }
            BehaviorCb.SELL_RETAIL -> {
                behaviorCb.displayBtn(R.string.order_cancel, null)
            }
            BehaviorCb.SELL_SUPPLEMENT,
            BehaviorCb.TO_GIFT, -> {
                behaviorCb.displayBtn(R.string.order_cancel, null)
            }
            BehaviorCb.DIRECT_SALE_SELL -> {
                behaviorCb.displayBtn(R.string.modify_purchase_order, null)
            }
            BehaviorCb.DIRECT_SALE_BUY -> {
                behaviorCb.displayBtn(R.string.modify_purchase_order, R.string.continue_pay)
            }
        }
    }
}
