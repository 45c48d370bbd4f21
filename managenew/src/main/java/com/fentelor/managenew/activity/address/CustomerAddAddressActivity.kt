/*
 * Shows a form for one customer address and saves it, either creating a new address or editing an
 * existing one depending on the "type" extra. In edit mode (type 0), initView calls getData to
 * fill the fields from the server by address id, and the confirm button calls editsave. In add
 * mode the fields start empty and the button calls commit with customerId. Both save calls read
 * the form fields at send time, close the screen on success and post "RELOAD" on the event bus so
 * the address list screen fetches again.
 */
package com.fentelor.managenew.activity.address

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.google.gson.Gson
import com.fentelor.managenew.R
import com.fentelor.managenew.base.BaseActivity
import com.fentelor.managenew.model.AddressDetailsData
import com.fentelor.managenew.utils.CommonUtil
import com.fentelor.managenew.utils.EB
import com.fentelor.managenew.utils.Log4Trace
import com.fentelor.managenew.utils.SM
import com.fentelor.managenew.utils.SpAction
import com.fentelor.managenew.utils.http.ApiHttp
import com.fentelor.managenew.view.SwitchView

import org.json.JSONException
import org.json.JSONObject
import org.song.http.QSHttp
import org.song.http.framework.HttpException
import org.song.http.framework.ResponseParams
import org.song.http.framework.ability.HttpCallback

class CustomerAddAddressActivity : BaseActivity(), View.OnClickListener {

    private var tv_title: TextView? = null
    private var btn_add: TextView? = null
    private var et_name: EditText? = null
    private var et_phone: EditText? = null
    private var et_3: EditText? = null
    private var et_4: EditText? = null
    private var switchView: SwitchView? = null
    private var btn_agree: TextView? = null
    private var customerId = ""
    /**
     * Address id of the record being edited, read by getData and passed by onClick to editsave;
     * add mode never uses it.
     */
    private var id = ""
    private var type = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_address)
        // customerId is sent only by commit and editsave. The list screen supplies it for both
        // its add (type 1) and edit buttons.
        customerId = (intent.getStringExtra("customerId") as String?).toString()
        //0 编辑 1 新增
        id = (intent.getStringExtra("id") as String?).toString()
        // getStringExtra returns null for a missing key, and toString() on that null gives the
        // text "null", so customerId and id are never Kotlin-null. A missing "type" defaults to 0,
        // which opens edit mode and fetches data.
        type = intent.getIntExtra("type", 0)
        initView()
    }

    fun initView() {
        tv_title = findViewById<View>(com.fentelor.manage.R.id.tv_title) as TextView
        btn_add = findViewById<View>(R.id.btn_add) as TextView
        // This form has no add action, so the layout's btn_add is hidden.
        btn_add!!.setVisibility(View.GONE)
        et_name = findViewById<EditText>(R.id.et_name)
        et_phone = findViewById<EditText>(R.id.et_phone)
        et_3 = findViewById<EditText>(R.id.et_3)
        et_4 = findViewById<EditText>(R.id.et_4)
        switchView = findViewById<SwitchView>(R.id.switchView)
        switchView?.text?.setText("设为默认收货地址")
        btn_agree = findViewById<TextView>(R.id.btn_agree)
        if (type == 0) {
            tv_title!!.setText("编辑地址")
            btn_agree!!.setText("保存编辑")
            getData(ApiHttp.HOST + ApiHttp.EDITAddress)
        } else {
            tv_title!!.setText("添加地址")
            btn_agree!!.setText("保存添加")
        }

    }

    /**
     * Creates a new address for the customer id passed in, which onClick supplies from customerId.
     * nickName, phoneNumber and address are the EditText contents, and defaultAddress is the
     * switch state.
     */
    fun commit(
        url: String,
        id: String
    ) {
        QSHttp.post(url.toString())
            .param("userName", SM.spLoadString(baseContext, SpAction.UserName))
            .param("deviceType", 2)
            .param("token", SM.spLoadString(baseContext, SpAction.Token))
            .param("customerId", id)
            .param("nickName", et_name?.text)
            .param("phoneNumber", et_phone?.text)
            .param("address", et_4?.text)
            .param("defaultAddress", switchView?.isSelect())
            .buildAndExecute(object : HttpCallback {
                override fun onSuccess(response: ResponseParams) {
                    try {
                        val responString = response.string()
                        val jsonObject = JSONObject(responString)
                        // org.json optInt gives 0 when errorCode is missing or not a number, so
                        // only a non-zero code counts as failure. On success the server msg is
                        // shown, the screen closes and "RELOAD" tells the list screen to refetch.
                        if (jsonObject.optInt("errorCode") == 0) {
                            SM.toast(
                                baseContext, jsonObject.optString("msg")
                            )
                            finish()
                            EB.post("RELOAD")
                        } else {
                            SM.toast(
                                baseContext, jsonObject.optString("msg")
                            )
                        }
                    } catch (e: JSONException) {
                        // A body that is not valid JSON is only logged; the user sees no message
                        // and the form stays open.
                        Log4Trace.show(e)
                    }
                }

                override fun onFailure(e: HttpException) {
                    e.show()
                }
            })
    }

    /**
     * Loads one address by id for edit mode and copies its name, phone, address and default flag
     * into the form. Unlike the save calls, it judges the reply by the boolean success field.
     * optBoolean reads a missing field as false, so such a reply shows the msg toast instead.
     */
    fun getData(url: String) {
        QSHttp.get(url.toString())
            .param("userName", SM.spLoadString(baseContext, SpAction.UserName))
            .param("deviceType", 2)
            .param("token", SM.spLoadString(baseContext, SpAction.Token))
            .param("id", id)
            .buildAndExecute(object : HttpCallback {
                override fun onSuccess(response: ResponseParams) {
                    try {
                        val responString = response.string()
                        val jsonObject = JSONObject(responString)
                        if (jsonObject.optBoolean("success")) {
                            //解析json数据
                            val info =
                                Gson().fromJson(responString, AddressDetailsData::class.java)
                            // The whole body was parsed again with Gson into AddressDetailsData;
                            // the JSONObject only served the success check.
                            et_name!!.setText(info.data.nickName)
                            et_phone!!.setText(info.data.phoneNumber)
                            et_4!!.setText(info.data.address)
                            switchView?.setSelect(info.data.defaultAddress)
                        } else {
                            SM.toast(
                                baseContext, jsonObject.optString("msg")
                            )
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

    /**
     * Updates an existing address. It sends both the owning customerId field and the address id
     * parameter, which onClick supplies from the id field, plus the current form values. Reply
     * handling matches commit.
     */
    fun editsave(
        url: String,
        id: String
    ) {
        QSHttp.post(url.toString())
            .param("userName", SM.spLoadString(baseContext, SpAction.UserName))
            .param("deviceType", 2)
            .param("token", SM.spLoadString(baseContext, SpAction.Token))
            .param("customerId", customerId)
            .param("id", id)
            .param("nickName", et_name?.text)
            .param("phoneNumber", et_phone?.text)
            .param("address", et_4?.text)
            .param("defaultAddress", switchView?.isSelect())
            .buildAndExecute(object : HttpCallback {
                override fun onSuccess(response: ResponseParams) {
                    try {
                        val responString = response.string()
                        val jsonObject = JSONObject(responString)
                        if (jsonObject.optInt("errorCode") == 0) {
                            SM.toast(
                                baseContext, jsonObject.optString("msg")
                            )
                            finish()
                            EB.post("RELOAD")
                        } else {
                            SM.toast(
                                baseContext, jsonObject.optString("msg")
                            )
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
            R.id.btn_back -> {
                finish()
            }

            R.id.btn_agree -> {
                // The name check only tests length, so whitespace alone passes. Each failed check
                // shows a toast and sends nothing.
                if (et_name!!.text.length == 0) {
                    SM.toast(
                        baseContext, "请输入收货人姓名"
                    )
                    return
                }
                if (!CommonUtil.checkMobilePhone(et_phone!!.text.toString())) {
                    SM.toast(
                        baseContext, "请输入正确的收货人联系电话"
                    )
                    return
                }

                // type picks the endpoint: 0 updates the record by id, and any other value creates
                // one for customerId.
                if (type == 0) {
                    editsave(ApiHttp.HOST + ApiHttp.EDITSAVEAddress, id)
                } else {
                    commit(ApiHttp.HOST + ApiHttp.ADDSAVEAddress, customerId)
                }
            }
        }
    }
}
