/*
 * Models a completed order. Only SELL_RETAIL acts: next calls refund, and updateView may hand
 * button setup to checkRefund. The title, info, paid payment section (except for replenishment)
 * and express info come first, and the salesman roles then get no buttons. changeState keeps this
 * instance while mChangeStateCb is null.
 */
package com.fentelor.manage.ui.order.status

import com.elvishew.xlog.XLog
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.model.UserModel

class OrderState4Complete(val behaviorCb: BehaviorCb) : OrderStateCb {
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
        //无操作
    }

    override fun next() {
        // For every other role, next is a no-op.
        if (behaviorCb.mOperateRole == BehaviorCb.SELL_RETAIL) {
            behaviorCb.refund()
        }
    }

    override fun updateView() {
        behaviorCb.displayTitleView(false)
        behaviorCb.displayInfoView()
        if (!(behaviorCb.mOperateRole == BehaviorCb.REPLENISHMENT_SALE ||
                    behaviorCb.mOperateRole == BehaviorCb.REPLENISHMENT_BUY)
        ) {
            behaviorCb.displayPayView(true)
        }
        behaviorCb.displayExpressView()
        val roleType = UserModel.roleType
        if (roleType == Constants.ROLE_PLATFORM_SALESMAN
            || roleType == Constants.ROLE_AGENT_SALESMAN
        ) {
            behaviorCb.displayBtn(null, null)
            return
        }
        when (behaviorCb.mOperateRole) {
            BehaviorCb.BUY_PURCHASE,
            BehaviorCb.SELL_WHOLESALE -> {
                behaviorCb.displayBtn(null, null)
            }
            BehaviorCb.SELL_RETAIL -> {
                //直营零售单、平台管理员、客服可处理售后
                if (behaviorCb.isDirectRetailOrder ||
                    UserModel.roleType == Constants.ROLE_PLATFORM_ADMIN ||
                    UserModel.roleType == Constants.ROLE_CUSTOMER_SERVICE
                ) {
                    // Button setup is handed to checkRefund here. Its default body in BehaviorCb
                    // is empty, so an implementer that does not override it leaves the buttons as
                    // they were.
                    behaviorCb.checkRefund()
                } else {
                    // Example: a SELL_RETAIL order that is not direct retail, viewed by neither a
                    // platform admin nor customer service, gets both buttons cleared.
                    behaviorCb.displayBtn(null, null)
                }
            }
            BehaviorCb.SELL_SUPPLEMENT,
            BehaviorCb.TO_GIFT,
            -> {
                behaviorCb.displayBtn(null, null)
            }
            // Replenishment and direct-sale roles get the review section with no displayBtn call
            // in this state.
            BehaviorCb.REPLENISHMENT_BUY,
            BehaviorCb.REPLENISHMENT_SALE -> {
                behaviorCb.displayReviewView()
            }
            BehaviorCb.DIRECT_SALE_BUY,
            BehaviorCb.DIRECT_SALE_SELL -> {
                behaviorCb.displayReviewView()
            }
        }
    }
}
