/*
 * Shows a customer-service contact screen with the add button hidden. Tapping either of two
 * contact texts copies it to the clipboard and shows a toast that names which one was copied.
 */
package com.fentelor.managenew.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.fentelor.managenew.R
import com.fentelor.managenew.base.BaseActivity
import com.fentelor.managenew.utils.SM

class ContactActivity : BaseActivity(), View.OnClickListener {

    private lateinit var tv_title: TextView
    private lateinit var tv_text2: TextView
    private lateinit var btn_add: TextView
    private lateinit var tv_text3: TextView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_contact)
        initView()
    }

    /**
     * Views are looked up here and kept in lateinit fields, so onClick needs initView to have run
     * first.
     */
    fun initView() {
        tv_text2 = findViewById(R.id.tv_text2)
        tv_text3 = findViewById(R.id.tv_text3)
        tv_title = findViewById(com.fentelor.manage.R.id.tv_title)
        btn_add = findViewById(R.id.btn_add)
        btn_add.setVisibility(View.GONE)
        tv_title.setText("联系客服")
    }

    override fun onClick(p0: View?) {
        when (p0?.getId()) {
            R.id.btn_back ->
                finish()
            R.id.tv_text2 -> {
                // The copied value is whatever text the view holds when it is tapped.
                SM.addTextToClipboard(mContext, tv_text2.getText().toString())
                SM.toast(this, "已将手机号码复制到剪切板")
            }

            R.id.tv_text3 -> {
                SM.addTextToClipboard(mContext, tv_text3.getText().toString())
                SM.toast(this, "已将微信号复制到剪切板")
            }
        }
    }

}
