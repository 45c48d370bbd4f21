/*
 * Shows a form for one delivery address, either filled from the server for editing or empty for a
 * new entry, chosen by the integer extra type read in onCreate. In edit mode (type 0) initView
 * calls getData, which fills the name, phone and address fields and the default switch. On submit,
 * onClick checks the name and phone and then sends the form to editsave or commit, again chosen by
 * type. Every request carries the stored user name and token plus deviceType 2. A successful save
 * closes the screen and posts the string RELOAD on EB, which AddressListActivity listens for so it
 * can fetch its list again.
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

/**
 * @desc 添加或者编辑地址
 */
class AddAddressActivity : BaseActivity(), View.OnClickListener {
    private var tv_title: TextView? = null
    private var btn_add: TextView? = null
    private var et_name: EditText? = null
    private var et_phone: EditText? = null
    private var et_3: EditText? = null
    private var et_4: EditText? = null
    private var switchView: SwitchView? = null
    private var btn_agree: TextView? = null

    /**
     * Mode flag: 0 means edit an existing address, and any other value means add a new one; it is
     * set once in onCreate before initView reads it.
     */
    private var type=0
    private var id=""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_address)
        // Both extras must be read before initView, because initView branches on type and getData
        // sends id. The int extra becomes text, so an id of 15 is sent as "15", and a missing
        // extra gives "0", as when the list opens this screen in add mode.
        id=intent.getIntExtra("id",0).toString()
        type=intent.getIntExtra("type",0)
        initView()
    }

    fun initView() {
        tv_title = findViewById<View>(com.fentelor.manage.R.id.tv_title) as TextView
        btn_add = findViewById<View>(R.id.btn_add) as TextView
        // The add button has no use on this form, so it is hidden; saving goes through btn_agree
        // instead.
        btn_add!!.visibility = View.GONE
        et_name = findViewById(R.id.et_name)
        et_phone = findViewById(R.id.et_phone)
        et_3 = findViewById(R.id.et_3)
        et_4 = findViewById(R.id.et_4)
        switchView = findViewById(R.id.switchView)
        switchView?.text?.setText("设为默认收货地址")
        btn_agree = findViewById(R.id.btn_agree)


        //判断是编辑
        if (type == 0) {
            // Only edit mode fetches existing data; add mode leaves the fields empty and only
            // relabels the title and the button.
            tv_title!!.text = "编辑地址"
            btn_agree!!.text = "保存编辑"
            getData(ApiHttp.HOST + ApiHttp.MyAddressEdit)
        } else {
            tv_title!!.text = "添加地址"
            btn_agree!!.text = "保存添加"
        }
    }

    /**
     * type=1添加提交
     */
    fun commit(url: String) {
        // Creates an address from the current field contents without sending an id. On errorCode 0
        // the server message is shown, the screen closes and RELOAD is posted so the list
        // refreshes; any other code only shows the message and keeps the form open for correction.
        QSHttp.post(url)
            .param("userName", SM.spLoadString(baseContext, SpAction.UserName))
            .param("deviceType",  2)
            .param("token", SM.spLoadString(baseContext, SpAction.Token))
            .param("nickName", et_name?.getText())
            .param("phoneNumber", et_phone?.getText())
            .param("address", et_4?.getText())
            .param("defaultAddress", switchView?.isSelect())
            .buildAndExecute(object : HttpCallback {
                override fun onSuccess(response: ResponseParams) {
                    try {
                        val result: String = response.string()
                        val jsonObject = JSONObject(result)
                        // optInt returns 0 when errorCode is absent or not numeric, so such a
                        // reply is also handled as success.
                        if (jsonObject.optInt("errorCode") == 0) {
                            SM.toast(this@AddAddressActivity.baseContext, jsonObject.optString("msg"))
                            finish()
                            EB.post("RELOAD")
                        } else {
                            SM.toast(this@AddAddressActivity.baseContext, jsonObject.optString("msg"))
                        }
                    } catch (e: JSONException) {
                        // A body that is not JSON is only logged; the user sees no message and the
                        // form stays open.
                        Log4Trace.show(e)
                    }
                }

                override fun onFailure(httpException: HttpException) {
                    httpException.show()
                }
            })
    }

    /**
     * type=0数据初始化
     */
    fun getData(url: String) {

        // Loads the address named by id for editing; unlike the two save calls, it judges the
        // reply by the boolean success field, not by errorCode.
        QSHttp.get(url)
            .param("userName", SM.spLoadString(baseContext, SpAction.UserName))
            .param("deviceType",  2)
            .param("token", SM.spLoadString(baseContext, SpAction.Token))
            .param("id", id)
            .buildAndExecute(object : HttpCallback {
                override fun onSuccess(response: ResponseParams) {
                    try {
                        val result: String = response.string()
                        val jsonObject = JSONObject(result)
                        if (jsonObject.optBoolean("success")) {
                            // The same body is parsed a second time, with Gson, into
                            // AddressDetailsData, whose nested data object supplies the field
                            // values.
                            val data: AddressDetailsData = Gson().fromJson(result, AddressDetailsData::class.java)
                            et_name!!.setText(data.data.nickName)
                            et_phone!!.setText(data.data.phoneNumber)
                            et_4!!.setText(data.data.address)
                            switchView?.setSelect(data.data.defaultAddress)
                        } else {
                            SM.toast(this@AddAddressActivity.baseContext, jsonObject.optString("msg"))
                        }
                    } catch (e: JSONException) {
                        Log4Trace.show(e)
                    }
                }

                override fun onFailure(httpException: HttpException) {
                    httpException.show()
                }
            })
    }

    /**
     * type=0保存提交
     */
    fun editsave(url: String, id: String) {
        // Sends the same fields as commit plus the id read in onCreate, so the request refers to
        // that existing entry; the reply is handled exactly as in commit.
        QSHttp.post(url)
            .param("userName", SM.spLoadString(baseContext, SpAction.UserName))
            .param("deviceType",  2)
            .param("token", SM.spLoadString(baseContext, SpAction.Token))
            .param("id", id)
            .param("nickName", et_name?.getText())
            .param("phoneNumber", et_phone?.getText())
            .param("address", et_4?.getText())
            .param("defaultAddress", switchView?.isSelect())
            .buildAndExecute(object : HttpCallback {
                override fun onSuccess(response: ResponseParams) {
                    try {
                        val result: String = response.string()
                        val jsonObject = JSONObject(result)
                        if (jsonObject.optInt("errorCode") == 0) {
                            SM.toast(this@AddAddressActivity.baseContext, jsonObject.optString("msg"))
                            finish()
                            EB.post("RELOAD")
                        } else {
                            SM.toast(this@AddAddressActivity.baseContext, jsonObject.optString("msg"))
                        }
                    } catch (e: JSONException) {
                        Log4Trace.show(e)
                    }
                }

                override fun onFailure(httpException: HttpException) {
                    httpException.show()
                }
            })
    }

    /**
     * Submit checks run in order and stop at the first failure, so an empty name is reported
     * before a bad phone number is checked.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btn_back -> finish()
            R.id.btn_agree -> {
                if (et_name!!.text.isEmpty() ) {
                    SM.toast(baseContext, "请输入收货人姓名")
                } else if (!CommonUtil.checkMobilePhone(et_phone!!.text.toString())) {
                    SM.toast(baseContext, "请输入正确的收货人联系电话")
                } else {
                    // The type that chose the screen's mode also picks the endpoint: 0 saves the
                    // edit with id, and any other value posts a new address.
                    if (type == 0) {
                        editsave(ApiHttp.HOST + ApiHttp.MyAddressEditeSave, id)
                    } else {
                        commit(ApiHttp.HOST + ApiHttp.MyAddressAdd)
                    }
                }
            }
            else -> {}
        }
    }
}
