/*
 * Shows the server's customer list and lets the user search it by name, add customers and delete
 * them. Depending on the row action the adapter reports, it can also open a customer's addresses
 * or hand the chosen customer back to the calling screen. getData fetches the list, fills the
 * shared CustomerListAdapter and sets the row click listener again each time. deleteItem and the
 * RELOAD event from AddCustomerActivity both end by calling getData with no name filter. The type
 * extra from the launching Intent is handed to the adapter unchanged.
 */
package com.fentelor.managenew.activity.customer

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.fentelor.managenew.R
import com.fentelor.managenew.activity.address.CustomerAddressListActivity
import com.fentelor.managenew.adapter.CustomerListAdapter
import com.fentelor.managenew.base.BaseActivity
import com.fentelor.managenew.model.CData
import com.fentelor.managenew.model.CustomerData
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

class CustomerListActivity : BaseActivity(), View.OnClickListener {

    private var tv_title: TextView? = null
    private var btn_add: TextView? = null
    private var recyclerView: RecyclerView? = null
    private var listAdapter: CustomerListAdapter? = null
    /**
     * Created empty in initView and given to the adapter; every later load reaches the adapter
     * through listAdapter.set rather than through this field.
     */
    private var list: MutableList<CData>? = null
    /**
     * Read from the launching Intent's type extra, 0 when absent, and used only when building the
     * adapter.
     */
    private var type: Int = 0
    private var btn_agree: Button? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_customer_list)
        type = intent.getIntExtra("type", 0)
        initView()
        // Any String event equal to RELOAD refetches the whole list with an empty name, so an
        // active search filter is dropped.
        openEventBus {
            if (it is String && it.toString() == "RELOAD") {
                getData(ApiHttp.HOST + ApiHttp.CUSTOMERList, "")
            }
        }
    }

    fun initView() {
        tv_title = findViewById(com.fentelor.manage.R.id.tv_title)
        btn_add = findViewById(R.id.btn_add)
        btn_add!!.visibility = View.GONE
        btn_agree = findViewById(R.id.btn_agree)
        recyclerView = findViewById(R.id.rv_recyclerview_list)
        list = ArrayList()
        listAdapter = CustomerListAdapter(list as MutableList<CData>, baseContext, type)
        recyclerView!!.adapter = listAdapter
        val linearLayoutManager = LinearLayoutManager(baseContext)
        recyclerView!!.layoutManager = linearLayoutManager
        recyclerView!!.itemAnimator = DefaultItemAnimator()
        tv_title!!.text = "客户管理"
        btn_add!!.text = "添加客户"
        btn_agree!!.text = "添加客户"
        // The first load runs without a name filter, before the user can type anything.
        getData(ApiHttp.HOST + ApiHttp.CUSTOMERList, "")
        // Every editor action, whatever its actionId, is turned into a click on the search button
        // and reported as handled.
        findViewById<EditText>(R.id.et_search).setOnEditorActionListener { v, actionId, event ->
            findViewById<TextView>(R.id.btn_search_click).performClick()
            return@setOnEditorActionListener true
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_back -> finish()
            R.id.btn_agree -> {
                // AddCustomerActivity is started without asking for a result; this list refreshes
                // through the RELOAD event instead.
                startActivity(Intent().setClass(applicationContext, AddCustomerActivity().javaClass))
            }
            com.fentelor.manage.R.id.btn_search_click -> {
                getData(ApiHttp.HOST + ApiHttp.CUSTOMERList, findViewById<EditText>(R.id.et_search).text.toString())
            }
            // Clearing the field does not reload, so the shown rows stay filtered until the next
            // search, delete or reload.
            R.id.ivSearchClear -> {
                findViewById<EditText>(R.id.et_search).text = Editable.Factory.getInstance().newEditable("")
            }
        }
    }

    /**
     * customerName is sent even when empty, and every caller except the search button passes an
     * empty string. The loading indicator is switched on here and off first thing in both
     * callbacks, so a JSON error after a reply still leaves it off.
     */
    fun getData(url: String, customerName: String) {
        setLoading(true)
        QSHttp.get(url)
                .param("userName", SM.spLoadString(
                    baseContext, SpAction.UserName,
                ))
                .param("deviceType", 2)
                .param("customerName", customerName)
                .param("token", SM.spLoadString(
                    baseContext, SpAction.Token,
                ))
                .buildAndExecute(object : HttpCallback {
                    override fun onSuccess(response: ResponseParams) {
                        setLoading(false)
                        try {
                            val result = response.string()
                            val jsonObject = JSONObject(result)
                            // Unlike AddCustomerActivity, success is read from the boolean success
                            // field; optBoolean gives false when the field is missing, so such a
                            // reply only shows the message.
                            if (jsonObject.optBoolean("success")) {
                                // The whole body is parsed a second time, now by Gson into
                                // CustomerData, and its data field is what the adapter receives.
                                val data = Gson().fromJson(result, CustomerData::class.java)
                                listAdapter!!.set(data.data)
                                listAdapter!!.notifyDataSetChanged()
                                // A new listener object is built and set on every successful load,
                                // including reloads after a delete or RELOAD.
                                listAdapter!!.setOnItemClickListener(object : CustomerListAdapter.OnItemClickListener {
                                    // This type is the value the adapter reports for the row, not
                                    // the field. 3 returns the pick to the caller, 1 opens that
                                    // customer's addresses and 2 deletes the customer.
                                    override fun onItemClick(position: Int, id: String, customerName: String, type: Int) {
                                        if (type == 3) {
                                            // picking mode: hand the chosen customer back to the caller
                                            val intent = Intent()
                                            intent.putExtra("id", id)
                                            intent.putExtra("customerName", customerName)
                                            // The caller receives result code 112 together with
                                            // the id and customerName extras.
                                            setResult(112, intent)
                                            finish()
                                        } else if (type == 1) {
                                            startActivity(Intent().setClass(applicationContext, CustomerAddressListActivity().javaClass).putExtra("id", id))
                                        } else if (type == 2) {
                                            deleteItem(ApiHttp.HOST + ApiHttp.DELETEcustomer, id)
                                        }
                                    }
                                })
                            } else {
                                SM.toast(baseContext, jsonObject.optString("msg"))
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

    /**
     * Deletes one customer by id through a GET request and, unlike getData, shows no loading
     * indicator. On success it shows the server's message and fetches the list again with no name
     * filter, so a search in progress is reset.
     */
    fun deleteItem(url: String, id: String) {
        QSHttp.get(url)
                .param("userName", SM.spLoadString(
                    baseContext, SpAction.UserName,
                ))
                .param("deviceType", 2)
                .param("token", SM.spLoadString(
                    baseContext, SpAction.Token,
                ))
                .param("id", id)
                .buildAndExecute(object : HttpCallback {
                    override fun onSuccess(response: ResponseParams) {
                        try {
                            val result = response.string()
                            val jsonObject = JSONObject(result)
                            // When success is false or missing, the message is shown and the list
                            // is not fetched again.
                            if (jsonObject.optBoolean("success")) {
                                SM.toast(baseContext, jsonObject.optString("msg"))
                                getData(ApiHttp.HOST + ApiHttp.CUSTOMERList, "")
                            } else {
                                SM.toast(baseContext, jsonObject.optString("msg"))
                            }
                        } catch (e: JSONException) {
                            Log4Trace.show(e)
                        }
                    }

                    // A network failure only calls show on the exception; the list is not fetched
                    // again, so the row stays on screen.
                    override fun onFailure(e: HttpException) {
                        e.show()
                    }

                })
    }
}
