/*
 * Refunded order state: next and cancel do nothing, and changeState returns the state supplied by
 * mChangeStateCb or, when that callback is null, logs and keeps this state.
 */
package com.fentelor.manage.ui.order.status

import com.elvishew.xlog.XLog

/**
 * 已退款
 */
class OrderState7Refunded(val behaviorCb: BehaviorCb) : OrderStateCb {
    var mChangeStateCb: ChangeStateCb? = null

    override fun next() {
    }

    override fun cancel() {
    }

    override fun changeState(actionType: Int?): OrderStateCb {
        return mChangeStateCb?.changeStateCb() ?: run {
            XLog.i("mChangeStateCb 为空")
            this
        }
    }

    override fun updateView() {
        behaviorCb.displayTitleView(false)
        behaviorCb.displayInfoView()

        // The two replenishment roles skip this call entirely, so the payment view is not
        // explicitly hidden for them.
        if (behaviorCb.mOperateRole != BehaviorCb.REPLENISHMENT_SALE && behaviorCb.mOperateRole != BehaviorCb.REPLENISHMENT_BUY) {
            behaviorCb.displayPayView(false)
        }
        behaviorCb.displayRefundView(true)
        //将所有的操作按钮都隐藏
        behaviorCb.displayBtn(null, null)
    }
}
