/*
 * Lets the user change the account password by entering the old password, a new one and a
 * confirmation. onClick checks that the new password and its confirmation match. commit then posts
 * the old and new passwords with the stored user name and token. The EditText fields are lateinit
 * and set in initView, which onCreate calls, so commit and onClick depend on initView having run.
 */
package com.fentelor.managenew.activity

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.fentelor.managenew.R
import com.fentelor.managenew.base.BaseActivity
import com.fentelor.managenew.utils.Log4Trace
import com.fentelor.managenew.utils.SM
import com.fentelor.managenew.utils.SpAction
import com.fentelor.managenew.utils.http.ApiHttp
import org.json.JSONException
import org.json.JSONObject
import org.song.http.QSHttp
import org.song.http.framework.HttpException
import org.song.http.framework.ResponseParams
import org.song.http.framework.ability.HttpCallback

/**
 * Function: 修改密码
 */
class ChangePasswordActivity : BaseActivity(), View.OnClickListener {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_password)
        initView()
    }


    private lateinit var tv_title: TextView
    private lateinit var btn_add: TextView
    private lateinit var et_1: EditText
    private lateinit var et_2: EditText
    private lateinit var et_3: EditText
    private lateinit var btn_next: Button

    fun initView() {
        tv_title = findViewById(com.fentelor.manage.R.id.tv_title)
        btn_add = findViewById(R.id.btn_add)
        btn_next = findViewById(R.id.btn_next)
        btn_add.setVisibility(View.GONE)
        tv_title.setText("修改密码")
        et_1 = findViewById(R.id.et_1)
        et_2 = findViewById(R.id.et_2)
        et_3 = findViewById(R.id.et_3)
    }

    /**
     * Only et_1 and et_2 are sent; et_3 is used only for the match check in onClick.
     */
    fun commit(url: String) {
        QSHttp.post(url)
                .param("userName", SM.spLoadString(baseContext, SpAction.UserName))
                .param("deviceType", 2)
                .param("token", SM.spLoadString(baseContext, SpAction.Token))
                .param("oldPassword", et_1.getText().toString())
                .param("newPassword", et_2.getText().toString())
                .buildAndExecute(object : HttpCallback {
                    override fun onSuccess(response: ResponseParams) {
                        try {
                            val jo = JSONObject(response.string())
                            // errorCode is read with optInt, so a missing field reads as 0 and
                            // counts as success. On success the server message is shown and the
                            // screen closes; otherwise the message is shown and the screen stays
                            // open.
                            if (jo.optInt("errorCode") == 0) {
                                SM.toast(baseContext, jo.optString("msg"))
                                finish()
                            } else {
                                SM.toast(baseContext, jo.optString("msg"))
                            }
                        } catch (e: JSONException) {
                            Log4Trace.show(e)
                        }
                    }

                    override fun onFailure(e: HttpException) {
                        e.show()
                    }

                })
    }

    override fun onClick(p0: View?) {
        when (p0?.getId()) {
            R.id.btn_back -> {
                finish()
            }
            R.id.btn_next -> {
                // Exact string comparison: two empty fields count as a match and reach commit.
                if (et_2.getText().toString() != et_3.getText().toString()) {
                    SM.toast(mContext, "新密码与确认新密码不一致,请重新输入确认");
                } else {
                    commit(ApiHttp.HOST + ApiHttp.ModifyPasswordt);
                }
            }
        }
    }
}
