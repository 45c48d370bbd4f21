/*
 * Models a cancelled order. cancel and next do nothing, and changeState keeps this instance while
 * mChangeStateCb is null. updateView shows the title and info with both buttons cleared for every
 * user, adding the review section for replenishment and direct-sale roles.
 */
package com.fentelor.manage.ui.order.status

import com.elvishew.xlog.XLog

class OrderState5Cancelled(val  behaviorCb: BehaviorCb) : OrderStateCb {
    var mChangeStateCb: ChangeStateCb?=null
    override fun changeState(actionType: Int?): OrderStateCb {
        return if (mChangeStateCb==null) {
            XLog.i("mChangeStateCb 为空")
            this
        } else {
            mChangeStateCb!!.changeStateCb()
        }
    }

    override fun next() {
    }

    override fun cancel() {
    }

    override fun updateView() {
        behaviorCb.displayTitleView(false)
        behaviorCb.displayInfoView()
        // Buttons are cleared for every user here, so this state needs no salesman check.
        behaviorCb.displayBtn(null, null)
        when (behaviorCb.mOperateRole) {
            BehaviorCb.REPLENISHMENT_SALE,
            BehaviorCb.REPLENISHMENT_BUY -> {
                behaviorCb.displayReviewView()
            }
            BehaviorCb.DIRECT_SALE_BUY,
            BehaviorCb.DIRECT_SALE_SELL -> {
                behaviorCb.displayReviewView()
            }
        }
    }

}
