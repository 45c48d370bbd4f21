/*
 * Shows the scan-result layout and reads the KEY_SCAN_RESULT extra. Only for an http or https URL
 * does it extract the sn and sign query values through NetworkUtil.readUrlParam.
 */
package com.fentelor.managenew.activity

import android.os.Bundle
import android.webkit.URLUtil

import com.fentelor.managenew.R
import com.fentelor.managenew.base.BaseActivity
import com.fentelor.managenew.constants.IntentKey
import com.fentelor.managenew.utils.NetworkUtil

class ScanOriginResultActivity : BaseActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scan_origin_result)

        handleIntent()
    }

    private fun handleIntent() {
        var str = intent?.getStringExtra(IntentKey.KEY_SCAN_RESULT);
        // isNetworkUrl is false for null or non-URL scan text, so such results are not parsed.
        if(URLUtil.isNetworkUrl(str)){

            val sn = NetworkUtil.readUrlParam(str, "sn");
            val signature = NetworkUtil.readUrlParam(str, "sign");
        }
    }
}
