/*
 * Reuses the WXEntryActivity setup for payment callbacks. Its onResp forwards only
 * COMMAND_PAY_BY_WX results to SocialHelper.payResp and then closes the activity.
 */
package com.fentelor.manage.wxapi

import android.util.Log
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

class WXPayEntryActivity : WXEntryActivity(), IWXAPIEventHandler {
    override fun onResp(baseResp: BaseResp) {
        Log.d("WXPayEntryEntryActivity", "${baseResp.errCode}${baseResp.errStr}")
        if (socialHelper == null) return


        when (baseResp.type) {
            ConstantsAPI.COMMAND_PAY_BY_WX -> {
                Log.i("weiXinPay", "errStr=" + baseResp.errStr)
                // A zero errCode counts as success; errStr is passed in both cases.
                if (baseResp.errCode == 0) {
                    //支付成功后做的动作
                    socialHelper?.payResp(true, baseResp.errCode, baseResp.errStr)
                } else {
                    //支付失败后做的动作
                    socialHelper?.payResp(false, baseResp.errCode, baseResp.errStr)
                }
            }
        }

        // Other response types reach here without any callback and still close the activity.
        finish()
    }
}
