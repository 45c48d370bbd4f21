/*
 * Collects a new customer's details from a form, checks the required fields and posts them to the
 * server. A click on the agree button runs the checks in onClick and only then calls commit, which
 * sends the stored user name and token along with the form text. When the reply has an errorCode
 * of 0, the screen closes and a RELOAD event goes out on EB, which CustomerListActivity listens
 * for so it can fetch its list again. Any other reply only shows the server's message and leaves
 * the form open.
 */
package com.fentelor.managenew.activity.customer

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.fentelor.managenew.R
import com.fentelor.managenew.base.BaseActivity
import com.fentelor.managenew.utils.AppUtils
import com.fentelor.managenew.utils.EB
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

class AddCustomerActivity : BaseActivity(), View.OnClickListener {

    /**
     * View references stay null until initView runs, and onClick dereferences et_name and
     * et_connect_name with !!, so onCreate must have called initView before any click arrives.
     */
    private var tv_title: TextView? = null
    private var btn_add: TextView? = null
    private var et_name: EditText? = null
    private var et_company_name: EditText? = null
    private var et_connect_name: EditText? = null
    private var et_wx_number: EditText? = null
    private var et_phone: EditText? = null
    private var et_retroaction: EditText? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_customer)
        initView()
    }

    fun initView() {
        tv_title = findViewById(com.fentelor.manage.R.id.tv_title)
        tv_title!!.text = "添加客户"
        btn_add = findViewById(R.id.btn_add)
        // The header's add button is hidden here; the form is submitted through btn_agree instead.
        btn_add!!.visibility = View.GONE
        et_name = findViewById(R.id.et_name)
        et_company_name = findViewById(R.id.et_company_name)
        et_connect_name = findViewById(R.id.et_connect_name)
        et_wx_number = findViewById(R.id.et_wx_number)
        et_phone = findViewById(R.id.et_phone)
        et_retroaction = findViewById(R.id.et_retroaction)

        // Applies color_FD7878 over the span from index 0 to 1 of each label's own current text.
        AppUtils.setForeColorSpan(findViewById(R.id.tvUserName),
            findViewById<TextView>(R.id.tvUserName).text.toString(), R.color.color_FD7878, 0, 1)
        AppUtils.setForeColorSpan(findViewById(R.id.tvContactName),
            findViewById<TextView>(R.id.tvContactName).text.toString(), R.color.color_FD7878, 0, 1)
    }

    /**
     * The EditText contents are sent as they are, so the server gets whatever the fields hold,
     * leading or trailing spaces included; deviceType is always 2.
     */
    fun commit(url: String) {
        QSHttp.post(url)
                .param("userName", SM.spLoadString(
                    baseContext, SpAction.UserName
                ))
                .param("deviceType", 2)
                .param("token", SM.spLoadString(
                    baseContext, SpAction.Token
                ))
                .param("customerName", et_name?.text)
                .param("companyName", et_company_name?.text)
                .param("nickName", et_connect_name?.text)
                .param("weiXinNo", et_wx_number?.text)
                .param("phoneNumber", et_phone?.text)
                .buildAndExecute(object : HttpCallback {
                    override fun onSuccess(response: ResponseParams) {
                        try {
                            val result = response.string()
                            val jsonObject = JSONObject(result)
                            // optInt falls back to 0, so a reply with no errorCode field at all is
                            // also treated as success.
                            if (jsonObject.optInt("errorCode") == 0) {
                                SM.toast(baseContext, jsonObject.optString("msg"))
                                finish()
                                // asks the customer list to reload
                                EB.post("RELOAD")
                            } else {
                                SM.toast(baseContext, jsonObject.optString("msg"))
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

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_cancel, R.id.btn_back -> finish()
            R.id.btn_agree -> {
                // isEmpty does not trim, so a name made only of spaces passes this check.
                if (et_name!!.text.isEmpty()) {
                    SM.toast(baseContext, "请输入客户名称")
                    return
                }
                if (et_connect_name!!.text.isEmpty()) {
                    SM.toast(baseContext, "请输入联系人姓名")
                    return
                }
                // The phone rule lives in SM.checkPhone, and submission stops when it returns
                // false; et_company_name and et_wx_number are never checked.
                if (!SM.checkPhone(this, et_phone?.text.toString())) {
                    return
                }
                commit(ApiHttp.HOST + ApiHttp.ADDSAVEcustomer)
            }
        }
    }
}
