/*
 * Models an order whose payment awaits review. cancel forwards to cancelOrder and next forwards to
 * reviewPayment. changeState returns this instance until mChangeStateCb is assigned. updateView
 * shows the title and info, then the payment section as unpaid except for replenishment orders,
 * then buttons by operate role.
 */
package com.fentelor.manage.ui.order.status

import com.elvishew.xlog.XLog
import com.fentelor.manage.R
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.model.UserModel

class OrderState1PaymentReview(val behaviorCb: BehaviorCb) : OrderStateCb {
    /**
     * This is public and is never set in this class; while it is null, changeState ignores
     * actionType.
     */
    var mChangeStateCb: ChangeStateCb? = null
    override fun changeState(actionType: Int?): OrderStateCb {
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
        behaviorCb.reviewPayment()
    }

    override fun updateView() {
        behaviorCb.displayTitleView(false)
        behaviorCb.displayInfoView()
        // Replenishment buy and sale orders skip the payment section; every other role sees it
        // rendered as unpaid (false).
        if (!(behaviorCb.mOperateRole == BehaviorCb.REPLENISHMENT_SALE ||
                    behaviorCb.mOperateRole == BehaviorCb.REPLENISHMENT_BUY)
        ) {
            behaviorCb.displayPayView(false)
        }
        // The two salesman roles get cleared buttons before the role switch is reached.
        val roleType = UserModel.roleType
        if (roleType == Constants.ROLE_PLATFORM_SALESMAN
            || roleType == Constants.ROLE_AGENT_SALESMAN
        ) {
            behaviorCb.displayBtn(null, null)
            return
        }
        // DIRECT_SALE_SELL is the only role given a next-slot label here. DIRECT_SALE_BUY matches
        // no branch, so displayBtn is not called for it.
        when (behaviorCb.mOperateRole) {
            BehaviorCb.BUY_PURCHASE -> {
                behaviorCb.displayBtn(null, null)
            }
            BehaviorCb.SELL_RETAIL -> {
                behaviorCb.displayBtn(null, null)
            }
            BehaviorCb.SELL_WHOLESALE -> {
                behaviorCb.displayBtn(null, null)
            }
            BehaviorCb.SELL_SUPPLEMENT,
            BehaviorCb.TO_GIFT,
            -> {
                behaviorCb.displayBtn(R.string.order_cancel, null)
            }
            BehaviorCb.REPLENISHMENT_SALE -> {
                behaviorCb.displayBtn(R.string.order_cancel, null)
            }
            BehaviorCb.REPLENISHMENT_BUY -> {
                behaviorCb.displayBtn(R.string.order_cancel_apply, null)
            }
            BehaviorCb.DIRECT_SALE_SELL -> {
                behaviorCb.displayBtn(
                    R.string.order_cancel,
                    R.string.direct_sale_receive_payment_review
                )
            }
        }
    }

}
