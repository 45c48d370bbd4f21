/*
 * Partial-delivery order state: next dispatches on the behaviour's mOperateRole to either a refund
 * request or delivery, cancel opens order modification, and changeState swaps in the state from
 * mChangeStateCb or keeps this one when that is null. updateView draws the title, info, payment
 * and express panels, then chooses buttons first from the logged-in user's role type and then from
 * the operate role.
 */
package com.fentelor.manage.ui.order.status

import com.elvishew.xlog.XLog
import com.fentelor.manage.R
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.model.UserModel

/**
 * 部分发货：
 */
class OrderState9PartialDelivery(val behaviorCb: BehaviorCb) : OrderStateCb {
    var mChangeStateCb: ChangeStateCb? = null

    override fun next() {
        // Operate roles not listed here, such as 1, 7 or 9, fall through with no action.
        when (behaviorCb.mOperateRole) {
            //申请退款
            0 -> behaviorCb.requestRefund()
            //发货
            2 -> behaviorCb.delivery()
            //发货
            8 -> behaviorCb.delivery()
            //发货
            10 -> behaviorCb.delivery()
        }
    }

    /**
     * Runs for every operate role, including those whose updateView shows no cancel-side button.
     */
    override fun cancel() {
        //修改采购单
        behaviorCb.modifyOrder()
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

        if (behaviorCb.mOperateRole != BehaviorCb.REPLENISHMENT_SALE && behaviorCb.mOperateRole != BehaviorCb.REPLENISHMENT_BUY) {
            behaviorCb.displayPayView(true)
        }

        behaviorCb.displayExpressView()

        // The user's role type is checked before mOperateRole, so both salesman role types get no
        // buttons whatever their operate role.
        when (UserModel.roleType) {
            Constants.ROLE_PLATFORM_SALESMAN,
            Constants.ROLE_AGENT_SALESMAN -> {
                //平台销售｜平台销售员/市省县销售
                behaviorCb.displayBtn(null, null)
            }
            else -> {
                // Role 9 shows only the review view and never calls displayBtn, so it leaves the
                // button state untouched, and unlisted roles change nothing.
                when (behaviorCb.mOperateRole) {
                    0 -> behaviorCb.displayBtn(null, null)
                    1 -> behaviorCb.displayBtn(null, null)
                    //修改采购单
                    2 -> behaviorCb.displayBtn(R.string.modify_purchase_order, R.string.delivery)
                    //审核
                    7 -> {
                        behaviorCb.displayReviewView()
                        behaviorCb.displayBtn(null, null)
                    }
                    8 -> {
                        //这里发货
                        behaviorCb.displayBtn(null, R.string.delivery)
                        behaviorCb.displayReviewView()
                    }
                    //审核
                    9 -> behaviorCb.displayReviewView()
                    10 -> {
                        //这里发货
                        behaviorCb.displayBtn(null, R.string.delivery)
                        behaviorCb.displayReviewView()
                    }
                }
            }
        }
    }
}
