/*
 * Runs the login screen. On start it goes straight to MainActivity when a token is stored;
 * otherwise it shows the agreement dialog if the protocol flag is unset, and it pre-fills the last
 * user name. A login click is refused until the checkbox view is selected. login then posts the
 * credentials and, on errorCode 0, stores the user name, nick name, role and token in shared
 * preferences and UserModel, calls getUserDetails and opens MainActivity. getUserDetails reads the
 * name and token just stored, so it must run after those writes.
 */
package com.fentelor.managenew.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ObservableBoolean

import com.google.gson.Gson
import com.fentelor.managenew.MainActivity
import com.fentelor.managenew.R
import com.fentelor.managenew.constants.IntentKey
import com.fentelor.managenew.dialog.CustomDialog
import com.fentelor.managenew.model.User
import com.fentelor.managenew.model.UserDetailsData
import com.fentelor.managenew.model.UserModel
import com.fentelor.managenew.utils.DialogUtils
import com.fentelor.managenew.utils.Log4Trace
import com.fentelor.managenew.utils.MySpannableString
import com.fentelor.managenew.utils.SM
import com.fentelor.managenew.utils.SpAction
import com.fentelor.managenew.utils.http.ApiHttp

import org.json.JSONException
import org.json.JSONObject
import org.song.http.QSHttp
import org.song.http.framework.HttpException
import org.song.http.framework.ResponseParams
import org.song.http.framework.ability.HttpCallback

class LoginActivity : AppCompatActivity(), View.OnClickListener {

    /**
     * Password field; et_username holds the user name.
     */
    private var editText: EditText? = null
    private var et_username: EditText? = null
    private val mContext: Context = this
    private var pb: View? = null

    /**
     * Mirrors whether a request is in flight; setIsLoading keeps it in step with the pb progress
     * view.
     */
    val isLoading = ObservableBoolean()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A stored token counts as an existing session, so the login form is bypassed.
        if (SM.spLoadStringno(baseContext, SpAction.Token) != "") {
            //自动登录
            finish()
            // finish() only marks the activity to close, so onCreate still runs on and sets up the
            // layout below.
            this.startActivity(Intent().setClass(applicationContext, MainActivity::class.java))
        } else if(!SM.spLoadBoolean(baseContext, SpAction.protocol)){
            // Shown on each launch until the dialog's determine() saves the protocol flag.
            showDialog()
        }

        setContentView(R.layout.activity_login)

        et_username = findViewById(R.id.et_username)
        editText = findViewById(R.id.et_password)
        pb = findViewById(R.id.pb)

        //初始化用户名
        if (SM.spLoadStringno(baseContext, SpAction.UserName) != "") {
            // Restores the name that login saved after the last successful sign-in.
            et_username!!.setText(SM.spLoadStringno(baseContext, SpAction.UserName))
        }
        (findViewById<View>(R.id.tvVersion) as TextView).text = "V1.0.6"
        //设置协议
        setProtocol()
    }

    /**
     * Builds the agreement line so each bracketed title is its own clickable, blue, underlined
     * span opening ProtocolActivity with type 1 or 2. It also wires the checkbox. The agreement
     * state lives only in ivCheckbox.isSelected, which onClick reads before allowing login.
     */
    private fun setProtocol() {
        //使用局部设置textview文字样式的工具类
        val content = MySpannableString(this, "已同意《云桥用户协议》及《隐私政策》")
                .first("《云桥用户协议》").size(14)
                .onClick(findViewById<TextView>(R.id.tvCheckProtocol)) { toUserProtocol() }
                .textColor(R.color.bg_blue)
                .underline()
                .first("《隐私政策》").size(14)
                .onClick(findViewById<TextView>(R.id.tvCheckProtocol)) { toPrivacyProtocol() }
                .textColor(R.color.bg_blue)
                .underline() as SpannableString

        findViewById<TextView>(R.id.tvCheckProtocol).text = content

        //设置选中/不选中点击效果
        val onClickListener = View.OnClickListener {
            // Flips the selected flag and swaps the drawable to match, so the image always
            // reflects the state onClick checks.
            if (findViewById<View>(R.id.ivCheckbox).isSelected) {
                findViewById<View>(R.id.ivCheckbox).isSelected = false
                findViewById<View>(R.id.ivCheckbox).background = resources.getDrawable(R.mipmap.ic_checkbox_default)
            } else {
                findViewById<View>(R.id.ivCheckbox).isSelected = true
                findViewById<View>(R.id.ivCheckbox).background = resources.getDrawable(R.mipmap.ic_checkbox_select)
            }
        }
        findViewById<View>(R.id.ivCheckbox).setOnClickListener(onClickListener)
        // Tapping the agreement text also toggles the checkbox, not just the box itself.
        findViewById<TextView>(R.id.tvCheckProtocol).setOnClickListener(onClickListener)
    }

    /**
     * Called with true when each request starts and with false in both its callbacks. After a
     * successful login it goes false, then getUserDetails sets it true again.
     */
    fun setIsLoading(isLoading: Boolean) {
        this.isLoading.set(isLoading)
        if (isLoading) {
            pb!!.setVisibility(View.VISIBLE)
        } else {
            pb!!.setVisibility(View.GONE)
        }
    }

    /**
     * Only login_button is handled; clicks from any other id do nothing.
     */
    override fun onClick(p0: View?) {

        when (p0?.id) {
            R.id.login_button -> {
                // Stops here with a toast while the agreement box is unselected, so no request is
                // sent.
                if(!findViewById<View>(R.id.ivCheckbox).isSelected){
                    SM.toast("登录前请先勾选同意协议");
                    return;
                }
                var userName = et_username?.text.toString()
                login(userName, editText?.text.toString())
            }
        }
    }

    //登录
    private fun login(userName: String, password: String) {
        setIsLoading(true)
        // Sends the name, password and a fixed deviceType as request parameters; the result
        // arrives asynchronously in the callback below.
        QSHttp.post(ApiHttp.HOST + ApiHttp.LOGIN).param("userName", userName).param("password", password).param("deviceType", 2)
                .buildAndExecute(object : HttpCallback {
                    override fun onSuccess(response: ResponseParams) {
                        setIsLoading(false)
                        try {
                            val string = response.string()
                            var jsonObject: JSONObject = JSONObject(string)
                            // optInt gives 0 when errorCode is absent, so a body without that key
                            // takes the success branch.
                            if (jsonObject.optInt("errorCode") == 0) {
                                var d = Gson().fromJson(string, User::class.java)
                                UserModel.setUserName(d.data!!.userName)
                                UserModel.setNickName(d.data!!.nickName)
                                SM.spSaveString(baseContext, SpAction.UserName, d.data!!.userName)
                                SM.spSaveString(baseContext, SpAction.NickName, d.data!!.nickName)
                                SM.spSaveString(baseContext, SpAction.RoleName, d.data!!.roleName)
                                // The token is what onCreate checks on the next launch to skip
                                // this screen.
                                SM.spSaveString(baseContext, SpAction.Token, d.data!!.token)

                                // The details request is started before this screen finishes; its
                                // result only updates UserModel, so MainActivity opens without
                                // waiting for it.
                                getUserDetails()
                                SM.toast(baseContext, "登录成功")
                                finish()
                                this@LoginActivity.startActivity(Intent().setClass(applicationContext, MainActivity::class.java))

                            } else {
                                // Shows the server's msg text for a non-zero errorCode; the user
                                // stays on this screen.
                                SM.toast(baseContext, jsonObject.optString("msg"))
                            }

                        } catch (e: JSONException) {
                            // Malformed JSON is only logged; loading was already cleared above.
                            Log4Trace.show(e)
                        }
                    }

                    override fun onFailure(e: HttpException) {
                        setIsLoading(false)
                        // Network or HTTP failures clear the loading state and let the exception
                        // present itself.
                        e.show()
                    }

                })
    }

    /**
     * 获取用户冗余信息
     */
    fun getUserDetails() {
        setIsLoading(true)
        // Reads the user name and token from preferences rather than taking them as arguments, so
        // it depends on login having saved them first.
        QSHttp.get(ApiHttp.HOST + ApiHttp.MyDetails).param("userName", SM.spLoadString(baseContext, SpAction.UserName)).param("deviceType", 2)
                .param("token", SM.spLoadString(baseContext, SpAction.Token))
                .buildAndExecute(object : HttpCallback {
                    override fun onSuccess(response: ResponseParams) {
                        setIsLoading(false)
                        try {
                            val string = response.string()
                            val jsonObject: JSONObject = JSONObject(string)
                            Log4Trace.e(string)
                            if (jsonObject.optInt("errorCode") == 0) {
                                val d = Gson().fromJson(string, UserDetailsData::class.java)
                                // Only the first entry of the returned data array is used for
                                // phone, deposit and gold coin values.
                                UserModel.setPhoneNumber(d.data!![0].nickNamePhoneNumber)
                                UserModel.setDepositRemain(d.data!![0].depositRemain)
                                UserModel.setGoldcoinRemain(d.data!![0].goldcoinRemain)

                            } else {
                                SM.toast(baseContext, jsonObject.optString("msg"))
                            }

                        } catch (e: JSONException) {
                            Log4Trace.show(e)
                        }
                    }

                    override fun onFailure(e: HttpException) {
                        setIsLoading(false)
                        e.show()
                    }

                })
    }



    /**
     * Only the plain determine() callback stores the protocol flag. cancel leaves it unset, so the
     * dialog returns on the next launch. The two text callbacks open the matching agreement pages.
     */
    private fun showDialog() {
        DialogUtils.showAgreementDialog(this, object : CustomDialog.ClickBack {
            override fun determine(s: String) {
                super.determine(s)
            }

            override fun otherClick() {
                super.otherClick()
            }

            override fun determine() {
                SM.spSaveBoolean(baseContext, SpAction.protocol, true);
            }

            override fun cancel() {
            }

        }, object : CustomDialog.TextClickBack{
            override fun userClick() {
                toUserProtocol()
            }

            override fun secretClick() {
                toPrivacyProtocol()
            }

        })
    }


    /**
     * Type 1 matches ProtocolActivity.TYPE_USER_PROTOCOL; toPrivacyProtocol sends 2 for the
     * privacy text.
     */
    fun toUserProtocol(){
        startActivity(Intent(this, ProtocolActivity::class.java).putExtra(IntentKey.KEY_TYPE, 1))
    }



    fun toPrivacyProtocol(){
        startActivity(Intent(this, ProtocolActivity::class.java).putExtra(IntentKey.KEY_TYPE, 2))
    }



    /**
     * Returning true for back without calling super keeps the default back handling from running,
     * so back does not leave the login screen. Other keys return false, also without super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        } else {
            return false
        }
    }


}
