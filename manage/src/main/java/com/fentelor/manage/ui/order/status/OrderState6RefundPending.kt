/*
 * Models an order with a refund in progress. cancel and next do nothing, and changeState keeps
 * this instance while mChangeStateCb is null. updateView shows the title, the info, the payment
 * section as paid except for replenishment orders, and the refund section as not yet refunded,
 * then buttons by role.
 */
package com.fentelor.manage.ui.order.status

import com.elvishew.xlog.XLog
import com.fentelor.manage.R
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.model.UserModel

class OrderState6RefundPending(val behaviorCb: BehaviorCb) : OrderStateCb {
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
    }

    override fun next() {
    }

    override fun updateView() {
        behaviorCb.displayTitleView(false)
        behaviorCb.displayInfoView()
        if (!(behaviorCb.mOperateRole == BehaviorCb.REPLENISHMENT_SALE ||
                    behaviorCb.mOperateRole == BehaviorCb.REPLENISHMENT_BUY)
        ) {
            behaviorCb.displayPayView(true)
        }
        // The refund section is rendered with refunded set to false, the pending form.
        behaviorCb.displayRefundView(false)
        val roleType = UserModel.roleType
        if (roleType == Constants.ROLE_PLATFORM_SALESMAN
            || roleType == Constants.ROLE_AGENT_SALESMAN
        ) {
            behaviorCb.displayBtn(null, null)
            return
        }
        when (behaviorCb.mOperateRole) {
            BehaviorCb.BUY_PURCHASE -> {
                behaviorCb.displayBtn(null, null)
            }
            BehaviorCb.SELL_RETAIL -> {
                behaviorCb.displayBtn(null, null)
            }
            // SELL_WHOLESALE is the only role given a label, and it goes in the next slot.
            // BUY_PURCHASE and SELL_RETAIL are cleared, and every other role skips displayBtn.
            BehaviorCb.SELL_WHOLESALE -> {
                //退款中
                behaviorCb.displayBtn(null, R.string.agree_refunded)
            }
        }
    }
}
