/*
 * Shows the signed-in user's account details and lets the contact person and phone number be
 * edited and saved. onCreate calls initView and getData. getData loads the user record, stores its
 * id in requestId and fills the views through setViewData. Saving checks the phone first. postData
 * then sends the edited values with that id and, on success, calls getData again so the screen
 * shows what the server now holds. Each request turns loading on before it starts and off in both
 * callbacks.
 */
package com.fentelor.managenew.activity

import android.os.Bundle
import android.text.Editable
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.google.gson.Gson
import com.fentelor.managenew.R
import com.fentelor.managenew.base.BaseActivity
import com.fentelor.managenew.model.UserInfo
import com.fentelor.managenew.model.UserInfoData
import com.fentelor.managenew.utils.CommonUtil
import com.fentelor.managenew.utils.Log4Trace
import com.fentelor.managenew.utils.SM
import com.fentelor.managenew.utils.SpAction
import com.fentelor.managenew.utils.http.ApiHttp
import org.json.JSONObject
import org.song.http.QSHttp
import org.song.http.framework.HttpException
import org.song.http.framework.ResponseParams
import org.song.http.framework.ability.HttpCallback

/**
 * Function: 用户管理
 */
class AccountActivity : BaseActivity(), View.OnClickListener {

    /**
     * Holds the id of the loaded record and stays -1 until getData succeeds; postData does nothing
     * while it is -1.
     */
    private var requestId = -1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_account)
        initView()
        getData()
    }

    fun initView() {
        findViewById<TextView>(R.id.tv_title).text = "账号详情"
        findViewById<Button>(R.id.btnCommit).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.btn_back -> {//返回
                finish()
            }
            com.fentelor.manage.R.id.btnCommit ->{//保存
                //请输入正确的联系电话
                val merchantNickName = findViewById<TextView>(R.id.tvChargePeople).text.toString()
                val mobilePhone = findViewById<TextView>(R.id.tvMobilePhone).text.toString()
                // An invalid phone stops here with a toast, and no request is sent.
                if (!CommonUtil.checkMobilePhone(mobilePhone)){
                    SM.toast(baseContext, "请输入正确的联系电话")
                    return
                }
                postData(requestId,merchantNickName,mobilePhone)
            }
        }
    }

    private fun getData() {
        setLoading(true)
        QSHttp.get(ApiHttp.HOST + ApiHttp.MyUserInfo)
                .param("userName", SM.spLoadString(baseContext, SpAction.UserName))
                .param("deviceType", 2)
                .param("token", SM.spLoadString(baseContext, SpAction.Token))
                .buildAndExecute(object : HttpCallback {
                    override fun onSuccess(response: ResponseParams) {
                        setLoading(false)
                        try {
                            val s = response.string()
                            val jo = JSONObject(s)
                            // Success is signalled by a boolean field. A missing field reads as
                            // false, which leads to the msg toast.
                            if (jo.optBoolean("success")) {
                                val data = Gson().fromJson(s, UserInfoData::class.java)
                                // Only the first record in the data list is used. An empty list
                                // throws here, and the catch below logs it.
                                val item = data.data[0]
                                requestId = item.id
                                setViewData(item)
                            } else {
                                SM.toast(baseContext, jo.optString("msg"))
                            }
                        } catch (e: Exception) {
                            Log4Trace.show(e)
                        }
                    }

                    override fun onFailure(e: HttpException) {
                        setLoading(false)
                        e.show()
                    }
                })
    }

    private fun setViewData(item: UserInfo) {
        findViewById<TextView>(R.id.tvProxyName).text = item.merchantName//代理商名称:
        findViewById<TextView>(R.id.tvUser).text = item.userName//用户名
        findViewById<TextView>(R.id.tvChargePeople).text = item.merchantNickName//负责人
        // The phone is set as an Editable, the text type that an editable field holds.
        findViewById<TextView>(R.id.tvMobilePhone).text = Editable.Factory.getInstance().newEditable(item.nickNamePhoneNumber)//联系电话
        findViewById<TextView>(R.id.tvRelation).text = item.salesManIdText//所属关系

    }

    private fun postData(requestId: Int, merchantNickName: String, mobilePhone: String) {
        // Returns without a word when no record has been loaded, so nothing is saved without an
        // id.
        if (requestId == -1){
            return
        }
        setLoading(true)
        QSHttp.post(ApiHttp.HOST + ApiHttp.MyUserInfoSave)
                .param("userName", SM.spLoadString(baseContext, SpAction.UserName))
                .param("deviceType", 2)
                .param("token", SM.spLoadString(baseContext, SpAction.Token))
                .param("merchantNickName", merchantNickName)
                .param("nickNamePhoneNumber", mobilePhone)
                .param("id", requestId)
                .buildAndExecute(object : HttpCallback {
                    override fun onSuccess(response: ResponseParams) {
                        setLoading(false)
                        try {
                            val s = response.string()
                            val jo = JSONObject(s)
                            if (jo.optBoolean("success")) {
                                SM.toast(baseContext, "保存成功")
                                // Reloads the record so the fields match the saved state.
                                getData()
                            } else {
                                SM.toast(baseContext, jo.optString("msg"))
                            }
                        } catch (e: Exception) {
                            Log4Trace.show(e)
                            // Any parse error lands here and shows a save-failed toast, even
                            // though the request itself went through.
                            SM.toast(baseContext, "保存失败")
                        }
                    }

                    override fun onFailure(e: HttpException) {
                        setLoading(false)
                        e.show()
                    }
                })
    }
}
