/*
 * Models a paid order. cancel and next dispatch on operate role: direct-sale and replenishment
 * sellers cancel while others modify, and buyers request a refund while wholesale, replenishment
 * and direct-sale sellers deliver. updateView adds the paid payment section and, for replenishment
 * and direct-sale roles, the review section. changeState keeps this instance until mChangeStateCb
 * is set.
 */
package com.fentelor.manage.ui.order.status

import com.elvishew.xlog.XLog
import com.fentelor.manage.R
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.model.UserModel

class OrderState2Paid(val behaviorCb: BehaviorCb) : OrderStateCb {
    /**
     * This is never assigned in this class, so changeState returns this instance until it is set.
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
        // Example: DIRECT_SALE_SELL (10) cancels the order, while SELL_WHOLESALE (2) falls through
        // to modifyOrder, which matches its modify_purchase_order label.
        if (behaviorCb.mOperateRole == BehaviorCb.DIRECT_SALE_SELL ||
            behaviorCb.mOperateRole == BehaviorCb.REPLENISHMENT_SALE ){
            behaviorCb.cancelOrder()
            return
        }
        behaviorCb.modifyOrder()
    }

    override fun next() {
        // Roles without a branch, such as SELL_RETAIL or REPLENISHMENT_BUY, make next do nothing.
        when (behaviorCb.mOperateRole) {
            BehaviorCb.BUY_PURCHASE -> {
                behaviorCb.requestRefund()
            }
            BehaviorCb.SELL_WHOLESALE,
            BehaviorCb.REPLENISHMENT_SALE -> {
                //确定发出
                behaviorCb.delivery()
            }
            BehaviorCb.DIRECT_SALE_SELL -> {
                //确定发出
                behaviorCb.delivery()
            }
        }
    }

    override fun updateView() {
        behaviorCb.displayTitleView(false)
        behaviorCb.displayInfoView()
        // Replenishment orders skip the payment section. Other roles see it as paid.
        if (!(behaviorCb.mOperateRole == BehaviorCb.REPLENISHMENT_SALE ||
                    behaviorCb.mOperateRole == BehaviorCb.REPLENISHMENT_BUY)
        ) {
            behaviorCb.displayPayView(true)
        }
        // The two salesman roles return with cleared buttons, so the review section is not shown
        // for them.
        val roleType = UserModel.roleType
        if (roleType == Constants.ROLE_PLATFORM_SALESMAN
            || roleType == Constants.ROLE_AGENT_SALESMAN
        ) {
            behaviorCb.displayBtn(null, null)
            return
        }
        // DIRECT_SALE_BUY gets the review section without a displayBtn call. REPLENISHMENT_BUY
        // gets cleared buttons plus the review section.
        when (behaviorCb.mOperateRole) {
            BehaviorCb.BUY_PURCHASE -> {
                behaviorCb.displayBtn(null, null)
            }
            BehaviorCb.SELL_RETAIL -> {
                behaviorCb.displayBtn(null, null)
            }
            BehaviorCb.SELL_WHOLESALE -> {
                behaviorCb.displayBtn(R.string.modify_purchase_order, R.string.delivery)
            }
            BehaviorCb.REPLENISHMENT_BUY -> {
                behaviorCb.displayBtn(null, null)
                behaviorCb.displayReviewView()
            }
            BehaviorCb.REPLENISHMENT_SALE -> {
                behaviorCb.displayBtn(R.string.order_cancel, R.string.delivery)
                behaviorCb.displayReviewView()
            }
            BehaviorCb.DIRECT_SALE_BUY -> {
                behaviorCb.displayReviewView()
            }
            BehaviorCb.DIRECT_SALE_SELL -> {
                behaviorCb.displayBtn(R.string.order_cancel, R.string.delivery)
                behaviorCb.displayReviewView()
            }
        }
    }
}
