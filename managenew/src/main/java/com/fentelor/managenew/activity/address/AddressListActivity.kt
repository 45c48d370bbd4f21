/*
 * Lists the user's saved delivery addresses and acts on item taps reported by AddressListAdapter.
 * getData fetches the list, hands it to the adapter and registers the tap listener, and deleteItem
 * removes one entry and then calls getData again. The list is also fetched again whenever the
 * string RELOAD arrives on the event bus, which AddAddressActivity posts after a successful save.
 * The type extra is passed on to the adapter. A tap whose action code is not 1, 2 or 3 returns the
 * chosen address to the caller with result code 111 instead of opening it for editing.
 */
package com.fentelor.managenew.activity.address

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.fentelor.managenew.R
import com.fentelor.managenew.adapter.AddressListAdapter
import com.fentelor.managenew.base.BaseActivity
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

/**
 * @desc 地址列表
 */
class AddressListActivity : BaseActivity(), View.OnClickListener {
    private lateinit var tv_title: TextView
    private  lateinit var btn_add: TextView

    private lateinit var  recyclerView: RecyclerView
    private lateinit var  listAdapter: AddressListAdapter
    private lateinit var  list: MutableList<AData>

    /**
     * Taken from the launching intent (default 0) and only forwarded to the adapter; this activity
     * does not branch on it itself.
     */
    private var type = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_address_list)
        type = intent.getIntExtra("type", 0)
        initView()
        // A save in AddAddressActivity posts RELOAD, which triggers a fresh getData here; other
        // strings and non-string events are ignored.
        openEventBus {
            if (it is String) {
                if (it.toString() == "RELOAD") {
                    getData(ApiHttp.HOST + ApiHttp.MyAddressList)
                }
            }
        }
    }

    fun initView() {
        tv_title = findViewById(com.fentelor.manage.R.id.tv_title)
        tv_title.text = "地址管理"
        btn_add = findViewById(R.id.btn_add)
        btn_add.text = "添加地址"

        recyclerView = findViewById(R.id.rv_recyclerview_list)
        // The adapter starts with an empty list, and rows appear only after getData succeeds.
        list = ArrayList<AData>()
        listAdapter= AddressListAdapter(list, baseContext, type)
        recyclerView.setAdapter(listAdapter)
        val layoutManager = LinearLayoutManager(baseContext)
        recyclerView .setLayoutManager(layoutManager)
        recyclerView.setItemAnimator(DefaultItemAnimator())

        getData(ApiHttp.HOST + ApiHttp.MyAddressList)
    }

    fun getData(url: String) {
        // The loading indicator is cleared at the start of both callbacks, so it goes away even if
        // the body then fails to parse.
        setLoading(true)
        QSHttp.get(url)
            .param("userName", SM.spLoadString(baseContext, SpAction.UserName))
            .param("deviceType", 2)
            .param("token", SM.spLoadString(baseContext, SpAction.Token))
            .buildAndExecute(object : HttpCallback {
                override fun onSuccess(response: ResponseParams) {
                    setLoading(false)
                    try {
                        val result = response.string()
                        val jsonObject = JSONObject(result)
                        // This endpoint signals success with a boolean success field rather than
                        // an errorCode.
                        if (jsonObject.optBoolean("success")) {

                            val data: AddressData = Gson().fromJson(result, AddressData::class.java)
                            listAdapter .set(data.data)
                            // The listener is set again on every successful load and is attached
                            // only once a load has succeeded.
                            listAdapter .setOnItemClickListener(object : AddressListAdapter.OnItemClickListener {
                                // Here type is the action code reported by the adapter, and it
                                // shadows the activity's own type field.
                                override fun onItemClick(position: Int, data: AData, type: Int) {
                                    when (type) {
                                        // Codes 1 and 3 both open the form in edit mode (type 0)
                                        // for this item's id.
                                        1 -> startActivity(
                                            Intent().setClass(
                                                applicationContext,
                                                AddAddressActivity().javaClass
                                            )
                                                .putExtra("id", data.id)
                                                .putExtra("type", 0)
                                        )
                                        // Code 2 deletes the item, passing its id as text.
                                        2 -> deleteItem(ApiHttp.HOST + ApiHttp.MyAddressDelete, data.id.toString())
                                        3 -> startActivity(
                                            Intent().setClass(
                                                applicationContext,
                                                AddAddressActivity().javaClass
                                            )
                                                .putExtra("id", data.id)
                                                .putExtra("type", 0)
                                        )
                                        else -> {
                                            // Any other code is a selection: the address fields go
                                            // back to the caller as extras under result code 111,
                                            // and the list closes. For example, picking an item
                                            // with id 7 returns the extra id as "7".
                                            val intent = Intent()
                                            intent.putExtra("id", data.id.toString())
                                            intent.putExtra("nickName", data.nickName)
                                            intent.putExtra("phoneNumber", data.phoneNumber)
                                            intent.putExtra("address", data.address)
                                            setResult(111, intent)
                                            finish()
                                        }
                                    }
                                }
                            })
                        } else {
                            SM.toast(
                                this@AddressListActivity.baseContext, jsonObject.optString("msg")
                            )
                        }
                    } catch (e: JSONException) {
                        Log4Trace.show(e)
                    }
                }

                override fun onFailure(httpException: HttpException) {
                    setLoading(false)
                    httpException.show()
                }
            })
    }

    /**
     * Deletes the entry with the given id through a GET request. On success the server message is
     * shown and the whole list is fetched again instead of the row being removed locally. No
     * loading indicator is shown for this call.
     */
    fun deleteItem(url: String, id: String) {
        QSHttp.get(url)
            .param("userName", SM.spLoadString(baseContext, SpAction.UserName))
            .param("deviceType", 2)
            .param("token", SM.spLoadString(baseContext, SpAction.Token))
            .param("id", id)
            .buildAndExecute(object : HttpCallback {
                override fun onSuccess(response: ResponseParams) {
                    try {
                        val result = response.string()
                        val jsonObject = JSONObject(result)
                        if (jsonObject.optBoolean("success")) {
                            SM.toast(this@AddressListActivity.baseContext, jsonObject.optString("msg"))
                            getData(ApiHttp.HOST + ApiHttp.MyAddressList)
                        } else {
                            SM.toast(this@AddressListActivity.baseContext, jsonObject.optString("msg"))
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
     * btn_add opens AddAddressActivity with type 1, which puts that screen into add mode; no id is
     * passed, so that screen reads it as 0.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btn_back ->
                finish()
            R.id.btn_add -> {
                startActivity(Intent().setClass(applicationContext, AddAddressActivity().javaClass).putExtra("type", 1))
            }
            else -> {
            }
        }
    }
}
