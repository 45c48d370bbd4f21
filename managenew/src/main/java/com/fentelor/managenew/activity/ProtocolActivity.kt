/*
 * Shows one of two agreement texts chosen by the KEY_TYPE extra. A value of 1 loads the
 * user-protocol title and content, and 2 loads the privacy ones. Any other value, including 0 when
 * the extra is missing, keeps the layout's own text.
 */
package com.fentelor.managenew.activity

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.TextView

import com.fentelor.managenew.R
import com.fentelor.managenew.base.BaseActivity
import com.fentelor.managenew.constants.IntentKey

class ProtocolActivity : BaseActivity(), View.OnClickListener{


    companion object{
        /**
         * These values must match the types LoginActivity puts in the intent.
         */
        var TYPE_USER_PROTOCOL = 1;
        var TYPE_PRIVACY_PROTOCOL = 2;
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_protocol)

        var type = intent.getIntExtra(IntentKey.KEY_TYPE, 0);
        if(type == TYPE_USER_PROTOCOL){
            findViewById<TextView>(R.id.tv_title).setText(resources.getString(R.string.user_protocol))
            findViewById<TextView>(R.id.tv_content).setText(resources.getString(R.string.user_protocol_content))
        }else if(type == TYPE_PRIVACY_PROTOCOL){
            findViewById<TextView>(R.id.tv_title).setText(resources.getString(R.string.privacy_protocol))
            findViewById<TextView>(R.id.tv_content).setText(resources.getString(R.string.agreement_content))
        }

        // Lets the long content scroll inside the TextView itself, without a surrounding
        // ScrollView.
        findViewById<TextView>(R.id.tv_content).movementMethod = ScrollingMovementMethod.getInstance()
    }


    /**
     * A btn_back click closes the page and returns to the screen that opened it.
     */
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.btn_back -> {
                finish()
            }
        }
    }
}
