/*
 * Lists a customer's saved addresses and lets the user add, edit, delete or pick one. onCreate
 * reads the customer id, builds the adapter over an empty list and loads it via getData. It also
 * subscribes to the event bus, so a "RELOAD" string posted by the add/edit screen triggers another
 * getData. Each successful load replaces the adapter data and installs a click listener that
 * routes by an action code from the adapter: open the editor, delete through deleteItem (which
 * reloads on success), or return the chosen address to the caller with result code 111.
 */
package com.fentelor.managenew.activity.address

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.fentelor.managenew.R
import com.fentelor.managenew.adapter.AddressListAdapter
import com.fentelor.managenew.base.BaseActivity
import com.fentelor.managenew.constants.IntentKey
import com.fentelor.managenew.model.AData
import com.fentelor.managenew.model.AddressData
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

class CustomerAddressListActivity : BaseActivity(), View.OnClickListener {

    private var tv_title: TextView? = null
    private var btn_add: TextView? = null
    private var recyclerView: RecyclerView? = null
    private var listAdapter: AddressListAdapter? = null
    /**
     * An empty ArrayList is created in initView and handed to the adapter; later rows arrive
     * through listAdapter.set, not through this reference.
     */
    private var list: List<AData>? = null
    private var customerId = ""

    /**
     * Read from the launching intent, with a default of 0. It is only passed to
     * AddressListAdapter; this class never branches on it.
     */
    private var type = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_address_list)

        // The customer id arrives here under "id" and is forwarded to the add screen as
        // "customerId", on add and on edit.
        customerId = (intent.getStringExtra("id") as String?).toString()
        type = intent.getIntExtra("type", 0)
        initView()
        // Registered after initView, so the first load has already been requested. Any non-String
        // event, or a String other than "RELOAD", is ignored.
        openEventBus {
            if (it is String) {
                if (it.toString() == "RELOAD") {
                    getData(ApiHttp.HOST + ApiHttp.ListAddress)
                }
            }
        }
    }

    fun initView() {
        tv_title = findViewById<View>(com.fentelor.manage.R.id.tv_title) as TextView
        tv_title!!.setText("地址管理")
        btn_add = findViewById<View>(R.id.btn_add) as TextView
        btn_add!!.setText("添加地址")
        recyclerView = findViewById<View>(R.id.rv_recyclerview_list) as RecyclerView
        list = ArrayList()
        listAdapter = AddressListAdapter(list as ArrayList<AData>, baseContext, type)
        recyclerView!!.adapter = listAdapter
        recyclerView!!.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(baseContext)
        recyclerView!!.itemAnimator = androidx.recyclerview.widget.DefaultItemAnimator()
        // Initial fetch; the list stays empty until the reply arrives.
        getData(ApiHttp.HOST + ApiHttp.ListAddress)
    }

    /**
     * Fetches all addresses for customerId. A reply is accepted only when its boolean success
     * field is true; it is then parsed again with Gson into AddressData, and its data list
     * replaces the adapter content. If success is false or missing, the server msg is toasted and
     * the previous rows stay.
     */
    fun getData(url: String) {
        QSHttp.get(url)
            .param("userName", SM.spLoadString(baseContext, SpAction.UserName))
            .param("deviceType", 2)
            .param("token", SM.spLoadString(baseContext, SpAction.Token))
            .param("customerId", customerId)
            .buildAndExecute(object : HttpCallback {
                override fun onSuccess(response: ResponseParams) {
                    try {
                        val responString = response.string()
                        val jsonObject = JSONObject(responString)
                        if (jsonObject.optBoolean("success")) {
                            //解析json数据
                            val info =
                                Gson().fromJson(responString, AddressData::class.java)

                            listAdapter!!.set(info.data)
                            listAdapter!!.notifyDataSetChanged()
                            // The listener is installed on each successful load, so none exists
                            // before the first reply. Its type parameter is the adapter's action
                            // code and shadows the activity's own type field.
                            listAdapter!!.setOnItemClickListener(object :
                                AddressListAdapter.OnItemClickListener {
                                override fun onItemClick(
                                    position: Int,
                                    data: AData,
                                    type: Int
                                ) {

                                    when (type) {
                                        // Codes 3 and 1 both open the editor in edit mode (type 0)
                                        // with the address id and owning customerId. The editor
                                        // posts RELOAD after saving, which refreshes this list.
                                        3 -> {
                                            startActivity(
                                                Intent().setClass(
                                                    applicationContext,
                                                    CustomerAddAddressActivity::class.java
                                                )
                                                    .putExtra("id", data.id.toString()).putExtra("customerId", customerId).putExtra(
                                                        "type",
                                                        0
                                                    )
                                            )
                                        }

                                        1 -> {
                                            startActivity(
                                                Intent().setClass(
                                                    applicationContext,
                                                    CustomerAddAddressActivity::class.java
                                                )
                                                    .putExtra("id", data.id.toString()).putExtra("customerId", customerId).putExtra(
                                                        "type",
                                                        0
                                                    )
                                            )
                                        }

                                        // Code 2 deletes the address at once; this class asks for
                                        // no confirmation.
                                        2 -> {
                                            deleteItem(
                                                ApiHttp.HOST + ApiHttp.DELETEAddress,
                                                data.id.toString()
                                            )
                                        }

                                        else -> {
                                            // Any other code treats the tap as a selection. The
                                            // address fields and default flag go back to the
                                            // caller with result code 111, and this screen closes.
                                            // The id is sent as a String.
                                            val intent = Intent()
                                            intent.putExtra("id", data.id.toString())
                                            intent.putExtra("nickName", data.nickName)
                                            intent.putExtra("phoneNumber", data.phoneNumber)
                                            intent.putExtra("address", data.address)
                                            intent.putExtra(IntentKey.KEY_IS_DEFAULT, data.defaultAddress)
                                            setResult(111, intent)
                                            finish()
                                        }
                                    }
                                }

                            })
                        } else {
                            SM.toast(
                                baseContext, jsonObject.optString("msg")
                            )
                        }
                    } catch (e: JSONException) {
                        // Invalid JSON is only logged; neither the rows nor the listener change.
                        Log4Trace.show(e)
                    }
                }

                override fun onFailure(e: HttpException) {
                    e.show()
                }
            })
    }


    /**
     * Deletes one address by id using a GET request. When success is true it shows the server msg
     * and calls getData, so the row disappears once the list is refetched rather than being
     * removed locally.
     */
    fun deleteItem(url: String, id: String) {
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
                            SM.toast(
                                baseContext, jsonObject.optString("msg")
                            )
                            getData(ApiHttp.HOST + ApiHttp.ListAddress)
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

            // Opens the editor in add mode (type 1) with only customerId and no address id. The
            // editor's RELOAD post refreshes this list after it saves.
            R.id.btn_add -> {
                startActivity(
                    Intent().setClass(
                        applicationContext,
                        CustomerAddAddressActivity::class.java
                    ).putExtra("customerId", customerId).putExtra("type", 1)
                )
            }
        }
    }
}
