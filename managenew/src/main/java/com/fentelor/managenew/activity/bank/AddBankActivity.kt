/*
 * Shows a form of three text fields and a default switch for one receiving bank account, working
 * in edit mode or add mode according to the "type" intent extra. In edit mode (type 0, also the
 * default) initView calls getData to fill the form from the server using the "id" extra, and the
 * confirm button sends editsave; with any other type the form starts empty and the button sends
 * commit. Both save paths check the fields in onClick first. On success they toast the server
 * message, close the screen and post the string "RELOAD", which is the string BankListActivity's
 * event handler reloads on.
 */
package com.fentelor.managenew.activity.bank

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.Switch
import android.widget.TextView
import com.google.gson.Gson
import com.fentelor.managenew.R
import com.fentelor.managenew.base.BaseActivity
import com.fentelor.managenew.model.BankDetailsData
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

class AddBankActivity : BaseActivity(), View.OnClickListener{
    private var tv_title: TextView? = null
    private var btn_add: TextView? = null
    private var et_1: EditText? = null
    private var et_2: EditText? = null
    private var et_3: EditText? = null
    private var switch_open: Switch? = null
    private var btn_agree: Button? = null
    /**
     * Mode flag read from the intent: 0 means edit an existing account, any other value means add
     * a new one.
     */
    private var type=0
    /**
     * Server id of the account being edited; only getData and editsave send it.
     */
    private var id=""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_bank)
        // Without an "id" extra, as in add mode, getStringExtra returns null and toString turns it
        // into the literal string "null".
        id= (intent.getStringExtra("id") as String?).toString()
        // A missing "type" falls back to 0, so a launch without extras opens in edit mode.
        type= intent.getIntExtra("type",0)

        initView()
    }
    fun initView(){
        tv_title=findViewById<View>(com.fentelor.manage.R.id.tv_title) as TextView
        // The title bar's add button is hidden, because this screen saves through btn_agree.
        btn_add= findViewById<View>(R.id.btn_add) as TextView;btn_add!!.visibility=View.GONE
        et_1=findViewById(R.id.et_1)
        et_2=findViewById(R.id.et_2)
        et_3=findViewById(R.id.et_3)
        switch_open=findViewById(R.id.switch_open)
        btn_agree=findViewById(R.id.btn_agree)
        // Titles and button labels are set before any data arrives; only edit mode fetches the
        // existing values.
        if(type==0){
            tv_title!!.setText("编辑收款账号")
            btn_agree!!.setText("保存编辑");
            getData(ApiHttp.HOST+ApiHttp.EDITBank)
        }else{
            tv_title!!.setText("添加收款账号")
            btn_agree!!.setText("保存添加");
        }
    }
    //添加
    fun commit(url:String){
        // Posts the form values together with the saved user name and token, without an id.
        QSHttp.post(url)
            .param("userName",SM.spLoadString(baseContext, SpAction.UserName))
            .param("deviceType",2)
            .param("token",SM.spLoadString(baseContext, SpAction.Token))
            .param("accountName",et_1?.text)
            .param("bankAccount",et_2?.text)
            .param("bankName",et_3?.text)
            .param("defaultAccount",switch_open!!.isChecked)
            .buildAndExecute(object : HttpCallback {
                override fun onSuccess(response: ResponseParams) {
                    try {
                        val bodyData=response.string()
                        val json=JSONObject(bodyData)
                        // optInt gives 0 when errorCode is absent, so only a non-zero code counts
                        // as a rejection; the server's msg is toasted in both branches.
                        if(json.optInt("errorCode")==0){
                            SM.toast(baseContext,json.optString("msg"))
                            // finish only schedules closing the screen, so the EB.post call after
                            // it still runs in this callback.
                            finish()
                            EB.post("RELOAD")
                        }else{
                            SM.toast(baseContext,json.optString("msg"))
                        }
                    } catch (e: JSONException) {
                        // Only a body that is not valid JSON lands here; it is logged and the user
                        // sees no message.
                        Log4Trace.show(e)
                    }
                }
                override fun onFailure(e: HttpException) {
                    e.show()
                }

            })
    }
    // Loads the account details into the form
    fun getData(url:String){
        // Called only from initView in edit mode. Unlike the errorCode check in the save calls,
        // success here is judged by the boolean "success" field.
        QSHttp.get(url)
            .param("userName",SM.spLoadString(baseContext, SpAction.UserName))
            .param("deviceType",2)
            .param("token",SM.spLoadString(baseContext, SpAction.Token))
            .param("id",id)
            .buildAndExecute(object : HttpCallback {
                override fun onSuccess(response: ResponseParams) {
                    try {
                        val bodyData=response.string()
                        val json=JSONObject(bodyData)
                        if(json.optBoolean("success")){
                            // The whole body is parsed a second time, with Gson into
                            // BankDetailsData, whose data object holds the four form values.
                            val request: BankDetailsData = Gson().fromJson(bodyData, BankDetailsData::class.java)
                            et_1!!.setText(request.data.accountName)
                            et_2!!.setText(request.data.bankAccount)
                            et_3!!.setText(request.data.bankName)
                            // The switch shows whether this account is the default, and it is sent
                            // back unchanged unless the user toggles it.
                            switch_open!!.isChecked=request.data.defaultAccount
                        }else{
                            SM.toast(baseContext,json.optString("msg"))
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
    //调保存接口
    fun editsave(url:String){
        // Sends the same fields as commit plus the id of the account being edited.
        QSHttp.post(url)
            .param("userName",SM.spLoadString(baseContext, SpAction.UserName))
            .param("deviceType",2)
            .param("token",SM.spLoadString(baseContext, SpAction.Token))
            .param("id",id)
            .param("accountName",et_1?.text)
            .param("bankAccount",et_2?.text)
            .param("bankName",et_3?.text)
            .param("defaultAccount",switch_open!!.isChecked)
            .buildAndExecute(object : HttpCallback {
                override fun onSuccess(response: ResponseParams) {
                    try {
                        val bodyData=response.string()
                        val json=JSONObject(bodyData)
                        // Handles the outcome the same way as commit: toast, close, then post
                        // "RELOAD".
                        if(json.optInt("errorCode")==0){
                            SM.toast(baseContext,json.optString("msg"))
                            finish()
                            EB.post("RELOAD")
                        }else{
                            SM.toast(baseContext,json.optString("msg"))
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
     * Back closes without saving; the confirm button validates the fields, then picks the save
     * call by type.
     */
    override fun onClick(p0: View?) {
        when(p0?.id){
            R.id.btn_back->{finish()}
            R.id.btn_agree->{
                // Fields are checked in order, and the first empty one stops the save with its own
                // toast; text made only of spaces still passes.
                if(et_1!!.text.length==0){
                    SM.toast(baseContext,"请输入账号名称")
                    return
                }
                if(et_2!!.text.length==0){
                    SM.toast(baseContext,"请输入银行账号")
                    return
                }
                if(et_3!!.text.length==0){
                    SM.toast(baseContext,"请输入开户银行")
                    return
                }
                // type 0 goes to editsave with the id from the intent, any other value goes to
                // commit.
                if(type==0){
                    editsave(ApiHttp.HOST+ApiHttp.EDITSAVEBank)}
                else{
                    commit(ApiHttp.HOST+ApiHttp.ADDSAVEBank)
                }
            }
        }
    }
}
