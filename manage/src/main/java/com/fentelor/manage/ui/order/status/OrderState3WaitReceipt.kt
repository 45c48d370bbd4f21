/*
 * Models an order that has been shipped and awaits receipt. next forwards to receipt, cancel does
 * nothing, and changeState keeps this instance while mChangeStateCb is null. updateView shows the
 * title, the info, the payment section as paid except for replenishment orders, and the express
 * details. It then clears buttons for every listed role, adding the review section for
 * replenishment and direct-sale orders.
 */
package com.fentelor.manage.ui.order.status

import com.elvishew.xlog.XLog
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.model.UserModel

class OrderState3WaitReceipt(val behaviorCb: BehaviorCb) : OrderStateCb {
    var mChangeStateCb: ChangeStateCb? = null
    override fun changeState(actionType: Int?): OrderStateCb {
        return if (mChangeStateCb == null) {
            XLog.i("mChangeStateCb 为空")
            this
        } else {
            mChangeStateCb!!.changeStateCb()
        }
    }

    override fun next() {
        behaviorCb.receipt()
    }

    override fun cancel() {
        //无操作
    }

    override fun updateView() {
        behaviorCb.displayTitleView(false)
        behaviorCb.displayInfoView()
        // Replenishment orders skip the payment section; the others show it as paid (true).
        if (!(behaviorCb.mOperateRole == BehaviorCb.REPLENISHMENT_SALE ||
                    behaviorCb.mOperateRole == BehaviorCb.REPLENISHMENT_BUY)
        ) {
            behaviorCb.displayPayView(true)
        }
        // Unlike the earlier states, shipping info is rendered here. It comes before the salesman
        // return, so those roles see it too.
        behaviorCb.displayExpressView()
        val roleType = UserModel.roleType
        if (roleType == Constants.ROLE_PLATFORM_SALESMAN
            || roleType == Constants.ROLE_AGENT_SALESMAN
        ) {
            behaviorCb.displayBtn(null, null)
            return
        }
        // No role gets a button label in this state. Unlisted roles such as SELL_SUPPLEMENT or
        // TO_GIFT skip displayBtn entirely.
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
            BehaviorCb.REPLENISHMENT_BUY,
            BehaviorCb.REPLENISHMENT_SALE,
            -> {
                behaviorCb.displayBtn(null, null)
                behaviorCb.displayReviewView()
            }
            BehaviorCb.DIRECT_SALE_BUY,
            BehaviorCb.DIRECT_SALE_SELL, -> {
                behaviorCb.displayBtn(null, null)
                behaviorCb.displayReviewView()
            }
        }
    }
}
