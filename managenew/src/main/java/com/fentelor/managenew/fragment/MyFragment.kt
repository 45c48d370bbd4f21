/*
 * Shows the signed-in user's profile screen with the app version, name, phone, role and two
 * balances, and offers update checks, logout, a contact page, password change and two protocol
 * pages. Names and role are read once when the view is built, while the balances come from a
 * details request sent on first data load, whenever the fragment is shown again, and on every
 * UserDetailEvent received through EventBus. Every request sends the stored user name, the token
 * and deviceType 2, and reads an errorCode from the JSON reply. The token in preferences and the
 * shared UserModel values are what these requests read and what logout clears.
 */
package com.fentelor.managenew.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.google.gson.Gson
import com.fentelor.factory.utils.XUtils
import com.fentelor.managenew.R
import com.fentelor.managenew.activity.ChangePasswordActivity
import com.fentelor.managenew.activity.ContactActivity
import com.fentelor.managenew.activity.LoginActivity
import com.fentelor.managenew.activity.ProtocolActivity
import com.fentelor.managenew.activity.event.UserDetailEvent
import com.fentelor.managenew.base.BaseFragment
import com.fentelor.managenew.constants.IntentKey
import com.fentelor.managenew.model.UserDetailsData
import com.fentelor.managenew.model.UserModel
import com.fentelor.managenew.model.VersionNew
import com.fentelor.managenew.utils.Log4Trace
import com.fentelor.managenew.utils.SM
import com.fentelor.managenew.utils.SpAction
import com.fentelor.managenew.utils.http.ApiHttp
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONException
import org.json.JSONObject
import org.song.http.QSHttp
import org.song.http.framework.HttpException
import org.song.http.framework.ResponseParams
import org.song.http.framework.ability.HttpCallback

class MyFragment : BaseFragment(), View.OnClickListener {
    /**
     * tvMoney1 shows the deposit balance and tvMoney2 the gold-coin balance; both stay null until
     * initView runs, which is why getUserDetails checks them before writing.
     */
    private var tvMoney1: TextView? = null
    private var tvMoney2: TextView? = null
    private var position = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering here and unregistering in onDestroy keeps onUserDetailUpdate subscribed for
        // the fragment's whole life, including while it is hidden.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // After unregistering, the bus no longer delivers events to this fragment or keeps a
        // reference to it.
        EventBus.getDefault().unregister(this)
    }

    override fun initView(views: View, savedInstanceState: Bundle?) {
        super.initView(views)
        val tvVersion = views.findViewById<TextView>(R.id.tv_version)
        tvVersion.text = SM.getVersionName(context)
        tvMoney1 = views.findViewById(R.id.tv_money_1)
        tvMoney2 = views.findViewById(R.id.tv_money_2)
        views.findViewById<View>(R.id.rl_update).setOnClickListener { update() }
        // The about entry only shows a toast and opens nothing.
        views.findViewById<View>(R.id.rl_about).setOnClickListener { SM.toast(context, "暂未开放") }
        views.findViewById<View>(R.id.rl_contact).setOnClickListener { startActivity(Intent(context, ContactActivity::class.java)) }
        views.findViewById<View>(R.id.rl_change).setOnClickListener { startActivity(Intent(context, ChangePasswordActivity::class.java)) }
        views.findViewById<View>(R.id.rl_exit).setOnClickListener {
            // logout is not called directly; it runs from the callback passed to the confirmation
            // dialog.
            SM.showDialogWithAsk(context, "是否确认退出登录? ", "取消", "确定", { logout() }, true)
        }
        views.findViewById<View>(R.id.rl_user_protocol).setOnClickListener { toUserProtocol() }
        views.findViewById<View>(R.id.rl_privacy_protocol).setOnClickListener { toPrivacyProtocol() }
        val userName = views.findViewById<TextView>(R.id.tv_name)
        val phone = views.findViewById<TextView>(R.id.tv_phone)
        val role = views.findViewById<TextView>(R.id.tv_role)
        // These three fields are filled only here from UserModel and preferences; getUserDetails
        // refreshes the balances but not these texts.
        userName.text = UserModel.getNickName()
        phone.text = UserModel.getUserName()
        role.text = SM.spLoadStringno(context, SpAction.RoleName)
    }

    fun toUserProtocol() {
        // The two protocol methods differ only in the KEY_TYPE extra, 1 here and 2 in
        // toPrivacyProtocol, which ProtocolActivity receives.
        startActivity(Intent(context, ProtocolActivity::class.java).putExtra(IntentKey.KEY_TYPE, 1))
    }

    fun toPrivacyProtocol() {
        startActivity(Intent(context, ProtocolActivity::class.java).putExtra(IntentKey.KEY_TYPE, 2))
    }

    override fun initData() {
        super.initData()
        // The first balance load happens here; later loads come from onHiddenChanged and
        // onUserDetailUpdate.
        getUserDetails()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
        }
    }

    /**
     * 退出登录
     */
    fun logout() {
        QSHttp.get(ApiHttp.HOST + ApiHttp.LOGOUT)
                .param("userName", SM.spLoadString(context, SpAction.UserName))
                .param("deviceType", 2)
                .param("token", SM.spLoadString(context, SpAction.Token))
                .buildAndExecute(object : HttpCallback {
                    override fun onSuccess(response: ResponseParams) {
                        try {
                            val s = response.string()
                            val jsonObject = JSONObject(s)
                            Log4Trace.e(s)
                            // errorCode 0 and 113 lead to the same local sign-out, differing only
                            // in the toast; any other code shows the server's msg and leaves the
                            // session untouched.
                            if (jsonObject.optInt("errorCode") == 0) {
                                SM.toast(context, "退出成功")
                                // The stored token is cleared before navigating, so later requests
                                // no longer send the old token.
                                SM.spSaveString(context, SpAction.Token, "")
                                // The login screen opens only if the fragment is still attached
                                // when the response arrives.
                                activity?.let { it.startActivity(Intent().setClass(it, LoginActivity().javaClass)) }
                                // Finishing the host activity removes it from the back stack, so
                                // Back from the login screen does not return here.
                                activity?.finish()
                                // The shared user values are reset after navigation has been
                                // started; the cleared balances are 0f.
                                UserModel.setUserName("")
                                UserModel.setNickName("")
                                UserModel.setPhoneNumber("")
                                UserModel.setGoldcoinRemain(0f)
                                UserModel.setDepositRemain(0f)
                            } else if (jsonObject.optInt("errorCode") == 113) {
                                SM.toast(context, "登录过期,请重新登录")
                                SM.spSaveString(context, SpAction.Token, "")
                                activity?.let { it.startActivity(Intent().setClass(it, LoginActivity().javaClass)) }
                                activity?.finish()
                                UserModel.setUserName("")
                                UserModel.setNickName("")
                                UserModel.setPhoneNumber("")
                                UserModel.setGoldcoinRemain(0f)
                                UserModel.setDepositRemain(0f)
                            } else {
                                SM.toast(context, jsonObject.optString("msg"))
                            }
                        } catch (e: JSONException) {
                            // A reply that is not valid JSON is only logged, and the user sees no
                            // message.
                            Log4Trace.show(e)
                        }
                    }

                    override fun onFailure(e: HttpException) {
                        e.show()
                    }
                })
    }

    /*
    检测更新
     */
    fun update() {
        // Unlike the logout and details requests, this URL is ApiHttp.UPDATENEW alone, with no
        // ApiHttp.HOST prefix, and it also sends AppType 0.
        QSHttp.get(ApiHttp.UPDATENEW)
                .param("userName", SM.spLoadString(context, SpAction.UserName))
                .param("deviceType", 2)
                .param("token", SM.spLoadString(context, SpAction.Token))
                .param("AppType", 0)
                .buildAndExecute(object : HttpCallback {
                    override fun onSuccess(response: ResponseParams) {
                        try {
                            val s = response.string()
                            val jsonObject = JSONObject(s)
                            Log4Trace.e(s)
                            // optString turns a numeric 0 into "0", so this check passes whether
                            // the server sends errorCode as a number or as a string.
                            if (jsonObject.optString("errorCode") == "0") {
                                val versionNew = Gson().fromJson(s, VersionNew::class.java)
                                // If the fragment has been detached by the time the reply arrives,
                                // the handler returns quietly with no dialog and no toast.
                                val act: Activity = activity ?: return
                                // The check only compares version codes: an installed code of 5
                                // against a server code of 6 opens the update dialog, while 6
                                // against 6 shows the up-to-date toast.
                                if (SM.getVersionCode(act) < versionNew.data.versionCode) {
                                    // The dialog is shown only while the fragment is attached to
                                    // an Activity.
                                    XUtils().updateDialogNew(act, versionNew.data)
                                } else {
                                    SM.toast(context, "当前已经是最新版本")
                                }
                            } else {
                                SM.toast(context, jsonObject.optString("msg"))
                            }
                        } catch (e: JSONException) {
                            // A parse failure and a network failure show the same toast, so the
                            // user cannot tell them apart.
                            SM.toast(context, "检测版本失败")
                            Log4Trace.show(e)
                        }
                    }

                    override fun onFailure(e: HttpException) {
                        SM.toast(context, "检测版本失败")
                        e.show()
                    }
                })
    }

    /*
  获取个人信息
   */
    private fun getUserDetails() {
        QSHttp.get(ApiHttp.HOST + ApiHttp.MyDetails)
                .param("userName", SM.spLoadString(context, SpAction.UserName))
                .param("deviceType", 2)
                .param("token", SM.spLoadString(context, SpAction.Token))
                .buildAndExecute(object : HttpCallback {
                    override fun onSuccess(response: ResponseParams) {
                        try {
                            val s = response.string()
                            val jsonObject = JSONObject(s)
                            Log4Trace.e(s)
                            if (jsonObject.optInt("errorCode") == 0) {
                                // Only the first element of the data list is used; it supplies the
                                // phone number and both balances.
                                val userDetailsData = Gson().fromJson(s, UserDetailsData::class.java)
                                UserModel.setPhoneNumber(userDetailsData.data!![0].nickNamePhoneNumber)
                                UserModel.setDepositRemain(userDetailsData.data!![0].depositRemain)
                                UserModel.setGoldcoinRemain(userDetailsData.data!![0].goldcoinRemain)
                                // The views are filled from UserModel right after it is written,
                                // so they show exactly the values just saved.
                                if (tvMoney1 != null) tvMoney1!!.text = UserModel.getDepositRemain().toString()
                                if (tvMoney2 != null) tvMoney2!!.text = UserModel.getGoldcoinRemain().toString()
                            }
                        } catch (e: JSONException) {
                            Log4Trace.show(e)
                        }
                    }

                    // Network failures are ignored here, so the balances keep their previous
                    // values.
                    override fun onFailure(e: HttpException) {}
                })
    }

    override fun getLayoutId(): Int =R.layout.fragment_my

    /**
     * fragment隐藏和展示都会调用
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // The details are requested again only on the change to visible; hiding the fragment sends
        // no request.
        if (!hidden)
        {
           getUserDetails()
        }
    }

    @Subscribe
    fun onUserDetailUpdate(event: UserDetailEvent){
        getUserDetails()
    }

    private var lastClickTime: Long = 0
}
