/*
 * Shows the details of one deposit transfer or gold-coin recharge record. onCreate reads the
 * record id and a type flag from the launching intent. initView then binds the views, picks a
 * title and endpoint from the type, and calls getData. getData sends a GET request with the stored
 * user name and token. When the reply's "success" flag is true it fills the payer, audit, remark
 * and picture views from the parsed DepositDetailsData; otherwise it toasts the server's "msg".
 */
package com.fentelor.managenew.activity.deposit

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.fentelor.managenew.R
import com.fentelor.managenew.base.BaseActivity
import com.fentelor.managenew.model.DepositDetailsData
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

class DepositDetailsActivity : BaseActivity(), View.OnClickListener {

    private var tv_title: TextView? = null
    private var btn_add: TextView? = null
    private var tv_pay_time: TextView? = null
    private var tv_pay_nick_name: TextView? = null
    private var tv_pay_amount: TextView? = null
    private var tv_pay_phone: TextView? = null
    private var tv_audit_state: TextView? = null
    private var tv_audit_nick_name: TextView? = null
    private var tv_audit_time: TextView? = null
    private var tv_audit_remark: TextView? = null
    private var iv_pic: ImageView? = null
    private var type = 0 //1转账记录 其他为充值记录
    /**
     * Record id sent as the "id" query parameter; it is set once in onCreate before initView
     * triggers the request.
     */
    private var id_2 = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_deposit_details)
        // The launcher must supply an "id" string extra, or the !! throws and the activity fails
        // to start. The type extra defaults to 0, which selects the recharge path.
        id_2 = intent.getStringExtra("id")!!
        type = intent.getIntExtra("type",0)
        // initView must run after both reads, because it branches on type and sends id_2 straight
        // away.
        initView()
    }
    fun initView(){
        tv_title = findViewById<View>(com.fentelor.manage.R.id.tv_title) as TextView
        btn_add = findViewById<View>(R.id.btn_add) as TextView
        // The add button from the shared title bar has no use on a details screen, so it is
        // hidden.
        btn_add!!.visibility = View.GONE
        tv_pay_time = findViewById(R.id.tv_pay_time)
        tv_pay_nick_name = findViewById(R.id.tv_pay_nick_name)
        tv_pay_amount = findViewById(R.id.tv_pay_amount)
        tv_pay_phone = findViewById(R.id.tv_pay_phone)

        tv_audit_state = findViewById(R.id.tv_audit_state)
        tv_audit_nick_name = findViewById(R.id.tv_audit_nick_name)
        tv_audit_time = findViewById(R.id.tv_audit_time)
        tv_audit_remark = findViewById(R.id.tv_audit_remark)
        iv_pic = findViewById(R.id.iv_pic)

        // Type 1, as DepositListActivity forwards it, reads from the DepositDetails endpoint. Any
        // other value, including the default 0, reads from GoldcoinDetails.
        if (type == 1){//保证金转账

            tv_title!!.text = "转账记录详情"
            getData(id_2, ApiHttp.HOST + ApiHttp.DepositDetails)
        }else {
            tv_title!!.text = "充值记录详情"
            getData(id_2, ApiHttp.HOST + ApiHttp.GoldcoinDetails)
        }

    }
    /**
     * Only the back button is handled; other ids fall through the when and do nothing.
     */
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.btn_back ->{
                this.finish()
            }
        }
    }

    /**
     * The request carries the user name and token loaded through SM, deviceType fixed at 2, and
     * the record id.
     */
    fun getData(id: String, url:String){
        QSHttp.get(url)
                .param("userName", SM.spLoadString(baseContext, SpAction.UserName))
                .param("deviceType", 2)
                .param("token", SM.spLoadString(baseContext, SpAction.Token))
                .param("id", id)
                .buildAndExecute(object : HttpCallback {
                    override fun onSuccess(response: ResponseParams) {
                        try {
                            val result = response.string()
                            val json = JSONObject(result)
                            // optBoolean returns false when "success" is missing or not a boolean,
                            // so such replies go to the toast branch.
                            val success = json.optBoolean("success")
                            if (success) {
                                val info = Gson().fromJson(result, DepositDetailsData::class.java)


                                info.data!!
                                tv_pay_time?.let {
                                    it.text = info.data!!.payDate
                                }
                                tv_pay_nick_name?.apply {
                                    text = info.data.payNickName
                                }
                                tv_pay_amount?.apply {
                                    text = info.data.payAmount
                                }
                                tv_pay_phone?.apply {
                                    text = info.data.payPhoneNumber
                                }

                                tv_audit_state?.apply {
                                    text = info.data.auditStateText
                                }
                                tv_audit_nick_name?.apply {
                                    text = info.data.auditNickName
                                }
                                tv_audit_time?.apply {
                                    text = info.data.auditTime
                                }
                                tv_audit_remark?.apply {
                                    text = info.data.auditRemark
                                }


                                // TextUtils.isEmpty covers both null and "", so tvRemark keeps its
                                // layout text unless there is a payment remark, which is shown
                                // with a prefix label.
                                if (!TextUtils.isEmpty(info.data.payRemark)){
                                    findViewById<TextView>(R.id.tvRemark).text = "备注："+info.data.payRemark
                                }

                                // The reply may arrive after the user has left the screen.
                                // Glide.with rejects a destroyed activity, so the picture load is
                                // skipped then; the text setters above have already run.
                                if (isDestroyed) return
                                Glide.with(this@DepositDetailsActivity).load(info.data.payPic)
                                        .into(iv_pic!!)


                            }else{
                                // A server-side failure shows its "msg" field; optString gives ""
                                // when it is missing.
                                SM.toast(baseContext,json.optString("msg"))
                            }
                        } catch (e: JSONException) {
                            // Malformed JSON is only logged, which leaves the views at their
                            // layout defaults.
                            Log4Trace.show(e)
                        }
                    }



                    // Network or HTTP errors are reported through the exception's own show().
                    override fun onFailure(e: HttpException) {
                        e.show()
                    }
                })
    }

}
