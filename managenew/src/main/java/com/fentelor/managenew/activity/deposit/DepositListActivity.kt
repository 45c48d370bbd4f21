/*
 * Lists deposit transfer records or gold-coin recharge records, chosen by the "type" intent extra,
 * and lets the user filter them by pay date or audit state. initView binds the RecyclerView to a
 * DepositListAdapter over a shared list and loads the unfiltered list. onClick, the date picker
 * and the audit-state popup each call a getData overload, and every overload ends in the
 * three-argument form. A "RELOAD" string on the event bus refetches the unfiltered list. Tapping a
 * row opens DepositDetailsActivity with the row id and this screen's type, so both screens use the
 * same endpoint family.
 */
package com.fentelor.managenew.activity.deposit

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.google.gson.Gson
import com.fentelor.managenew.App
import com.fentelor.managenew.R
import com.fentelor.managenew.adapter.DepositListAdapter
import com.fentelor.managenew.base.BaseActivity
import com.fentelor.managenew.model.DData
import com.fentelor.managenew.model.DepositData
import com.fentelor.managenew.utils.AppUtils
import com.fentelor.managenew.utils.AuditTypePopWindow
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

class DepositListActivity : BaseActivity(), View.OnClickListener {

    private var tv_title: TextView? = null
    private var btn_add: TextView? = null
    private var btn_agree: Button? = null
    private var recyclerView: RecyclerView? = null
    /**
     * Created once in initView over list; each successful load replaces its content through set
     * instead of building a new adapter.
     */
    private var listAdapter: DepositListAdapter? = null
    private var list: MutableList<DData>? = null
    var type = 0 //1保证金列表 其他为充值列表


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_deposit_list)
        type = intent.getIntExtra("type",0)
        initView()
        // The subscriber ignores anything but the exact string "RELOAD". On a match it reloads
        // with no date or audit filter, the same as the first load.
        openEventBus {
            if (it is String && it.toString() == "RELOAD") {
                    if (type == 1) {
                        getData(ApiHttp.HOST + ApiHttp.DEPOSITList)
                    } else {
                        getData(ApiHttp.HOST + ApiHttp.GOLDCOINList)
                    }
            }

        }
    }
    fun initView(){
        tv_title = findViewById<View>(com.fentelor.manage.R.id.tv_title) as TextView
        btn_add = findViewById<View>(R.id.btn_add) as TextView
        btn_add!!.visibility = View.GONE
        btn_agree = findViewById<View>(R.id.btn_agree) as Button
        recyclerView = findViewById<View>(R.id.rv_recyclerview_list) as RecyclerView
        list = mutableListOf()
        // list must be set before this line because the adapter is built over it.
        listAdapter = DepositListAdapter(list!!,baseContext)
        recyclerView!!.adapter = listAdapter
        val manager = LinearLayoutManager(baseContext)
        recyclerView!!.layoutManager = manager
        recyclerView!!.itemAnimator = DefaultItemAnimator()
        // Type 1 uses DEPOSITList; every other value, including the default 0, uses GOLDCOINList.
        // getRequestListHost and the event-bus handler make the same choice.
        if (type == 1){//保证金转账
            tv_title!!.text = "保证金转账"
            btn_add!!.text = "添加转账记录"
            btn_agree!!.text = "添加转账记录"
            getData(ApiHttp.HOST + ApiHttp.DEPOSITList)
        }else {
            tv_title!!.text = "金币充值"
            btn_add!!.text = "添加充值记录"
            btn_agree!!.text = "添加充值记录"
            getData(ApiHttp.HOST + ApiHttp.GOLDCOINList)
        }
        // The two filter labels send taps to onClick, which opens the date picker or the
        // audit-state popup.
        findViewById<TextView>(R.id.tvTime).setOnClickListener(this)
        findViewById<TextView>(R.id.tvOrderType).setOnClickListener(this)

    }
    /**
     * Returns the endpoint initView chose, so filtered reloads query the list family that matches
     * type.
     */
    private fun getRequestListHost():String{
        return if (type == 1) {
            ApiHttp.HOST + ApiHttp.DEPOSITList
        } else {
            ApiHttp.HOST + ApiHttp.GOLDCOINList
        }
    }
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.btn_back ->{
                this.finish()
            }
            // Opens the add screen with the same type, so it adds the matching kind of record.
            R.id.btn_agree ->{
                startActivity(Intent()
                        .setClass(applicationContext, AddDepositActivity()::class.java)
                        .putExtra("type", type))
            }
            // Refetches with no filter and resets both filter labels to their default captions.
            com.fentelor.manage.R.id.btn_search_click -> {
                getData(getRequestListHost())
                findViewById<TextView>(R.id.tvTime).text = "时间筛选"
                findViewById<TextView>(R.id.tvOrderType).text = "审核状态"
            }
            R.id.ivSearchClear -> {//清空搜索
                // Replaces the search box content with an empty Editable; no request is made.
                findViewById<EditText>(R.id.et_search).text = Editable.Factory.getInstance().newEditable("")
            }
            com.fentelor.manage.R.id.tvTime -> {
                // The picked date is formatted as yyyy-MM-dd and sent as payDate with no audit
                // filter. Choosing a date therefore clears the audit-state filter and resets its
                // label.
                val pvTime =  TimePickerBuilder(this, OnTimeSelectListener { date, v ->//选中事件回调
                    val time = SM.longDate2Str4FormatWithTimeZone(date.time, "yyyy-MM-dd", null)

                    getData(getRequestListHost(),time)
                    findViewById<TextView>(R.id.tvTime).text = time
                    findViewById<TextView>(R.id.tvOrderType).text = "审核状态"
                }).build()
                pvTime.show()
            }
            com.fentelor.manage.R.id.tvOrderType -> {//选择审核状态
                val popView = LayoutInflater.from(this).inflate(R.layout.layout_audit_type_pop,null)
                // The popup is 100dp wide, converted to pixels, with wrap-content height, and
                // drops down below the tapped label.
                val dp2 = AppUtils.dipToPx(App.context,100f)
                val window = AuditTypePopWindow(popView ,dp2 ,ViewGroup.LayoutParams.WRAP_CONTENT )
                window.onItemClickListener = object : AuditTypePopWindow.OnItemClickListener{
                    override fun onItemClick(position: Int, text: String) {
                        // Popup positions 0 to 2 map to the same audit-state codes, and any other
                        // position becomes -1, which getData treats as no filter. This local type
                        // shadows the activity field only inside this callback.
                        val type = when(position){
                            0 -> 0
                            1 -> 1
                            2 -> 2
                            else -> -1
                        }
                        // payDate is sent empty, so an audit filter replaces any date filter and
                        // the time label is reset.
                        getData(getRequestListHost(), "", type)
                        findViewById<TextView>(R.id.tvOrderType).text = text
                        findViewById<TextView>(R.id.tvTime).text = "时间筛选"

                    }

                }
                window.showAsDropDown(v)
            }

        }
    }

    /**
     * Unfiltered load: empty payDate and auditState -1.
     */
    fun getData(url: String){
        getData(url, "", -1)
    }
    fun getData (url: String, date: String){
        getData(url, date, -1)
    }
    /**
     * payDate is always sent, even when empty, while auditState is added only when it is
     * non-negative. For example, auditState 2 adds auditState=2, and -1 adds nothing.
     */
    fun getData (url: String, date: String, auditState: Int){
        val request = QSHttp.get(url)
                .param("userName", SM.spLoadString(baseContext, SpAction.UserName))
                .param("deviceType", 2)
                .param("payDate", date)
                .param("token", SM.spLoadString(baseContext, SpAction.Token))
        if (auditState>=0){
            request.param("auditState",auditState)
        }
        // Loading is switched on before the request and off in both callbacks before any parsing,
        // so a parse error never leaves the indicator showing.
        setLoading(true)
        request
                .buildAndExecute(object : HttpCallback {
                    override fun onSuccess(response: ResponseParams) {
                        setLoading(false)
                        try {
                            val result = response.string()
                            val json = JSONObject(result)
                            val success = json.optBoolean("success")
                            if (success) {
                                val info = Gson().fromJson(result, DepositData::class.java)
                                listAdapter!!.set(info.data)
                                listAdapter!!.notifyDataSetChanged()

                                // The row click listener is set again after every successful load.
                                // It reads the activity's type field when the row is clicked.
                                listAdapter!!.setOnItemClickListener(object :DepositListAdapter.OnItemClickListener{
                                    override fun onItemClick(position: Int, id: String?) {
                                        startActivity(Intent()
                                                .setClass(applicationContext, DepositDetailsActivity()::class.java)
                                                .putExtra("id", id)
                                                .putExtra("type", type)

                                        )
                                    }

                                })

                            }else{
                                // optString yields "" when "msg" is absent.
                                SM.toast(baseContext,json.optString("msg"))
                            }
                        } catch (e: JSONException) {
                            Log4Trace.show(e)
                        }
                    }



                    override fun onFailure(e: HttpException) {
                        setLoading(false)
                        e.show()
                    }
                })
    }



}
