/*
 * Lists the user's bank accounts in a RecyclerView and lets the user add, edit or delete one.
 * initView sets up an empty list shared with BankListAdapter and calls getData. getData fetches
 * the accounts, replaces the adapter contents and routes each item click either to AddBankActivity
 * in edit mode or to deleteItem. getData runs again after a delete succeeds and whenever the
 * handler registered in onCreate receives the string "RELOAD", so the list follows the server's
 * current state. The confirm button opens AddBankActivity in add mode.
 */
package com.fentelor.managenew.activity.bank

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.fentelor.managenew.R
import com.fentelor.managenew.adapter.BankListAdapter
import com.fentelor.managenew.base.BaseActivity
import com.fentelor.managenew.model.BData
import com.fentelor.managenew.model.BankData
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

class BankListActivity : BaseActivity(), View.OnClickListener{
    private var tv_title: TextView? = null
    private var btn_add: TextView? = null
    private var recyclerView: RecyclerView? = null
    private var listAdapter: BankListAdapter? = null
    /**
     * Starts as an empty ArrayList that is handed to the adapter as its initial backing list.
     */
    private var list: List<BData>? = null
    private var btn_agree: Button? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bank_list)
        initView()
        // AddBankActivity posts "RELOAD" after a successful save; an exact match of that string
        // here triggers a fresh load.
        openEventBus { obj ->
            if (obj is String && obj.toString().equals("RELOAD")) {
                getData(ApiHttp.HOST+ApiHttp.ListBank)
            }
        }
    }
    fun initView(){
        tv_title=findViewById<View>(com.fentelor.manage.R.id.tv_title) as TextView
        tv_title!!.setText("银行账号")
        btn_add= findViewById<View>(R.id.btn_add) as TextView;btn_add!!.visibility=View.GONE
        btn_agree=findViewById<View>(R.id.btn_agree) as Button
        btn_agree!!.setText("添加银行账号")

        recyclerView = findViewById<View>(R.id.rv_recyclerview_list) as RecyclerView
        list = ArrayList<BData>()
        // The cast succeeds because list was just created as an ArrayList, which is mutable.
        listAdapter = BankListAdapter(list as MutableList<BData>, baseContext)
        recyclerView!!.setAdapter(listAdapter)
        val manager = LinearLayoutManager(baseContext)
        recyclerView!!.setLayoutManager(manager)
        recyclerView!!.setItemAnimator(DefaultItemAnimator())
        // The first load starts as soon as the views exist.
        getData(ApiHttp.HOST+ApiHttp.ListBank)
    }
    /**
     * Fetches the account list with the saved user name and token. A false or missing "success"
     * flag only toasts the server's msg and leaves the current rows untouched.
     */
    fun getData(url:String){
        QSHttp.get(url)
            .param("userName",SM.spLoadString(baseContext, SpAction.UserName))
            .param("deviceType",2)
            .param("token",SM.spLoadString(baseContext, SpAction.Token))
            .buildAndExecute(object : HttpCallback {
                override fun onSuccess(response: ResponseParams) {
                    try {
                        val bodyData=response.string()
                        val json=JSONObject(bodyData)
                        if(json.optBoolean("success")){
                            val request: BankData = Gson().fromJson(bodyData, BankData::class.java)
                            // set swaps in the parsed accounts, and notifyDataSetChanged redraws
                            // every row because no per-item change is reported.
                            listAdapter!!.set(request.data)
                            listAdapter!!.notifyDataSetChanged()
                            // The click listener is set again on every successful load, each time
                            // with the same routing.
                            listAdapter!!.setOnItemClickListener(object : BankListAdapter.OnItemClickListener {
                                override fun onItemClick(position: Int, id: String, type: Int) {
                                    // type 2 deletes the row's account, while 1 and any other
                                    // value open AddBankActivity in edit mode (type 0) for that
                                    // id.
                                    when(type){
                                        1->{ startActivity(Intent().setClass(getApplicationContext(),AddBankActivity().javaClass)
                                            .putExtra("id",id).putExtra("type",0))
                                        }
                                        2->{
                                            deleteItem(ApiHttp.HOST+ApiHttp.DELETEBank,id)
                                        }
                                        else ->{  startActivity(Intent().setClass(getApplicationContext(),AddBankActivity().javaClass)
                                            .putExtra("id",id).putExtra("type",0))}
                                    }
                                }
                            })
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
     * Deletes one account by id with a GET request. On success it toasts the message and reloads
     * the whole list instead of removing the row locally.
     */
    fun deleteItem(url:String,id:String){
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
                            SM.toast(baseContext,json.optString("msg"))
                            getData(ApiHttp.HOST+ApiHttp.ListBank)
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
     * Unlike item clicks, the add button passes type 1 and no id, so AddBankActivity opens with an
     * empty form.
     */
    override fun onClick(p0: View?) {
        when(p0?.id){
            R.id.btn_back->{finish()}
            R.id.btn_agree->{
                startActivity(Intent().setClass(getApplicationContext(),AddBankActivity().javaClass)
                    .putExtra("type",1))//添加
            }
        }
    }
}
