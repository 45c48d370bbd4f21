/*
 * Shows a list of purchase or sales orders, picked by the "type" extra (0 for purchase, any other
 * value for sales), and lets the user narrow it by order number, by a picked date or by order
 * state. Every path ends in the four-argument getData, which sends one GET request with the stored
 * user name and token and, on success, replaces the adapter's contents. The filters exclude each
 * other: each sends only its own criterion and resets the other labels, and a "RELOAD" event
 * clears all filters and refetches.
 */
package com.fentelor.managenew.activity.order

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
import com.fentelor.managenew.adapter.OrderListAdapter
import com.fentelor.managenew.base.BaseActivity
import com.fentelor.managenew.model.OData
import com.fentelor.managenew.model.OrderData
import com.fentelor.managenew.utils.AppUtils
import com.fentelor.managenew.utils.Log4Trace
import com.fentelor.managenew.utils.OrderTypePopWindow
import com.fentelor.managenew.utils.SM
import com.fentelor.managenew.utils.SpAction
import com.fentelor.managenew.utils.http.ApiHttp

import org.json.JSONException
import org.json.JSONObject
import org.song.http.QSHttp
import org.song.http.framework.HttpException
import org.song.http.framework.ResponseParams
import org.song.http.framework.ability.HttpCallback

class OrderListActivity : BaseActivity(), View.OnClickListener {

    /**
     * Purchase (0) or sales (any other value); read once from the launching intent and used for
     * the endpoint, the title and the extras passed to child screens.
     */
    var type = 0

    private lateinit var recyclerView: RecyclerView
    private lateinit var list: MutableList<OData>
    private lateinit var listAdapter: OrderListAdapter
    private lateinit var tv_title: TextView
    private lateinit var btn_add: TextView
    private lateinit var btn_agree: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_list)
        type = intent.getIntExtra("type", 0)
        initView()
        // A "RELOAD" string, such as the one PayResultActivity posts after payment, refetches the
        // unfiltered list and restores both filter labels so they don't show a filter that is no
        // longer applied.
        openEventBus {
            if (it is String && "RELOAD" == it) {
                getData(getApiHost(), "")
                findViewById<TextView>(R.id.tvTime).text = "时间筛选"
                findViewById<TextView>(R.id.tvOrderType).text = "订单状态"
            }
        }
    }

    /**
     * Endpoint for the current type, e.g. type 1 gives HOST + ListSaleOrder; initView and the
     * search branch build the same URLs inline.
     */
    private fun getApiHost() = if (type == 0) ApiHttp.HOST + ApiHttp.ListOrder else ApiHttp.HOST + ApiHttp.ListSaleOrder

    fun initView() {
        tv_title = findViewById(com.fentelor.manage.R.id.tv_title)

        btn_add = findViewById(R.id.btn_add)
        btn_agree = findViewById(R.id.btn_agree)

        btn_add.visibility = View.GONE


        recyclerView = findViewById(R.id.rv_recyclerview_list)

        list = mutableListOf()
        // The adapter keeps this list; later results reach it through listAdapter.set.
        listAdapter = OrderListAdapter(list, baseContext)

        recyclerView.adapter = listAdapter
        recyclerView.layoutManager = LinearLayoutManager(baseContext)
        recyclerView.itemAnimator = DefaultItemAnimator()


        if (type == 0) {
            tv_title.text = "采购订单"
            btn_agree.text = "添加采购订单"
            getData(ApiHttp.HOST + ApiHttp.ListOrder, "")
        } else {
            tv_title.text = "销售订单"
            btn_agree.text = "添加销售订单"
            getData(ApiHttp.HOST + ApiHttp.ListSaleOrder, "")
        }

        // Only the two filter labels are registered here; other ids in onClick run only if their
        // views are wired to this listener.
        findViewById<TextView>(R.id.tvTime).setOnClickListener(this)
        findViewById<TextView>(R.id.tvOrderType).setOnClickListener(this)

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_back -> finish()
            com.fentelor.manage.R.id.tvTime -> {
                // The picked date, formatted as yyyy-MM-dd, is sent as orderTime alone, so it
                // drops any number or state filter and the state label is reset to match.
                val listener = OnTimeSelectListener { date, v ->
                    val str = SM.longDate2Str4FormatWithTimeZone(date.time, "yyyy-MM-dd", null)
                    getDataByDate(getApiHost(), str)
                    findViewById<TextView>(R.id.tvTime).text = str
                    findViewById<TextView>(R.id.tvOrderType).text = "订单状态"
                }
                val pvTime = TimePickerBuilder(this, listener).build()
                pvTime.show()
            }

            R.id.ivSearchClear -> {
                findViewById<EditText>(R.id.et_search).text = Editable.Factory.getInstance().newEditable("")
            }
            // Searches by the typed order number, which may be empty, with no date or state, so
            // both filter labels are reset.
            com.fentelor.manage.R.id.btn_search_click -> {
                if (type == 0) {
                    getData(ApiHttp.HOST + ApiHttp.ListOrder, findViewById<EditText>(R.id.et_search).text.toString())
                } else {
                    getData(ApiHttp.HOST + ApiHttp.ListSaleOrder, findViewById<EditText>(R.id.et_search).text.toString())
                }
                findViewById<TextView>(R.id.tvTime).text = "时间筛选"
                findViewById<TextView>(R.id.tvOrderType).text = "订单状态"

            }

            R.id.btn_agree -> {
                startActivity(Intent().setClass(applicationContext, ShoppingGoodsActivity().javaClass).putExtra("type", type))
            }
            com.fentelor.manage.R.id.tvOrderType -> {
                val view = LayoutInflater.from(this).inflate(R.layout.layout_order_type_pop, null)
                val window = OrderTypePopWindow(view, AppUtils.dipToPx(App.context, 100f), ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    onItemClickListener = object : OrderTypePopWindow.OnItemClickListener {
                        override fun onItemClick(position: Int, text: String) {
                            // Positions 0 to 5 become that order state and any other becomes -1,
                            // which getData treats as no state filter: position 2 sends
                            // orderState=2, position 7 omits it.
                            val i = when (position) {
                                0 -> 0
                                1 -> 1
                                2 -> 2
                                3 -> 3
                                4 -> 4
                                5 -> 5
                                else -> -1
                            }
                            getData(getApiHost(), "", i, "")
                            findViewById<TextView>(R.id.tvOrderType).text = text
                            findViewById<TextView>(R.id.tvTime).text = "时间筛选"
                        }
                    }
                }
                window.showAsDropDown(v)
            }
        }

    }

    fun getData(url: String, orderNo: String) {
        getData(url, orderNo, -1, "")
    }

    fun getDataByDate(url: String, orderTime: String) {
        getData(url, "", -1, orderTime)
    }

    /**
     * orderNo and orderTime are always sent, even as empty strings, while orderState goes only
     * when it is 0 or higher. The loading indicator is cleared in both callbacks.
     */
    fun getData(url: String, orderNo: String, orderState: Int, orderTime: String) {
        setLoading(true)
        val builder = QSHttp.get(url)
                .param("userName", SM.spLoadString(baseContext, SpAction.UserName))
                .param("deviceType", 2)
                .param("token", SM.spLoadString(baseContext, SpAction.Token))
                .param("orderNo", orderNo)
                .param("orderTime", orderTime)
        if (orderState >= 0) {
            builder.param("orderState", orderState)
        }
        builder.buildAndExecute(object : HttpCallback {
            override fun onSuccess(response: ResponseParams) {
                setLoading(false)
                try {
                    val data = response.string()
                    val json = JSONObject(data)
                    // Only a body whose success flag is true is parsed; otherwise its msg is
                    // toasted and the list stays as it was.
                    if (json.optBoolean("success")) {
                        val bean = Gson().fromJson<OrderData>(data, OrderData::class.java)
                        // The fetched orders replace the adapter's contents and the whole list is
                        // redrawn; the row click listener, which opens OrderDetailsActivity with
                        // the row id and this type, is set again on each load.
                        listAdapter.set(bean.data)
                        listAdapter.notifyDataSetChanged()
                        listAdapter.setOnItemClickListener(object : OrderListAdapter.OnItemClickListener {
                            override fun onItemClick(position: Int, id: String) {
                                startActivity(Intent().setClass(applicationContext, OrderDetailsActivity().javaClass)
                                        .putExtra("id", id).putExtra("type", type))
                            }
                        })
                    } else {
                        SM.toast(baseContext, json.optString("msg"))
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
